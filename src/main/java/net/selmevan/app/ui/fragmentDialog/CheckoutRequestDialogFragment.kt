/*
 * Shows a full-screen dialog that asks the server for a settlement on an amount passed in through
 * newInstance, and shows the destination bank account. At setup, getMinimum loads the minimum
 * amount and the wage, subtracts the wage from the passed amount, and enables a button that fills
 * the field with the result. The account comes from the "cart" preference when it is present, or
 * else from getBankList, which caches the first account. A TextWatcher keeps the amount field
 * grouped with thousand separators. sendRequest strips those separators before posting, and a
 * successful post ends in an alert whose confirmation dismisses this dialog.
 */
package net.selmevan.app.ui.fragmentDialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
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

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson

import java.util.ArrayList

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.bank.BankAccountListModel
import net.selmevan.app.models.bank.CardData
import net.selmevan.app.models.settlement.GetMinimumAmountModel
import net.selmevan.app.models.settlement.SettlementModel
import net.selmevan.app.models.settlement.SettlementsNewModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.SharedPreferencesUtil
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class CheckoutRequestDialogFragment : BaseDialogFragment(), AlertErrorDialogFragment.OnFragmentInteractionListener {

    /**
     * Amount read from the arguments in onCreate; getMinimum dereferences it, so the fragment has
     * to be built with newInstance.
     */
    private var param1: Double? = null
    internal lateinit var btnSend: ImageView
    private lateinit var btnBack: ImageView
    private lateinit var edtPrice: EditText
    private lateinit var edtBank: TextView
    private lateinit var textView60: TextView
    private lateinit var textView62: TextView
    private lateinit var viewLoading: View
    private lateinit var mProgressBar: ProgressBar
    private lateinit var txtCardNumberTxt: TextView
    private lateinit var txtCardName: TextView
    private lateinit var edtBankNumber: TextView
    private lateinit var edtShaba: TextView
    private lateinit var msgMinimum: TextView
    private lateinit var btnDiscount: TextView
    private lateinit var constraintLayout21: ConstraintLayout
    /**
     * Amount left after the settlement wage is taken off param1, set only in getMinimum's success
     * branch; the discount button reads it, so that button stays disabled until it is set.
     */
    private var mPrice: Double? = null
    internal var mContext: Context? = null

    internal lateinit var animationView: LottieAnimationView
    private var sharedPreferencesCartUtil: SharedPreferencesUtil? = null
    /**
     * Receives onFragmentInteractionBack from onDestroy, however this dialog goes away.
     */
    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getDouble(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    fun setListener(mListener: OnFragmentInteractionListener) {
        this.mListener = mListener
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for setInit and the network callbacks, which all force-unwrap it, so they rely on
        // the fragment having been attached.
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every findViewById in setInit goes through rootView, so it must be assigned before
        // setInit runs.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        setInit()
        return rootView
    }

    @SuppressLint("DefaultLocale", "SetTextI18n")
    private fun setInit() {
        // Preferences file "cart" holds the cached bank account as JSON under the key "cart".
        sharedPreferencesCartUtil = SharedPreferencesUtil(mContext!!, "cart")

        btnSend = rootView!!.findViewById(R.id.btn_send)
        btnBack = rootView!!.findViewById(R.id.btn_back)
        edtPrice = rootView!!.findViewById(R.id.edt_price)
        edtBank = rootView!!.findViewById(R.id.edt_bank)
        textView60 = rootView!!.findViewById(R.id.textView60)
        textView62 = rootView!!.findViewById(R.id.textView62)
        animationView = rootView!!.findViewById(R.id.animation_view_1)
        txtCardNumberTxt = rootView!!.findViewById(R.id.txt_card_number_txt)
        txtCardName = rootView!!.findViewById(R.id.txt_card_name)
        edtBankNumber = rootView!!.findViewById(R.id.edt_bank_number)
        edtShaba = rootView!!.findViewById(R.id.edt_shaba)
        msgMinimum = rootView!!.findViewById(R.id.msg_minimum)
        btnDiscount = rootView!!.findViewById(R.id.btn_discount)
        constraintLayout21 = rootView!!.findViewById(R.id.constraintLayout21)
        mProgressBar = rootView!!.findViewById(R.id.progressBar)
        viewLoading = rootView!!.findViewById(R.id.view_loading)

        btnBack.setOnClickListener { dismiss() }
        btnSend.setOnClickListener { sendRequest() }
        // Stays disabled until getMinimum has computed mPrice, because the click handler
        // force-unwraps it.
        btnDiscount.isEnabled = false

        // The loading overlay covers the form until getMinimum's callback hides it, on either
        // success or failure.
        viewLoading.visibility = View.VISIBLE
        getMinimum()

        btnDiscount.setOnClickListener {
            // Fills the field with the full amount left after the wage. This setText also passes
            // through the watcher added below, which parses and reformats the text again.
            edtPrice.setText(TextUtils.thousandSeparator(mPrice!!))
            edtPrice.setSelection(ViewUtil.getText(edtPrice).length)
        }

        // An empty cached value means no account is stored yet, so the list is fetched. Otherwise
        // the account in Util.cardData is shown without a request.
        if (sharedPreferencesCartUtil!!.getStringValue("cart", "") == "") {
            getBankList()
        } else {
            setView(Util.cardData)
        }

        edtPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // detached while the text is reformatted, so setText does not re-enter here
                edtPrice!!.removeTextChangedListener(this)

                try {
                    var originalString = s.toString()

                    // Separators from the last pass are removed before parsing, for example
                    // "1,2345" becomes "12345".
                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",".toRegex(), "")
                    }

                    val longval: Long
                    // Empty or non-numeric text throws NumberFormatException here, so the field is
                    // left as typed and only the listener is reattached.
                    longval = originalString.toLong()


                    edtPrice!!.setText(TextUtils.thousandSeparator(longval))
                    // to place the cursor at the end of text
                    edtPrice!!.setSelection(ViewUtil.getText(edtPrice).length)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }

                // Reattached on both paths, including after a parse failure, so later edits are
                // formatted again.
                edtPrice!!.addTextChangedListener(this)
            }
        })





    }

    /**
     * Fills the minimum-amount, wage and checkout messages, and decides whether the discount
     * button can be used.
     */
    private fun getMinimum() {

        mProgressBar.isIndeterminate = true
        mProgressBar.visibility = View.VISIBLE
        viewLoading.visibility = View.VISIBLE

        RetroClass.apiService.getMinimumAmount(Util.token).enqueue(object : Callback<GetMinimumAmountModel> {
            @SuppressLint("DefaultLocale", "SetTextI18n")
            override fun onResponse(call: Call<GetMinimumAmountModel>, response: Response<GetMinimumAmountModel>) {
                if (response.isSuccessful) {
                    val settlementWage = response.body()!!.data!!.settlementWage
                    var messageMinimumAmount = String.format(mContext!!.resources.getString(R.string.msg_minimum_amount), TextUtils.thousandSeparator(response.body()!!.data!!.settlementMinimum!!))
                    textView60.text = messageMinimumAmount
                    messageMinimumAmount = String.format(mContext!!.resources.getString(R.string.msg_settlement_wage), TextUtils.thousandSeparator(settlementWage!!))
                    textView62.text = messageMinimumAmount
                    // Worked example: with param1 500000 and a wage of 5000, mPrice is 495000.
                    // Against a minimum of 100000 the comparison below passes and the button turns
                    // on.
                    mPrice = param1!! - settlementWage

                    messageMinimumAmount = String.format(mContext!!.resources.getString(R.string.msg_checkOut), TextUtils.thousandSeparator(settlementWage), TextUtils.thousandSeparator(mPrice!!))
                    msgMinimum.text = messageMinimumAmount
                    // A zero wage hides the wage line. In the passing branch below it also hides
                    // constraintLayout21.
                    textView62.visibility = if (settlementWage == 0) View.GONE else View.VISIBLE

                    if (mPrice!! >= response.body()!!.data!!.settlementMinimum!!) {
                        constraintLayout21.visibility = if (settlementWage == 0) View.GONE else View.VISIBLE
                        btnDiscount.setBackgroundResource(R.drawable.shape_flat_discount_enable)
                        btnDiscount.setTextColor(Color.parseColor("#FFFFFF"))
                        btnDiscount.isEnabled = true
                    } else {
                        // When the amount after the wage is below the server minimum, the button
                        // is greyed out and disabled, so the field can still be filled only by
                        // typing.
                        constraintLayout21.visibility = View.GONE
                        btnDiscount.setBackgroundResource(R.drawable.shape_flat_discount)
                        btnDiscount.setTextColor(Color.parseColor("#b5b5b5"))
                        btnDiscount.isEnabled = false
                    }

                } else {
                    try {
                        // Error bodies are read as JSON with meta.message_code, and that code is
                        // looked up in Util.laJson for the text to show. A JSONException is only
                        // printed, so no alert appears.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val messageCode = jObjError.getJSONObject("meta").get("message_code").toString()

                        activity?.let { AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(messageCode), "").show(it.supportFragmentManager, "AlertErrorDialogFragment") }


                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
                // The loader is hidden after both the success and the error branch of a response.
                mProgressBar.visibility = View.GONE
                viewLoading.visibility = View.GONE

            }

            override fun onFailure(call: Call<GetMinimumAmountModel>, t: Throwable) {
                Timber.tag("TAG").e("onFailure: ")
                mProgressBar.visibility = View.GONE
                viewLoading.visibility = View.GONE

            }
        })
    }

    /**
     * Nothing happens while the field is empty. Otherwise the send button is swapped for the
     * animation until a response or failure restores it.
     */
    private fun sendRequest() {
        if (ViewUtil.getText(edtPrice) != "") {
            animationView.visibility = View.VISIBLE
            animationView.playAnimation()
            btnSend.visibility = View.GONE

            // Separators are stripped before parsing, so "1,500" is sent as 1500. Text that still
            // does not parse restores the button and returns before any request is made.
            val settlementModel = SettlementModel(ViewUtil.getText(edtPrice).replace(",", "").toLongOrNull() ?: run {
                animationView.visibility = View.GONE
                btnSend.visibility = View.VISIBLE
                return
            })
            RetroClass.apiService.newSettlement(settlementModel, Util.token).enqueue(object : Callback<SettlementsNewModel> {
                override fun onResponse(call: Call<SettlementsNewModel>, response: Response<SettlementsNewModel>) {
                    if (response.isSuccessful) {

                        // The analytics event carries the parsed amount that was actually sent.
                        val params = ArrayList<EventFireBaseModel>()
                        params.add(
                                EventFireBaseModel(
                                        "amount",
                                        settlementModel.amount.toString()
                                )
                        )
                        Util.sendEvent(
                                mContext!!,
                                "settlement_request", params
                        )
                        val adjustEvent = AdTraceEvent("mi26gf")
                        AdTrace.trackEvent(adjustEvent)

                        // The success alert is the only alert in this class that gets this
                        // fragment as its listener, so confirming it reaches onFragmentInteraction
                        // and dismisses the dialog.
                        activity?.let { a -> AlertErrorDialogFragment.newInstance(mContext!!.resources.getString(R.string.msg_notified_page_soon_done), "success").also { it.setListener(this@CheckoutRequestDialogFragment) }.show(a.supportFragmentManager, "AlertErrorDialogFragment") }
                    } else {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val messageCode = jObjError.getJSONObject("meta").get("message_code").toString()


                            // Unlike the other error alerts, this one goes through the child
                            // fragment manager and is shown only while the fragment is still
                            // added.
                            if (isAdded) AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(messageCode), "").show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                    animationView.visibility = View.GONE
                    btnSend.visibility = View.VISIBLE
                }

                override fun onFailure(call: Call<SettlementsNewModel>, t: Throwable) {
                    animationView.visibility = View.GONE
                    btnSend.visibility = View.VISIBLE
                }
            })


        }

    }

    override fun getLayout(): Int = R.layout.fragment_checkout_request_dialog

    override fun onDestroy() {
        // Called before the superclass teardown, on every destruction, whether from the back
        // button or the success alert.
        mListener?.onFragmentInteractionBack()
        super.onDestroy()
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteractionBack()

    }

    /**
     * Fetches the user's accounts. It shows the first one and caches it both in preferences and in
     * Util.cardData, which later openings of this dialog read instead of fetching.
     */
    private fun getBankList() {
        RetroClass.apiService.accountList(Util.token).enqueue(object : Callback<BankAccountListModel> {
            override fun onResponse(call: Call<BankAccountListModel>, response: Response<BankAccountListModel>) {

                if (response.isSuccessful) {
                    // An empty account list returns before anything is shown or cached, so the
                    // next opening fetches again.
                    val firstAccount = response.body()!!.bankAccountData!!.firstOrNull() ?: return
                    setView(firstAccount)

                    val gson = Gson()

                    sharedPreferencesCartUtil!!.putStringValue("cart", gson.toJson(firstAccount))
                    // The JSON just written is read back and parsed into Util.cardData, so the
                    // in-memory copy matches what is stored.
                    val cachedCard = sharedPreferencesCartUtil!!.getStringValue("cart", "")
                    if (cachedCard != "") {
                        Util.cardData = gson.fromJson<CardData>(cachedCard, CardData::class.java)
                    }

                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val messageCode = jObjError.getJSONObject("meta").get("message_code").toString()

                        activity?.let { AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(messageCode), "").show(it.supportFragmentManager, "AlertErrorDialogFragment") }


                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            }

            // Network failures are ignored here, which leaves the bank fields as laid out.
            override fun onFailure(call: Call<BankAccountListModel>, t: Throwable) {}
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setView(cardData: CardData) {
        edtBank.text = cardData.bankName
        // The holder's name and family name are joined with a single space.
        txtCardName.text = String.format("%s %s", cardData.name, cardData.family)
        edtShaba.text = cardData.shebaNumber
    }

    override fun onFragmentInteraction() {
        // Reached after the success alert registered at the send step is confirmed.
        dismiss()

    }


    companion object {

        private const val ARG_PARAM1 = "param1"


        @JvmStatic
        fun newInstance(param1: Double): CheckoutRequestDialogFragment {
            val fragment = CheckoutRequestDialogFragment()
            val args = Bundle()
            args.putDouble(ARG_PARAM1, param1)

            fragment.arguments = args
            return fragment
        }
    }
}
