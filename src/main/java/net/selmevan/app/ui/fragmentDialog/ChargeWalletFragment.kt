/*
 * Lets the user top up a wallet from a full-screen dialog: it shows the wallet balance, takes an
 * amount that is typed or picked from four preset cards, and posts it with the wallet id to a
 * charge endpoint. The wallet and an optional default amount come through the argument bundle
 * built by newInstance. They are read in onCreate before onCreateView calls setInit, which looks
 * up the views and wires every listener. Pressing the next button swaps its label for a loading
 * animation until the request ends. A reply carrying a web address closes the host activity and
 * opens that address, while other replies show an error dialog. A text watcher keeps the amount
 * formatted with thousand separators, and the submit path strips them again.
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

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.cart.CheckoutModel
import net.selmevan.app.models.wallet.ChargeWalletModel
import net.selmevan.app.models.wallet.Datum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.ui.adapters.IpgListPaymentAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


/**
 * Serves as listener for the error dialog, whose back action closes this dialog, and for the
 * authentication request, whose callback resets the next button. It also handles the preset cards
 * through onClick.
 */
class ChargeWalletFragment : BaseDialogFragment(), LoadMore, AlertErrorDialogFragment.OnFragmentInteractionListener, View.OnClickListener, AuthenticationRequestDialogFragment.OnFragmentInteractionListener {

    /**
     * Wallet being charged. setInit and the request dereference it with !! for its id and balance,
     * so newInstance must supply it.
     */
    var param1: Datum? = null
    /**
     * Default amount as a plain number string. When it is not empty, setInit parses it as a Double
     * and shows it formatted in the amount field.
     */
    private var param2: String? = null
    /**
     * Set in onAttach. Resource lookups and analytics calls, including those inside network
     * callbacks, read it with !!.
     */
    internal var mContext: Context? = null
    private lateinit var edtName: TextView
    private lateinit var edtAmount: EditText
    private lateinit var btnNext: TextView
    private lateinit var animationView: LottieAnimationView
    private lateinit var btnBack: ImageView
    private lateinit var btnChargeCode: ImageView
    private lateinit var cardCash50000: LinearLayout
    private lateinit var cardCash100000: LinearLayout
    private lateinit var cardCash150000: LinearLayout
    private lateinit var cardCash200000: LinearLayout
    private var ipgListPaymentAdapter: IpgListPaymentAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var walletListIpg: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are present when the dialog was built through newInstance.
        if (arguments != null) {
            param1 = arguments!!.getParcelable(ARG_PARAM1)
            param2 = arguments!!.getString(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class inflates the layout named by getLayout. setInit must run after this
        // because it finds every view in rootView.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }



    override fun getLayout(): Int = R.layout.fragment_charge_wallet


    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnChargeCode = rootView.findViewById(R.id.btn_charge_code)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        edtName = rootView.findViewById(R.id.edt_name)
        edtAmount = rootView.findViewById(R.id.edt_amount)
        animationView = rootView.findViewById(R.id.animation_view_1)
        cardCash50000 = rootView.findViewById(R.id.card_cash_50000)
        cardCash100000 = rootView.findViewById(R.id.card_cash_100000)
        cardCash150000 = rootView.findViewById(R.id.card_cash_150000)
        cardCash200000 = rootView.findViewById(R.id.card_cash_200000)

        // A default such as "150000" is shown as "150,000", and the cursor is moved to its end so
        // further typing appends.
        if (param2 != "") {
            edtAmount.setText(TextUtils.thousandSeparator(param2!!.toDouble()))
            edtAmount.setSelection(ViewUtil.getText(edtAmount).length)
        }

        cardCash50000.setOnClickListener(this)
        cardCash100000.setOnClickListener(this)
        cardCash150000.setOnClickListener(this)
        cardCash200000.setOnClickListener(this)

        // Runs on every opening, before the click listeners are attached.
        checkNationalCode()


        btnBack.setOnClickListener {
            dismiss()
        }

        btnChargeCode.setOnClickListener {
            ChargeCodeWalletFragment().show(childFragmentManager, "ChargeCodeWalletFragment")
        }

        btnNext.setOnClickListener {
            // Loading state: the animation replaces the label and the button is disabled so a
            // second tap cannot send another request. onResponse, onFailure and
            // onFragmentInteraction restore it.
            animationView.visibility = View.VISIBLE
            btnNext.text = ""
            animationView.playAnimation()
            btnNext.isEnabled = false


            // These events are sent before the amount is checked, so they fire even when the field
            // is empty and no request follows.
            val listModel = ArrayList<EventFireBaseModel>()
            listModel.add(EventFireBaseModel("ipg_name", "ezpay"))
            Util.sendEvent(mContext!!, "charge_ipg", listModel)

            val adTraceEvent = AdTraceEvent("35cp32")
            AdTrace.trackEvent(adTraceEvent)

            if (ViewUtil.getText(edtAmount) != "") {
                // The separators added by the watcher are stripped before parsing, so "150,000" is
                // sent as 150000. Parsing goes through Double, so a value with a fraction is
                // truncated toward zero by toLong.
                val chargeWalletModel = ChargeWalletModel(ViewUtil.getText(edtAmount).replace(",", "").toDouble().toLong(), param1!!.id, "ezpay")

                // The request carries the session token held in Util. On Android, Retrofit
                // delivers these callbacks on the main thread, which is why they touch the views
                // directly.
                RetroClass.apiService.chargeWallet(chargeWalletModel, Util.token).enqueue(object : Callback<CheckoutModel> {
                    override fun onResponse(call: Call<CheckoutModel>, response: Response<CheckoutModel>) {
                        if (response.isSuccessful) {
                            Util.intentView = true
                            val listModels = ArrayList<EventFireBaseModel>()
                            listModels.add(EventFireBaseModel("wallet_id", param1!!.id.toString()))
                            // The amount is recorded as shown in the field, with separators, for
                            // example "150,000".
                            listModels.add(EventFireBaseModel("amount", ViewUtil.getText(edtAmount)))
                            Util.sendEvent(mContext!!, "charge_amount", listModels)

                            val adTraceEvent = AdTraceEvent("svp64b")
                            AdTrace.trackEvent(adTraceEvent)

                            if (response.body()!!.checkoutData!!.paymentUrl!!.startsWith("http://") || response.body()!!.checkoutData!!.paymentUrl!!.startsWith("https://")) {

                                // The host activity is finished first and then used to start the
                                // viewer, with FLAG_ACTIVITY_NEW_TASK so the viewer runs in its
                                // own task. Without a base activity nothing is opened, but the
                                // button is still reset below.
                                if (baseActivity != null) {
                                    baseActivity!!.finish()

                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(response.body()!!.checkoutData!!.paymentUrl))
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    baseActivity!!.startActivity(intent)
                                }


                            } else {

                                val newFragment = AlertErrorDialogFragment.newInstance(mContext!!.resources.getString(R.string.err_port_closed), "")
                                activity?.let { newFragment.show(it.supportFragmentManager, "AlertErrorDialogFragment") }

                            }
                        } else {

                            try {
                                // The error body is read as JSON. meta.message_code is used as a
                                // key into the localized strings in Util.laJson, and the text
                                // found there is shown. Malformed JSON is only logged, so the user
                                // sees no message.
                                val jsonObject = JSONObject(response.errorBody()!!.string())
                                val messageCode = jsonObject.getJSONObject("meta").get("message_code").toString()
                                val string = Util.laJson!!.getString(messageCode)
                                val newFragment = AlertErrorDialogFragment.newInstance(string, "")
                                activity?.let { newFragment.show(it.supportFragmentManager, "AlertErrorDialogFragment") }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }

                        // Reached after both success and error replies, so the button always
                        // returns to its idle label once a reply arrives.
                        animationView.visibility = View.GONE
                        btnNext.text = mContext!!.resources.getString(R.string.btn_credit)
                        btnNext.isEnabled = true
                    }

                    // A network failure only restores the button; no message is shown.
                    override fun onFailure(call: Call<CheckoutModel>, t: Throwable) {
                        animationView.visibility = View.GONE
                        btnNext.text = mContext!!.resources.getString(R.string.btn_credit)
                        btnNext.isEnabled = true
                    }
                })
            } else {
                // An empty field sends no request. This dialog registers as listener, so backing
                // out of the error also closes the charge dialog.
                val newFragment = AlertErrorDialogFragment.newInstance(mContext!!.resources.getString(R.string.err_your_amount), "")
                newFragment.setListener(this)
                newFragment.show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
            }
        }


        // For example, a balance of 1250000 is shown as "1,250,000" inside the title_rial_price
        // format. A null balance leaves the text from the layout.
        if (param1!!.balance != null) {
            edtName.text = String.format(mContext!!.resources.getString(R.string.title_rial_price), TextUtils.thousandSeparator(param1!!.balance!!.toDouble()))
        }

        // Re-formats the typed amount with thousand separators
        edtAmount.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The watcher detaches while it rewrites the text, because setText would otherwise
                // call afterTextChanged again without end. It reattaches at the end even when
                // parsing fails.
                edtAmount.removeTextChangedListener(this)
                try {

                    var originalString: String = s.toString()

                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",".toRegex(), "")
                    }
                    // For example, typing a sixth digit gives "15,0000", which becomes 150000 and
                    // is shown as "150,000". Empty text, non-digits or a number beyond Long range
                    // throw NumberFormatException and leave the text as typed.
                    val longval = originalString.toLong()

                    edtAmount.setText(TextUtils.thousandSeparator(longval))
                    edtAmount.setSelection(ViewUtil.getText(edtAmount).length)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }

                edtAmount.addTextChangedListener(this)
            }
        })

    }

    /**
     * Back from the error dialog closes this dialog as well.
     */
    override fun onFragmentInteractionBack() {
        dismiss()
    }

    private fun checkNationalCode() {
        // Any status other than 3, null included, asks for authentication. The request is shown
        // only while a base activity is present.
        if (Util.identityStatus == null || Util.identityStatus != 3) {
            if (baseActivity != null) {
                val newFragment = AuthenticationRequestDialogFragment.newInstance(mContext!!.resources.getString(R.string.msg_complete_charge_wallet_item), false)
                newFragment.setListener(this)
                newFragment.show(requireActivity().supportFragmentManager, "RequestTradingAccountDialogFragment")
            }
        }
    }

    /**
     * Callback from the authentication request. It only returns the next button to its idle state.
     */
    override fun onFragmentInteraction() {
        animationView.visibility = View.GONE
        btnNext.text = mContext!!.resources.getString(R.string.btn_credit)
        btnNext.isEnabled = true
    }


    /**
     * Each card writes a raw number, which the watcher then formats, so "200000" becomes
     * "200,000". The cursor is placed at the end of the formatted text.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.card_cash_50000 -> {
                edtAmount.setText("50000")
            }
            R.id.card_cash_100000 -> {
                edtAmount.setText("100000")
            }
            R.id.card_cash_150000 -> {
                edtAmount.setText("150000")
            }
            R.id.card_cash_200000 -> {
                edtAmount.setText("200000")
            }
        }
        edtAmount.setSelection(ViewUtil.getText(edtAmount).length)
    }

    /**
     * Both LoadMore methods are required by the interface and do nothing here.
     */
    override fun loadMore() {

    }

    override fun loadMore(type: Int) {

    }

    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * The wallet and default amount are kept in the argument bundle, which Android restores
         * when it re-creates the fragment. onCreate reads them back from there.
         */
        @JvmStatic
        fun newInstance(param1: Datum, defaultAmount: String): ChargeWalletFragment {
            val fragment = ChargeWalletFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, defaultAmount)
            fragment.arguments = args
            return fragment
        }
    }
}
