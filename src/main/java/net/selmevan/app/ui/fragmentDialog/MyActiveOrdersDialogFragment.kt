/*
 * Shows a full-screen dialog that lists active orders, either seller-side business orders or
 * customer orders, chosen by the boolean passed to newInstance. onAttach stores the context,
 * onCreate builds both adapters from it, and onCreateView looks up the views, attaches one
 * adapter, requests page 1 and installs a scroll listener that requests later pages. Each Retrofit
 * callback passes the page just received to the adapter's updateItem and switches the placeholder,
 * loader and progress bar. The scroll listener and the callbacks share pageNumber and
 * isLoadingPage, so no new page is asked for while a scroll-triggered request is still pending.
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

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.order.BusinessDatum
import net.selmevan.app.models.order.Datum
import net.selmevan.app.models.order.OrderBusinessListModel
import net.selmevan.app.models.order.OrderListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.ui.activities.MainActivity
import net.selmevan.app.ui.adapters.OrderBusinessListAdapter
import net.selmevan.app.ui.adapters.OrderListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyActiveOrdersDialogFragment : BaseDialogFragment() {

    /**
     * True selects seller orders (getBusiness with OrderBusinessListAdapter) and false selects
     * customer orders. It is read with !! later, so the fragment must be created through
     * newInstance, which puts the flag in its arguments.
     */
    private var param1: Boolean? = null

    private lateinit var btnSend: ImageView
    private lateinit var btnBack: ImageView
    private lateinit var activeOrderRecycler: RecyclerView
    private lateinit var viewPlaceholder: View
    private lateinit var btnPlaceHolder: TextView
    private lateinit var viewLoad: View
    private lateinit var mProgressBarTitle: ProgressBar
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Holds only the last page received, not all pages loaded so far, so the scroll threshold
     * checks the size of that last page.
     */
    private var mRequestList: List<Datum>? = null
    /**
     * Page numbers start at 1. Page 1 alone can show the empty placeholder.
     */
    private var pageNumber = 1
    private var isLoadingPage = false
    /**
     * Set in onAttach. The lifecycle calls onAttach before onCreate, which is what allows the !!
     * reads in onCreate.
     */
    private var mContext: Context? = null
    private var orderListAdapter: OrderListAdapter? = null
    private var mRequestBusinessList: List<BusinessDatum>? = null
    private var orderBusinessListAdapter: OrderBusinessListAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getBoolean(ARG_PARAM1)
        }

        // The adapters get these empty lists, but the callbacks later point the fields at new
        // lists. Data therefore reaches the adapters only through updateItem, not through a shared
        // list reference.
        mRequestList = mutableListOf()
        mRequestBusinessList= mutableListOf()
        orderListAdapter = OrderListAdapter(
            mContext!!, mRequestList!!,
            childFragmentManager, true, false
        )
        orderBusinessListAdapter = OrderBusinessListAdapter(
            mContext!!, mRequestBusinessList!!, childFragmentManager,
            true, false)

        setFullScreen(true)
        setToolbar(true)

    }

    override fun getLayout(): Int {
        return R.layout.fragment_my_active_orders_dialog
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

        val view = super.onCreateView(inflater, container, savedInstanceState)

        // setRootView must run before setInit, because setInit finds every view through rootView.
        setRootView(view!!)
        setInit()
        // Load the next page once the list is scrolled to the bottom and the last page was full
        activeOrderRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down. For
                // example, a last page of 15 rows at the bottom triggers page 2, while a page of
                // 14 rows stops paging.
                if (!recyclerView.canScrollVertically(1) && !isLoadingPage) {
                    // The threshold is checked against the list of the current mode.
                    if ((if (param1!!) mRequestBusinessList!!.size else mRequestList!!.size) >= 15) {
                        // pageNumber is bumped before the request completes and is rolled back
                        // on failure, so a failed page is asked for again on the next scroll.
                        isLoadingPage = true
                        pageNumber += 1
                        if (param1!!)
                            getBusiness(pageNumber)
                        else
                            getList(pageNumber)
                    }
                }
            }
        })

        return rootView
    }


    /**
     * The adapter for the current mode is attached before the first request is queued. The loader
     * stays visible until that request's callback hides it.
     */
    private fun setInit(){
        btnSend = rootView.findViewById(R.id.btn_send) as ImageView
        btnBack = rootView.findViewById(R.id.btn_back) as ImageView
        activeOrderRecycler = rootView.findViewById(R.id.active_order_recycler) as RecyclerView
        viewPlaceholder = rootView.findViewById(R.id.view_placeholder)
        btnPlaceHolder = rootView.findViewById(R.id.btn_place_holder) as TextView
        viewLoad = rootView.findViewById(R.id.view_load)
        mProgressBarTitle = rootView.findViewById(R.id.progressBarTitle) as ProgressBar

        btnSend.setOnClickListener {
            // The history dialog opens as a child of this dialog with the same mode flag.
            MyHistoryOrdersDialogFragment.newInstance(param1!!).show(childFragmentManager, "MyHistoryOrdersFragment")
        }
        btnBack.setOnClickListener {
            dismiss()
        }

        viewLoad.visibility = View.VISIBLE
        mProgressBarTitle.isIndeterminate = true
        mProgressBarTitle.visibility = View.VISIBLE
        if (param1!!){
            setRequestRecycler(true)
            getBusiness(pageNumber)
        }else{
            setRequestRecycler(false)
            getList(pageNumber)
        }

        // This button is hidden in the empty state only in business mode. In customer mode it
        // stays as the layout defines it and restarts MainActivity.
        btnPlaceHolder.setOnClickListener {
            baseActivity!!.finish()
            startActivity(Intent(baseActivity, MainActivity::class.java))
        }



    }

    /**
     * The 0 argument is passed as it stands. Only the page number changes between calls, and
     * Util.pageId must be non-null.
     */
    private fun getBusiness(pageNumberParam: Int) {
        RetroClass.apiService.sellerOrderStatus(Util.pageId!!,0,pageNumberParam, Util.token).enqueue(object : Callback<OrderBusinessListModel> {
            override fun onResponse(call: Call<OrderBusinessListModel>, response: Response<OrderBusinessListModel>) {
                // The flag is cleared first, so success, error and failure all let the next bottom
                // scroll send a request.
                isLoadingPage = false
                if (response.isSuccessful) {
                    mRequestBusinessList = mutableListOf()
                    mRequestBusinessList = response.body()!!.businessData
                    // An empty page after page 1 does not show the placeholder. The empty list
                    // still goes to updateItem, and the recycler stays visible.
                    if (pageNumberParam == 1 && mRequestBusinessList!!.isEmpty()) {
                        viewPlaceholder.visibility = View.VISIBLE
                        btnPlaceHolder.visibility = View.GONE
                        activeOrderRecycler.visibility = View.GONE
                    }else{
                        viewPlaceholder.visibility = View.GONE
                        btnPlaceHolder.visibility = View.GONE
                        activeOrderRecycler.visibility = View.VISIBLE
                        orderBusinessListAdapter!!.updateItem(mRequestBusinessList!!)
                    }
                    viewLoad.visibility = View.GONE
                } else {
                    // The error body is parsed as JSON, and meta.message_code is used as a key
                    // into Util.laJson to get the text for the alert. If the body is not JSON or a
                    // key is missing, the JSONException is only printed and no alert appears.
                    try {
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        val messageCode = jsonObject.getJSONObject("meta").get("message_code").toString()
                        // isAdded is checked because childFragmentManager cannot be used once the
                        // fragment is detached, which can happen before a late response arrives.
                        if (isAdded) AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(messageCode), "").show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // The progress bar and viewLoad are hidden on every completed response, success or
                // error.
                viewLoad.visibility = View.GONE
                mProgressBarTitle.visibility = View.GONE
            }

            override fun onFailure(call: Call<OrderBusinessListModel>, t: Throwable) {
                isLoadingPage = false
                // The page number is rolled back only if no newer page was requested since. For
                // example, pageNumber 3 whose request fails drops back to 2, so the next bottom
                // scroll asks for 3 again. Page 1 is never rolled back.
                if (pageNumberParam > 1 && pageNumber == pageNumberParam) pageNumber--
                // On a network failure the progress bar and viewLoad are hidden and the failure is
                // shown.
                viewLoad.visibility = View.GONE
                mProgressBarTitle.visibility = View.GONE
                // A throwable with no message produces an alert with empty text.
                if (isAdded) AlertErrorDialogFragment.newInstance(t.localizedMessage ?: "", "").show(childFragmentManager, "AlertErrorDialogFragment")
            }
        })
    }

    /**
     * This follows the same flow as getBusiness, but for customer orders. No pageId is sent, and
     * btnPlaceHolder is never touched.
     */
    private fun getList(pageNumberParam: Int) {
        RetroClass.apiService.customerOrderStatus(0,pageNumberParam, Util.token).enqueue(object : Callback<OrderListModel> {
            override fun onResponse(call: Call<OrderListModel>, response: Response<OrderListModel>) {
                isLoadingPage = false
                if (response.isSuccessful) {
                    mRequestList = mutableListOf()
                    mRequestList = response.body()!!.data
                    // As in getBusiness, only an empty first page swaps the list for the
                    // placeholder.
                    if (pageNumberParam == 1 && mRequestList!!.isEmpty()) {
                        viewPlaceholder.visibility = View.VISIBLE
                        activeOrderRecycler.visibility = View.GONE
                    }else{
                        viewPlaceholder.visibility = View.GONE
                        activeOrderRecycler.visibility = View.VISIBLE
                        orderListAdapter!!.updateItem(mRequestList!!)
                    }
                    viewLoad.visibility = View.GONE
                } else {
                    try {
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        val messageCode = jsonObject.getJSONObject("meta").get("message_code").toString()
                        if (isAdded) AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(messageCode), "").show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                viewLoad.visibility = View.GONE
                mProgressBarTitle.visibility = View.GONE
            }

            override fun onFailure(call: Call<OrderListModel>, t: Throwable) {
                isLoadingPage = false
                // The same rollback rule as in getBusiness applies, so a failed later page is
                // requested again.
                if (pageNumberParam > 1 && pageNumber == pageNumberParam) pageNumber--
                viewLoad.visibility = View.GONE
                mProgressBarTitle.visibility = View.GONE
                if (isAdded) AlertErrorDialogFragment.newInstance(t.localizedMessage ?: "", "").show(childFragmentManager, "AlertErrorDialogFragment")
            }
        })
    }

    /**
     * setInit calls this once, so one vertical, non-reversed layout manager is created and only
     * the adapter for the chosen mode is attached.
     */
    private fun setRequestRecycler(requestBusiness: Boolean) {
        // RecyclerView
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        activeOrderRecycler.layoutManager = linearLayoutManager
        if (requestBusiness)
            activeOrderRecycler.adapter = orderBusinessListAdapter
        else
            activeOrderRecycler.adapter = orderListAdapter
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: Boolean) =
                MyActiveOrdersDialogFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(ARG_PARAM1, param1)
                    }
                }
    }
}
