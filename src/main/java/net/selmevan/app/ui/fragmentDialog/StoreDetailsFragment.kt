/*
 * Shows a full-screen dialog with a store's remaining budget and a list of wallet transactions.
 * When the view is created, setInit binds the views and shows a shimmer placeholder. It then
 * starts an async store-detail request, keyed by Util.pageId and Util.token, whose result fills
 * mRemain and the balance text. Tapping the charge row or its title opens ChargeStoreFragment with
 * that balance and registers this dialog as its listener. When that child reports a change,
 * onFragmentChangeInteraction resets paging to 1 and requests the detail and list again.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.todkars.shimmer.ShimmerRecyclerView
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.autoCollectPost.StoreDetailModel
import net.selmevan.app.models.wallet.Datum
import net.selmevan.app.models.wallet.TransactionDatum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.WalletTransactionAdapter
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StoreDetailsFragment : BaseDialogFragment(), View.OnClickListener, OnItemClickListener,
    ChargeStoreFragment.OnFragmentInteractionListener {

    /**
     * The current list page; it starts at 1 and is set back to 1 before the post-charge refresh.
     */
    private var pageNumber = 1
    /**
     * Holds the balance in the server's unit; the currency divisor is applied only when displaying
     * it.
     */
    private var mRemain: Long? = null
    private var param1: Double? = null
    /**
     * Set in onAttach. The network callbacks dereference it with !!, so they expect the fragment
     * to still be attached when a response arrives.
     */
    private var mContext: Context? = null
    private lateinit var btnBack: ImageView
    private lateinit var txtWallet: TextView
    private lateinit var txtRial: TextView
    private lateinit var constraintLayout12: LinearLayout
    private lateinit var titleBtnCharge: TextView
    private lateinit var transactionListRecycler: ShimmerRecyclerView
    private var linearLayoutManager: LinearLayoutManager? = null
    private var mList: ArrayList<TransactionDatum>? = null
    private var settlementsListAdapter: WalletTransactionAdapter? = null
    private lateinit var emptyLayout: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getDouble(ARG_PARAM1)
        }
        mList = arrayListOf()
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
    ): View {
        // The base class inflates getLayout(). rootView must be assigned before setInit, because
        // every lookup there goes through getRootView().
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return getRootView()
    }

    private fun setInit() {
        btnBack = getRootView().findViewById(R.id.btn_back)
        txtWallet = getRootView().findViewById(R.id.txt_wallet)
        txtRial = getRootView().findViewById(R.id.txt_rial)
        constraintLayout12 = getRootView().findViewById(R.id.constraintLayout12)
        titleBtnCharge = getRootView().findViewById(R.id.title_btn_charge)
        transactionListRecycler = getRootView().findViewById(R.id.transaction_list_recycler)
        emptyLayout = getRootView().findViewById(R.id.empty_layout)
        // Keeps the loading placeholder visible until data replaces it.
        transactionListRecycler.showShimmer()
        btnBack.setOnClickListener(this)
        titleBtnCharge.setOnClickListener(this)
        constraintLayout12.setOnClickListener(this)
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        transactionListRecycler.layoutManager = linearLayoutManager
        transactionListRecycler.adapter = settlementsListAdapter
        // Both requests are asynchronous, so their completion order is not fixed.
        getDetail()
        getList(pageNumber, false)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_store_details
    }

    private fun getDetail() {
        RetroClass.apiService.detailStore(Util.pageId, Util.token)
            .enqueue(object : Callback<StoreDetailModel?> {
            override fun onResponse(
                call: Call<StoreDetailModel?>,
                response: Response<StoreDetailModel?>
            ) {
                if (response.isSuccessful) {
                    // The body and its data are asserted non-null with !!, so a successful
                    // response without them throws here instead of falling through to the error
                    // branch.
                    mRemain = response.body()!!.data!!.budgetRemain
                    txtWallet.text =
                        TextUtils.thousandSeparator(mRemain!! / if (Util.currency == 0) 1 else 10)
                    txtRial.text = Util.getBase(mContext!!)
                } else if (response.code() == 404) {
                    mRemain = 0
                    txtWallet.text = "0"
                    txtRial.text = Util.getBase(mContext!!)
                } else {
                    var jObjError: JSONObject? = null
                    try {
                        // The error body is read as JSON, and meta.message_code is used as a key
                        // into Util.laJson to find the text shown in the alert. A missing key or
                        // malformed body raises JSONException, which is only logged.
                        jObjError = JSONObject(response.errorBody()!!.string())
                        val errorCode = jObjError.getJSONObject("meta")["message_code"].toString()
                        val fragment = AlertErrorDialogFragment.newInstance(
                            Util.laJson!!.getString(errorCode),
                            ""
                        )
                        fragment.show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<StoreDetailModel?>, t: Throwable) {}
        })
    }

    private fun getList(pageNumber: Int, filter: Boolean) {
    }

    private fun setRecycler(mIsUpdate: Boolean) {
        settlementsListAdapter!!.updateItem(mList!!, mIsUpdate)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Both the row and its title open the same charge dialog.
            R.id.constraintLayout12, R.id.title_btn_charge -> {
                // mRemain is set by a successful detail response, or to 0 by a 404. The charge
                // dialog receives that balance; otherwise the tap does nothing.
                val remain = mRemain ?: return
                val fragment = ChargeStoreFragment.newInstance(0, remain)
                // Lets the charge dialog call back into onFragmentChangeInteraction.
                fragment.setListener(this)
                fragment.show(childFragmentManager, "ChargeStoreFragment")
            }
            R.id.btn_back -> {
                dismiss()
            }
        }
    }

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: Datum) =
            StoreDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                }
            }
    }

    /**
     * Called by the charge dialog. It reloads the balance and restarts the transaction list from
     * page 1, with the filter flag set to true.
     */
    override fun onFragmentChangeInteraction() {
        pageNumber = 1
        getDetail()
        getList(pageNumber, true)
    }
}
