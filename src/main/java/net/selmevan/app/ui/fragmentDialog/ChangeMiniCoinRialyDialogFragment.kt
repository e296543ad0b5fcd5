/*
 * A full-screen dialog where the user picks how many mini coins to convert into a rial discount,
 * with the converted amount shown at the rate held in Util.mChangeRate. When the view is built,
 * the dialog fetches the wallet to learn the usable balance and starts the amount at it. The plus
 * and minus buttons and the text field all change value, and each change goes through setCoinView
 * to refresh the display and button states. The next button either submits the conversion or, when
 * identityStatus is not 3, asks for authentication. If no wallet comes back, an alert leads to a
 * wallet activation dialog, and that dialog then triggers the balance request again.
 */
package net.selmevan.app.ui.fragmentDialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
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

@Suppress("DEPRECATION")
class ChangeMiniCoinRialyDialogFragment : BaseDialogFragment(),
    AuthenticationRequestDialogFragment.OnFragmentInteractionListener,
    AlertErrorDialogFragment.OnFragmentInteractionListener {
    /**
     * All views are bound in setInit, so reading them before onCreateView has run throws an
     * uninitialized-property exception.
     */
    private lateinit var btnBack: ImageView
    private lateinit var txtMsg: TextView
    private lateinit var btnPlusCount: ImageView
    private lateinit var btnNegativeCount: ImageView
    private lateinit var txtWallet: EditText
    private lateinit var txtWalletChange: TextView
    private lateinit var btnNext: TextView
    /**
     * Holds the next button's own background so setCoinView can put it back after it has been
     * swapped for the disabled drawable.
     */
    private var btnNextBackground: Drawable? = null
    /**
     * Set in onAttach and used with !! in setInit and in the network callbacks, so those need the
     * fragment to be attached.
     */
    private var mContext: Context? = null
    /**
     * Usable balance of the first wallet entry, truncated to Int, and 0 until a response arrives;
     * setCoinView uses it as the upper bound for the plus button.
     */
    private var myMiniCoin: Int? = 0
    private var mList: List<Datum>? = null
    /**
     * The amount currently chosen, sent to the server in change(); it starts at 0 because
     * myMiniCoin is still 0 when this initializer runs.
     */
    private var value: Int? = myMiniCoin

    /**
     * Set through setListener; while it is null, onFragmentInteraction only dismisses.
     */
    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // rootView must be assigned before setInit runs, because setInit finds every view through
        // it.
        val v: View = super.onCreateView(inflater, container, savedInstanceState)!!
        rootView = v
        setInit()
        return rootView!!
    }


    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    /**
     * Callback made just before this dialog dismisses itself in onFragmentInteraction.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }


    override fun getLayout(): Int {
        return R.layout.fragment_change_minicoin_rialy_dialog
    }

    private fun setInit(){
        btnBack = rootView!!.findViewById(R.id.btn_back) as ImageView
        txtWallet = rootView!!.findViewById(R.id.txt_wallet) as EditText
        txtWalletChange = rootView!!.findViewById(R.id.txt_wallet_change) as TextView
        btnNext = rootView!!.findViewById(R.id.btn_try_again) as TextView
        btnNextBackground = btnNext.background
        txtMsg = rootView!!.findViewById(R.id.txt_msg) as TextView
        btnPlusCount = rootView!!.findViewById(R.id.btn_plus_count) as ImageView
        btnNegativeCount = rootView!!.findViewById(R.id.btn_negative_count) as ImageView
        // The message template gets the change rate through TextUtils.thousandSeparator;
        // Util.mChangeRate!! throws if the rate has not been set by the time the view is built.
        txtMsg.text =
            String.format(mContext!!.resources.getString(R.string.msg_change_rialy_minicoin), TextUtils.thousandSeparator(Util.mChangeRate!!))
        // justificationMode exists only from API 29, so older devices keep the default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            txtMsg.justificationMode = JUSTIFICATION_MODE_INTER_WORD
        }
        btnBack.setOnClickListener { dismiss() }
        // Only identityStatus 3 goes straight to the conversion; any other status, null included,
        // opens the authentication request.
        btnNext.setOnClickListener { if (Util.identityStatus == 3) change() else checkNationalCode() }
        // There is no bound check here; setCoinView disables this button once value reaches
        // myMiniCoin, which stops further increments.
        btnPlusCount.setOnClickListener { value = value!! + 1; setCoinView()}
        btnNegativeCount.setOnClickListener {
            // Decrements only while value is not 0, so the minus button cannot take the amount
            // below zero.
            if ((value == null) or (value != 0)) {
                value = value!! - 1
                setCoinView()
            }
        }
        txtWallet.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable?) {
                // Detached while reformatting so setText doesn't re-trigger this watcher
                txtWallet.removeTextChangedListener(this)
                try {
                    // An empty field is read as "0" and separators are stripped, so "1,500" parses
                    // to 1500 and sets value to 1500.
                    var originalString: String = editable.toString()
                    if (originalString == ""){
                        originalString = "0"
                    }
                    var longval: Long
                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",".toRegex(), "")
                    }
                    longval = originalString.toLong()
                    value = if (ViewUtil.getText(txtWallet) != "") longval.toInt() else 0
                    // setCoinView writes the field as well, but the watcher is detached at this
                    // point, so neither that write nor the one below triggers this method again.
                    setCoinView()
                    txtWallet.setText(TextUtils.thousandSeparator(longval))
                    txtWallet.setSelection(ViewUtil.getText(txtWallet).length)
                } catch (nfe: NumberFormatException) {
                    // Input that still fails to parse after the commas are removed leaves value
                    // and the field as they were.
                    nfe.printStackTrace();
                }
                // Runs whether or not parsing succeeded, copying the field's current text into the
                // shared Util state.
                Util.requestFreeShippingAfter = ViewUtil.getText(txtWallet)
                txtWallet.addTextChangedListener(this)
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
        })
        // Called last so that the response's call to setCoinView finds every view and listener
        // already in place.
        getMiniCoin()
    }

    private fun checkNationalCode(){
        val status = Util.identityStatus
        if ((status == null) || (status != 3)) {
            // Nothing is shown when baseActivity is null, so the button press then has no visible
            // effect.
            if (baseActivity != null) {
                val msg = mContext!!.resources.getString(R.string.msg_complete_convert_minicoins_item)
                // This fragment is the dialog's listener, so an interaction there ends in
                // onFragmentInteraction, which notifies mListener and dismisses.
                val fragment = AuthenticationRequestDialogFragment.newInstance(msg ,false)
                fragment.setListener(this)
                fragment.show(requireActivity().supportFragmentManager, "RequestTradingAccountDialogFragment")
            }
        }

    }

    private fun getMiniCoin() {
        // The callback object also serves as the alert's listener, which lets the empty-wallet
        // alert lead to getWalletList without routing through the fragment's own handler.
        RetroClass.getApiService().myAlborzWallet(3, Util.token)
            .enqueue(object : Callback<WalletListModel?>, AlertErrorDialogFragment.OnFragmentInteractionListener {
                override fun onResponse(
                    call: Call<WalletListModel?>,
                    response: Response<WalletListModel?>
                ) {
                    if (response.isSuccessful) {
                        val data = response.body()!!.data
                        if ((data != null) && data.isNotEmpty()) {
                            myMiniCoin = data[0].usableBalance!!.toDouble().toInt()
                        } else {
                            val alertFragment = AlertErrorDialogFragment.newInstance(
                                mContext!!.resources.getString(
                                    R.string.err_first_activate_minicoin_wallet
                                ), ""
                            )
                            // Passing this anonymous object rather than the fragment means that
                            // dismissing the alert opens the wallet list instead of closing this
                            // dialog.
                            alertFragment.setListener(this)
                            alertFragment.show(
                                childFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        }
                        // Runs on both branches, so with an empty wallet the amount is reset to
                        // the balance already held, which is 0 on the first call.
                        value = myMiniCoin
                        setCoinView()

                    } else {
                        try {
                            // The error body is expected to hold meta.message_code, which serves
                            // as a key into Util.laJson; a body without it ends in the
                            // JSONException catch and shows nothing.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val msg = jObjError.getJSONObject("meta").get("message_code")
                                .toString()
                            if (baseActivity != null) {
                                AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(msg), "")
                                    .show(
                                        baseActivity!!.supportFragmentManager,
                                        "AlertErrorDialogFragment"
                                    )
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                // A network failure leaves the balance at its previous value, with no message to
                // the user.
                override fun onFailure(call: Call<WalletListModel?>, t: Throwable) {

                }

                override fun onFragmentInteraction() {
                    getWalletList()
                }
            })
    }

    /**
     * Reached from the authentication request dialog, which gets this fragment as its listener in
     * checkNationalCode.
     */
    override fun onFragmentInteraction() {
        mListener?.onFragmentInteraction()
        dismiss()
    }

    private fun getWalletList() {
        RetroClass.getApiService().listOfMyWallet(Util.token)
            .enqueue(object : Callback<WalletListModel?>, WalletListActivationFragment.OnFragmentInteractionListener {
                override fun onResponse(
                    call: Call<WalletListModel?>,
                    response: Response<WalletListModel?>
                ) {
                    if (response.isSuccessful) {
                        mList = response.body()!!.data
                        val list: ArrayList<Int> = ArrayList()
                        if ((mList != null) && mList!!.isNotEmpty()) {
                            // Wallet entries whose typeId is null are skipped, so the list can be
                            // shorter than mList and may be empty; the activation dialog is shown
                            // even then.
                            for (i in mList!!.indices) {
                                mList!![i].typeId?.let { list.add(it) }
                            }
                        }

                        val walletListActivationFragment =
                            WalletListActivationFragment.newInstance(list)
                        walletListActivationFragment.setListener(this)
                        walletListActivationFragment.show(
                            childFragmentManager,
                            "WalletListActivationFragment"
                        )

                    } else {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val msg = jObjError.getJSONObject("meta").get("message_code")
                                .toString()
                            // Unlike getMiniCoin, this error alert goes to the child fragment
                            // manager and is shown without a baseActivity check.
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(msg), "")
                                .show(
                                    childFragmentManager,
                                    "AlertErrorDialogFragment"
                                )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<WalletListModel?>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                }

                override fun onFragmentInteraction() {
                    // Once the activation dialog reports back, the balance is fetched again, and
                    // the loop goes round again if the wallet is still empty.
                    getMiniCoin()
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun setCoinView() {
        // The next button is enabled only while the amount is above zero, and restyled on every
        // refresh of the amount.
        if (value!! > 0) {
            btnNext.background = btnNextBackground
            btnNext.isEnabled = true
        } else {
            btnNext.setBackgroundResource(R.drawable.swipe_btn_cart_disable)
            btnNext.isEnabled = false
        }
        // A value equal to myMiniCoin disables plus, so with a balance of 0 both buttons start
        // disabled.
        btnPlusCount.isEnabled = (value!! < myMiniCoin!!)
        btnNegativeCount.isEnabled = (value!! > 0)
        // When this runs outside the text watcher, this setText fires afterTextChanged, which
        // parses the same number back into value and calls setCoinView once more with the watcher
        // detached.
        txtWallet.setText(TextUtils.thousandSeparator(value!!))
        txtWallet.setSelection(ViewUtil.getText(txtWallet).length)
        // value is widened to Long before multiplying, so 20 coins at a rate of 1000 display as
        // 20,000.
        txtWalletChange.text = TextUtils.thousandSeparator((value!!.toLong() * Util.mChangeRate!!))
    }

    private fun change() {
        // Sends whatever value holds right now, including an amount typed into the field and never
        // checked against the balance.
        val mCredit = CreditValue(value)
        RetroClass.getApiService().convertMinicoinToDiscount(mCredit, Util.token)
            .enqueue(object : Callback<CreditDiscountModel?> {
                override fun onResponse(
                    call: Call<CreditDiscountModel?>,
                    response: Response<CreditDiscountModel?>
                ) {
                    if (response.isSuccessful) {
                        // The success dialog gets the converted amount as the text currently shown
                        // in txtWalletChange, not a number recomputed here.
                        ChangeMiniCoinSuccessDialogFragment.newInstance(response.body()!!.miniCoinData!!, ViewUtil.getText(txtWalletChange)).show(
                            childFragmentManager,
                            "ChangeMiniCoinSuccessDialogFragment"
                        )
                    } else if (response.code() == 422) {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            // An empty errors object serialises to "{}", which means there are no
                            // field errors, so only the general message_code is shown.
                            if (jObjError.getJSONObject("meta").get("errors").toString() == "{}") {
                                try {
                                    val msg = jObjError.getJSONObject("meta").get("message_code")
                                        .toString()
                                    AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(msg), "")
                                        .show(
                                            childFragmentManager,
                                            "AlertErrorDialogFragment"
                                        )
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            } else {
                                val length =
                                    (jObjError.getJSONObject("meta").get("errors") as JSONObject).names()
                                        .length()
                                // Each key under meta.errors opens its own alert, so a response
                                // with two field errors shows two dialogs one after the other.
                                if (length >= 0) {
                                    for (i in 0 until length) {
                                        try {
                                            val msg =
                                                (jObjError.getJSONObject("meta").get("errors") as JSONObject).names()
                                                    .get(
                                                        i
                                                    )
                                            // Messages for the "value" key are shown as they
                                            // arrive, while those for other keys are treated as
                                            // keys into Util.laJson.
                                            if (msg == "value") {
                                                val c = (jObjError.getJSONObject("meta").get(
                                                    "errors"
                                                ) as JSONObject).get(msg.toString()) as JSONArray
                                                AlertErrorDialogFragment.newInstance(
                                                    c.get(
                                                        0
                                                    ).toString(), ""
                                                )
                                                    .show(
                                                        childFragmentManager,
                                                        "AlertErrorDialogFragment"
                                                    )
                                            }
                                            else{
                                                try {
                                                    val c = (jObjError.getJSONObject("meta").get(
                                                        "errors"
                                                    ) as JSONObject).get(msg.toString()) as JSONArray
                                                    AlertErrorDialogFragment.newInstance(
                                                        Util.laJson!!.getString(
                                                            c.get(
                                                                0
                                                            ).toString()
                                                        ), ""
                                                    )
                                                        .show(
                                                            childFragmentManager,
                                                            "AlertErrorDialogFragment"
                                                        )
                                                } catch (e: JSONException) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                            // A malformed entry ends the loop, so alerts for the
                                            // keys after it are not shown.
                                            break
                                        }
                                    }
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            // Any status other than success or 422 is handled the same way as
                            // getMiniCoin's error path, through message_code and Util.laJson.
                            var jObjError = JSONObject(response.errorBody()!!.string())
                            val msg = jObjError.getJSONObject("meta").get("message_code")
                                .toString()
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(msg), "")
                                .show(
                                    childFragmentManager,
                                    "AlertErrorDialogFragment"
                                )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                // Only a log line is written; the user gets no alert and the dialog stays open.
                override fun onFailure(call: Call<CreditDiscountModel?>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                }
            })
    }

    /**
     * Dismisses without calling mListener, unlike onFragmentInteraction.
     */
    override fun onFragmentInteractionBack() {
        dismiss()
    }

    companion object {
        // The parameters are not stored in the arguments.
        @JvmStatic
        fun newInstance(param1: String, param2: String): ChangeMiniCoinRialyDialogFragment {
            // Nothing is passed in through the arguments, so callers wire the result callback with
            // setListener after creating the dialog.
            return ChangeMiniCoinRialyDialogFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }
}
