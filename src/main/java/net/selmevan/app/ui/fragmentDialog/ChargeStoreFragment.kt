/*
 * Collects an amount in a full-screen dialog and posts it as a charge tied to Util.pageId. On
 * success it notifies its listener and closes. The Next button drives the flow: it locks the
 * button and sends the charge. A 400 reply shows an alert whose callback, onFragmentInteraction,
 * unlocks the button. When paramCharge is true, that callback also fetches the wallet list and
 * starts a payment for the first wallet with the same amount. chargeWallet opens the returned
 * payment URL and finishes the host activity, while a TextWatcher keeps the field grouped with
 * separators and preset cards fill in fixed amounts.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.autoCollectPost.StoreChargeModel
import net.selmevan.app.models.cart.CheckoutModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.wallet.ChargeWalletModel
import net.selmevan.app.models.wallet.Datum
import net.selmevan.app.models.wallet.WalletListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.tools.interfaces.LoadMore

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A simple [Fragment] subclass.
 * Use the [ChargeStoreFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ChargeStoreFragment : BaseDialogFragment(),
    LoadMore, View.OnClickListener,
    AlertErrorDialogFragment.OnFragmentInteractionListener {
    private var param1: Int? = null
    /**
     * Set from arguments in onCreate and used only for the price label in setInit. Bundle.getLong
     * gives 0 when the key is absent, so it stays null only when there are no arguments at all.
     */
    private var param2: Long? = null
    var mContext: Context? = null
    /**
     * Optional; it is called only after a successful store charge, just before the dialog
     * dismisses itself.
     */
    var mListener: OnFragmentInteractionListener? = null
    private lateinit var btnBack: ImageView
    private lateinit var btnChargeCode: ImageView
    lateinit var btnNext: TextView
    private lateinit var edtName: TextView
    lateinit var edtAmount: EditText
    /**
     * Tells the shared alert callback which alert fired it. It is true after a 400 reply, so the
     * callback goes on to charge the wallet, and false after the empty-amount alert, so it only
     * unlocks the button. It is null until the first alert, and onFragmentInteraction reads it
     * with !!.
     */
    var paramCharge: Boolean? = null
    lateinit var animationView: LottieAnimationView
    private lateinit var cardCash50000: LinearLayout
    private lateinit var cardCash100000: LinearLayout
    private lateinit var cardCash150000: LinearLayout
    private lateinit var cardCash200000: LinearLayout
    /**
     * Arguments are copied into fields here, before onCreateView runs setInit, which reads param2
     * for the label.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
            param2 = it.getLong(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    fun setListener(mListener: OnFragmentInteractionListener) {
        this.mListener = mListener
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
        // The base view is stored before setInit runs, because every findViewById there reads
        // rootView, and the !! throws if the base class returned null.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        setInit()
        return rootView!!
    }

    private fun setInit() {
        btnBack = rootView!!.findViewById(R.id.btn_back)
        btnChargeCode = rootView!!.findViewById(R.id.btn_charge_code)
        btnNext = rootView!!.findViewById(R.id.btn_try_again)
        edtName = rootView!!.findViewById(R.id.edt_name)
        edtAmount = rootView!!.findViewById(R.id.edt_amount)
        animationView = rootView!!.findViewById(R.id.animation_view_1)
        cardCash50000 = rootView!!.findViewById(R.id.card_cash_50000)
        cardCash100000 = rootView!!.findViewById(R.id.card_cash_100000)
        cardCash150000 = rootView!!.findViewById(R.id.card_cash_150000)
        cardCash200000 = rootView!!.findViewById(R.id.card_cash_200000)
        cardCash50000.setOnClickListener(this)
        cardCash100000.setOnClickListener(this)
        cardCash150000.setOnClickListener(this)
        cardCash200000.setOnClickListener(this)
        btnBack.setOnClickListener {
            dismiss()
        }
        btnChargeCode.setOnClickListener {
            // Shown on childFragmentManager, so the code dialog is tied to this one rather than to
            // the activity.
            ChargeCodeWalletFragment().show(childFragmentManager, "ChargeCodeWalletFragment")
        }

        // Shows the loading animation and disables the button before any request, so a second tap
        // cannot send a second charge. Every path that ends the request must restore it; the
        // success path dismisses instead.
        btnNext.setOnClickListener {
            animationView.visibility = View.VISIBLE
            btnNext.text = ""
            animationView.playAnimation()
            btnNext.isEnabled = false
            // An empty field skips the request and shows an alert instead. Only the empty string
            // is caught here; text that is not numeric makes toDouble() throw.
            if (ViewUtil.getText(edtAmount) != "") {
                // Commas are stripped and the text goes through Double to Long: "1,250,000"
                // becomes 1250000.0 and then 1250000, while "12.7" is cut to 12.
                val amount =
                    java.lang.Long.valueOf(ViewUtil.getText(edtAmount).replace(",", "").toDouble().toLong())
                val cardNumberModel = StoreChargeModel(amount, Util.pageId)
                RetroClass.getApiService().charge(cardNumberModel, Util.token)
                    .enqueue(object : Callback<SuccessModel> {
                        override fun onResponse(
                            call: Call<SuccessModel>,
                            response: Response<SuccessModel>
                        ) {
                            // On success the button is not restored, since the dialog dismisses
                            // right after the listener is told.
                            if (response.isSuccessful) {
                                if (mListener != null) {
                                    mListener!!.onFragmentChangeInteraction()
                                }
                                dismiss()
                            } else {
                                // In this branch the button stays locked and the animation keeps
                                // playing. They are reset only when the alert's callback reaches
                                // onFragmentInteraction. The alert goes on the activity's fragment
                                // manager, not the child one.
                                if (response.code() == 400) {
                                    // the rial wallet must be charged first; the dialog's callback then charges it
                                    paramCharge=true
                                    val bottomSheetFragment = AlertErrorDialogFragment.newInstance(
                                        "ابتدا باید کیف پول ریالی خود را شارژ نمایید و سپس اقدام به شارژ کیف پول تبلیغات خود نمایید",
                                        ""
                                    )
                                    bottomSheetFragment.setListener(this@ChargeStoreFragment)
                                    if (isAdded) bottomSheetFragment.show(
                                        requireActivity().supportFragmentManager,
                                        "RequestTradingAccountDialogFragment"
                                    )
                                } else {
                                    // For other error codes, meta.message_code from the error body
                                    // is looked up in Util.laJson to get the text shown. A body
                                    // that is not JSON, or a code missing from laJson, raises
                                    // JSONException, which is only printed, so no alert appears.
                                    try {
                                        val jObjError =
                                            JSONObject(response.errorBody()!!.string()).getJSONObject(
                                                "meta"
                                            )
                                        val code = jObjError.get("message_code").toString()
                                        val erorr =
                                            Util.laJson!!.getString(code)
                                        val nameFragment =
                                            AlertErrorDialogFragment.newInstance(erorr, "")
                                        if (isAdded) nameFragment.show(
                                            childFragmentManager,
                                            "AlertErrorDialogFragment"
                                        )
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                    // This reset sits after the try/catch, so the button unlocks
                                    // whether or not the error text could be shown.
                                    animationView.visibility = View.GONE
                                    btnNext.text = mContext!!.resources.getString(R.string.btn_credit)
                                    btnNext.isEnabled = true
                                }
                            }
                        }

                        // Transport or conversion failures unlock the button first. They then show
                        // the throwable's message, or an empty message when it has none.
                        override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                            animationView.visibility = View.GONE
                            btnNext.text = mContext!!.resources.getString(R.string.btn_credit)
                            btnNext.isEnabled = true
                            if (isAdded) AlertErrorDialogFragment.newInstance(t.localizedMessage ?: "", "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        }
                    })
            } else {
                // The alert below uses this fragment as its listener, so closing it comes back to
                // onFragmentInteraction, which then only unlocks the button.
                paramCharge=false
                val bottomSheetFragment =
                    AlertErrorDialogFragment.newInstance(mContext!!.resources.getString(R.string.err_your_amount),"")
                bottomSheetFragment.setListener(this)
                bottomSheetFragment.show(
                    requireActivity().supportFragmentManager,
                    "AlertErrorDialogFragment"
                )
            }
        }
        // The default amount from newInstance is grouped by TextUtils.thousandSeparator and placed
        // into the title_rial_price format string.
        if (param2 != null) {
            val pr = mContext!!.resources.getString(R.string.title_rial_price)
            edtName.text = String.format(pr, TextUtils.thousandSeparator(param2!!))
        }

        // Reformats the field after each edit so the digits stay grouped. The Next handler and
        // chargeWallet therefore always strip commas before parsing.
        edtAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // setText below would fire this watcher again, so it detaches itself first and
                // reattaches after.
                edtAmount.removeTextChangedListener(this)
                try {
                    var originalString = p0.toString()
                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",".toRegex(), "")
                    }
                    // For example, "12,3456" loses its commas to give 123456, which is then
                    // regrouped. Empty text, non-digits or more digits than a Long holds throw
                    // NumberFormatException, which is caught and leaves the text as typed.
                    val longval = originalString.toLong()
                    edtAmount.setText(TextUtils.thousandSeparator(longval))
                    // setText moves the caret, so it is put back at the end of the new text.
                    edtAmount.setSelection(ViewUtil.getText(edtAmount).length)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                edtAmount.addTextChangedListener(this)
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }


        })
    }

    /**
     * Reached only from alerts created with this fragment as listener, the 400 alert and the
     * empty-amount alert. Both left the button locked, so it is unlocked here before the optional
     * wallet charge.
     */
    override fun onFragmentInteraction() {
        animationView.visibility = View.GONE
        btnNext.text = mContext!!.resources.getString(R.string.btn_credit)
        btnNext.isEnabled = true
        if (paramCharge!!) {
            getRialy()
        }
    }

    /**
     * Each preset card writes a bare number. The watcher then regroups it, and the caret is set to
     * the end of whatever the field holds after that.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.card_cash_50000 -> edtAmount.setText("50000")
            R.id.card_cash_100000 -> edtAmount.setText("100000")
            R.id.card_cash_150000 -> edtAmount.setText("150000")
            R.id.card_cash_200000 -> edtAmount.setText("200000")
        }
        edtAmount.setSelection(ViewUtil.getText(edtAmount).length)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_charge_store
    }

    /**
     * Both LoadMore methods are empty; this dialog loads no pages.
     */
    override fun loadMore() {
    }

    override fun loadMore(type: Int) {
    }

    /**
     * Notified after the store wallet has been charged successfully.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentChangeInteraction()
    }

    /**
     * Fetches the wallet list with argument 1 and charges the first entry. item[0] needs at least
     * one wallet in the reply, and body and data are read with !!.
     */
    private fun getRialy() {
        RetroClass.getApiService().myAlborzWallet(1, Util.token)
            .enqueue(object : Callback<WalletListModel> {
                override fun onResponse(
                    call: Call<WalletListModel>,
                    response: Response<WalletListModel>
                ) {
                    if (response.isSuccessful) {
                        val item: List<Datum> = response.body()!!.data!!
                        // The wallet id is passed on as is, even if null, since chargeWallet takes
                        // Int?.
                        chargeWallet(item[0].id)
                    } else {
                        try {
                            val jObjError =
                                JSONObject(response.errorBody()!!.string()).getJSONObject("meta")
                            val code = jObjError.get("message_code").toString()
                            // The response can arrive after the fragment is closed, and showing a
                            // dialog then would fail.
                            if(isAdded) {
                                val erorr =
                                    Util.laJson!!.getString(code)
                                val nameFragment =
                                    AlertErrorDialogFragment.newInstance(
                                        erorr,
                                        ""
                                    )
                                nameFragment.show(
                                    childFragmentManager,
                                    "AlertErrorDialogFragment"
                                )
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()

                        }
                    }
                }

                // Only shows the failure message; the button was already unlocked by
                // onFragmentInteraction.
                override fun onFailure(call: Call<WalletListModel>, t: Throwable) {
                    if (isAdded) AlertErrorDialogFragment.newInstance(t.localizedMessage ?: "", "")
                        .show(childFragmentManager, "AlertErrorDialogFragment")
                }
            })
    }

    /**
     * Logs the gateway choice, sends a payment request for the amount in the field, and hands the
     * returned URL to an external viewer.
     */
    private fun chargeWallet(id: Int?) {
        // This event and the AdTrace event below are sent before the request, so they are recorded
        // even when the request later fails.
        val ipg_name = ArrayList<EventFireBaseModel>()
        ipg_name.add(EventFireBaseModel("ipg_name", "ezpay"))
        Util.sendEvent(mContext!!, "charge_ipg", ipg_name)
        AdTrace.trackEvent(AdTraceEvent("35cp32"))

        // Reads the amount again from the field at this point, so an edit made while the alert was
        // open changes the amount sent. Parsing works as in the Next handler: commas are stripped
        // and the value goes through Double to Long.
        val price = ViewUtil.getText(edtAmount).replace(",", "")
        val price2 = price.toDouble()
        // The request carries the parsed amount, the wallet id from getRialy and a fixed gateway
        // name, the same one logged above.
        val cardNumberModel =
            ChargeWalletModel(price2.toLong(), id, "ezpay")
        RetroClass.getApiService().chargeWallet(cardNumberModel, Util.token)
            .enqueue(object : Callback<CheckoutModel> {
                override fun onResponse(
                    call: Call<CheckoutModel>,
                    response: Response<CheckoutModel>
                ) {
                    if (response.isSuccessful) {
                        // Set on any successful reply, before the URL is checked, so it holds even
                        // when the URL is rejected below.
                        Util.intentView = true

                        // The logged amount is the field text as shown, separators included, not
                        // the parsed number sent in the request.
                        val wallet_id = ArrayList<EventFireBaseModel>()
                        wallet_id.add(EventFireBaseModel("wallet_id", id.toString()))
                        val edt_amount_text = ViewUtil.getText(edtAmount)
                        wallet_id.add(EventFireBaseModel("amount", edt_amount_text))
                        Util.sendEvent(mContext!!, "charge_amount", wallet_id)
                        AdTrace.trackEvent(AdTraceEvent("svp64b"))

                        if (response.body()!!.checkoutData!!.paymentUrl!!.startsWith("http://") ||
                            response.body()!!.checkoutData!!.paymentUrl!!.startsWith("https://")
                        ) {
                            // The host activity is finished before it starts the viewer, and
                            // NEW_TASK lets the viewer open in its own task. When baseActivity is
                            // null nothing opens and no message is shown.
                            if (baseActivity != null) {
                                baseActivity!!.finish()
                                val uri: Uri =
                                    Uri.parse(response.body()!!.checkoutData!!.paymentUrl)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                baseActivity!!.startActivity(intent)
                            }
                        } else {
                            val errorFragment =
                                AlertErrorDialogFragment.newInstance(
                                    mContext!!.resources.getString(R.string.err_port_closed),
                                    ""
                                )
                            if (isAdded) errorFragment.show(
                                requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        }
                    } else {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string()).getJSONObject(
                                "meta")
                            val code = jObjError.get("message_code").toString()
                            val erorr =
                                Util.laJson!!.getString(code)
                            val nameFragment = AlertErrorDialogFragment.newInstance(erorr, "")
                            if (isAdded) nameFragment.show(
                                requireActivity().supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // This reset covers the success and error-code branches alike; in the success
                    // case the activity may already be finishing.
                    animationView.visibility = View.GONE
                    btnNext.text = mContext!!.resources.getString(R.string.btn_credit)
                    btnNext.isEnabled = true
                }

                // The request never got a reply, so the button is unlocked and the throwable's
                // message is shown on the activity's fragment manager.
                override fun onFailure(call: Call<CheckoutModel>, t: Throwable) {
                    animationView.visibility = View.GONE
                    btnNext.text = mContext!!.resources.getString(R.string.btn_credit)
                    btnNext.isEnabled = true
                    if (isAdded) AlertErrorDialogFragment.newInstance(t.localizedMessage ?: "", "")
                        .show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                }
            })
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Both values go into the arguments Bundle, so they survive recreation; onCreate reads
         * defaultAmount back as param2 for the price label.
         */
        @JvmStatic
        fun newInstance(param1: Int, defaultAmount: Long) =
            ChargeStoreFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putLong(ARG_PARAM2, defaultAmount)
                }
            }
    }
}
