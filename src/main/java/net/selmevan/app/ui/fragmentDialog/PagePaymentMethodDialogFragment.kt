/*
 * Shows a full-screen dialog for choosing how to pay an amount passed in through newInstance.
 * onCreate reads the amount, then onCreateView inflates the base layout and setInit binds the
 * views, prints the amount and starts the paymentWays request with it and Util.token. A successful
 * reply fills a wallet list, or hides the wallet section when it is empty. Error replies show a
 * localized message in a child dialog. The pending call is kept so onDestroyView can cancel it,
 * and the callback also checks isAdded before touching views.
 */
package net.selmevan.app.ui.fragmentDialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.payment.PaymentWaysModel
import net.selmevan.app.models.payment.Wallet
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.ui.adapters.WalletListPaymentAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class PagePaymentMethodDialogFragment : BaseDialogFragment(), LoadMore {

    /**
     * The amount from the arguments. It stays null unless the fragment was built with newInstance,
     * and setInit and getPaymentWays then fail on param1!!.
     */
    private var param1: Long? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var mContext: Context? = null
    private var walletList: List<Wallet>? = null
    private var walletListPaymentAdapter: WalletListPaymentAdapter? = null
    private var mListener: OnFragmentInteractionListener? = null
    private lateinit var btnBack:ImageView
    private lateinit var btnNext:TextView
    private lateinit var txtTransitPrice: TextView
    private lateinit var txtRialPayable: TextView
    private lateinit var titleWallet: TextView
    private lateinit var walletListRecycler: RecyclerView
    /**
     * Kept only so onDestroyView can cancel a request that is still in flight.
     */
    private var paymentWaysCall: Call<PaymentWaysModel>? = null

    override fun getLayout(): Int = R.layout.fragment_page_payment_method_dialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = requireArguments().getLong(ARG_PARAM1)
        }
        walletList = ArrayList()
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
        // setInit needs rootView, so it runs only after the base class has inflated getLayout().
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }
    @SuppressLint("SetTextI18n")
    private fun setInit(){
        btnBack = rootView.findViewById(R.id.btn_back)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        txtTransitPrice = rootView.findViewById(R.id.txt_transit_price)
        txtRialPayable = rootView.findViewById(R.id.txt_rial_payable)
        titleWallet = rootView.findViewById(R.id.title_wallet)
        walletListRecycler = rootView.findViewById(R.id.wallet_list_recycler)
        // This is integer division on a Long: with Util.currency 0, 123456 shows as 123,456, and
        // with any other value it shows as 12,345, dropping the last digit.
        txtTransitPrice.text = TextUtils.thousandSeparator(param1!! / if (Util.currency == 0) 1 else 10)
        txtRialPayable.text = Util.getBase(mContext!!)
        btnBack.setOnClickListener {
            dismiss()
        }
        // The listener is optional, so the dialog dismisses even when setListener was never
        // called.
        btnNext.setOnClickListener {
            if (mListener != null)
                mListener!!.onFragmentPriceInteractionPageBack()
            dismiss()
        }
        getPaymentWays()
    }
    /* -- Retrofit -- */
    private fun getPaymentWays() {
        val apiInterface = RetroClass.apiService
        val paymentCall = apiInterface.paymentWays(param1!!,Util.token)
        paymentWaysCall = paymentCall
        paymentCall.enqueue(object : Callback<PaymentWaysModel> {
            override fun onResponse(call: Call<PaymentWaysModel>, response: Response<PaymentWaysModel>) {
                // A late reply after cancel or detach would touch views that no longer exist, so
                // it is ignored.
                if (call.isCanceled || !isAdded) return

                if (response.isSuccessful) {
                    walletList = response.body()!!.data!!.wallet
                    // Null and empty lists are treated alike: both hide the title and the list.
                    if (walletList.isNullOrEmpty()){
                        titleWallet.visibility = View.GONE
                        walletListRecycler.visibility = View.GONE
                    } else {
                        titleWallet.visibility = View.VISIBLE
                        walletListRecycler.visibility = View.VISIBLE
                        setWalletRecycler(response.body()!!.data!!.wallet!!)
                    }

                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val messageCode = jObjError.getJSONObject("meta").get("message_code").toString()
                        val errorMessage = Util.laJson!!.getString(messageCode)
                        // childFragmentManager ties the error dialog to this fragment, so it goes
                        // away when this dialog is removed.
                        AlertErrorDialogFragment.newInstance(
                            errorMessage, ""
                        ).show(childFragmentManager, "AlertErrorDialogFragment")

                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                    }

                }
            }

            // Network failures are only logged, and the wallet section keeps its layout state.
            override fun onFailure(call: Call<PaymentWaysModel>, t: Throwable) {
                Timber.tag("TAG").e("onFailure: ")
            }
        })
    }
    interface OnFragmentInteractionListener {
        fun onFragmentPriceInteractionPageBack()
    }
    override fun onDestroyView() {
        // Cancelling first means a reply arriving during teardown sees isCanceled and returns
        // early.
        paymentWaysCall?.cancel()
        super.onDestroyView()
    }
    /**
     * The listener is held in a plain field and is not saved with the fragment's state, so it must
     * be set again after recreation.
     */
    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }
    private fun setWalletRecycler(wallets: List<Wallet>) {
        // This fragment is passed as the adapter's LoadMore callback.
        walletListPaymentAdapter = WalletListPaymentAdapter(mContext!!, wallets, this)
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        walletListRecycler.layoutManager = linearLayoutManager
        walletListRecycler.adapter = walletListPaymentAdapter
        walletListPaymentAdapter!!.setDefault()
    }
    companion object {

        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance( param1: Long): PagePaymentMethodDialogFragment {
            val fragment = PagePaymentMethodDialogFragment()
            val args = Bundle()
            args.putLong(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both LoadMore overloads do nothing here.
     */
    override fun loadMore() {
    }

    override fun loadMore(type: Int) {
    }
}
