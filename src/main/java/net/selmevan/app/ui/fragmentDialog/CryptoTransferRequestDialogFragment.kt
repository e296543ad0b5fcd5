/*
 * A full-screen dialog that takes a starting amount and asks the server for the settlement wage to
 * be deducted from it. It then shows the remaining amount and enables a button that copies that
 * amount into the price field. Bank account data comes either from a cached "cart" preference or
 * from an account-list request; the first account returned is written back to that cache. The
 * price field reformats itself with thousand separators while the user types. An optional listener
 * is notified when the dialog is destroyed.
 */
package net.selmevan.app.ui.fragmentDialog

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
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.bank.BankAccountListModel
import net.selmevan.app.models.bank.CardData
import net.selmevan.app.models.settlement.GetMinimumAmountModel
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

class CryptoTransferRequestDialogFragment : BaseDialogFragment(), AlertErrorDialogFragment.OnFragmentInteractionListener {


    private lateinit var btnSend: ImageView
    private lateinit var btnBack: ImageView
    private lateinit var edtPrice: EditText
    private lateinit var edtBank: EditText
    private lateinit var textView60: TextView
    private lateinit var textView62: TextView
    private lateinit var animationView: LottieAnimationView
    private lateinit var msgMinimum: TextView
    private lateinit var btnDiscount: TextView
    private lateinit var constraintLayout21: ConstraintLayout


    /**
     * Preferences file named "cart". Its "cart" key holds the JSON of the chosen account, and an
     * empty string there means no account has been cached yet.
     */
    private var sharedPreferencesCartUtil: SharedPreferencesUtil? = null

    private var mContext: Context? = null
    /**
     * The starting amount from newInstance. Bundle.getDouble yields 0.0 when the key is absent.
     */
    private var param1: Double? = null
    /**
     * The starting amount minus the server's settlement wage. It stays null until getMinimum gets
     * a successful response, and the fill-in button relies on that.
     */
    private var mPrice: Double? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getDouble(ARG_PARAM1)

        }
        setFullScreen(true)
        setToolbar(true)
    }

    companion object {

        private const val ARG_PARAM1 = "param1"

        /**
         * Passes the amount through the arguments Bundle so it is restored with the fragment and
         * read back in onCreate.
         */
        @JvmStatic
        fun newInstance(param1: Double) =
                CryptoTransferRequestDialogFragment().apply {
                    arguments = Bundle().apply {
                        putDouble(ARG_PARAM1, param1)
                    }
                }
    }

    private var mListener: OnFragmentInteractionListener? = null

    fun setListener(mListener: OnFragmentInteractionListener) {
        this.mListener = mListener
    }

    /**
     * Keeps the context that setInit and the network callbacks later dereference with !!, so they
     * rely on this running first.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses the view the base class returns and wires it up before handing it back.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        setInit()
        return rootView
    }

    private fun setInit() {


        sharedPreferencesCartUtil = SharedPreferencesUtil(mContext!!, "cart")
        btnSend = rootView.findViewById(R.id.btn_send)
        btnBack = rootView.findViewById(R.id.btn_back)
        edtPrice = rootView.findViewById(R.id.edt_price)
        edtBank = rootView.findViewById(R.id.edt_bank)
        textView60 = rootView.findViewById(R.id.textView60)
        textView62 = rootView.findViewById(R.id.textView62)
        animationView = rootView.findViewById(R.id.animation_view_1)
        msgMinimum = rootView.findViewById(R.id.msg_minimum)
        btnDiscount = rootView.findViewById(R.id.btn_discount)
        constraintLayout21 = rootView.findViewById(R.id.constraintLayout21)


        btnBack.setOnClickListener {
            dismiss()
        }

        btnSend.setOnClickListener {


        }
        // Starts disabled because its click handler dereferences mPrice, which is only set once
        // getMinimum succeeds and enables the button.
        btnDiscount.isEnabled = false
        getMinimum()

        btnDiscount.setOnClickListener {
            // Fills the field with the net amount. For example, a start of 500.0 and a wage of 20
            // give 480.0, formatted by the separator helper, with the cursor placed at the end.
            edtPrice.setText(TextUtils.thousandSeparator(mPrice!!))
            edtPrice.setSelection(ViewUtil.getText(edtPrice).length)
        }

        // An empty cached value triggers a fetch from the server. Otherwise the in-memory
        // Util.cardData is used directly.
        if (sharedPreferencesCartUtil!!.getStringValue("cart", "") == "")
            getBankList()
        else {
            setView(Util.cardData)


        }





        edtPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {

                // Detaches itself so that the setText below does not fire this watcher again and
                // recurse. It is re-added at the end whether or not parsing succeeded.
                edtPrice.removeTextChangedListener(this) //preventing calling onTextChanged

                try {
                    val st = s.toString()
                    var theString = st
                    // Strips the separators from the previous format. For example, "12,3456"
                    // becomes "123456", which is then shown as regrouped digits.
                    if (st.contains(",")) {
                        theString = st.replace(",".toRegex(), "")
                    }
                    // An empty field or any non-digit text throws NumberFormatException here. That
                    // leaves the text unchanged, and the exception is only printed.
                    val longval: Long = theString.toLong()
                    edtPrice.setText(TextUtils.thousandSeparator(longval))
                    //setting cursor
                    edtPrice.setSelection(ViewUtil.getText(edtPrice).length)

                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                edtPrice.addTextChangedListener(this)
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }
        })
    }

    /**
     * Requests the minimum amount and settlement wage with the stored token. On success it fills
     * the labels, computes mPrice and sets the button state. On an HTTP error it shows a localized
     * alert.
     */
    private fun getMinimum() {

        val minimum = RetroClass.getApiService().getMinimumAmount(Util.token)
        minimum.enqueue(object : Callback<GetMinimumAmountModel> {
            override fun onResponse(call: Call<GetMinimumAmountModel>, response: Response<GetMinimumAmountModel>) {

                if (response.isSuccessful) {

                    val wage = response.body()!!.data!!.settlementWage
                    textView60.text = String.format(mContext!!.resources.getString(R.string.msg_minimum_amount_transfer))
                    textView62.text = String.format(mContext!!.resources.getString(R.string.msg_settlement_wage_transfer), TextUtils.thousandSeparator(wage!!))
                    // Worked example: a start of 500.0 with a wage of 20 gives 480.0, which passes
                    // the check below. A start of 15.0 with a wage of 20 gives -5.0, which
                    // disables the button.
                    mPrice = param1!! - wage
                    msgMinimum.text = String.format(mContext!!.resources.getString(R.string.msg_checkOut), TextUtils.thousandSeparator(wage), TextUtils.thousandSeparator(mPrice!!))
                    // A zero wage hides the wage line, and it also hides the wage panel in the
                    // enabled branch.
                    textView62.visibility = if (wage == 0) View.GONE else View.VISIBLE


                    // The fill-in button is enabled only when the starting amount is at least 10
                    // and covers the settlement wage. Otherwise, the wage panel is hidden and the
                    // button is greyed out.
                    if (param1!! >= 10.0 && mPrice!! >= 0.0) {
                        constraintLayout21.visibility = if (wage == 0) View.GONE else View.VISIBLE
                        btnDiscount.setBackgroundResource(R.drawable.shape_flat_discount_enable)
                        btnDiscount.setTextColor(Color.parseColor("#FFFFFF"))
                        btnDiscount.isEnabled = true

                    } else {
                        constraintLayout21.visibility = View.GONE
                        btnDiscount.setBackgroundResource(R.drawable.shape_flat_discount)
                        btnDiscount.setTextColor(Color.parseColor("#b5b5b5"))
                        btnDiscount.isEnabled = false
                    }
                } else {
                    try {
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        // Reads meta.message_code from the error body and uses it as a key into
                        // Util.laJson to get the message shown. A missing key throws
                        // JSONException, which is caught and printed, so no alert appears.
                        val errorMsg = jsonObject.getJSONObject("meta").get("message_code").toString()
                        val getError = Util.laJson!!.getString(errorMsg)
                        AlertErrorDialogFragment.newInstance(getError, "").show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

            }

            override fun onFailure(call: Call<GetMinimumAmountModel>, t: Throwable) {
                Timber.tag("TAG").e("onFailure: ")

            }
        })
    }

    override fun onDestroy() {

        // Tells the listener before the base teardown, so the caller is notified whether the
        // dialog was closed by back, by an alert, or by the system.
        mListener?.onFragmentInteractionBack()

        super.onDestroy()
    }

    /**
     * Fetches the account list. It takes the first entry for display, caches it as JSON under
     * "cart", then reads it back and deserializes it into Util.cardData, so later openings take
     * the cached branch in setInit.
     */
    private fun getBankList() {

        val call = RetroClass.getApiService().accountList(Util.token)
        call.enqueue(object : Callback<BankAccountListModel> {
            override fun onResponse(call: Call<BankAccountListModel>, response: Response<BankAccountListModel>) {

                if (response.isSuccessful) {


                    setView(response.body()!!.bankAccountData!![0])

                    val gson = Gson()
                    sharedPreferencesCartUtil!!.putStringValue("cart", gson.toJson(response.body()!!.bankAccountData!![0]))
                    val getCardArray: String = sharedPreferencesCartUtil!!.getStringValue("cart", "")
                    // The round trip through preferences means Util.cardData is only set when the
                    // write produced a non-empty string.
                    if (getCardArray != "")
                        Util.cardData = gson.fromJson(getCardArray, CardData::class.java)


                } else {
                    try {
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        val errorMsg = jsonObject.getJSONObject("meta").get("message_code").toString()
                        val getError = Util.laJson!!.getString(errorMsg)
                        // Same error path as in getMinimum: the message code is mapped through
                        // Util.laJson and shown in an alert dialog.
                        AlertErrorDialogFragment.newInstance(getError, "").show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<BankAccountListModel>, t: Throwable) {


            }
        })
    }

    /**
     * Called through the alert's listener interface. It closes this dialog as well.
     */
    override fun onFragmentInteraction() {
        dismiss()
    }

    private fun setView(cardData: CardData) {
    }

    /**
     * Layout resource that the base class is given for this dialog.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_crypto_transfer_request_dialog
    }

    /**
     * Implemented by the caller and registered through setListener. It only receives the onDestroy
     * notification.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteractionBack()
    }

}
