/*
 * Shows a dialog where the user picks a number of mini coins and converts them into discount
 * credit. When the view is created, setInit finds the views, builds the rate message, wires the
 * buttons and the amount field, and then calls getMiniCoin to load the usable balance. The shared
 * field value is the chosen amount: the plus and minus buttons, the TextWatcher and the server
 * response all write it, setCoinView redraws from it, and change() sends it. If the mini coin
 * wallet is missing, an error dialog leads to getWalletList and its activation dialog, and that
 * dialog's callback calls getMiniCoin again.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Build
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

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.miniCoin.CreditDiscountModel
import net.selmevan.app.models.miniCoin.CreditValue
import net.selmevan.app.models.miniCoin.MiniCoinData
import net.selmevan.app.models.wallet.Datum
import net.selmevan.app.models.wallet.WalletListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Both implemented listener interfaces land in the same two callbacks at the end of the class:
 * onFragmentInteractionBack only dismisses, and onFragmentInteraction first tells mListener and
 * then dismisses.
 */
class ChangeMiniCoinDialogFragment : BaseDialogFragment(),
    AuthenticationRequestDialogFragment.OnFragmentInteractionListener,
    AlertErrorDialogFragment.OnFragmentInteractionListener {

    /**
     * Set in onAttach and dereferenced with !! in setInit and checkNationalCode, so both must run
     * only while the fragment is attached.
     */
    private var mContext: Context? = null

    // Variables Layout
    private lateinit var btnBack: ImageView
    private lateinit var btnSend: ImageView
    private lateinit var txtWallet: EditText
    private lateinit var txtWalletChange: TextView
    private lateinit var btnNext: TextView
    private lateinit var btnPlusCount: ImageView
    private lateinit var btnNegativeCount: ImageView
    private lateinit var txtMsg: TextView

    // My data
    private var value: Int? = 0
    /**
     * Upper limit for the plus button in setCoinView. It is filled from the first wallet's
     * usableBalance, converted through Double to Int, which truncates toward zero (12.7 becomes
     * 12). It stays 0 until a successful, non-empty response arrives.
     */
    private var myMiniCoin: Int? = 0
    /**
     * Told by onFragmentInteraction before this dialog dismisses itself; it may stay null, and
     * that case is checked.
     */
    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Holds the last wallet list received in getWalletList and is replaced on every successful
     * call.
     */
    private var mList: List<Datum>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Configures the base dialog before onCreateView runs, so the base class can apply these
        // flags when it inflates getLayout().
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun getLayout(): Int {
        return R.layout.fragment_change_mini_coin_dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The base class inflates getLayout(), and setInit needs rootView already assigned because
        // every findViewById call goes through it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        setInit()

        return rootView
    }

    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    private fun setInit() {

        btnBack = rootView.findViewById(R.id.btn_back)
        btnSend = rootView.findViewById(R.id.btn_send)
        txtWallet = rootView.findViewById(R.id.txt_wallet)
        txtWalletChange = rootView.findViewById(R.id.txt_wallet_change)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        txtMsg = rootView.findViewById(R.id.txt_msg)
        btnPlusCount = rootView.findViewById(R.id.btn_plus_count)
        btnNegativeCount = rootView.findViewById(R.id.btn_negative_count)


        // Fills the string resource with the change rate, thousand-separated, and with
        // Util.mPercent. Util.mChangeRate must be set before this dialog opens, or the !! throws
        // here.
        val msg = String.format(
            mContext!!.resources.getString(R.string.msg_change_minicoin),
            TextUtils.thousandSeparator(Util.mChangeRate!!.toLong()),
            Util.mPercent
        )
        txtMsg.text = msg
        // justificationMode exists only from API 29 (Q), so older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            txtMsg.justificationMode = JUSTIFICATION_MODE_INTER_WORD
        }

        // Back
        btnBack.setOnClickListener { dismiss() }

        btnSend.setOnClickListener {

            // The send icon does not send anything itself; it opens the discount code market
            // dialog, passing false.
            val dialog = MyDiscountCodeMarketDialogFragment.newInstance(false)
            dialog.show(requireActivity().supportFragmentManager,
                "MyDiscountCodeMarketDialogFragment")
        }

        // Users with identityStatus 3 convert right away. Everyone else goes through
        // checkNationalCode, which shows an authentication request dialog instead of calling the
        // server.
        btnNext.setOnClickListener { if (Util.identityStatus == 3) change() else checkNationalCode() }

        btnPlusCount.setOnClickListener {
            // No upper check here, because setCoinView disables this button once value reaches
            // myMiniCoin.
            value = value!! + 1
            setCoinView()
        }

        btnNegativeCount.setOnClickListener {
            // Decrements only while value is non-zero, so this button cannot push the amount below
            // 0.
            if (value == null || value != 0) {
                value = value!! - 1
                setCoinView()
            }
        }

        txtWallet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // The watcher removes itself so the setText calls below (its own and the one in
                // setCoinView) do not fire afterTextChanged again; it is re-attached at the end of
                // this method.
                txtWallet.removeTextChangedListener(this)
                try {
                    // An empty field parses as 0, and separator commas are stripped first, so
                    // "1,250" becomes "1250" and then 1250L.
                    var originalString = editable.toString()
                    if (originalString == "")
                        originalString = "0"
                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",".toRegex(), "")
                    }
                    // Non-digit text, or a number too large for Long, throws
                    // NumberFormatException. The catch below then leaves value and the field text
                    // unchanged.
                    val longval: Long = originalString.toLong()
                    // toInt() keeps only the low 32 bits, so a Long beyond Int range does not stay
                    // the same number in value.
                    value = if (ViewUtil.getText(txtWallet) != "") longval.toInt() else 0
                    // set view
                    setCoinView()

                    // Rewrites the field with separators after setCoinView has already done so,
                    // and moves the cursor to the end so typing continues after the last digit.
                    val formatter = TextUtils.thousandSeparator(longval)
                    txtWallet.setText(formatter)
                    txtWallet.setSelection(ViewUtil.getText(txtWallet).length)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                // Runs whether or not parsing succeeded, so Util.requestFreeShippingAfter gets
                // whatever text the field shows at this point.
                Util.requestFreeShippingAfter = ViewUtil.getText(txtWallet)
                txtWallet.addTextChangedListener(this)
            }
        })

        // calling web-services
        getMiniCoin()
    }

    /**
     *  validate identity status
     */
    private fun checkNationalCode() {

        // identify status is not complete for payment
        if (Util.identityStatus == null || Util.identityStatus != 3) {
            // The request dialog is shown only while baseActivity is present. Its listener is this
            // fragment, so both its back and its confirm callbacks end up dismissing this dialog.
            if (baseActivity != null) {
                val msg = mContext!!.resources.getString(R.string.msg_complete_convert_minicoins_item)
                val dialog = AuthenticationRequestDialogFragment.newInstance(msg, false)
                dialog.setListener(this)
                dialog.show(requireActivity().supportFragmentManager,
                    "RequestTradingAccountDialogFragment")
            }
        }
    }

    /**
     * Asks for the wallet of type 3 with the stored token. The anonymous callback also serves as
     * the listener of its own error dialog.
     */
    private fun getMiniCoin() {

        // calling web-service
        RetroClass.getApiService().myAlborzWallet(3, Util.token)
            .enqueue(object : Callback<WalletListModel?>, AlertErrorDialogFragment.OnFragmentInteractionListener {
                override fun onResponse(call: Call<WalletListModel?>,
                    response: Response<WalletListModel?>,
                ) {
                    if (response.isSuccessful) {
                        // A null or empty data list means the mini coin wallet is not active yet.
                        // The error dialog shown here calls back into onFragmentInteraction below,
                        // which starts getWalletList.
                        if (response.body()!!.data == null || response.body()!!.data!!.isEmpty()) {
                            val msg = getString(R.string.err_first_activate_minicoin_wallet)
                            val dialog = AlertErrorDialogFragment.newInstance(msg, "")
                            dialog.setListener(this)
                            dialog.show(childFragmentManager, "AlertErrorDialogFragment")
                        } else
                            myMiniCoin = response.body()!!.data!![0].usableBalance!!.toDouble().toInt()
                        // Runs in both branches, so on success the picker starts at the full
                        // balance. If the list was empty, it takes the existing myMiniCoin, which
                        // is 0 unless an earlier load succeeded.
                        value = myMiniCoin
                        setCoinView()
                    } else {
                        // get errorBody json
                        try {
                            // Error bodies are read as {"meta":{"message_code":...}}, and the code
                            // is looked up as a key in Util.laJson to get the text. A missing key
                            // or malformed JSON ends in the JSONException catch and shows nothing.
                            val errorBody = response.errorBody()!!.string()
                            val jObjError = JSONObject(errorBody)

                            // show error message
                            val messageCode = (jObjError.getJSONObject("meta").get("message_code")).toString()
                            if (baseActivity != null) {
                                val msg = Util.laJson!!.getString(messageCode)
                                val dialog = AlertErrorDialogFragment.newInstance(msg, "")
                                dialog.show(baseActivity!!.supportFragmentManager,
                                    "AlertErrorDialogFragment")
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                // web-service connection failed
                override fun onFailure(call: Call<WalletListModel?>, t: Throwable) {}

                // Triggered by the "activate wallet first" error dialog above; it moves on to the
                // wallet list so the user can activate one.
                override fun onFragmentInteraction() {
                    getWalletList()
                }
            })
    }

    /**
     * Loads all of the user's wallets and opens WalletListActivationFragment. When that dialog
     * reports interaction, getMiniCoin runs again, so the balance reloads once a wallet has been
     * activated.
     */
    private fun getWalletList() {

        // calling web-service
        RetroClass.getApiService().listOfMyWallet(Util.token)
            .enqueue(object : Callback<WalletListModel>,
                WalletListActivationFragment.OnFragmentInteractionListener {
                override fun onResponse(
                    call: Call<WalletListModel>,
                    response: Response<WalletListModel>,
                ) {
                    if (response.isSuccessful) {

                        // collect the type ids of the user's wallets
                        mList = response.body()!!.data
                        // Despite its name, this list gets the typeId of every returned wallet
                        // that has one. For example, wallets with typeIds 1, null and 3 give [1,
                        // 3], and an empty or null list gives [].
                        val notActiveList: ArrayList<Int> = ArrayList()
                        if (mList != null && mList!!.isNotEmpty()) {
                            // A wallet without a typeId is left out.
                            for (i in mList!!.indices) mList!![i].typeId?.let { notActiveList.add(it) }
                        }

                        // show WalletListActivationFragment
                        val dialog = WalletListActivationFragment.newInstance(notActiveList)
                        dialog.setListener(this)
                        // Shown on childFragmentManager, so the activation dialog belongs to this
                        // dialog's fragment manager.
                        dialog.show(childFragmentManager, "WalletListActivationFragment")
                    } else {
                        // get errorBody json and show result
                        try {
                            val errorBody = response.errorBody()!!.string()
                            val jObjError = JSONObject(errorBody)

                            // show error message
                            val messageCode = (jObjError.getJSONObject("meta").get("message_code")).toString()
                            val msg = Util.laJson!!.getString(messageCode)
                            val dialog = AlertErrorDialogFragment.newInstance(msg, "")
                            dialog.show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                // api Failure
                override fun onFailure(call: Call<WalletListModel>, t: Throwable) {
                    // A connection failure is only logged; no dialog is shown to the user.
                    Timber.tag("TAG").e("onFailure: ")
                }

                override fun onFragmentInteraction() {
                    getMiniCoin()
                }
            })
    }

    /**
     * Redraws everything from value. With myMiniCoin = 25: at value 10, next, plus and minus are
     * all enabled; at 25, plus turns off; at 9, next is disabled; at 0, minus turns off too.
     */
    private fun setCoinView() {

        // toggle button enable/disable
        btnNext.setBackgroundResource((if (value!! >= 10) R.drawable.swipe_btn_cart else R.drawable.swipe_btn_cart_disable))
        // 10 is the smallest amount this screen lets the user convert.
        btnNext.isEnabled = value!! >= 10

        btnPlusCount.isEnabled = value!! < myMiniCoin!!
        btnNegativeCount.isEnabled = value!! > 0

        // When this is called from a button, the watcher is attached, so this setText runs
        // afterTextChanged once. That parses the same number and calls setCoinView again, with the
        // watcher detached, so the calls do not repeat without end.
        txtWallet.setText(TextUtils.thousandSeparator(value!!.toLong()))
        txtWallet.setSelection(ViewUtil.getText(txtWallet).length)

        // Converted amount = value × Util.mChangeRate. For example, 12 coins at a rate of 500
        // shows 6000 with separators.
        txtWalletChange.text = TextUtils.thousandSeparator(value!!.toLong() * Util.mChangeRate!!)

    }

    /**
     * Sends the current value wrapped in CreditValue. Nothing here checks it against myMiniCoin or
     * the minimum of 10; only the button state in setCoinView limits it.
     */
    private fun change() {

        // calling web-service
        RetroClass.getApiService().convertMinicoinToDiscount(CreditValue(value), Util.token)
            .enqueue(object : Callback<CreditDiscountModel?> {
                override fun onResponse(call: Call<CreditDiscountModel?>,
                    response: Response<CreditDiscountModel?>,
                ) {
                    // response is success
                    if (response.isSuccessful) {
                        // The success dialog gets the server data plus the already formatted
                        // converted amount taken from txtWalletChange.
                        val data: MiniCoinData = response.body()!!.miniCoinData!!

                        val dialog = ChangeMiniCoinSuccessDialogFragment.newInstance(data,
                            ViewUtil.getText(txtWalletChange))
                        dialog.show(childFragmentManager, "ChangeMiniCoinSuccessDialogFragment")

                    } else {
                        // 422 error
                        if (response.code() == 422) {

                            // get errorBody json and show result errors
                            try {
                                val errorBody = response.errorBody()!!.string()
                                val jObjError = JSONObject(errorBody)

                                // error errors is empty
                                if ((jObjError.getJSONObject("meta")
                                        .get("errors")).toString() == "{}") {
                                    // show simple error message
                                    try {
                                        val messageCode = (jObjError.getJSONObject("meta")
                                            .get("message_code")).toString()
                                        val msg = Util.laJson!!.getString(messageCode)
                                        val dialog = AlertErrorDialogFragment.newInstance(msg, "")
                                        dialog.show(childFragmentManager, "AlertErrorDialogFragment")
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }

                                } else {
                                    // The key list is read once to get the count; each pass of the
                                    // loop below reads the errors object again to fetch key i.
                                    val size = (jObjError.getJSONObject("meta").get("errors") as JSONObject).names().length()
                                    for (i in 0 until size) {
                                        try {
                                            val errorsValue = (jObjError.getJSONObject("meta")
                                                .get("errors") as JSONObject).names().get(i)
                                            // errors on "value" are shown as sent by the server
                                            if (errorsValue == "value") {
                                                val dialog = AlertErrorDialogFragment.newInstance(
                                                    (jObjError.getJSONObject("meta").get("errors") as JSONObject).get(errorsValue.toString()).let { it as JSONArray }
                                                        .get(0).toString(), "")
                                                dialog.show(Util.mBaseActivity!!.supportFragmentManager,
                                                    "AlertErrorDialogFragment")
                                                continue
                                            }
                                            // show simple error message
                                            try {
                                                val errors = (jObjError.getJSONObject("meta")
                                                    .get("errors") as JSONObject).get(errorsValue.toString()) as JSONArray
                                                val errorsMessage = errors[0].toString()
                                                val msg = Util.laJson!!.getString(errorsMessage)
                                                val dialog =
                                                    AlertErrorDialogFragment.newInstance(msg,
                                                        "")
                                                dialog.show(childFragmentManager,
                                                    "AlertErrorDialogFragment")
                                            } catch (e: JSONException) {
                                                e.printStackTrace()
                                            }
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                            // If a key name cannot be read, the loop stops, and
                                            // the remaining keys are not shown.
                                            break
                                        }
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        } else {
                            // get errorBody json and show result
                            try {
                                // Any other non-2xx code uses the same meta.message_code lookup as
                                // getMiniCoin.
                                val errorBody = response.errorBody()!!.string()
                                val jObjError = JSONObject(errorBody)

                                // show error message
                                val messageCode = (jObjError.getJSONObject("meta").get("message_code")).toString()
                                val msg = Util.laJson!!.getString(messageCode)
                                val dialog = AlertErrorDialogFragment.newInstance(msg, "")
                                dialog.show(childFragmentManager, "AlertErrorDialogFragment")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                // api Failure
                override fun onFailure(call: Call<CreditDiscountModel?>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                }
            })
    }

    /**
     * Called by the authentication request and error dialogs when the user backs out; this dialog
     * closes without telling mListener.
     */
    override fun onFragmentInteractionBack() {
        dismiss()
    }

    /**
     * Forwards to mListener, when one is set, before closing. That is how the hosting screen
     * learns that a child dialog finished with an action.
     */
    override fun onFragmentInteraction() {
        if (mListener != null)
            mListener!!.onFragmentInteraction()
        dismiss()
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    companion object {

        @JvmStatic
        fun newInstance(
            param1: String,
            param2: String,
        ): ChangeMiniCoinDialogFragment {
            // Returns a new dialog with an empty arguments Bundle; the screen takes its data from
            // Util state and from setListener.
            val fragment = ChangeMiniCoinDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
