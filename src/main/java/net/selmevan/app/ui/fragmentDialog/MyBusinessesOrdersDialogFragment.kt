/*
 * Shows one business's orders for a single filter value in a full-screen dialog, loaded page by
 * page from the seller order endpoint. newInstance stores the filter and the title in the
 * arguments, and onCreate reads them back and builds the adapter. onCreateView then binds the
 * views, attaches the adapter and requests page 1. A scroll listener asks for later pages when the
 * list hits bottom. Each response either shows the empty placeholder or hands that page to the
 * adapter, and isLoading keeps requests from overlapping.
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

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.order.BusinessDatum
import net.selmevan.app.models.order.OrderBusinessListModel
import net.selmevan.app.remote.ApiService
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.ui.activities.MainActivity
import net.selmevan.app.ui.adapters.OrderBusinessListAdapter

class MyBusinessesOrdersDialogFragment : BaseDialogFragment() {

    private lateinit var btnBack: ImageView

    private lateinit var businessTitleToolbar: TextView

    private lateinit var activeOrderRecycler: RecyclerView

    /**
     * Page to request next; it starts at 1, and only page 1 can switch on the empty placeholder.
     */
    private var pageNumber = 1

    /**
     * Set just before each request is enqueued and cleared in both onResponse and onFailure, so
     * the scroll listener starts no second request while one is pending.
     */
    private var isLoading = false

    /**
     * Sent as the filter argument of sellerOrderFilter; the adapter's last constructor flag is
     * true only when this equals 6.
     */
    private var param1: Int? = null
    /**
     * Used as the toolbar title and inserted into the empty-list message.
     */
    private var param2: String? = null

    private var orderBusinessListAdapter: OrderBusinessListAdapter? = null

    /**
     * Holds only the most recently received page, because each response replaces it. The scroll
     * listener's size check therefore reads the last page: if page 2 returns 7 items, 7 < 15, so
     * page 3 is never requested.
     */
    private var mRequestBusinessList: List<BusinessDatum>? = null

    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var viewPlaceholder: View

    private lateinit var btnPlaceHolder: TextView
    private lateinit var textView39: TextView

    private lateinit var viewLoad: View
    private lateinit var mProgressBarTitle: ProgressBar

    private var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

        // The adapter needs mContext, which onAttach has already set, since a fragment is attached
        // before onCreate runs.
        mRequestBusinessList = ArrayList()
        orderBusinessListAdapter = OrderBusinessListAdapter(
            mContext!!,
            mRequestBusinessList!!,
            childFragmentManager,
            true, (param1 == 6)
        )

        setFullScreen(true)
        setToolbar(true)

    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class supplies the root view, asserted non-null here; it must be registered
        // before setInit, which finds every child through rootView.
        val view: View = super.onCreateView(inflater, container, savedInstanceState)!!
        setRootView(view)
        setInit()

        activeOrderRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Request the next page once the list can't scroll further down
                if (!recyclerView.canScrollVertically(1) && mRequestBusinessList!!.size >= 15 && !isLoading) {
                    // pageNumber grows on a bottom-reached scroll event while the condition
                    // holds and no page request is still pending.
                    pageNumber += 1
                    getBusiness(pageNumber)
                }
            }
        })

        return rootView
    }

    /**
     * Binds the views, shows the loading overlay and spinner, and attaches the adapter before the
     * first request so that the response has an adapter to fill.
     */
    private fun setInit() {

        btnBack = rootView.findViewById(R.id.btn_back)
        businessTitleToolbar = rootView.findViewById(R.id.business_title_toolbar)
        activeOrderRecycler = rootView.findViewById(R.id.active_order_recycler)
        viewPlaceholder = rootView.findViewById(R.id.view_placeholder)
        btnPlaceHolder = rootView.findViewById(R.id.btn_place_holder)
        textView39 = rootView.findViewById(R.id.textView39)
        viewLoad = rootView.findViewById(R.id.view_load)
        mProgressBarTitle = rootView.findViewById(R.id.progressBarTitle)

        val str = mContext!!.resources.getString(R.string.err_currently_no)
        // The err_currently_no resource is used as a format string with param2 as its argument.
        textView39.text = String.format(str, param2)

        btnBack.setOnClickListener {
            dismiss()
        }

        viewLoad.visibility = View.VISIBLE
        mProgressBarTitle.isIndeterminate = true
        mProgressBarTitle.visibility = View.VISIBLE
        setRequestRecycler()

        // Without Util.pageId no request is made, so nothing clears the loading overlay and
        // spinner turned on above.
        if (Util.pageId != null)
            getBusiness(pageNumber)

        businessTitleToolbar.text = param2

        // Finishes the host activity and opens MainActivity; both response branches keep this
        // button INVISIBLE.
        btnPlaceHolder.setOnClickListener {
            baseActivity!!.finish()
            startActivity(Intent(baseActivity, MainActivity::class.java))
        }
    }

    /**
     * Fetches one page for Util.pageId and param1 with Util.token and updates the views on the
     * main-thread Retrofit callback.
     */
    private fun getBusiness(pageNumber: Int) {

        isLoading = true
        val service: ApiService = RetroClass.getApiService()

        service.sellerOrderFilter(
            Util.pageId!!,
            param1!!,
            pageNumber,
            Util.token
        ).enqueue(object : Callback<OrderBusinessListModel> {
            override fun onResponse(
                call: Call<OrderBusinessListModel>,
                response: Response<OrderBusinessListModel>
            ) {
                if (response.isSuccessful) {
                    mRequestBusinessList = ArrayList()
                    mRequestBusinessList = response.body()!!.businessData
                    // Only an empty first page counts as "no orders"; an empty later page goes to
                    // the else branch and is passed to updateItem as an empty list.
                    if (pageNumber == 1 && mRequestBusinessList!!.isEmpty()) {
                        viewPlaceholder.visibility = View.VISIBLE
                        btnPlaceHolder.visibility = View.INVISIBLE
                        activeOrderRecycler.visibility = View.GONE
                    } else {
                        viewPlaceholder.visibility = View.GONE
                        btnPlaceHolder.visibility = View.INVISIBLE
                        activeOrderRecycler.visibility = View.VISIBLE
                        orderBusinessListAdapter!!.updateItem(mRequestBusinessList!!)
                    }
                    viewLoad.visibility = View.GONE
                } else {
                    // The error body is read as JSON, and meta.message_code is used as a key into
                    // Util.laJson to get the text shown to the user. A JSONException, including
                    // one for a missing key, is only printed.
                    try {
                        val jObjError =
                            JSONObject(response.errorBody()!!.string()).getJSONObject("meta")
                        val errorMessageCode = jObjError.get("message_code").toString()
                        // isAdded is checked because the callback can arrive after the dialog is
                        // gone, and showing a child dialog then would fail.
                        if (isAdded) AlertErrorDialogFragment.newInstance(
                            Util.laJson!!.getString(errorMessageCode),
                            ""
                        ).show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // The title spinner is hidden on every completed response, success or error.
                // viewLoad is cleared on every completed response as well.
                viewLoad.visibility = View.GONE
                mProgressBarTitle.visibility = View.GONE
                isLoading = false
            }

            // A transport failure clears the same loading state as a response and shows the
            // throwable's message, or an empty string when it has none.
            override fun onFailure(call: Call<OrderBusinessListModel>, t: Throwable) {
                viewLoad.visibility = View.GONE
                mProgressBarTitle.visibility = View.GONE
                isLoading = false
                if (isAdded) AlertErrorDialogFragment.newInstance(t.localizedMessage ?: "", "")
                    .show(childFragmentManager, "AlertErrorDialogFragment")
            }
        })
    }

    /**
     * Vertical, non-reversed layout, so "cannot scroll down" in the listener means the last row is
     * visible.
     */
    private fun setRequestRecycler() {
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        activeOrderRecycler.layoutManager = linearLayoutManager
        activeOrderRecycler.adapter = orderBusinessListAdapter
    }

    override fun getLayout(): Int {
        return R.layout.fragment_my_businesses_orders_dialog
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Values are kept in the arguments bundle rather than in fields, so onCreate can read them
         * again after the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: String): MyBusinessesOrdersDialogFragment {
            val fragment = MyBusinessesOrdersDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
