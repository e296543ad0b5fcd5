/*
 * Shows a full-screen dialog that lists the business orders of one user, loaded page by page from
 * the server. onCreateView builds the adapter over an empty list. setInit then wires the back
 * button and the RecyclerView and loads page 1. After that, a scroll listener asks getList for the
 * next page whenever the bottom is reached. mPageNumber and isLoading are the state shared between
 * that listener and the Retrofit callbacks. Each successful response is passed to the adapter
 * through setRecycler, and server errors become an alert dialog while the fragment is still added.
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
import net.selmevan.app.models.order.BusinessDatum
import net.selmevan.app.models.order.OrderBusinessListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.ui.adapters.OrderBusinessListAdapter
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [CustomerListDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CustomerListDialogFragment : BaseDialogFragment(), LoadMore {
    /**
     * User id taken from the arguments and sent to sellerOrderUser; getList unwraps it with !!, so
     * the fragment needs arguments set through newInstance.
     */
    private var param1: Int? = null
    private var param2: String? = null
    private var mContext: Context? = null
    private lateinit var btnBack: ImageView
    private lateinit var myCustomersRecycler: RecyclerView
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Items of the most recent response. It starts as an empty list in onCreateView, and each
     * successful page replaces it rather than adding to it.
     */
    private var mRequestList: List<BusinessDatum>? = null
    private var orderListAdapter: OrderBusinessListAdapter? = null
    /**
     * Number of the page last requested. It starts at 1 and is shared by the scroll listener and
     * onFailure.
     */
    private var mPageNumber = 1
    /**
     * True from the start of getList until either callback runs, so the scroll listener cannot
     * start overlapping requests.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun getLayout(): Int {
        return R.layout.fragment_customer_list_dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates getLayout(); storing the result makes rootView usable in
        // setInit.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        // The list is created before the adapter so the adapter receives a non-null list.
        mRequestList = ArrayList()
        orderListAdapter = OrderBusinessListAdapter(
            mContext!!,
            mRequestList!!,
            requireActivity().supportFragmentManager,
            true,
            false
        )
        // Must come after the adapter is built, because setInit attaches orderListAdapter to the
        // RecyclerView and starts the first load.
        setInit()
        return rootView

    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        myCustomersRecycler = rootView.findViewById(R.id.my_customers_recycler)
        btnBack.setOnClickListener {
            this@CustomerListDialogFragment.dismiss()
        }
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        myCustomersRecycler.layoutManager = linearLayoutManager
        myCustomersRecycler.adapter = orderListAdapter
        getList(mPageNumber)
        // Request the next page once the list is scrolled to the bottom and the last page was full
        myCustomersRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once there is no more content below, meaning the
                // bottom has been reached.
                if (!recyclerView.canScrollVertically(1)) {
                    // Fifteen items in the last response counts as a full page, so more pages may
                    // exist; with 9 items, for example, no further request is made.
                    if (mRequestList!!.size >= 15 && !isLoading) {
                        // The page counter is advanced before the request. No new request is
                        // made while an earlier one is still pending.
                        mPageNumber += 1
                        getList(mPageNumber)
                    }
                }
            }
        })

    }

    private fun getList(mPageNumber: Int) {
        // Set before enqueue, so a scroll that arrives while the call is in flight is ignored.
        isLoading = true
        RetroClass.apiService
            .sellerOrderUser(Util.pageId!!, param1!!, mPageNumber, Util.token)
            .enqueue(object : Callback<OrderBusinessListModel?> {
                override fun onResponse(
                    call: Call<OrderBusinessListModel?>,
                    response: Response<OrderBusinessListModel?>
                ) {
                    // Cleared before branching, so success and error responses both allow the next
                    // scroll to load.
                    isLoading = false
                    if (response.isSuccessful) {
                        mRequestList = response.body()!!.businessData
                        setRecycler()
                    } else if (isAdded) {
                        try {
                            val jsonObject: JSONObject =
                                JSONObject(response.errorBody()!!.string())
                            // The error body is read as JSON, and meta.message_code is looked up
                            // in Util.laJson for the text to show; any JSONException along the way
                            // is only printed.
                            val jsonObjectMeta: JSONObject = jsonObject.getJSONObject("meta")
                            val messageCode: String =
                                jsonObjectMeta.get("message_code").toString()
                            AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(messageCode),
                                ""
                            ).show(
                                requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }

                // A network failure shows no message; mPageNumber is moved back so the page
                // is requested again on the next scroll.
                override fun onFailure(call: Call<OrderBusinessListModel?>, t: Throwable) {
                    isLoading = false
                    // The parameter shadows the field, so the qualified name is needed to write
                    // it; a failed page 3 leaves the field at 2, and page 1 is never stepped
                    // below.
                    if (mPageNumber > 1) this@CustomerListDialogFragment.mPageNumber = mPageNumber - 1
                }
            })
    }

    private fun setRecycler() {
        // Gives the adapter the latest page's items.
        orderListAdapter!!.updateItem(mRequestList!!)
    }

    /**
     * Both LoadMore callbacks are left empty; paging is driven only by the scroll listener.
     */
    override fun loadMore(type: Int) {}

    override fun loadMore() {
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CustomerListDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: String) =
            CustomerListDialogFragment().apply {
                // Stores the user id under ARG_PARAM1 and the string under ARG_PARAM2 so they
                // survive fragment re-creation.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
