/*
 * Shows a full-screen dialog with an order history, either a seller's business orders or a
 * customer's orders, chosen by the boolean passed to newInstance. Android calls onAttach before
 * onCreate, so the context is stored first; onCreate then builds both adapters over empty lists.
 * onCreateView looks up the views and starts two Retrofit requests: a paged main list that fills
 * the adapter, and a first-page check whose only job is to show or hide btnSend. A scroll listener
 * asks for the next page when the list reaches its bottom and isLoading is false. pageNumber,
 * isLoading and the list fields are shared by the callbacks and the scroll listener.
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

class MyHistoryOrdersDialogFragment : BaseDialogFragment() {

    private lateinit var viewLoad: View
    private lateinit var btnSend: ImageView
    private lateinit var textView39: TextView
    private lateinit var btnPlaceHolder: TextView
    private lateinit var viewPlaceholder: View
    private lateinit var mProgressBarTitle: ProgressBar
    private lateinit var activeOrderRecycler: RecyclerView
    private lateinit var orderBusinessListAdapter: OrderBusinessListAdapter
    private lateinit var orderListAdapter: OrderListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var btnBack:ImageView
    /**
     * Read from arguments in onCreate. True selects the seller endpoint and business adapter,
     * false the customer ones. setInit and the btnSend handler use it with !!, so the fragment has
     * to be created through newInstance.
     */
    private var param1: Boolean? = null
    /**
     * These four lists each hold only the latest page their request returned, not the pages before
     * it.
     */
    private var mRequestList: List<Datum>? = null
    private var mRequestBusinessList: List<BusinessDatum>? = null
    private var mRequestRejectList: List<Datum>? = null
    private var mRequestRejectBusinessList: List<BusinessDatum>? = null

    /**
     * One-based page counter shared by both modes. It starts at 1 and only the scroll listener
     * increases it.
     */
    private var pageNumber = 1
    /**
     * Only getBusiness and getList change this flag. It is true from enqueue until their response
     * or failure, which stops the scroll listener from starting a second page load. The reject
     * requests never touch it.
     */
    private var isLoading = false
    /**
     * Set in onAttach. The !! uses in onCreate and setInit depend on onAttach running first.
     */
    private var mContext: Context? = null

    override fun getLayout(): Int = R.layout.fragment_my_history_orders_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = arguments!!.getBoolean(ARG_PARAM1)
        }
        // The adapters are created over empty lists, so they start with no rows; each later page
        // reaches them through updateItem.
        mRequestList = ArrayList()
        mRequestBusinessList = ArrayList()
        mRequestRejectList = ArrayList()
        mRequestRejectBusinessList = ArrayList()
        orderListAdapter = OrderListAdapter(
            mContext!!,
            mRequestList!!, childFragmentManager, true, false
        )
        orderBusinessListAdapter = OrderBusinessListAdapter(
            mContext!!,
            mRequestBusinessList!!, childFragmentManager, true, false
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
        // The base class inflates getLayout(). The result is stored in rootView before setInit
        // because every view lookup there reads from it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSend = rootView.findViewById(R.id.btn_send)
        activeOrderRecycler = rootView.findViewById(R.id.active_order_recycler)
        viewPlaceholder = rootView.findViewById(R.id.view_placeholder)
        btnPlaceHolder = rootView.findViewById(R.id.btn_place_holder)
        textView39 = rootView.findViewById(R.id.textView39)
        viewLoad = rootView.findViewById(R.id.view_load)
        mProgressBarTitle = rootView.findViewById(R.id.progressBarTitle)

        // Nothing in this class makes btnPlaceHolder visible. Its click handler below finishes the
        // host activity and opens MainActivity.
        btnPlaceHolder.visibility = View.INVISIBLE
        textView39.text = mContext!!.resources.getString(R.string.hint_no_order_history)

        btnBack.setOnClickListener {
            dismiss()
        }

        // The adapter is attached before the requests start, so the first response updates a list
        // that is already bound. Both requests begin at page 1.
        if (param1!!) {
            setRequestRecycler(true)
            getBusiness(pageNumber)
            getRejectBusiness(pageNumber)
        } else {
            setRequestRecycler(false)
            getList(pageNumber)
            getRejectList(pageNumber)
        }

        btnPlaceHolder.setOnClickListener {
            baseActivity!!.finish()
            startActivity(Intent(baseActivity, MainActivity::class.java))
        }

        // Opens the reject-orders dialog in the same mode. Whether this button is visible at all
        // is decided by getRejectBusiness or getRejectList.
        btnSend.setOnClickListener {
            val reject = MyRejectOrdersDialogFragment.newInstance(param1!!)
            reject.show(childFragmentManager, "MyRejectOrdersDialogFragment")
        }

        // The loading cover stays up until a response or failure of the list hides it.
        viewLoad.visibility = View.VISIBLE
        mProgressBarTitle.isIndeterminate = true
        mProgressBarTitle.visibility = View.VISIBLE

        // Loads the next page once the list can't scroll further down
        activeOrderRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires on every scroll-state change while the bottom is reached; a page still in
                // flight blocks a second request.
                if (!recyclerView.canScrollVertically(1) && !isLoading) {
                    if (param1!!) {
                        // A page of 15 or more items counts as full, so another page may exist.
                        // For example, if page 1 returns 15 rows, pageNumber becomes 2 and page 2
                        // is fetched. If page 2 then returns 9 rows, reaching the bottom again
                        // sends nothing more.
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
     * Fetches one page of seller orders for Util.pageId, with 1 as the status argument. If page 1
     * comes back empty, the placeholder is shown and the list hidden; any other successful page
     * goes to orderBusinessListAdapter.updateItem. An empty later page also takes that branch, so
     * the list stays visible.
     */
    private fun getBusiness(pageNumber: Int) {
        isLoading = true
        val apiService = RetroClass.apiService
        apiService.sellerOrderStatus(Util.pageId!!, 1, pageNumber, Util.token)
            .enqueue(object : Callback<OrderBusinessListModel> {
                override fun onResponse(
                    call: Call<OrderBusinessListModel>,
                    response: Response<OrderBusinessListModel>
                ) {
                    if (response.isSuccessful) {
                        mRequestBusinessList = ArrayList()
                        // This replaces the ArrayList assigned just above with the body's list;
                        // body() is asserted non-null.
                        mRequestBusinessList = response.body()!!.businessData
                        if (pageNumber == 1 && mRequestBusinessList!!.isEmpty()) {
                            viewPlaceholder.visibility = View.VISIBLE
                            btnPlaceHolder.visibility = View.INVISIBLE
                            activeOrderRecycler.visibility = View.GONE
                        } else {
                            viewPlaceholder.visibility = View.GONE
                            btnPlaceHolder.visibility = View.INVISIBLE
                            activeOrderRecycler.visibility = View.VISIBLE
                            orderBusinessListAdapter.updateItem(mRequestBusinessList!!)
                        }
                        viewLoad.visibility = View.GONE
                    } else {
                        // For an error status, the error body is parsed as JSON. meta.message_code
                        // is looked up in Util.laJson to get the text, which is shown in an
                        // AlertErrorDialogFragment only while this fragment is added. A body that
                        // doesn't parse ends in a JSONException, which is only printed.
                        try {
                            val obj = JSONObject(response.errorBody()!!.string())
                            val mMessageCode = obj.getJSONObject("meta").get("message_code")
                                .toString()
                            val message = Util.laJson!!.getString(mMessageCode)
                            val alert = AlertErrorDialogFragment.newInstance(message, "")
                            if (isAdded) alert.show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                    // Runs after both successful and error responses. It clears isLoading so a
                    // later scroll can load again, and it hides the loading cover and the progress
                    // bar.
                    isLoading = false
                    viewLoad.visibility = View.GONE
                    mProgressBarTitle.visibility = View.GONE
                }

                // On a network failure no message is shown. Only the loading state is reset, so
                // the dialog doesn't stay covered.
                override fun onFailure(call: Call<OrderBusinessListModel>, t: Throwable) {
                    isLoading = false
                    viewLoad.visibility = View.GONE
                    mProgressBarTitle.visibility = View.GONE
                }
            })
    }

    /**
     * Sends the same seller request with 2 as the status argument, and only for page 1. An empty
     * first page hides btnSend; any items show it. Error responses and failures are ignored, and
     * neither isLoading nor the progress bar is changed here.
     */
    private fun getRejectBusiness(pageNumber: Int) {
        val apiService = RetroClass.apiService
        apiService.sellerOrderStatus(Util.pageId!!, 2, pageNumber, Util.token)
            .enqueue(object : Callback<OrderBusinessListModel> {
                override fun onResponse(
                    call: Call<OrderBusinessListModel>,
                    response: Response<OrderBusinessListModel>
                ) {
                    if (response.isSuccessful) {
                        mRequestRejectBusinessList = ArrayList()
                        mRequestRejectBusinessList = response.body()!!.businessData
                        if (mRequestRejectBusinessList!!.isEmpty() && pageNumber == 1) {
                            btnSend.visibility = View.GONE
                        } else {
                            btnSend.visibility = View.VISIBLE
                        }
                        // This request also hides viewLoad, so whichever request returns first
                        // removes the cover. The progress bar stays until the main list finishes.
                        viewLoad.visibility = View.GONE
                    }
                }

                override fun onFailure(call: Call<OrderBusinessListModel>, t: Throwable) {

                }
            })
    }

    /**
     * Customer version of getBusiness. It calls customerOrderStatus with status 1 and no page id,
     * and feeds orderListAdapter. Unlike getBusiness, it leaves btnPlaceHolder's visibility
     * unchanged in both branches.
     */
    private fun getList(pageNumber: Int) {
        isLoading = true
        RetroClass.apiService
            .customerOrderStatus(1, pageNumber, Util.token).enqueue(object : Callback<OrderListModel> {
                override fun onResponse(
                    call: Call<OrderListModel>,
                    response: Response<OrderListModel>
                ) {
                    if (response.isSuccessful) {
                        mRequestList = ArrayList()
                        mRequestList = response.body()!!.data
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
                            val obj = JSONObject(response.errorBody()!!.string())
                            val mMessageCode = obj.getJSONObject("meta").get("message_code")
                                .toString()
                            val message = Util.laJson!!.getString(mMessageCode)
                            val alert = AlertErrorDialogFragment.newInstance(message, "")
                            if (isAdded) alert.show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                    isLoading = false
                    viewLoad.visibility = View.GONE
                    mProgressBarTitle.visibility = View.GONE
                }

                override fun onFailure(call: Call<OrderListModel>, t: Throwable) {
                    isLoading = false
                    viewLoad.visibility = View.GONE
                    mProgressBarTitle.visibility = View.GONE
                }
            })
    }

    /**
     * Customer version of getRejectBusiness, using status 2. Its failure callback is empty, so on
     * failure btnSend keeps whatever visibility it already had.
     */
    private fun getRejectList(pageNumber: Int) {
        RetroClass.apiService
            .customerOrderStatus(2, pageNumber, Util.token).enqueue(object : Callback<OrderListModel> {
                override fun onResponse(
                    call: Call<OrderListModel>,
                    response: Response<OrderListModel>
                ) {
                    if (response.isSuccessful) {
                        mRequestRejectList = ArrayList()
                        mRequestRejectList = response.body()!!.data
                        if (mRequestRejectList!!.isEmpty() && pageNumber == 1) {
                            btnSend.visibility = View.GONE
                        } else {
                            btnSend.visibility = View.VISIBLE
                        }
                        viewLoad.visibility = View.GONE
                    }
                }

                override fun onFailure(call: Call<OrderListModel>, t: Throwable) {}
            })
    }

    /**
     * requestBusiness true attaches the business adapter, false the customer adapter; a new
     * LinearLayoutManager is made on every call.
     */
    private fun setRequestRecycler(requestBusiness: Boolean) {
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        activeOrderRecycler.layoutManager = linearLayoutManager
        if (requestBusiness) activeOrderRecycler.adapter = orderBusinessListAdapter
        else activeOrderRecycler.adapter = orderListAdapter
    }

    /**
     * newInstance stores the flag in the arguments bundle under ARG_PARAM1. Android keeps
     * arguments when it recreates the fragment, and onCreate reads the flag back from there.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: Boolean) =
            MyHistoryOrdersDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, param1)
                }
            }
    }
}
