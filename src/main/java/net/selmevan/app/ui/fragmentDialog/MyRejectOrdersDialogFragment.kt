/*
 * Shows a full-screen, paged list of orders fetched through Retrofit, either a business's orders
 * or the customer's own orders, depending on a boolean argument. The framework calls onAttach
 * first to store the context, then onCreate reads the flag and builds both adapters over empty
 * lists. onCreateView then calls setInit, which binds the views, attaches the one adapter that
 * matches the flag and requests page 1. A scroll listener asks for later pages through the same
 * request method. That method and its callbacks share pageNumber, isLoading and the list fields,
 * and each successful reply replaces the list with only the page it returned.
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

import com.airbnb.lottie.LottieAnimationView

import kotlin.jvm.JvmStatic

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

import timber.log.Timber

/**
 * Bundle key that newInstance writes the mode flag under and onCreate reads it back from.
 */
private const val ARG_PARAM1 = "param1"


class MyRejectOrdersDialogFragment : BaseDialogFragment() {

    private lateinit var btnBack: ImageView
    private lateinit var mProgressBarTitle: ProgressBar
    private lateinit var viewLoad: View
    private lateinit var activeOrderRecycler: RecyclerView
    private lateinit var animationView: LottieAnimationView
    private lateinit var viewPlaceholder: View
    private lateinit var btnPlaceHolder: TextView
    private lateinit var orderListAdapter: OrderListAdapter
    private lateinit var orderBusinessListAdapter: OrderBusinessListAdapter
    /**
     * Holds only the latest page returned by getList, not every item loaded so far; the scroll
     * listener checks its size to decide whether another page exists.
     */
    private var mRequestList: List<Datum>? = null
    /**
     * Latest page returned by getBusiness, checked by the scroll listener in the same way.
     */
    private var mRequestBusinessList: List<BusinessDatum>? = null
    private var mContext: Context? = null
    /**
     * One-based page index shared by both request paths; only the scroll listener advances it, and
     * it is never reset to 1 while the fragment lives.
     */
    private var pageNumber = 1
    /**
     * Set when a request is enqueued and cleared in every callback, so a scroll that reaches the
     * bottom cannot enqueue a second request while one is pending.
     */
    private var isLoading = false
    /**
     * True selects the business path (sellerOrderStatus and orderBusinessListAdapter), false the
     * customer path; it comes from the arguments written by newInstance.
     */
    private var param1: Boolean? = null
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Both adapters are built here even though setRequestRecycler attaches only one; mContext is
     * already set because onAttach runs before onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getBoolean(ARG_PARAM1)
        }
        mRequestList = ArrayList()
        mRequestBusinessList = ArrayList()
        orderListAdapter = OrderListAdapter(
            mContext!!, mRequestList!!, childFragmentManager,
            false, true
        )

        orderBusinessListAdapter = OrderBusinessListAdapter(
            mContext!!, mRequestBusinessList!!, childFragmentManager,
            false, true
        )

        setFullScreen(true)
        setToolbar(true)


    }

    /**
     * The stored context is used to build the adapters in onCreate and the layout manager in
     * setRequestRecycler.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the layout, and rootView has to be assigned before setInit,
        // because setInit finds every view through it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    private fun setInit() {

        btnBack = rootView.findViewById(R.id.btn_back)
        activeOrderRecycler = rootView.findViewById(R.id.active_order_recycler)
        animationView = rootView.findViewById(R.id.animation_view_1)
        viewPlaceholder = rootView.findViewById(R.id.view_placeholder)
        btnPlaceHolder = rootView.findViewById(R.id.btn_place_holder)
        viewLoad = rootView.findViewById(R.id.view_load)
        mProgressBarTitle = rootView.findViewById(R.id.progressBarTitle)

        btnBack.setOnClickListener { dismiss() }

        // The load overlay and the indeterminate title bar stay visible until the first callback,
        // success or failure, hides them.
        viewLoad.visibility = View.VISIBLE
        mProgressBarTitle.isIndeterminate = true
        mProgressBarTitle.visibility = View.VISIBLE

        // For example, newInstance(true) attaches the business adapter and calls sellerOrderStatus
        // for page 1, while newInstance(false) attaches the customer adapter and calls
        // customerOrderStatus.
        if (param1!!) {
            setRequestRecycler(true)
            getBusiness(pageNumber)
        } else {
            setRequestRecycler(false)
            getList(pageNumber)
        }

        // The placeholder button finishes the host activity and opens MainActivity.
        btnPlaceHolder.setOnClickListener {
            baseActivity!!.finish()
            startActivity(Intent(baseActivity, MainActivity::class.java))
        }

        // Loads the next page once the list is scrolled to the bottom and the last page was full
        activeOrderRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) returning false means nothing is left below, so the last
                // row is on screen.
                if (!recyclerView.canScrollVertically(1) && !isLoading) {
                    if (param1!!) {
                        // Paging relies on a full page holding at least 15 items; a shorter last
                        // response stops further requests, and a bottom-reached scroll state
                        // change with a full list advances pageNumber while no page is loading.
                        if (mRequestBusinessList!!.size >= 15) {
                            pageNumber++
                            getBusiness(pageNumber)
                        }
                    } else {
                        if (mRequestList!!.size >= 15) {
                            pageNumber++
                            getList(pageNumber)
                        }
                    }
                }
            }
        })
    }

    /**
     * Marks loading, then requests one page for Util.pageId with Util.token; a successful body
     * replaces mRequestBusinessList, which goes to the adapter's updateItem.
     */
    private fun getBusiness(pageNumber: Int) {
        isLoading = true
        RetroClass.getApiService()
            .sellerOrderStatus(Util.pageId!!, 2, pageNumber, Util.token)
            .enqueue(object : Callback<OrderBusinessListModel> {
                override fun onResponse(
                    call: Call<OrderBusinessListModel>,
                    response: Response<OrderBusinessListModel>
                ) {
                    if (response.isSuccessful) {
                        mRequestBusinessList = ArrayList()
                        mRequestBusinessList = response.body()!!.businessData

                        // Only an empty first page shows the placeholder. An empty later page
                        // takes the else branch and passes an empty list to updateItem. For
                        // example, if page 3 returns 0 items, the recycler stays visible, and
                        // because 0 is less than 15 no further page is requested.
                        if (pageNumber == 1 && mRequestBusinessList!!.isEmpty()) {
                            viewPlaceholder.visibility = View.VISIBLE
                            btnPlaceHolder.visibility = View.GONE
                            activeOrderRecycler.visibility = View.GONE

                        } else {
                            viewPlaceholder.visibility = View.GONE
                            btnPlaceHolder.visibility = View.GONE
                            activeOrderRecycler.visibility = View.VISIBLE
                            orderBusinessListAdapter.updateItem(mRequestBusinessList!!)
                        }

                        viewLoad.visibility = View.GONE

                    } else {
                        try {
                            // The error body is read as JSON, and meta.message_code is used as a
                            // key into Util.laJson for the message text. A missing meta, code or
                            // key raises JSONException, which is caught, so no dialog is shown.
                            val jsonError = JSONObject(response.errorBody()!!.string())
                            val metaObj = jsonError.getJSONObject("meta")
                            val errCode = metaObj["message_code"].toString()
                            val errMsg = Util.laJson!!.getString(errCode)
                            // isAdded keeps the dialog from being shown through
                            // childFragmentManager once this fragment is no longer attached.
                            if (isAdded) AlertErrorDialogFragment.newInstance(errMsg, "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // The title progress bar and viewLoad are hidden on every outcome, including
                    // error responses.
                    isLoading = false
                    viewLoad.visibility = View.GONE
                    mProgressBarTitle.visibility = View.GONE
                }

                override fun onFailure(call: Call<OrderBusinessListModel>, t: Throwable) {
                    // Network failures hide viewLoad and the progress bar and show no dialog.
                    Timber.tag("TAG").e("onFailure: ")
                    isLoading = false
                    viewLoad.visibility = View.GONE
                    mProgressBarTitle.visibility = View.GONE
                }
            })
    }

    /**
     * Follows the same flow as getBusiness for the customer's orders, with no page id. This path
     * never changes btnPlaceHolder's visibility, so the button keeps whatever the layout sets.
     */
    private fun getList(pageNumber: Int) {
        isLoading = true
        RetroClass.getApiService()
            .customerOrderStatus(2, pageNumber, Util.token)
            .enqueue(object : Callback<OrderListModel> {
                override fun onResponse(
                    call: Call<OrderListModel>,
                    response: Response<OrderListModel>
                ) {
                    if (response.isSuccessful) {
                        mRequestList = ArrayList()
                        mRequestList = response.body()!!.data

                        // Same first-page rule as the business path: the placeholder appears only
                        // when page 1 comes back empty.
                        if (pageNumber == 1 && mRequestList!!.isEmpty()) {
                            viewPlaceholder.visibility = View.VISIBLE
                            activeOrderRecycler.visibility = View.GONE

                        } else {
                            viewPlaceholder.visibility = View.GONE
                            activeOrderRecycler.visibility = View.VISIBLE
                            orderListAdapter.updateItem(mRequestList!!)
                        }
                        viewLoad.visibility = View.GONE
                    } else {

                        try {
                            // Error handling is the same as in getBusiness: message_code is looked
                            // up in Util.laJson, and a JSONException is caught without showing a
                            // dialog.
                            val jsonError = JSONObject(response.errorBody()!!.string())
                            val metaObj = jsonError.getJSONObject("meta")
                            val errCode = metaObj["message_code"].toString()
                            val errMsg = Util.laJson!!.getString(errCode)
                            if (isAdded) AlertErrorDialogFragment.newInstance(errMsg, "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    isLoading = false
                    viewLoad.visibility = View.GONE
                    mProgressBarTitle.visibility = View.GONE
                }

                // A network failure shows no dialog and keeps the loaded rows. pageNumber has
                // already been advanced, so the next request asks for the following page.
                override fun onFailure(call: Call<OrderListModel>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                    isLoading = false
                    viewLoad.visibility = View.GONE
                    mProgressBarTitle.visibility = View.GONE
                }
            })
    }

    /**
     * Attaches a vertical layout manager and exactly one of the two adapters; the other adapter
     * stays detached for the fragment's life.
     */
    private fun setRequestRecycler(requestBusiness: Boolean) {
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        activeOrderRecycler.apply {
            layoutManager = linearLayoutManager
            if (requestBusiness) adapter = orderBusinessListAdapter else adapter = orderListAdapter
        }
    }

    /**
     * Supplies the layout for this dialog; setInit expects it to contain every view id it looks
     * up.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_my_reject_orders_dialog
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: Boolean) =
            MyRejectOrdersDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, param1)
                }
            }
    }
}
