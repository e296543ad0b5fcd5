/*
 * Shows a full-screen dialog listing a page's payment ways, loaded from the server, and lets the
 * user turn them on or off. Each load rebuilds the shared Util.mWalletList, which stores each
 * way's enabled state by slot, and then rebuilds the list adapter. Tapping an enabled way sends
 * the remaining enabled ids and reloads the list on success. Tapping a disabled way opens
 * RequestWalletRuleDialogFragment, which calls back into onFragmentInteraction to reload the list.
 * The way with id 1 cannot be disabled.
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

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.page.PagePaymentWaysModel
import net.selmevan.app.models.page.PaymentCheckWaysModel
import net.selmevan.app.models.page.WayDatum
import net.selmevan.app.models.setting.Data
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.WalletListWaysAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Acts as the click listener for its own adapter and as the callback for the rule dialog it opens,
 * so both paths end in getWalletList.
 */
class FinancialDialogFragment : BaseDialogFragment(), OnItemClickListener,RequestWalletRuleDialogFragment.OnFragmentInteractionListener {
    /**
     * Read back from the arguments Bundle in onCreate, so it survives when the fragment is
     * recreated.
     */
    private var param1: Data? = null

    private lateinit var btnBack: ImageView
    private lateinit var walletListRecycler: RecyclerView
    private lateinit var walletListAdapter: WalletListWaysAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    private var mContext: Context? = null
    /**
     * Holds the most recently loaded ways; it is replaced on every successful load.
     */
    private var mList: List<WayDatum>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = requireArguments().getParcelable(ARG_PARAM1)
        }

        setFullScreen(true)
        setToolbar(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_financial_dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // setInit looks up views through rootView, so it must be assigned before setInit runs.
        rootView = view!!
        setInit()
        return rootView
    }

    /**
     * onAttach runs before onCreateView, so mContext is set by the time the adapter is built or an
     * error string is read.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        walletListRecycler = rootView.findViewById(R.id.wallet_list_recycler)
        btnBack.setOnClickListener { this.dismiss() }

        getWalletList()
    }

    private fun getWalletList() {
        // Needs Util.pageId to be set already; a null value throws before the request is made.
        RetroClass.apiService.getPagePaymentWays(Util.pageId!!, Util.token).enqueue(object : Callback<PagePaymentWaysModel> {
            override fun onResponse(call: Call<PagePaymentWaysModel>, response: Response<PagePaymentWaysModel>) {
                if (response.isSuccessful) {
                    mList = response.body()!!.wayData
                    // Slot (id - 1) holds the way id when enabled, 0 when disabled; way 1 is always enabled
                    Util.mWalletList = ArrayList()
                    // ArrayList.add(index, value) inserts at that index and throws if the index is
                    // past the current size. Ways must therefore arrive in ascending, contiguous
                    // id order, for example ids 2, 3, 4 filling slots 1, 2, 3.
                    Util.mWalletList.add(0, 1)
                    for (i in mList!!.indices) {
                        if (mList!![i].id != null && mList!![i].id==1) continue
                        Util.mWalletList.add(mList!![i].id!!-1,  if (mList!![i].isChecked!!) mList!![i].id!! else 0)
                    }
                    // An empty list hides the recycler. Util.mWalletList is then left holding only
                    // way 1.
                    if (mList!!.isNotEmpty()) {
                        walletListRecycler.visibility = View.VISIBLE
                        setWalletRecycler(mList!!)
                    } else {
                        walletListRecycler.visibility = View.GONE
                    }
                } else {
                    try {
                        // The error body is expected to be JSON with meta.message_code. That code
                        // is looked up in Util.laJson to get a localized message. Malformed JSON
                        // is only printed.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val errorCode = jObjError.getJSONObject("meta")["message_code"].toString()
                        val errorMessage = Util.laJson!!.getString(errorCode)
                        val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(errorMessage, "")
                        activity?.let { alertErrorDialogFragment.show(it.supportFragmentManager, "AlertErrorDialogFragment") }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<PagePaymentWaysModel>, t: Throwable) {
                Timber.tag("TAG").e("onFailure: ")
            }
        })
    }

    /**
     * A new adapter is created on every load, so the click listener has to be attached again each
     * time.
     */
    private fun setWalletRecycler(data: List<WayDatum>) {
        walletListAdapter = WalletListWaysAdapter(mContext!!, data)
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        walletListRecycler.layoutManager = linearLayoutManager
        walletListRecycler.adapter = walletListAdapter
        walletListAdapter.setOnItemClickListener(this)
    }



    /**
     * Enabled ways are disabled at once with a server call, while disabled ways need the rule
     * dialog before they can be turned on.
     */
    override fun onItemClick(view: View, position: Int) {
        val item = walletListAdapter.getItem(position)
        if (item.id != null && item.id==1){
            val errorMessage = mContext!!.resources.getString(R.string.err_not_possible_disable_riyal_payment)
            val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(errorMessage, "")
            alertErrorDialogFragment.show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
            return
        }


        if (item!!.isChecked!!){
            val checkedMerchantWaysId = ArrayList<Int>()
            // The server receives the full set of still-enabled ids, not just the change. For
            // example, [1, 0, 3] with way 3 unchecked becomes [1, 0, 0] and sends [1]. The slot is
            // cleared before the request is sent and is restored if the request fails.
            Util.mWalletList[item.id!!-1] = 0
            for (i in Util.mWalletList.indices){
                if (Util.mWalletList[i] != 0)
                    checkedMerchantWaysId.add(Util.mWalletList[i])
            }
            val paymentCheckWaysModel = PaymentCheckWaysModel(Util.pageId!!, checkedMerchantWaysId)
            RetroClass.apiService.updatePaymentWays(paymentCheckWaysModel, Util.token).enqueue(object : Callback<SuccessModel> {
                override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                    if (!response.isSuccessful) {
                        // Restores the slot that was cleared before the request, so the shared
                        // list matches the server again.
                        Util.mWalletList[item.id!!-1] = item.id!!
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val errorCode = jObjError.getJSONObject("meta")["message_code"].toString()
                            val errorMessage = Util.laJson!!.getString(errorCode)
                            val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(errorMessage, "")
                            // The response may arrive after the dialog has been dismissed, so the
                            // alert is shown only while the fragment is still added.
                            if (isAdded) alertErrorDialogFragment.show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        // Reloading rebuilds both Util.mWalletList and the adapter from the
                        // server's state, so the checked flags on screen update.
                        getWalletList()
                    }
                }

                override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                    // A network failure also puts the way's id back into its slot, and no message
                    // is shown.
                    Util.mWalletList[item.id!!-1] = item.id!!
                }
            })
        }else{
            // The listener is set before show, so the rule dialog can report back and trigger a
            // reload.
            val requestWalletRuleDialogFragment = RequestWalletRuleDialogFragment.newInstance(item.title!!,item.id!!)
            requestWalletRuleDialogFragment.setListener(this)
            requestWalletRuleDialogFragment.show(childFragmentManager, "RequestWalletRuleDialogFragment")
        }

    }

    /**
     * Called by the rule dialog, and refetches the list so a newly enabled way is shown.
     */
    override fun onFragmentInteraction() {
        getWalletList()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        @JvmStatic
        fun newInstance(param1: Data): FinancialDialogFragment {
            val fragment = FinancialDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
