/*
 * Shows a full-screen dialog that lists settlements from the API one page at a time, with a send
 * button that opens either a request dialog or an authentication prompt depending on stored
 * status. onCreateView builds the adapter over an empty list, and setInit then binds the views,
 * wires the clicks, attaches the recycler and requests page 1. Scrolling to the bottom asks for
 * the next page only when the last page received held at least 15 items and no request is running.
 * getList and its callback share isLoading and the progress bar, and a report back from a child
 * dialog restarts paging at page 1 in refresh mode.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.settlement.Datum
import net.selmevan.app.models.settlement.SettlementsListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.SettlementsListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckoutDialogFragment : BaseDialogFragment(), AuthenticationRequestDialogFragment.OnFragmentInteractionListener,
    CheckoutRequestDialogFragment.OnFragmentInteractionListener, LoadMore,
    OnItemClickListener {

    private lateinit var btnSend: ImageView
    private lateinit var btnSendRule: ImageView
    private lateinit var btnBack: ImageView
    private lateinit var checkoutRecycler: RecyclerView
    private lateinit var viewPlaceholder: View
    private lateinit var btnPlaceHolder: TextView
    private lateinit var mProgressBar: ProgressBar
    /**
     * Read from the arguments in onCreate and passed unchanged to
     * CheckoutRequestDialogFragment.newInstance, where the send click unwraps it with !!, so the
     * fragment should be built through newInstance.
     */
    private var param1: Double? = null
    private var mContext: Context? = null
    /**
     * Holds only the items of the most recent page received, not everything shown, and the scroll
     * listener's size check reads it.
     */
    private var mList: List<Datum>? = null
    private var settlementsListAdapter: SettlementsListAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * One-based page index, advanced by the scroll listener before each extra request and reset to
     * 1 by onFragmentInteractionBack.
     */
    private var pageNumber: Int = 1
    /**
     * Set true when getList starts and cleared in both callbacks, which keeps the scroll listener
     * from starting a second request while one is in flight.
     */
    private var isLoading: Boolean = false

    override fun getLayout(): Int {
        return R.layout.fragment_checkout_dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getDouble(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        mList = ArrayList()

        // The adapter must exist before setInit, because setCheckoutRecycler unwraps it with !!;
        // mContext is already set here since onAttach runs before onCreateView.
        settlementsListAdapter = SettlementsListAdapter(mContext!!, mList!!, this)

        setInit()

        return rootView
    }

    //init views and ... here
    private fun setInit() {

        btnSend = rootView.findViewById(R.id.btn_send)
        btnSendRule = rootView.findViewById(R.id.btn_send_rule)
        btnBack = rootView.findViewById(R.id.btn_back)
        checkoutRecycler = rootView.findViewById(R.id.checkout_recycler)
        viewPlaceholder = rootView.findViewById(R.id.view_placeholder)
        btnPlaceHolder = rootView.findViewById(R.id.btn_place_holder)
        mProgressBar = rootView.findViewById(R.id.progressBar)

        btnBack.setOnClickListener {
            dismiss()
        }

        btnSend.setOnClickListener {
            val authBankCard = Util.bankCardStatus
            val authIdentity = Util.identityStatus
            // The request dialog opens only when the bank card status is true and the identity
            // status is exactly 3; every other case shows the authentication prompt. Both values
            // are read from Util on each click.
            if (authBankCard!! && authIdentity != null && authIdentity == 3) {
                val checkoutRequestDialogFragment = CheckoutRequestDialogFragment.newInstance(param1!!)
                checkoutRequestDialogFragment.setListener(this)
                checkoutRequestDialogFragment.show(childFragmentManager, "checkoutRequestDialogFragment")
            } else {
                val massage = mContext!!.resources.getString(R.string.msg_complete_settlement_request_item)
                val requestTradingAccountDialogFragment = AuthenticationRequestDialogFragment.newInstance(massage, true)
                requestTradingAccountDialogFragment.setListener(this)
                // The prompt goes on the activity's fragment manager, while the request dialog
                // above is a child of this fragment.
                requestTradingAccountDialogFragment.show(
                    requireActivity().supportFragmentManager,
                    "RequestTradingAccountDialogFragment"
                )
            }
        }

        btnSendRule.setOnClickListener {
            val title = getString(R.string.opt_wallet_laws_regulations)
            val webDialogFragment =
                WebDialogFragment.newInstance(title, "https://shop.example/pages/wallet-rules?from=android")
            webDialogFragment.show(childFragmentManager, "WebDialogFragment")
        }

        setCheckoutRecycler()

        btnPlaceHolder.setOnClickListener {
            // The placeholder button reuses the send handler, so the same status checks apply.
            btnSend.callOnClick()
        }

        // The first load runs after setCheckoutRecycler, so the adapter is already attached when
        // results arrive.
        getList(pageNumber, false)

        checkoutRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down. For
                // example, a page of 15 items triggers a request for page 2, but a page of 9 items
                // triggers no further requests.
                if (!recyclerView.canScrollVertically(1)) {
                    if (mList!!.size >= 15 && !isLoading) {
                        pageNumber += 1
                        getList(pageNumber, false)
                    }
                }
            }
        })

    }

    private fun getList(pageNumber: Int, refresh: Boolean) {

        isLoading = true
        mProgressBar.isIndeterminate = true
        mProgressBar.visibility = View.VISIBLE

        RetroClass.getApiService().getSettlementsList(
            pageNumber, Util.token
        ).enqueue(object : Callback<SettlementsListModel> {
            override fun onResponse(call: Call<SettlementsListModel>, response: Response<SettlementsListModel>) {
                if (response.isSuccessful) {
                    mList = ArrayList()
                    mList = response.body()!!.data?.filterNotNull()

                    // The placeholder appears only for an empty first page. An empty later page
                    // keeps the recycler visible and still goes to updateItem.
                    if (pageNumber == 1 && mList!!.isEmpty()) {
                        viewPlaceholder.visibility = View.VISIBLE
                        checkoutRecycler.visibility = View.GONE
                    } else {
                        viewPlaceholder.visibility = View.GONE
                        checkoutRecycler.visibility = View.VISIBLE

                        // refresh is true only when the load comes from onFragmentInteractionBack.
                        settlementsListAdapter!!.updateItem(mList!!, refresh)
                    }
                } else {
                    try {
                        // The error body is parsed as JSON, and meta.message_code is used as a key
                        // into Util.laJson to pick the text shown. A JSONException is only logged,
                        // and no dialog appears.
                        val errorMsg = response.errorBody()!!.string()
                        val jsonResponse = JSONObject(errorMsg)
                        val errorMassageCode = jsonResponse.getJSONObject("meta").get("message_code")
                        val massage = Util.laJson!!.getString(errorMassageCode.toString())

                        val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(massage, "")
                        alertErrorDialogFragment.show(childFragmentManager, "AlertErrorDialogFragment")

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // Runs after both the success and the error branch, so the next page can be
                // requested again.
                isLoading = false
                mProgressBar.visibility = View.GONE
            }

            // A network failure only clears the loading state and shows nothing to the user.
            override fun onFailure(call: Call<SettlementsListModel>, t: Throwable) {
                isLoading = false
                mProgressBar.visibility = View.GONE
            }
        })
    }

    private fun setCheckoutRecycler() {
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        checkoutRecycler.layoutManager = linearLayoutManager
        checkoutRecycler.adapter = settlementsListAdapter
        settlementsListAdapter!!.onItemClickListener = this
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: Double): CheckoutDialogFragment {
            val fragment = CheckoutDialogFragment()
            val args = Bundle()
            args.putDouble(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }

    override fun loadMore() {

    }

    override fun loadMore(type: Int) {

    }

    override fun onFragmentInteractionBack() {
        // Reloads from page 1 with refresh set whenever a child dialog calls back.
        pageNumber = 1
        getList(pageNumber, true)
    }

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            else -> {
            }
        }
    }

}
