/*
 * Shows a full-screen dialog that either displays the user's registered bank account or lets them
 * type a sheba number and register it. onCreateView inflates through the base class and then calls
 * setInit, which finds the views and picks a mode from Util.bankCardStatus. In display mode, card
 * data comes from the "cart" preferences file if it holds JSON, and otherwise from the
 * account-list call via getBankList. In entry mode, a text watcher keeps the typed number
 * formatted, and the send button validates it and posts it to the sheba inquiry call; a successful
 * reply switches the screen to display mode. The shared state is Util.token, Util.cardData,
 * Util.bankCardStatus and Util.laJson, and onDestroy tells the listener when the account view is
 * showing.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.bank.BankAccountListModel
import net.selmevan.app.models.bank.CardData
import net.selmevan.app.models.bank.Datum
import net.selmevan.app.models.shaba.ShabaBankModel
import net.selmevan.app.models.shaba.ShabaModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.SharedPreferencesUtil
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the spinner listener, but only the bank-selection callback does any work here; the
 * product, page, province, city and county callbacks are empty.
 */
class VerificationBankingInformationDialogFragment : BaseDialogFragment(), SpinnerDialogFragment.OnFragmentInteractionListener {
    private var mListener: OnFragmentInteractionListener? = null
    private lateinit var edtBank: TextView
    private lateinit var edtShaba: TextView
    private lateinit var edtBankNumber: TextView
    private lateinit var txtCardNumberTxt: TextView
    private lateinit var txtCardNumber: EditText
    private lateinit var txtCardName: TextView
    private lateinit var imgBank: ImageView
    private var card: Array<String?>? = null
    private var mDatum: Datum? = null
    private lateinit var showBank: ConstraintLayout
    private lateinit var layoutBankShaba: ConstraintLayout
    private lateinit var layoutCardNumberTxt: ConstraintLayout
    private lateinit var layoutCardName: ConstraintLayout
    private lateinit var layoutBankName: ConstraintLayout
    private lateinit var layoutCardNumber: ConstraintLayout
    private lateinit var btnSendImg: ImageView
    private lateinit var animationView: LottieAnimationView
    private lateinit var btnSend: TextView
    /**
     * Opens a preferences file named "cart" that stores the JSON of the first account under the
     * key "cart". Whether that value is empty decides if setInit fetches from the network.
     */
    private var sharedPreferencesCartUtil: SharedPreferencesUtil? = null
    private lateinit var btnBack: ImageView
    var myList: List<String> = ArrayList()
    override fun getLayout(): Int {
        return R.layout.fragment_verification_banking_information_dialog
    }

    /**
     * Set in onAttach and dereferenced with !! throughout, so every method that uses it assumes
     * the fragment is attached.
     */
    private var mContext: Context? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
        card = arrayOfNulls(19)
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView must be assigned before setInit runs, because every findViewById call there
        // reads from it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    fun setListener(listener: OnFragmentInteractionListener?) {
        mListener = listener
    }

    /**
     * Requests the account list with Util.token and shows the first entry. It then caches that
     * entry as JSON so later openings can skip this request.
     */
    private fun getBankList() {
        RetroClass.getApiService().accountList(Util.token).enqueue(object : Callback<BankAccountListModel> {
            override fun onResponse(call: Call<BankAccountListModel>, response: Response<BankAccountListModel>) {
                if (response.isSuccessful) {
                    setView(response.body()!!.bankAccountData!![0])
                    val gson = Gson()
                    sharedPreferencesCartUtil!!.putStringValue("cart", gson.toJson(response.body()!!.bankAccountData!![0]))
                    // The JSON just written is read back and parsed into Util.cardData. This keeps
                    // the global equal to what the next setInit will find in preferences.
                    val json = sharedPreferencesCartUtil!!.getStringValue("cart", "")
                    if (json != "") {
                        Util.cardData = gson.fromJson(json, CardData::class.java)
                    }
                } else {
                    try {
                        // Error bodies are read as JSON with a "meta" object whose message_code
                        // value is used as a key into Util.laJson for the alert text. If parsing
                        // throws JSONException, the stack trace is printed and no alert appears.
                        val obj = JSONObject(response.errorBody()!!.string())
                        val message = obj.getJSONObject("meta")[CART_MESSAGE_CODE].toString()
                        // The callback can arrive after the dialog has been detached, and
                        // requireActivity would throw then, so the alert is shown only while
                        // isAdded is true.
                        if (isAdded) AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(message), "")
                                .show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            // Network failures are ignored, so the account fields stay empty.
            override fun onFailure(call: Call<BankAccountListModel>, t: Throwable) {}
        })
    }

    private fun setInit() {
        sharedPreferencesCartUtil = SharedPreferencesUtil(mContext!!, "cart")
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSendImg = rootView.findViewById(R.id.btn_send_img)
        btnSend = rootView.findViewById(R.id.btn_send)
        txtCardNumber = rootView.findViewById(R.id.txt_card_number)
        animationView = rootView.findViewById(R.id.animation_view_1)
        edtBankNumber = rootView.findViewById(R.id.edt_bank_number)
        edtShaba = rootView.findViewById(R.id.edt_shaba)
        edtBank = rootView.findViewById(R.id.edt_bank)
        imgBank = rootView.findViewById(R.id.img_bank)
        layoutBankName = rootView.findViewById(R.id.layout_bank_name)
        layoutCardNumber = rootView.findViewById(R.id.layout_card_number)
        layoutCardNumberTxt = rootView.findViewById(R.id.layout_card_number_txt)
        layoutCardName = rootView.findViewById(R.id.layout_card_name)
        layoutBankShaba = rootView.findViewById(R.id.layout_bank_shaba)
        showBank = rootView.findViewById(R.id.show_bank)
        txtCardNumberTxt = rootView.findViewById(R.id.txt_card_number_txt)
        txtCardName = rootView.findViewById(R.id.txt_card_name)
        // A true status selects display mode; null or false selects entry mode with the input row
        // and send button visible.
        if (Util.bankCardStatus != null && Util.bankCardStatus!!) {
            showBank!!.visibility = View.VISIBLE
            layoutCardNumber!!.visibility = View.GONE
            btnSendImg!!.visibility = View.GONE
            // When the preference is non-empty, this branch assumes Util.cardData already holds
            // the parsed card and shows it without a request.
            if (sharedPreferencesCartUtil!!.getStringValue("cart", "") == "") {
                getBankList()
            } else {
                setView(Util.cardData)
            }
        } else {
            showBank!!.visibility = View.GONE
            layoutCardNumber!!.visibility = View.VISIBLE
            btnSendImg!!.visibility = View.VISIBLE
        }
        btnBack.setOnClickListener(View.OnClickListener {
            dismiss()
        })
        btnSendImg.setOnClickListener(View.OnClickListener {
            if (validate()) {
                // While the request runs, the animation replaces the send button so the user
                // cannot send the same number twice.
                animationView!!.visibility = View.VISIBLE
                animationView!!.playAnimation()
                btnSendImg!!.visibility = View.INVISIBLE
                // Strips the spaces added by the formatter and adds the prefix, so field text "12
                // 34" becomes "1234" and is sent as "IR1234".
                val shebaNumber = ViewUtil.getText((txtCardNumber)).replace(" ", "")
                val model = ShabaBankModel("IR$shebaNumber")
                RetroClass.getApiService().inquiryMelalShebaNumber(model,
                        Util.token).enqueue(object : Callback<ShabaModel> {
                    override fun onResponse(call: Call<ShabaModel>, response: Response<ShabaModel>) {
                        if (response.isSuccessful) {
                            val eventFireBaseModelList = ArrayList<EventFireBaseModel>()
                            eventFireBaseModelList.add(EventFireBaseModel("shaba_bank", shebaNumber))
                            // Logs an analytics event carrying the unspaced sheba number as its
                            // "shaba_bank" value.
                            Util.sendEvent(mContext!!, "sb_confirm", eventFireBaseModelList)
                            AdTrace.trackEvent(AdTraceEvent("ADTRACE_EVENT_TOKEN"))
                            showBank!!.visibility = View.VISIBLE
                            layoutCardNumber!!.visibility = View.GONE
                            btnSendImg!!.visibility = View.GONE
                            btnSend!!.visibility = View.GONE
                            // Marks the account as registered so the next opening starts in
                            // display mode. The "cart" preference is not written here, so that
                            // opening will still call getBankList while the preference is empty.
                            Util.bankCardStatus = true
                            this@VerificationBankingInformationDialogFragment.setView(response.body()!!.data!!)
                            val alert = AlertErrorDialogFragment.newInstance(mContext!!.resources.getString(R.string.err_information_successfully_registered), "success")
                            alert.setListener(object : AlertErrorDialogFragment.OnFragmentInteractionListener {
                                // Acknowledging the success alert dismisses this dialog. onDestroy
                                // then notifies mListener, because showBank is visible at that
                                // point.
                                override fun onFragmentInteraction() {
                                    dismiss()
                                }
                            })
                            if (isAdded) alert.show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                        } else {
                            try {
                                val obj = JSONObject(response.errorBody()!!.string())
                                val message = obj.getJSONObject("meta")[CART_MESSAGE_CODE].toString()
                                if (isAdded) AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(message), "")
                                        .show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                            // After an error response, the send button comes back so the user can
                            // correct the number and retry.
                            btnSendImg!!.visibility = View.VISIBLE
                        }
                        // Runs for both successful and error responses, after the branch above has
                        // set the other views.
                        animationView!!.visibility = View.GONE
                    }

                    override fun onFailure(call: Call<ShabaModel>, t: Throwable) {
                        animationView!!.visibility = View.GONE
                    }
                })
            }
        })
        txtCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The watcher detaches itself before setText, because setText would otherwise call
            // afterTextChanged again and recurse. It is re-attached once the text is rewritten.
            override fun afterTextChanged(s: Editable?) {
                val atw: TextWatcher = this
                txtCardNumber.removeTextChangedListener(atw)
                try {
                    var number = s.toString()
                    if (number.contains(" ")) {
                        // Removes every space before reformatting, so the spacing is rebuilt from
                        // the raw digits on each edit, including deletions.
                        number = number.replace(" ".toRegex(), "")
                    }
                    txtCardNumber.setText(TextUtils.setShabaView(number))
                    // setText resets the cursor, so it is moved back to the end of the reformatted
                    // text.
                    txtCardNumber.setSelection(ViewUtil.getText(txtCardNumber).length)
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
                txtCardNumber.addTextChangedListener(atw)
            }
        })
    }

    /**
     * Fills the display view from CardData, using the bank name and "name family" as the holder
     * label. Every "IR" is removed from shebaNumber before formatting and one prefix is put back,
     * so the label does not show "IR" twice.
     */
    private fun setView(data: CardData) {
        edtBank.text = data.bankName.toString()
        txtCardName.text = String.format("%s %s", data.name, data.family)
        edtShaba.text = "IR" + TextUtils.setShabaView(data.shebaNumber!!.replace("IR", ""))
    }

    /**
     * Signals mListener only when the account view is showing, meaning an account was loaded or
     * just registered. Closing from entry mode sends nothing.
     */
    override fun onDestroy() {
        if (showBank!!.visibility == View.VISIBLE) {
            mListener?.onFragmentInteraction()
        }
        super.onDestroy()
    }

    /**
     * Accepts the input only when the formatted field text is exactly 30 characters long, counting
     * the inserted spaces. Otherwise it puts an error on the field; a passing check clears that
     * error.
     */
    private fun validate(): Boolean {
        var check = true
        if (txtCardNumber!!.text!!.length != 30) {
            txtCardNumber!!.error = mContext!!.resources.getString(R.string.err_shaba_number_correctly)
            check = false
        } else {
            txtCardNumber!!.error = null
        }
        return check
    }

    /**
     * Handles a bank picked from the spinner dialog: it stores the Datum, shows its name and loads
     * its logo. Glide caches the transformed resource on disk, keeps memory caching on and
     * cross-fades the image in.
     */
    override fun onFragmentBankInteraction(datum: Datum) {
        mDatum = datum
        edtBank!!.text = mDatum!!.name
        imgBank!!.visibility = View.VISIBLE
        Glide.with(mContext!!)
                .load(mDatum!!.logoAddress)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .transition(DrawableTransitionOptions.withCrossFade()).into(imgBank!!)
        edtBank!!.error = null
    }

    override fun onFragmentInteraction(mDatum: net.selmevan.app.models.product.Datum, mode: String) {}
    override fun onFragmentPageInteraction(datum: net.selmevan.app.models.page.Datum) {}
    override fun onFragmentProvinceInteraction(datum: net.selmevan.app.models.province.Datum) {}
    override fun onFragmentCityInteraction(datum: net.selmevan.app.models.province.Datum) {}

    override fun onFragmentCountyInteraction(datum: net.selmevan.app.models.province.Datum) {}
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    companion object {
        /**
         * The key inside an error body's "meta" object that holds the message code.
         */
        private const val CART_MESSAGE_CODE = "message_code"

        @JvmStatic
        fun newInstance(): VerificationBankingInformationDialogFragment {
            val fragment = VerificationBankingInformationDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
