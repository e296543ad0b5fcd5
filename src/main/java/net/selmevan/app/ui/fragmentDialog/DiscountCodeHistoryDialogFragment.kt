/*
 * Shows a full-screen dialog listing the user's discount-code history, fetched page by page from
 * the API through Retrofit. onCreateView builds the adapter over an empty list and calls setInit,
 * which binds views, wires the RecyclerView and requests page 1. A scroll listener asks getList
 * for further pages, and mIsLoading stops requests from overlapping. Each response shows the
 * placeholder, hands the page to the adapter, or shows a localized error dialog. Tapping a row's
 * parent view opens VoucherDiscountDialogFragment for that item.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.discount.Data
import net.selmevan.app.models.discount.DiscountHistoryListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.DiscountHistoryListAdapter
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiscountCodeHistoryDialogFragment : BaseDialogFragment(), LoadMore, OnItemClickListener {

    private lateinit var btnBack:ImageView
    private lateinit var btnSend:ImageView
    /**
     * Holds only the most recent page returned by the server, not the accumulated list, so the
     * scroll listener's size test reflects the last page alone.
     */
    private var mDiscountList:List<Data>? = null
    private lateinit var discountRecycler: RecyclerView
    private var discountHistoryListAdapter: DiscountHistoryListAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var mProgressBar: ProgressBar
    /**
     * Next page to request; starts at 1 and only the scroll listener increments it, just before
     * calling getList.
     */
    private var mPageNumber = 1
    /**
     * Set true in getList before the request and cleared in both callbacks, so repeated
     * scroll-state events at the bottom cannot start a second request while one is pending.
     */
    private var mIsLoading = false
    /**
     * Captured in onAttach, which runs before onCreateView, so the non-null assertions on it there
     * hold.
     */
    private var mContext: Context? = null
    private lateinit var placeHolder: ConstraintLayout

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view must be stored before setInit runs, because every findViewById there goes
        // through getRootView.
        setRootView(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )!!
        )
        // The adapter starts from this empty list; later pages reach it through updateItem in
        // setRecycler.
        mDiscountList = ArrayList()
        discountHistoryListAdapter = DiscountHistoryListAdapter(
            mContext!!,
            mDiscountList!!,
            requireActivity().supportFragmentManager,
            this
        )
        setInit()
        return getRootView()
    }

    private fun setInit() {
        btnBack = getRootView().findViewById(R.id.btn_back)
        btnSend = getRootView().findViewById(R.id.btn_send)
        discountRecycler = getRootView().findViewById(R.id.discount_recycler)
        mProgressBar = getRootView().findViewById(R.id.progressBar)
        placeHolder = getRootView().findViewById(R.id.placeHolder)

        btnBack.setOnClickListener { dismiss() }

        btnSend.setOnClickListener { }

        linearLayoutManager = LinearLayoutManager(
            mContext,
            RecyclerView.VERTICAL,
            false
        )
        discountRecycler.layoutManager = linearLayoutManager
        discountRecycler.adapter = discountHistoryListAdapter
        discountHistoryListAdapter!!.setOnItemClickListener(this)

        // Page 1 is requested before the scroll listener is attached, so the first load does not
        // wait for any scrolling.
        getList(mPageNumber)

        // Requests the next page once the end is reached and the last page was full
        discountRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false only when the list cannot move further down,
                // that is, when the bottom is reached.
                if (!mIsLoading && !recyclerView.canScrollVertically(1)) {
                    // With 15 as the threshold, a first page of 15 items triggers page 2. If page
                    // 2 returns 7, the next bottom hit sees 7 and requests nothing more.
                    if (mDiscountList!!.size >= 15) {
                        mPageNumber++
                        getList(mPageNumber)
                    }
                }
            }
        })
    }

    private fun getList(pageNumber: Int) {
        mIsLoading = true
        mProgressBar.isIndeterminate = true
        mProgressBar.visibility = View.VISIBLE

        // Retrofit's enqueue runs the call off the main thread and delivers the callbacks on it,
        // so views can be changed directly in onResponse and onFailure.
        RetroClass.getApiService().paymentHistoryList(pageNumber, Util.token).enqueue(object :
            Callback<DiscountHistoryListModel?> {
            override fun onResponse(
                call: Call<DiscountHistoryListModel?>,
                response: Response<DiscountHistoryListModel?>
            ) {
                if (response.isSuccessful) {
                    mDiscountList = ArrayList()
                    mDiscountList = response.body()!!.historyData
                    // The placeholder replaces the list only when the very first page is empty; an
                    // empty later page takes the else branch and keeps the recycler visible.
                    if (mDiscountList!!.isEmpty() && pageNumber == 1){
                        placeHolder.visibility = View.VISIBLE
                        discountRecycler.visibility = View.GONE
                    } else {
                        placeHolder.visibility = View.GONE
                        discountRecycler.visibility = View.VISIBLE
                        setRecycler(mDiscountList)
                    }
                } else {
                    try {
                        // The error body is read as JSON, and its meta.message_code is used as a
                        // key into Util.laJson for the alert text; a JSONException from parsing or
                        // lookup is only logged.
                        val jObjError =
                            JSONObject(response.errorBody()!!.string())
                        val code: String =
                            jObjError.getJSONObject("meta")
                                .get("message_code").toString()
                        AlertErrorDialogFragment.newInstance(
                            Util.laJson!!.getString(
                                code
                            ), ""
                        ).show(
                            requireActivity().supportFragmentManager,
                            "AlertErrorDialogFragment"
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                mIsLoading = false
                mProgressBar.visibility = View.GONE
            }

            override fun onFailure(
                call: Call<DiscountHistoryListModel?>,
                t: Throwable
            ) {
                // A network failure shows no message; it only releases the loading flag and hides
                // the spinner.
                mIsLoading = false
                mProgressBar.visibility = View.GONE
            }
        })
    }

    private fun setRecycler(mDiscountList: List<Data>?) {
        if (mDiscountList != null) {
            discountHistoryListAdapter!!.updateItem(mDiscountList)
        }
    }

    override fun loadMore() {}
    override fun loadMore(type: Int) {}
    override fun onItemClick(view: View, position: Int) {
        // Only clicks reported from the row's view_parent open the voucher dialog; clicks from
        // other views are ignored here.
        if (view.id == R.id.view_parent){
            VoucherDiscountDialogFragment.newInstance(discountHistoryListAdapter!!.getItem(position))
                .show(requireActivity().supportFragmentManager, "VoucherDiscountDialogFragment")
        }
    }
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DiscountCodeHistoryDialogFragment().apply {
                arguments = Bundle()
            }
    }
    /**
     * Supplies this dialog's layout resource id through the BaseDialogFragment override.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_discount_code_history_dialog
    }
}
