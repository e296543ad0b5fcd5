/*
 * Lets the user pick a whole number of minicoins, shows its rial price at the rate in
 * Util.mChangeRate, and sends a purchase request to the server. The count is kept in the value
 * field. The plus and minus buttons and typing in txtWallet all change it and then call
 * setCoinView, which redraws the count, the price and the next button. Pressing next calls
 * change() when Util.identityStatus equals 3, and otherwise opens
 * AuthenticationRequestDialogFragment. Server replies appear in AlertErrorDialogFragment, and the
 * child dialogs call back here to dismiss this dialog and notify the listener set through
 * setListener.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.wallet.BuyMiniCoinModel
import net.selmevan.app.models.wallet.Datum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call

import timber.log.Timber

class ReceiveMiniCoinRialyDialogFragment : BaseDialogFragment(), AuthenticationRequestDialogFragment.OnFragmentInteractionListener,AlertErrorDialogFragment.OnFragmentInteractionListener {

    private var mListener: OnFragmentInteractionListener? = null

    private var mContext: Context? = null
    private lateinit var btnBack: ImageView

    private lateinit var btnPlusCount: ImageView
    private lateinit var btnNegativeCount: ImageView
    private lateinit var txtWallet: EditText
    private lateinit var btnNext: TextView
    /**
     * Selected minicoin count; it starts at 0 and must reach 10 before the next button is enabled.
     */
    private var value: Int? = 0

    private lateinit var txtWalletChange: TextView

    private lateinit var txtMsg: TextView



    private var mList: List<Datum>? = null
    private var myMiniCoin: Int? = 0


    override fun getLayout(): Int = R.layout.fragment_receive_mini_coin_rialy_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {


        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

    }

    /**
     * The listener is notified from onFragmentInteraction; if it stays null, the dialog only
     * dismisses itself.
     */
    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    /**
     * setInit must run only after rootView exists, because every view lookup goes through it.
     * mContext is already set at this point because onAttach runs before onCreateView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    private fun setInit() {

        btnBack = rootView.findViewById(R.id.btn_back)
        txtWallet = rootView.findViewById(R.id.txt_wallet)
        txtWalletChange = rootView.findViewById(R.id.txt_wallet_change)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        txtMsg = rootView.findViewById(R.id.txt_msg)

        btnPlusCount = rootView.findViewById(R.id.btn_plus_count)
        btnNegativeCount = rootView.findViewById(R.id.btn_negative_count)
        // Puts the exchange rate into the message, so Util.mChangeRate must be set before this
        // dialog opens or the !! throws.
        txtMsg.setText(String.format(mContext!!.resources.getString(R.string.msg_receive_minicoin), TextUtils.thousandSeparator(Util.mChangeRate!!)))


        // Draws the starting state: a count of 0, a price of 0 and a disabled next button.
        setCoinView()


        //ALIGNMENT
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            txtMsg.justificationMode = JUSTIFICATION_MODE_INTER_WORD



        btnBack.setOnClickListener {
            dismiss()
        }


        btnNext.setOnClickListener {
            // Only a status of exactly 3 sends the purchase; any other value, null included, goes
            // through checkNationalCode.
            if (Util.identityStatus == 3) change() else checkNationalCode()
        }

        btnPlusCount.setOnClickListener {

            value = value!! + 1
            setCoinView()
        }

        btnNegativeCount.setOnClickListener {
            // The count is never lowered below zero; at zero this branch is skipped.
            if (value == null || value != 0) {
                value = value!! - 1
                setCoinView()
            }
        }


        txtWallet.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {


            }

            override fun afterTextChanged(editable: Editable?) {
                val self = this
                // The watcher removes itself first because setCoinView and the setText below edit
                // this same field and would otherwise re-enter afterTextChanged again and again;
                // it is added back at the end.
                txtWallet.removeTextChangedListener(self)

                try {
                    var str = editable.toString()

                    if (str == "")
                        str = "0"

                    var longVal: Long

                    // Commas from the earlier formatted text are stripped before parsing, so
                    // "1,2345" becomes 12345. Any other non-digit makes toLong throw; the catch
                    // then leaves value and the text unchanged.
                    if (str.toString().contains(",")) {
                        longVal = str.replace(Regex(","),"").toLong()
                    } else {
                        longVal = str.toLong()
                    }


                    value = if (ViewUtil.getText(txtWallet) != "") longVal.toInt() else 0
                    setCoinView()

                    // Rewrites the text in separated form and moves the cursor to its end, so
                    // typing carries on after the last digit.
                    txtWallet.setText(TextUtils.thousandSeparator(longVal))
                    txtWallet.setSelection(ViewUtil.getText(txtWallet).length)


                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }


                // Copies the field's text into Util on every edit, including edits that failed to
                // parse.
                Util.requestFreeShippingAfter = ViewUtil.getText(txtWallet)


                txtWallet.addTextChangedListener(self)
            }
        })
    }

    private fun checkNationalCode() {
        if (Util.identityStatus == null || Util.identityStatus != 3) {
            if (baseActivity != null) {
                val dialog = AuthenticationRequestDialogFragment.newInstance(mContext!!.resources.getString(R.string.msg_complete_convert_minicoins_item), false)
                dialog.setListener(this)
                dialog.show(requireActivity().supportFragmentManager, "RequestTradingAccountDialogFragment")
            }
        }
    }


    /**
     * Redraws everything from value alone. For example, a count of 9 disables the button and a
     * count of 10 enables it.
     */
    private fun setCoinView() {

        btnNext.setBackgroundResource(if (value!! >= 10) R.drawable.swipe_btn_cart else R.drawable.swipe_btn_cart_disable)
        btnNext.isEnabled = value!! >= 10

        txtWallet.setText(TextUtils.thousandSeparator(value!!.toLong()))
        txtWallet.setSelection(ViewUtil.getText(txtWallet).length)

        // The price is count times rate, computed as a Long; for example, 10 coins at a rate of
        // 5000 shows 50000 with separators.
        txtWalletChange.text = TextUtils.thousandSeparator(value!!.toLong() * (Util!!.mChangeRate!!))
    }

    private fun change() {

        // The count is sent to the server as a Double inside the request model.
        val minicoinModel = BuyMiniCoinModel((value!!).toDouble())

        // The call runs asynchronously; the callbacks below read mContext and childFragmentManager
        // when the reply arrives.
        RetroClass.apiService.buyMinicoinWithRial(minicoinModel, Util.token).enqueue(object : retrofit2.Callback<SuccessModel> {
            override fun onResponse(call: Call<SuccessModel>, response: retrofit2.Response<SuccessModel>) {

                if (response.isSuccessful) {
                    // On success, sets the shared Util.changeWallet flag and builds the success
                    // text from the price and count shown at that moment.
                    Util.changeWallet = true
                    AlertErrorDialogFragment.newInstance(String.format(mContext!!.resources.getString(R.string.err_added_minicoin_wallet), ViewUtil.getText(txtWalletChange), ViewUtil.getText(txtWallet)), "success")
                            .show(childFragmentManager, "AlertErrorDialogFragment")

                } else if (response.code() == 422) {
                    val jsonObject: JSONObject
                    try {
                        jsonObject = JSONObject(response.errorBody()!!.string())


                        // An empty errors object means the reply has a single message_code, which
                        // is used as a key into Util.laJson to get the text shown.
                        if (jsonObject!!.getJSONObject("meta").get("errors").toString() == "{}") {
                            try {

                                AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(jsonObject.getJSONObject("meta").get("message_code").toString()), "")
                                        .show(childFragmentManager, "AlertErrorDialogFragment")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                        } else {

                            val arrayLength = (jsonObject.getJSONObject("meta").get("errors") as JSONObject).names().length()
                            if (arrayLength < 0) return

                            // Each error field opens its own alert, so a reply with two fields
                            // opens two alerts. Inside the loop, the local value holds the field
                            // name and hides the count field.
                            for (i in 0 until arrayLength) {   // { "username": ["asdasd"] }

                                val value = (jsonObject.getJSONObject("meta").get("errors") as JSONObject).names().get(i)
                                // Messages under the field named value are shown as sent. Messages
                                // under any other field are used as keys into Util.laJson, and a
                                // missing key only prints the JSONException.
                                if (value == "value") {
                                    val param = (jsonObject.getJSONObject("meta").get("errors") as JSONObject).get(value.toString()) as JSONArray

                                    AlertErrorDialogFragment.newInstance(param.get(0).toString(), "")
                                            .show(childFragmentManager, "AlertErrorDialogFragment")
                                } else {
                                    try {

                                        val param = (jsonObject.getJSONObject("meta").get("errors") as JSONObject).get(value.toString()) as JSONArray

                                        AlertErrorDialogFragment.newInstance(Util!!.laJson!!.getString(param.get(0).toString()), "")
                                                .show(childFragmentManager, "AlertErrorDialogFragment")
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }

                                }
                            }
                        }


                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                } else {
                    // Any other failing status is read like the empty-errors case:
                    // meta.message_code is looked up through Util.laJson.
                    val jsonObject: JSONObject
                    try {
                        jsonObject = JSONObject(response.errorBody()!!.string())

                        AlertErrorDialogFragment.newInstance(Util!!.laJson!!.getString(jsonObject.getJSONObject("meta").get("message_code").toString()), "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            }

            // Network or conversion failures are only logged; no message is shown and the dialog
            // stays open.
            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

                Timber.tag("TAG").e("onFailure: ")

            }
        })


    }


    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    /**
     * Called by a child dialog to close this dialog without notifying mListener.
     */
    override fun onFragmentInteractionBack() {
        dismiss()
    }


    /**
     * Called by a child dialog; it forwards to mListener when one is set, then closes this dialog.
     */
    override fun onFragmentInteraction() {
        if (mListener != null) {
            mListener!!.onFragmentInteraction()
        }
        dismiss()
    }

    companion object {

        /**
         * Attaches an empty Bundle as arguments; param1 and param2 are not placed in it.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): ReceiveMiniCoinRialyDialogFragment {
            val fragment = ReceiveMiniCoinRialyDialogFragment()
            val args = Bundle()

            fragment.arguments = args
            return fragment
        }
    }

}
