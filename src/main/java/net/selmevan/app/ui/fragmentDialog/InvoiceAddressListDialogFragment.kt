/*
 * Shows a full-screen, paged list fetched from invoiceAddressList for the Int passed to
 * newInstance, and opens OrderDetailsDialogFragment for a tapped row. onCreateView builds the
 * adapter. setInit then requests page 1 and installs a scroll listener that requests the pages
 * after it. Each getList call sets isLoading and enqueues a Retrofit request. Its callback clears
 * isLoading, then either replaces mList with the returned page and hands it to setRecycler, or
 * shows a localized error dialog. isLoading and mList are the shared state that decides whether
 * the next page is requested.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.order.Data
import net.selmevan.app.models.post.InvoiceAddressListModel
import net.selmevan.app.models.post.ListDatum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.InvoiceListAddressAdapter
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class InvoiceAddressListDialogFragment : BaseDialogFragment(),OnItemClickListener {
    /**
     * Read from the arguments under ARG_PARAM1 and sent unchanged as the first argument of every
     * invoiceAddressList request; it stays null if the fragment has no arguments.
     */
    private var param1: Int? = null
    private lateinit var mContext: Context
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var invoiceListAddressAdapter: InvoiceListAddressAdapter
    private lateinit var btnBack: ImageView
    private lateinit var activeOrderRecycler: RecyclerView
    /**
     * Page to request next; starts at 1 and only grows, by one for each bottom-of-list load.
     */
    private var mPageNumber = 1
    /**
     * Holds only the most recent page returned by the server, not the whole list, so its size
     * tells whether that page was full.
     */
    private var mList: List<ListDatum>? = null
    /**
     * True while a request is in flight, so a scroll event during loading does not start a second
     * request.
     */
    private var isLoading = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 =  it.getInt(ARG_PARAM1)

        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    override fun getLayout(): Int {
        return R.layout.fragment_invoice_address_list_dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout from getLayout; rootView must be set before setInit,
        // which finds its views through it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        mList = mutableListOf()
        // The adapter starts with an empty list and is filled by setRecycler when the first page
        // arrives.
        invoiceListAddressAdapter = InvoiceListAddressAdapter(mContext, mList!!)
        setInit()

        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        activeOrderRecycler = rootView.findViewById(R.id.active_order_recycler)
        btnBack.setOnClickListener { dismiss() }

        // Page 1 is requested before the scroll listener exists; the listener only adds later
        // pages.
        getList(mPageNumber)
        activeOrderRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reached the bottom: load the next page when the current one was full
                if (!recyclerView.canScrollVertically(1)) {
                    // The size check works as a full-page test. For example, if page 2 returned 15
                    // rows, reaching the bottom requests page 3. If it returned 9, no further
                    // requests follow.
                    if (!isLoading && mList!!.size >= 15) {
                        mPageNumber++
                        getList(mPageNumber)
                    }
                }
            }
        })
    }

    private fun getList(pageNumber: Int){
        isLoading = true
        RetroClass.apiService.invoiceAddressList(param1,pageNumber,Util.token).enqueue(object : Callback<InvoiceAddressListModel> {
            override fun onResponse(
                call: Call<InvoiceAddressListModel>,
                response: Response<InvoiceAddressListModel>
            ) {
                // Cleared first in both callbacks, before anything that can throw, so an error
                // does not block later scroll loads.
                isLoading = false
                if (response.isSuccessful) {
                    mList = mutableListOf()
                    // Replaces mList with only this page's rows, which is what the scroll
                    // listener's size check reads.
                    mList = response.body()!!.listData

                    setRecycler(mList)
                } else {
                    try {
                        // On an unsuccessful status, the error body is parsed as JSON. Its
                        // meta.message_code is looked up in Util.laJson to get the alert text. A
                        // body without these keys throws JSONException, which is only printed.
                        val jsonObj = JSONObject(response.errorBody()!!.string())
                        val messageCode =
                            jsonObj.getJSONObject("meta").get("message_code").toString()
                        val errorText = Util.laJson!!.getString(messageCode)
                        AlertErrorDialogFragment.newInstance(errorText,"").show(childFragmentManager,"AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<InvoiceAddressListModel>, t: Throwable) {
                isLoading = false
                // A network failure is only logged; the user sees no message, and mPageNumber
                // keeps its incremented value.
                Timber.tag("TAG").e("onFailure: ")
            }

        })
    }

    private fun setRecycler(data: List<ListDatum>?) {
        invoiceListAddressAdapter.updateItem(data!!)
        // This runs on every successful page, but the layout manager and adapter are set on the
        // RecyclerView only the first time.
        if (activeOrderRecycler.adapter == null) {
            linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            activeOrderRecycler.layoutManager = linearLayoutManager
            activeOrderRecycler.adapter = invoiceListAddressAdapter
        }
        // Set again on every successful page; it routes row clicks to onItemClick.
        invoiceListAddressAdapter.setOnItemClickListener(this)
    }

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            // Copies the status, tracking and timing fields of the tapped row into an order Data
            // object, using invoiceId as its id and checkoutTime as its invoiceDate. It then opens
            // that object in OrderDetailsDialogFragment with false as the second argument. Clicks
            // on any other view id are ignored.
            R.id.view_parent -> {
                val data = invoiceListAddressAdapter.getItem(position)
                val data1 = Data()
                data1.id = data.invoiceId
                data1.invoiceDate = data.checkoutTime
                data1.sellerConfirm = data.sellerConfirm
                data1.sellerConfirmTime = data.sellerConfirmTime
                data1.rejectTime = data.rejectTime
                data1.postStatus = data.postStatus
                data1.rejectedBy = data.rejectedBy
                data1.sendMethod = data.sendMethod
                data1.trackingCode = data.trackingCode
                data1.saveTrackingCodeDate = data.saveTrackingCodeDate
                data1.deliveryDate = data.deliveryDate
                data1.customerSatisfyTime = data.customerSatisfyTime
                data1.customerSatisfaction = data.customerSatisfaction
                OrderDetailsDialogFragment.newInstance(data1,false).show(childFragmentManager,"OrderDetailsDialogFragment")
            }

        }
    }


    companion object {
        private const val ARG_PARAM1 = "param1"
        @JvmStatic
        fun newInstance(param1: Int) =
            InvoiceAddressListDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)

                }
            }
    }
}
