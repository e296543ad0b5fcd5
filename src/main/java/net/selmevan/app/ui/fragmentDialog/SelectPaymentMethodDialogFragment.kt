/*
 * Shows an invoice's totals and lets the user pay it, either through a payment gateway chosen from
 * a list or from a wallet. The invoice comes in through the fragment arguments, and setInit, run
 * from onCreateView, draws the totals and requests the payment ways for the net amount. The
 * gateway and wallet adapters call back through loadMore to set paymentMode, and the Next button
 * uses that mode to choose between checkoutCart and payInvoiceWithWallet. A discount code is
 * checked by setDiscount, and setViewDiscount stores the result in Util.discountCode and
 * Util.mDiscountData, which the payment calls then read together with Util.mKalabargConfirmModel.
 * Each payment path turns the Next button's loading state back off when its request ends or fails,
 * or through onFragmentInteraction when the error dialog calls back.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.cart.CheckoutModel
import net.selmevan.app.models.ezpay.PayEzpayModel
import net.selmevan.app.models.invoice.InvoiceModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.payDiscount.Data
import net.selmevan.app.models.payDiscount.DiscountModel
import net.selmevan.app.models.payDiscount.InquiryModel
import net.selmevan.app.models.payment.Ipg
import net.selmevan.app.models.payment.PaymentWaysModel
import net.selmevan.app.models.payment.Wallet
import net.selmevan.app.models.wallet.PayWalletModel
import net.selmevan.app.models.wallet.Takhfifan
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.ui.adapters.IpgListPaymentAdapter
import net.selmevan.app.ui.adapters.WalletListPaymentAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Implements LoadMore so the list adapters, which get this fragment as their callback, can report
 * which gateway or wallet was picked. The two dialog listener interfaces let the error dialog
 * reset the Next button and let the national code dialog retry a discount inquiry.
 */
class SelectPaymentMethodDialogFragment : BaseDialogFragment(), LoadMore,
    AlertErrorDialogFragment.OnFragmentInteractionListener,
    NationalCodeAuthenticationDialogFragment.OnFragmentInteractionListener {

    /**
     * Set in onAttach. Resource lookups, currency labels, adapters and analytics calls all
     * dereference it with !!, so none of them may run before the fragment is attached.
     */
    private var mContext: Context? = null
    /**
     * The invoice read from the arguments in onCreate. setInit and the payment calls dereference
     * it with !!, so the fragment has to be built through newInstance.
     */
    private var param1: InvoiceModel? = null
    private var btnBack: ImageView? = null
    private var btnNext: TextView? = null
    private var txtSendAgain: TextView? = null
    private var txtDiscountPrice: TextView? = null
    private var txtTransitPrice: TextView? = null
    private var txtPrice: TextView? = null
    private var txtPriceTotal: TextView? = null
    private var txtCash: TextView? = null
    private var walletListRecycler: RecyclerView? = null
    private var ipgListRecycler: RecyclerView? = null
    /**
     * Starts as an empty list in onCreate and is replaced by the payment-ways response. loadMore
     * checks it before touching walletListPaymentAdapter, because that adapter is only built when
     * the list is non-empty.
     */
    private var walletList: List<Wallet>? = null
    /**
     * Holds the gateway list from the latest payment-ways response.
     */
    private var ipgList: List<Ipg>? = null
    private var animationView: LottieAnimationView? = null
    private var txtRialPayable: TextView? = null
    private var textView6: TextView? = null
    private var textView16: TextView? = null
    private var textView19: TextView? = null
    private var discountLayout: ConstraintLayout? = null
    private var txtDiscountMinimumPrice: TextView? = null
    private var txtDiscountRial: TextView? = null
    /**
     * The invoice's payable amount in the shown unit. It is the base for the displayed totals, for
     * the first payment-ways request and for the wallet balance check when no code is applied.
     */
    private var amountPayableBusiness: Long? = null
    private var discountBusiness: Long? = null
    private var kalabargLayout: ConstraintLayout? = null
    private var txtKalabargPrice: TextView? = null
    private var txtKalabargRial: TextView? = null
    private var btnDiscount: ImageView? = null
    private var btnDiscountCancel: ImageView? = null
    private var edtDiscount: EditText? = null
    private var mProgressBarTitle: ProgressBar? = null
    private var viewLoad: View? = null
    /**
     * 0 means gateway checkout and 1 means wallet payment. setInit sets it to 0 and loadMore
     * overwrites it with whatever the adapters report.
     */
    private var paymentMode: Int? = null
    /**
     * Null until a payment-ways response with at least one wallet arrives.
     */
    private var walletListPaymentAdapter: WalletListPaymentAdapter? = null
    /**
     * Null until the first successful payment-ways response. checkoutCart and loadMore(1)
     * dereference it without a check.
     */
    private var ipgListPaymentAdapter: IpgListPaymentAdapter? = null
    /**
     * These three hold the arguments of the most recent onCreateView call.
     */
    var myInflater: LayoutInflater? = null
    var mySavedInstanceState: Bundle? = null
    var myContainer: ViewGroup? = null
    /**
     * Overwritten by each recycler setup. Each RecyclerView keeps its own instance, so only the
     * last one made stays in this field.
     */
    private var linearLayoutManager: LinearLayoutManager? = null

    override fun getLayout(): Int {
        return R.layout.fragment_select_payment_method_dialog
    }

    /**
     * Reads the invoice before any view exists, so setInit can use it when onCreateView runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = arguments!!.getParcelable(ARG_PARAM1)
        }
        // An empty list rather than null, so the check in loadMore is simply false until wallets
        // arrive.
        walletList = ArrayList()
        setFullScreen(true)
        setToolbar(true)
    }

    /**
     * Keeps the context for the many resource and helper calls that need it later.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Gets the root view from the base class, stores it and the creation arguments, and then binds
     * everything in setInit. setRootView must come first because setInit looks up every view
     * through rootView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setRootView(view!!)
        mySavedInstanceState = savedInstanceState
        myInflater = inflater
        myContainer = container
        setInit()
        return rootView
    }

    /**
     * Binds the views, sets the local totals from the invoice and starts the payment-ways request.
     * The loading overlay shown here is hidden once the payment-ways request ends.
     */
    private fun setInit() {
        btnBack = rootView!!.findViewById(R.id.btn_back)
        btnNext = rootView!!.findViewById(R.id.btn_try_again)
        txtSendAgain = rootView!!.findViewById(R.id.txt_send_again)
        txtDiscountPrice = rootView!!.findViewById(R.id.txt_discount_price)
        txtPrice = rootView!!.findViewById(R.id.txt_price)
        txtCash = rootView!!.findViewById(R.id.txt_cash)
        txtTransitPrice = rootView!!.findViewById(R.id.txt_transit_price)
        txtPriceTotal = rootView!!.findViewById(R.id.txt_price_total)
        textView16 = rootView!!.findViewById(R.id.textView16)
        walletListRecycler = rootView!!.findViewById(R.id.wallet_list_recycler)
        ipgListRecycler = rootView!!.findViewById(R.id.wallet_list_ipg)
        animationView = rootView!!.findViewById(R.id.animation_view_1)
        txtRialPayable = rootView!!.findViewById(R.id.txt_rial_payable)
        textView6 = rootView!!.findViewById(R.id.textView6)
        textView19 = rootView!!.findViewById(R.id.textView19)
        viewLoad = rootView!!.findViewById(R.id.view_load)
        mProgressBarTitle = rootView!!.findViewById(R.id.progressBarTitle)
        discountLayout = rootView!!.findViewById(R.id.discount_layout)
        txtDiscountMinimumPrice = rootView!!.findViewById(R.id.txt_discount_minimum_price)
        txtDiscountRial = rootView!!.findViewById(R.id.txt_discount_rial)
        kalabargLayout = rootView!!.findViewById(R.id.kalabarg_layout)
        txtKalabargPrice = rootView!!.findViewById(R.id.txt_kalabarg_price)
        txtKalabargRial = rootView!!.findViewById(R.id.txt_kalabarg_rial)
        btnDiscount = rootView!!.findViewById(R.id.btn_discount)
        btnDiscountCancel = rootView!!.findViewById(R.id.btn_cancel_discount)
        edtDiscount = rootView!!.findViewById(R.id.edt_discount)
        // The same currency label from Util.getBase goes on every amount caption, including the
        // payable and discount ones.
        txtRialPayable!!.text = Util.getBase(mContext!!)
        textView6!!.text = Util.getBase(mContext!!)
        textView19!!.text = Util.getBase(mContext!!)
        txtDiscountRial!!.text = Util.getBase(mContext!!)
        textView16!!.text = Util.getBase(mContext!!)

        btnBack!!.setOnClickListener { dismiss() }
        txtSendAgain!!.setOnClickListener { dismiss() }

        // The apply button starts disabled and only becomes active once the code field has text.
        btnDiscount!!.isEnabled = false
        edtDiscount!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            // Swaps the apply button between its grey, disabled look and its white, enabled look,
            // depending on whether the field is empty.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (edtDiscount!!.length() == 0) {
                    btnDiscount!!.setBackgroundResource(R.drawable.swipe_btn_card_discount)
                    btnDiscount!!.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#A39D9A"))
                    btnDiscount!!.isEnabled = false
                } else {
                    btnDiscount!!.setBackgroundResource(R.drawable.swipe_btn_card_enable)
                    btnDiscount!!.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                    btnDiscount!!.isEnabled = true
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                // Sets the enabled state again after every edit, so it always matches whether the
                // field holds any text.
                btnDiscount!!.isEnabled = edtDiscount!!.text.length > 0
            }

        })
        // Only a non-empty code is sent. The button stays disabled until setDiscount gets an HTTP
        // response and turns it back on, which stops a second inquiry from going out while one is
        // pending.
        btnDiscount!!.setOnClickListener {
            if (ViewUtil.getText(edtDiscount!!).length > 0) {
                setDiscount()
                btnDiscount!!.isEnabled = false
            }
        }
        // Clearing Util.discountCode is what the payment calls check, so after this they send no
        // code even though Util.mDiscountData still holds the old inquiry. The field is unlocked
        // and showInvoice puts back the totals without the code.
        btnDiscountCancel!!.setOnClickListener {
            Util.discountCode = null
            btnDiscountCancel!!.visibility = View.GONE
            edtDiscount!!.setText("")
            btnDiscount!!.visibility = View.VISIBLE
            edtDiscount!!.isEnabled = true
            showInvoice()
        }

        // The overlay and the title spinner cover the screen until the payment-ways request ends.
        viewLoad!!.visibility = View.VISIBLE
        mProgressBarTitle!!.isIndeterminate = true
        mProgressBarTitle!!.visibility = View.VISIBLE

        // Defaults to gateway checkout, so Next works before the user touches either list.
        paymentMode = 0
        amountPayableBusiness = param1!!.amountPayable
        discountBusiness = param1!!.beforeDiscount!! - param1!!.afterDiscount!!

        // The discount row shows the invoice's own discount text and is hidden only when that text
        // is empty.
        discountLayout!!.visibility = if (param1!!.discount != "") View.VISIBLE else View.GONE
        txtDiscountMinimumPrice!!.text = param1!!.discount!!

        txtDiscountPrice!!.text =
            net.selmevan.app.tools.TextUtils.thousandSeparator(param1!!.beforeDiscount!!)

        // With a voucher model present, its credit is shown and taken off both totals. Example:
        // payable 500,000 with credit 200,000 shows 300,000 in both places.
        kalabargLayout!!.visibility = if (Util.mKalabargConfirmModel != null) View.VISIBLE else View.GONE
        if (Util.mKalabargConfirmModel != null) {
            txtKalabargPrice!!.text = net.selmevan.app.tools.TextUtils.thousandSeparator(Util.mKalabargConfirmModel!!.creditAmount!!)
            txtKalabargRial!!.text = Util.getBase(mContext!!)
            txtPrice!!.text = net.selmevan.app.tools.TextUtils.thousandSeparator(amountPayableBusiness!! - Util.mKalabargConfirmModel!!.creditAmount!!)
            txtPriceTotal!!.text = net.selmevan.app.tools.TextUtils.thousandSeparator(amountPayableBusiness!! - Util.mKalabargConfirmModel!!.creditAmount!!)
        } else {
            txtPrice!!.text = net.selmevan.app.tools.TextUtils.thousandSeparator(amountPayableBusiness!!)
            txtPriceTotal!!.text = net.selmevan.app.tools.TextUtils.thousandSeparator(amountPayableBusiness!!)
        }

        // Shipping is free once the invoice's afterDiscount reaches freeShippingAfter. Otherwise
        // shippingCost is divided by 10 when Util.currency is not 0. Example: 50,000 then shows as
        // 5,000.
        txtTransitPrice!!.text =
            if (param1!!.afterDiscount!! >= param1!!.freeShippingAfter!!)
                mContext!!.resources.getString(R.string.msg_free)
            else
                net.selmevan.app.tools.TextUtils.thousandSeparator(param1!!.shippingCost!! / if (Util.currency == 0) 1 else 10)

        // INVISIBLE rather than GONE, so the layout keeps its place when shipping is free.
        txtRialPayable!!.visibility =
            if (param1!!.afterDiscount!! >= param1!!.freeShippingAfter!!)
                View.INVISIBLE
            else
                View.VISIBLE

        // paymentMode is never null here, because setInit sets it and loadMore only assigns an
        // Int. So each tap starts the animation and disables the button until the chosen payment
        // path resets it.
        btnNext!!.setOnClickListener {
            if (paymentMode != null) {
                animationView!!.visibility = View.VISIBLE
                btnNext!!.text = ""
                animationView!!.playAnimation()
                btnNext!!.isEnabled = false
            }
            // Analytics for a used code are sent before the payment request, whichever payment
            // mode is chosen.
            if (Util.discountCode != null) {
                val list = ArrayList<EventFireBaseModel>()
                list.add(
                    EventFireBaseModel(
                        "discount_code",
                        Util.discountCode
                    )
                )
                Util.sendEvent(mContext!!, "add_discount_use", list)
                var adtevent = AdTraceEvent("kvd14e")
                AdTrace.trackEvent(adtevent)

                adtevent = AdTraceEvent("j5ldzf")
                AdTrace.trackEvent(adtevent)
            }
            // Any mode other than 0 or 1 starts no request.
            when (paymentMode) {
                0 -> {
                    checkoutCart()
                }
                1 -> {
                    payInvoiceWithWallet()
                }
            }
        }
        // The first payment-ways request uses the invoice payable less any credit, the same figure
        // shown in the totals.
        getPaymentWays(lessCredit(amountPayableBusiness!!))
    }

    /** [amount], in the shown unit, less the voucher's credit if one is applied. */
    private fun lessCredit(amount: Long): Long =
        if (Util.mKalabargConfirmModel != null) amount - Util.mKalabargConfirmModel!!.creditAmount!! else amount

    /**
     * Redraws the invoice's own totals the same way setInit does. The discount row goes back to
     * the invoice's discount text, replacing the combined figure that setViewDiscount wrote there.
     */
    private fun showInvoice() {
        discountLayout!!.visibility = if (param1!!.discount != "") View.VISIBLE else View.GONE
        txtDiscountMinimumPrice!!.text = param1!!.discount!!

        if (Util.mKalabargConfirmModel != null) {
            txtKalabargPrice!!.text =
                net.selmevan.app.tools.TextUtils.thousandSeparator(Util.mKalabargConfirmModel!!.creditAmount!!)
            txtKalabargRial!!.text = Util.getBase(mContext!!)
            txtPrice!!.text =
                net.selmevan.app.tools.TextUtils.thousandSeparator(amountPayableBusiness!! - Util.mKalabargConfirmModel!!.creditAmount!!)
            txtPriceTotal!!.text =
                net.selmevan.app.tools.TextUtils.thousandSeparator(amountPayableBusiness!! - Util.mKalabargConfirmModel!!.creditAmount!!)
        } else {
            txtPrice!!.text =
                net.selmevan.app.tools.TextUtils.thousandSeparator(amountPayableBusiness!!)
            txtPriceTotal!!.text =
                net.selmevan.app.tools.TextUtils.thousandSeparator(amountPayableBusiness!!)
        }

    }

    /**
     * Sends the payable amount scaled to the server's unit as a string, along with the typed code
     * and the page id. Example: 300,000 with currency not 0 is sent as "3000000". A success goes
     * to setViewDiscount. Status 428 asks the user to verify ownership through the national code
     * dialog, and any other error shows the text that Util.laJson gives for the server's
     * message_code.
     */
    private fun setDiscount() {
        val inquiryModel = InquiryModel(
            (param1!!.amountPayable!! * if (Util.currency == 0) 1 else 10).toString(),
            ViewUtil.getText(edtDiscount!!),
            0,
            param1!!.pageId
        )
        val call = RetroClass.apiService.inquiryDiscountCode(inquiryModel, Util.token)
        call.enqueue(object : Callback<DiscountModel> {

            override fun onResponse(
                call: Call<DiscountModel>,
                response: Response<DiscountModel>
            ) {
                if (response.isSuccessful) {
                    val data = response.body()!!.data
                    setViewDiscount(data!!)
                } else {
                    if (response.code() == 428) {
                        try {
                            val jObjError =
                                JSONObject(response.errorBody()!!.string())
                            val meta = jObjError.getJSONObject("meta")
                            // The value is thrown away. A missing key still throws JSONException,
                            // and then no confirm dialog is shown.
                            meta.get("message_code").toString()
                            PresentationTools.showConfirm(
                                mContext!!,
                                childFragmentManager,
                                mContext!!.resources.getString(R.string.msg_use_discount_code_verify_sim_card),
                                mContext!!.resources.getString(R.string.btn_verification_ownership)
                            ) {
                                val dialogFragment = NationalCodeAuthenticationDialogFragment()
                                // This class implements onNationalCodeInteraction, which sends the
                                // inquiry again once the verification is done.
                                dialogFragment.setListener(this@SelectPaymentMethodDialogFragment)
                                dialogFragment.show(
                                    requireActivity().supportFragmentManager,
                                    "NationalCodeAuthenticationDialogFragment"
                                )
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            val jObjError =
                                JSONObject(response.errorBody()!!.string())
                            val meta = jObjError.getJSONObject("meta")
                            val messageCode = meta.get("message_code").toString()
                            // JSONObject.getString throws JSONException for an unknown message
                            // code, and the catch below then skips the dialog.
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(
                                messageCode
                            ), "")!!
                                .show(
                                    requireActivity().supportFragmentManager,
                                    "AlertErrorDialogFragment"
                                )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
                // Runs after every HTTP response, success or error, so the user can try another
                // code.
                btnDiscount!!.setEnabled(true)
            }

            override fun onFailure(call: Call<DiscountModel>, t: Throwable) {

            }
        })
    }

    /**
     * Stores the accepted code and its data in Util, where both wallet payment paths read them,
     * and the gateway checkout reads the code. It then locks the field and shows the discounted
     * amount divided back to the shown unit. Example: afterDiscount 2,700,000 with currency not 0
     * shows 270,000.
     */
    private fun setViewDiscount(data: Data) {
        Util.discountCode = ViewUtil.getText(edtDiscount!!)
        Util.mDiscountData = data
        val list = ArrayList<EventFireBaseModel>()
        // The analytics value is the percent with a "%" prefix, or the fixed amount with thousand
        // separators.
        val discount = if (data.isPercent!!)
            ("%" + data.discount)
        else
            ("" + net.selmevan.app.tools.TextUtils.thousandSeparator(data.discount!!.toInt()))
        list.add(
            EventFireBaseModel(
                "discount_code",
                discount
            )
        )
        Util.sendEvent(mContext!!, "add_discount", list)
        // INVISIBLE keeps the space where the cancel button now appears.
        btnDiscount!!.visibility = View.INVISIBLE
        btnDiscountCancel!!.visibility = View.VISIBLE
        edtDiscount!!.isEnabled = false
        edtDiscount!!.isClickable = false

        discountLayout!!.visibility = View.VISIBLE
        txtPrice!!.text =
            net.selmevan.app.tools.TextUtils.thousandSeparator(data.afterDiscount!! / if (Util.currency == 0) 1 else 10)
        txtPriceTotal!!.text =
            net.selmevan.app.tools.TextUtils.thousandSeparator(data.afterDiscount!! / if (Util.currency == 0) 1 else 10)

        // Adds the server discount to the invoice's own discount. The invoice discount has its
        // commas removed and is scaled to the server's unit before the sum, and the total is
        // divided back for display. Example: 20,000 plus "1,500" with currency not 0 gives 20,000
        // + 15,000 = 35,000, shown as 3,500. A percent discount is counted as the amount it took
        // off the sent payable.
        val discountAll =
            (if (data.isPercent!!) param1!!.amountPayable!! * (if (Util.currency == 0) 1 else 10) - data.afterDiscount!! else data.discount!!.toLong()) + if (param1!!.discount != "") param1!!.discount!!.replace(
                ",",
                ""
            ).toLong() * if (Util.currency == 0) 1 else 10 else 0L
        txtDiscountMinimumPrice!!.text =
            net.selmevan.app.tools.TextUtils.thousandSeparator(discountAll / if (Util.currency == 0) 1 else 10)

        // The payment ways are requested again with the discounted amount, divided back to the
        // display unit and less any credit, like the first request.
        val afterDiscount = data.afterDiscount!! / if (Util.currency == 0) 1 else 10
        getPaymentWays(lessCredit(afterDiscount))
    }

    /**
     * Fetches the gateways and wallets allowed for the given amount. The gateway list is rebuilt
     * from every successful response, and the wallet list is hidden when the response has no
     * wallets or an empty list. Error bodies are shown through Util.laJson in the same way as in
     * the other calls.
     */
    private fun getPaymentWays(afterDiscount: Long) {
        val call = RetroClass.apiService.paymentWays(afterDiscount, Util.token)
        call.enqueue(object : Callback<PaymentWaysModel> {

            override fun onResponse(
                call: Call<PaymentWaysModel>,
                response: Response<PaymentWaysModel>
            ) {
                if (response.isSuccessful) {
                    ipgList = response.body()!!.data!!.ipg
                    setIpgRecycler(response.body()!!.data!!.ipg!!)
                    walletList = response.body()!!.data!!.wallet
                    // A null or empty wallet list leaves walletListPaymentAdapter as it was, which
                    // is why loadMore checks walletList first.
                    if (walletList == null || walletList!!.isEmpty()) {
                        walletListRecycler!!.visibility = View.GONE
                    } else {
                        walletListRecycler!!.visibility = View.VISIBLE
                        setWalletRecycler(response.body()!!.data!!.wallet!!)
                    }
                } else {
                    try {
                        val jObjError =
                            JSONObject(response.errorBody()!!.string())
                        val meta = jObjError.getJSONObject("meta")
                        val messageCode = meta.get("message_code").toString()
                        AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(
                            messageCode
                        ), "")!!
                            .show(
                                childFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // The title spinner and the loading overlay are hidden whether the request
                // succeeds or fails.
                mProgressBarTitle!!.visibility = View.GONE
                viewLoad!!.visibility = View.GONE
            }

            // A network failure only clears the loading state. No error is shown and the lists
            // stay as they were.
            override fun onFailure(call: Call<PaymentWaysModel>, t: Throwable) {
                mProgressBarTitle!!.visibility = View.GONE
                viewLoad!!.visibility = View.GONE
                Timber.tag("TAG").e("onFailure: ")
            }
        })
    }

    /**
     * Pays through the selected gateway. The gateway id is mapped to the name the server expects,
     * analytics are sent, and the voucher or plain checkout endpoint is called. A web payment URL
     * in the response is then opened outside the app.
     */
    private fun checkoutCart() {
        val data = ipgListPaymentAdapter!!.getItem()
        // Ids 1 to 3 have names. Any other id sends an empty gateway name.
        val typeIpg = when (data!!.id) {
            1 -> "fanava"
            2 -> "vandar"
            3 -> "ezpay"
            else -> ""
        }
        val list = ArrayList<EventFireBaseModel>()
        list.add(
            EventFireBaseModel(
                "ipg_name",
                typeIpg
            )
        )
        Util.sendEvent(mContext!!, "ipg", list)
        var adtevent = AdTraceEvent("bzkf53")
        AdTrace.trackEvent(adtevent)

        adtevent = AdTraceEvent("p9hcwo")
        AdTrace.trackEvent(adtevent)

        // Both endpoints take the same page, gateway, code and tracking fields, with null values
        // sent as empty strings. The voucher variant adds the voucher id and its otp.
        val call: Call<CheckoutModel> = if (Util.mKalabargConfirmModel != null)
            RetroClass.apiService.checkoutKalabargCart(
                param1!!.pageId,
                typeIpg,
                Util.discountCode ?: "",
                Util.utm_source ?: "",
                Util.utm_medium ?: "",
                Util.utm_campaign ?: "",
                Util.utm_content ?: "",
                Util.tatoken ?: "",
                Util.mKalabargConfirmModel!!.kalabargId,
                Util.mKalabargConfirmModel!!.otp ?: "",
                Util.token
            ) else RetroClass.apiService.checkoutCart(
            param1!!.pageId,
            typeIpg,
            Util.discountCode ?: "",
            Util.utm_source ?: "",
            Util.utm_medium ?: "",
            Util.utm_campaign ?: "",
            Util.utm_content ?: "",
            Util.tatoken ?: "",
            Util.token
        )
        call.enqueue(object : Callback<CheckoutModel> {

            override fun onResponse(
                call: Call<CheckoutModel>,
                response: Response<CheckoutModel>
            ) {
                if (response.isSuccessful) {
                    // Set on every successful response, even when the URL is rejected below.
                    Util.intentView = true
                    if (response.body()!!.checkoutData!!
                            .paymentUrl!!.startsWith("http://")
                        || response.body()!!.checkoutData!!
                            .paymentUrl!!.startsWith("https://")
                    ) {
                        // The current activity is finished and the URL is then started from it as
                        // ACTION_VIEW. FLAG_ACTIVITY_NEW_TASK puts the opened app in its own task.
                        // With no activity, nothing opens.
                        if (baseActivity != null) {
                            baseActivity!!.finish()
                            val i = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(response.body()!!.checkoutData!!.paymentUrl)
                            )
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            baseActivity!!.startActivity(i)
                        }
                    } else {
                        AlertErrorDialogFragment.newInstance(
                            mContext!!.resources.getString(
                                R.string.err_port_closed
                            ),
                            ""
                        )
                            ?.show(
                                childFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                    }
                } else {
                    try {
                        val jObjError =
                            JSONObject(response.errorBody()!!.string())
                        val meta = jObjError.getJSONObject("meta")
                        val messageCode = meta.get("message_code").toString()
                        AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(
                            messageCode
                        ), "")!!
                            .show(
                                childFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // The Next button comes back after any HTTP response, including the success that
                // opened the payment page.
                animationView!!.visibility = View.GONE
                btnNext!!.text = mContext!!.resources.getString(R.string.btn_confirm_and_pay)
                btnNext!!.isEnabled = true
            }

            override fun onFailure(call: Call<CheckoutModel>, t: Throwable) {
                animationView!!.visibility = View.GONE
                btnNext!!.text = mContext!!.resources.getString(R.string.btn_confirm_and_pay)
                btnNext!!.isEnabled = true
            }
        })
    }

    /**
     * The selected wallet must cover the net amount, which is the payable amount (the discounted
     * amount when a code is applied) less any credit.
     * Example: a usable balance of 300,000 covers 500,000 minus 200,000 of credit, but 299,999
     * does not.
     */
    private fun payInvoiceWithWallet() {
        // The wallet currently selected in the wallet adapter.
        val data = walletListPaymentAdapter!!.item
        val amountDue = if (Util.discountCode != null)
            Util.mDiscountData.afterDiscount!! / if (Util.currency == 0) 1 else 10
        else
            amountPayableBusiness!!
        if (data!!.usableBalance!! >= lessCredit(amountDue)) {
            val list = ArrayList<EventFireBaseModel>()
            list.add(
                EventFireBaseModel(
                    "wallet_id",
                    data.id.toString()
                )
            )
            Util.sendEvent(mContext!!, "wallet", list)
            val adtevent = AdTraceEvent("czb8xg")
            AdTrace.trackEvent(adtevent)

            // Wallets of type "ezpay_wallet" are paid through their own endpoint, which takes no
            // wallet id and no tracking data.
            if (data.type == "ezpay_wallet") {
                payInvoiceWithEzpayWallet()
            } else {
                val takhfifan = Takhfifan()
                // The tracking fields are copied only when utm_source is set. Otherwise the
                // Takhfifan object is sent as newly built.
                if (Util.utm_source != null) {
                    takhfifan.utmMedium = Util.utm_medium
                    takhfifan.utmCampaign = Util.utm_campaign
                    takhfifan.utmContent = Util.utm_content
                    takhfifan.utmSource = Util.utm_source
                    takhfifan.tatoken = Util.tatoken
                }

                // Picks one of four request shapes depending on whether a code and a voucher are
                // present. In the voucher-only case, null is passed for the code so the voucher id
                // and otp keep their argument positions.
                val call = RetroClass.apiService.payInvoiceWithWallet(
                    if ((Util.discountCode != null) && (Util.mKalabargConfirmModel != null))
                        PayWalletModel(
                            param1!!.id,
                            data.id,
                            takhfifan,
                            Util.discountCode,
                            Util.mKalabargConfirmModel!!.kalabargId,
                            Util.mKalabargConfirmModel!!.otp
                        )
                    else if ((Util.discountCode != null) && (Util.mKalabargConfirmModel == null))
                        PayWalletModel(
                            param1!!.id,
                            data.id,
                            takhfifan,
                            Util.discountCode
                        )
                    else if ((Util.discountCode == null) && (Util.mKalabargConfirmModel != null))
                        PayWalletModel(
                            param1!!.id,
                            data.id,
                            takhfifan,
                            null,
                            Util.mKalabargConfirmModel!!.kalabargId,
                            Util.mKalabargConfirmModel!!.otp
                        )
                    else
                        PayWalletModel(
                            param1!!.id,
                            data.id,
                            takhfifan
                        ),
                    Util.token
                )
                call.enqueue(object : Callback<SuccessModel> {

                    override fun onResponse(
                        call: Call<SuccessModel>,
                        response: Response<SuccessModel>
                    ) {
                        if (response.isSuccessful) {
                            // On success the purchase details dialog opens for this invoice id,
                            // with the flags given here.
                            DetailsMyBuyDialogFragment.newInstance(
                                param1!!.id!!,
                                true,
                                true,
                                false,
                                true
                            )!!
                                .show(
                                    childFragmentManager,
                                    "DetailsMyBuyDialogFragment"
                                )
                        } else {
                            try {
                                val jObjError =
                                    JSONObject(response.errorBody()!!.string())
                                val meta = jObjError.getJSONObject("meta")
                                val messageCode = meta.get("message_code").toString()
                                AlertErrorDialogFragment.newInstance(
                                    Util.laJson!!.getString(
                                        messageCode
                                    ), ""
                                )
                                    ?.show(childFragmentManager, "AlertErrorDialogFragment")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        animationView!!.visibility = View.GONE
                        btnNext!!.text =
                            mContext!!.resources.getString(R.string.btn_confirm_and_pay)
                        btnNext!!.isEnabled = true
                    }

                    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                        animationView!!.visibility = View.GONE
                        btnNext!!.text =
                            mContext!!.resources.getString(R.string.btn_confirm_and_pay)
                        btnNext!!.isEnabled = true
                    }
                })
            }
        } else {
            // When the balance is short, this fragment is the dialog's listener, and
            // onFragmentInteraction then turns the Next button back on after the tap disabled it.
            val errMessage = mContext!!.resources.getString(
                R.string.err_buy_with_wallet_charge_wallet
            )
            val dialog = AlertErrorDialogFragment.newInstance(
                errMessage,
                ""
            )
            dialog!!.setListener(this@SelectPaymentMethodDialogFragment)
            dialog.show(childFragmentManager, "AlertErrorDialogFragment")
        }
    }

    /**
     * Pays the invoice from an ezpay wallet. The request uses the same four-way choice of code and
     * voucher fields as the wallet payment, but carries only the invoice id. The result handling
     * and the reset of the Next button match payInvoiceWithWallet.
     */
    private fun payInvoiceWithEzpayWallet() {
        val call = RetroClass.apiService.payEzpayInvoice(
            if ((Util.discountCode != null) && (Util.mKalabargConfirmModel != null))
                PayEzpayModel(
                    param1!!.id,
                    Util.discountCode,
                    Util.mKalabargConfirmModel!!.kalabargId,
                    Util.mKalabargConfirmModel!!.otp
                )
            else if ((Util.discountCode != null) && (Util.mKalabargConfirmModel == null))
                PayEzpayModel(
                    param1!!.id,
                    Util.discountCode
                )
            else if ((Util.discountCode == null) && (Util.mKalabargConfirmModel != null))
                PayEzpayModel(
                    param1!!.id,
                    null,
                    Util.mKalabargConfirmModel!!.kalabargId,
                    Util.mKalabargConfirmModel!!.otp
                )
            else
                PayEzpayModel(
                    param1!!.id
                ),
            Util.token
        )
        call.enqueue(object : Callback<SuccessModel> {

            override fun onResponse(
                call: Call<SuccessModel>,
                response: Response<SuccessModel>
            ) {
                if (response.isSuccessful) {
                    DetailsMyBuyDialogFragment.newInstance(
                        param1!!.id!!,
                        true,
                        true,
                        false,
                        true
                    )!!
                        .show(
                            childFragmentManager,
                            "DetailsMyBuyDialogFragment"
                        )
                } else {
                    try {
                        val jObjError =
                            JSONObject(response.errorBody()!!.string())
                        val meta = jObjError.getJSONObject("meta")
                        val messageCode = meta.get("message_code").toString()
                        AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(
                            messageCode
                        ), "")!!
                            .show(
                                childFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                animationView!!.visibility = View.GONE
                btnNext!!.text = mContext!!.resources.getString(R.string.btn_confirm_and_pay)
                btnNext!!.isEnabled = true
            }

            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                animationView!!.visibility = View.GONE
                btnNext!!.text = mContext!!.resources.getString(R.string.btn_confirm_and_pay)
                btnNext!!.isEnabled = true
            }
        })
    }

    /**
     * Each response builds a fresh adapter and layout manager, so a later payment-ways request
     * replaces the earlier gateway list. The adapter gets this fragment as its LoadMore callback.
     */
    private fun setIpgRecycler(ipg: List<Ipg>) {
        ipgListPaymentAdapter = IpgListPaymentAdapter(
            mContext!!,
            ipg, this
        )
        linearLayoutManager = LinearLayoutManager(mContext!!, RecyclerView.VERTICAL, false)
        ipgListRecycler!!.layoutManager = linearLayoutManager
        ipgListRecycler!!.adapter = ipgListPaymentAdapter
        ipgListPaymentAdapter!!.setItem()
    }

    /**
     * Builds the wallet list the same way and also hides the loading overlay, which the
     * payment-ways callback hides again afterwards.
     */
    private fun setWalletRecycler(data: List<Wallet>) {
        walletListPaymentAdapter = WalletListPaymentAdapter(
            mContext!!,
            data, this
        )
        linearLayoutManager = LinearLayoutManager(mContext!!, RecyclerView.VERTICAL, false)
        walletListRecycler!!.layoutManager = linearLayoutManager
        walletListRecycler!!.adapter = walletListPaymentAdapter
        viewLoad!!.visibility = View.GONE
    }

    /**
     * Called by the adapters when the user picks an item. It styles the Next button, stores the
     * mode and unchecks the other list, so only one payment way stays selected.
     */
    override fun loadMore(type: Int) {
        btnNext!!.setBackgroundResource(R.drawable.swipe_btn_cart)
        paymentMode = type
        when (type) {
            0 -> { //Ipg
                // The wallet adapter exists only when wallets were returned, so it is touched only
                // when walletList is non-empty.
                if (walletList != null && !walletList!!.isEmpty())
                    walletListPaymentAdapter!!.unChecked()
            }
            1 -> { //Wallet
                // Assumes the gateway adapter was built, which happens on any successful
                // payment-ways response that reached the wallet list.
                ipgListPaymentAdapter!!.unChecked()
            }
        }
    }

    /**
     * The overload without arguments does nothing here.
     */
    override fun loadMore() {
    }

    /**
     * Called back from the wallet balance error dialog. It stops the animation and brings the Next
     * button back.
     */
    override fun onFragmentInteraction() {
        animationView!!.visibility = View.GONE
        btnNext!!.text = mContext!!.resources.getString(R.string.btn_confirm_and_pay)
        btnNext!!.isEnabled = true
    }

    /**
     * Runs after the national code dialog reports back, and sends the same code again when the
     * field still has text.
     */
    override fun onNationalCodeInteraction() {
        if (ViewUtil.getText(edtDiscount!!).length > 0) {
            setDiscount()
            btnDiscount!!.isEnabled = true
        }
    }

    /**
     * newInstance stores the invoice in the arguments under ARG_PARAM1. onCreate reads it back
     * from there, so it is also available when the framework recreates the fragment.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        @JvmStatic
        fun newInstance(param1: InvoiceModel): SelectPaymentMethodDialogFragment {
            val fragment = SelectPaymentMethodDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
