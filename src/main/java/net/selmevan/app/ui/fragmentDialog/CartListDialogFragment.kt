/*
 * Shows the user's invoices in a full-screen dialog, one server page at a time. onCreateView binds
 * the views through setInit, which shows the loading indicators, requests page 1 and adds a scroll
 * listener that asks for the next page at the bottom of the list. After that, onCreateView builds
 * the adapter. The adapter exists before the Retrofit callback, which Android posts to the main
 * thread, can use it. Each response replaces mList and recounts itemCount. The result then goes
 * either to the placeholder or to the adapter. The adapter calls back through LoadMore to show the
 * placeholder or to reload from page 1.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.invoice.Datum
import net.selmevan.app.models.invoice.InvoiceListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.ui.activities.MainActivity
import net.selmevan.app.ui.adapters.CartListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * A simple [Fragment] subclass.
 * Use the [CartListDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CartListDialogFragment : BaseDialogFragment(), LoadMore {
    private lateinit var btnBack: ImageView
    private lateinit var cartListRecycler: RecyclerView
    private lateinit var recyclerContent: ConstraintLayout
    private lateinit var viewPlaceholder: View
    private lateinit var btnPlaceHolder: TextView
    private lateinit var viewLoad: View
    /**
     * Set in onAttach, which runs before onCreateView dereferences it with !!.
     */
    private var mContext: Context? = null
    /**
     * Page requested most recently, counted from 1; the scroll listener raises it and
     * loadMore(type) resets it.
     */
    private var pageNumber = 1
    /**
     * True from the moment a request is enqueued until onResponse or onFailure runs, so scrolling
     * cannot start a second request.
     */
    private var isLoading = false
    /**
     * Counts cart entries across every invoice in the last response, not invoices; for example,
     * three invoices holding 4, 5 and 6 carts give 15.
     */
    private var itemCount: Int? = 0
    /**
     * Holds only the latest page, because each successful response assigns a new list.
     */
    private var mList: MutableList<Datum>? = null
    private var cartListAdapter: CartListAdapter? = null
    private lateinit var mProgressBarTitle: ProgressBar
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
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        mList = ArrayList()
        setInit()
        // Built after setInit, so the RecyclerView it is given is already bound.
        cartListAdapter = CartListAdapter.Builder.build(mContext!!, cartListRecycler,
            requireActivity().supportFragmentManager, this)
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        cartListRecycler = rootView.findViewById(R.id.cart_list_recycler)
        recyclerContent = rootView.findViewById(R.id.recycler_content)
        viewPlaceholder = rootView.findViewById(R.id.view_placeholder)
        btnPlaceHolder = rootView.findViewById(R.id.btn_place_holder)
        viewLoad = rootView.findViewById(R.id.view_load)
        mProgressBarTitle = rootView.findViewById(R.id.progressBarTitle)
        btnBack.setOnClickListener { dismiss() }
        viewLoad.visibility = View.VISIBLE
        mProgressBarTitle.isIndeterminate = true
        mProgressBarTitle.visibility = View.VISIBLE
        // The first request asks for page 1 without the swipe-refresh flag.
        loadCartList(pageNumber, false)
        cartListRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reached the bottom: request the next page when the current one was full enough
                if (!recyclerView.canScrollVertically(1) && !isLoading) {
                    // A page is treated as possibly followed by another only when its invoices
                    // held at least 15 cart entries; below that, scrolling asks for nothing more.
                    if (itemCount!! >= 15) {
                        pageNumber++
                        loadCartList(pageNumber, false)
                    }
                }
            }
        })

        // From the empty placeholder, finishes the host activity and opens MainActivity in its
        // place.
        btnPlaceHolder.setOnClickListener {
            baseActivity!!.finish()
            startActivity(Intent(baseActivity, MainActivity::class.java))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    private fun loadCartList(pageNumber: Int, isFromSwipeRefresh: Boolean) {
        isLoading = true
        RetroClass.getApiService().listOfUserInvoices(pageNumber, Util.token)
            .enqueue(object : Callback<InvoiceListModel?> {
                override fun onResponse(
                    call: Call<InvoiceListModel?>,
                    response: Response<InvoiceListModel?>
                ) {
                    if (response.isSuccessful) {
                        // Reset per response, so the paging check in the scroll listener sees only
                        // the latest page.
                        itemCount = 0
                        mList = ArrayList()
                        mList!!.addAll(response.body()!!.data!!)
                        for (i in mList!!.indices) {
                            itemCount = itemCount!! + mList!![i].cart!!.size
                        }
                        // The placeholder appears only for an empty first page; an empty later
                        // page still goes to the adapter.
                        if (pageNumber == 1 && mList!!.isEmpty()) {
                            viewPlaceholder.visibility = View.VISIBLE
                            recyclerContent.visibility = View.GONE
                            Util.flagState = false
                            Util.mHomeFragment!!.flagView()
                        } else {
                            viewPlaceholder.visibility = View.GONE
                            recyclerContent.visibility = View.VISIBLE
                            cartListAdapter!!.addItems(mList!!, isFromSwipeRefresh)
                        }
                        viewLoad.visibility = View.GONE
                    } else {
                        try {
                            // The error body is read as JSON, and meta.message_code is used as a
                            // key into Util.laJson to get the text for the alert; only a
                            // JSONException is caught here.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val messageCode =
                                jObjError.getJSONObject("meta")["message_code"].toString()
                            val getCodeMag = Util.laJson!!.getString(messageCode)
                            AlertErrorDialogFragment.newInstance(getCodeMag, "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // Runs after both the success and the error branch, re-enabling scroll paging
                    // and hiding both indicators.
                    isLoading = false
                    viewLoad.visibility = View.GONE
                    mProgressBarTitle.visibility = View.GONE
                }

                // A transport failure only clears the loading state and logs; the user sees no
                // message.
                override fun onFailure(call: Call<InvoiceListModel?>, t: Throwable) {
                    isLoading = false
                    viewLoad.visibility = View.GONE
                    mProgressBarTitle.visibility = View.GONE
                    Timber.tag("TAG").e("onFailure: ")
                }
            })
    }

    /**
     * Called by the adapter to swap the list for the empty placeholder.
     */
    override fun loadMore() {
        recyclerContent.visibility = View.GONE
        viewPlaceholder.visibility = View.VISIBLE
    }

    /**
     * The type argument is ignored; the list always reloads from page 1 with the swipe-refresh
     * flag set.
     */
    override fun loadMore(type: Int) {
        pageNumber = 1
        loadCartList(1, true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_cart_list_dialog
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment. The parameters are not stored.
         *
         * @return A new instance of fragment CartListDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): CartListDialogFragment {
            val fragment = CartListDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
