/*
 * Shows a full-screen dialog that sends a transfer from the wallet identified by selfWalletId to
 * the wallet described by a Data argument. On success it opens a voucher dialog, and on failure it
 * opens an error dialog. newInstance stores the Data in the arguments bundle, and onCreate reads
 * it back into param1. onCreateView then calls setInit, which binds the views, fills the amount
 * from defaultAmount and wires the confirm button to the transfer request. The typeId of that Data
 * changes the screen, and an error dialog raised by a 424 response can call back through
 * onFragmentInteraction to pass the entered amount on to ChargeWalletFragment.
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

import com.airbnb.lottie.LottieAnimationView

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.wallet.Data
import net.selmevan.app.models.wallet.Datum
import net.selmevan.app.models.wallet.TransferWalletModel
import net.selmevan.app.models.wallet.TransferWalletSuccessModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the error dialog's listener so that the 424 error dialog can call back into
 * onFragmentInteraction.
 */
@Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER")
class PaymentDetailDialogFragment : BaseDialogFragment(), AlertErrorDialogFragment.OnFragmentInteractionListener {

    /**
     * Transfer target read from the arguments in onCreate. setInit and the callbacks dereference
     * it with !!, so the fragment has to be created through newInstance.
     */
    var param1: Data? = null
    lateinit var animationView: LottieAnimationView
    /**
     * Kept from onAttach and used for strings and analytics inside click handlers and network
     * callbacks, where the fragment's own context is not passed in.
     */
    var mContext: Context? = null
    lateinit var btnNext: TextView
    lateinit var edtPrice: EditText
    private lateinit var textView13: TextView
    private lateinit var textView14: TextView
    private lateinit var walletMode: TextView

    private lateinit var btnBack: ImageView
    private lateinit var edtName: TextView
    private lateinit var edtPass: EditText
    private lateinit var edtDescription: EditText

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(
            param1: Data
        ) =
            PaymentDetailDialogFragment().apply {
                // The Data travels as a Parcelable under ARG_PARAM1, so it is rebuilt from the
                // arguments when the fragment is recreated.
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                }
            }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_payment_detail_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = arguments?.getParcelable(ARG_PARAM1)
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
    ): View? {
        // The base class inflates getLayout into rootView. setInit relies on it being non-null, so
        // it has to run after this call.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    private fun setInit() {

        btnBack = rootView!!.findViewById(R.id.btn_back)
        walletMode = rootView!!.findViewById(R.id.wallet_mode)
        btnNext = rootView!!.findViewById(R.id.btn_try_again)
        edtName = rootView!!.findViewById(R.id.edt_name)
        edtPrice = rootView!!.findViewById(R.id.edt_price)
        edtPass = rootView!!.findViewById(R.id.edt_pass)
        edtDescription = rootView!!.findViewById(R.id.edt_description)
        textView13 = rootView!!.findViewById(R.id.textView13)
        textView14 = rootView!!.findViewById(R.id.textView14)
        animationView = rootView!!.findViewById(R.id.animation_view_1)


        // Shows the wallet type in parentheses next to the title.
        walletMode.text = "( ${param1!!.walletType} )"

        btnBack.setOnClickListener {
            this.dismiss()
        }

        // The request is only sent when the amount field is not empty. An empty amount sets an
        // inline error on edtPrice instead.
        btnNext.setOnClickListener {
            if (ViewUtil.getText(edtPass).isEmpty()) {
                if (ViewUtil.getText(edtPrice) != "") {
                    // Hides the label behind the loading animation and disables the button, so
                    // repeated taps cannot enqueue a second transfer while one is pending.
                    animationView.visibility = View.VISIBLE
                    btnNext.text = ""
                    animationView.playAnimation()
                    btnNext.isEnabled = false
                    edtPrice.error = null
                    // Separators are stripped before parsing, so "1,500,000" is sent as 1500000.
                    // The request carries param1's selfWalletId and id in that order, followed by
                    // the description and Util.token.
                    RetroClass.apiService
                        .transfer(
                            TransferWalletModel(
                                param1!!.selfWalletId,
                                param1!!.id,
                                ViewUtil.getText(edtPrice).replace(",", "").toLong(),
                                ViewUtil.getText(edtDescription)
                            ), Util.token
                        )
                        .enqueue(object :
                            Callback<TransferWalletSuccessModel>{
                            override fun onResponse(
                                call: Call<TransferWalletSuccessModel>,
                                response: Response<TransferWalletSuccessModel>
                            ) {
                                if (response.isSuccessful) {

                                    // Analytics for typeId 2 only. The amount is reported as
                                    // entered, without commas.
                                    if (param1!!.typeId == 2) {
                                        val array: ArrayList<EventFireBaseModel> = ArrayList()
                                        array.add(
                                            EventFireBaseModel(
                                                "alborz_amount",
                                                ViewUtil.getText(edtPrice).replace(",", "")
                                            )
                                        )
                                        Util.sendEvent(
                                            mContext!!,
                                            "confirm_qr_pay",
                                            array
                                        )
                                        val eventPin = io.adtrace.sdk.AdTraceEvent("nwq0u7")
                                        AdTrace.trackEvent(eventPin)
                                    }

                                    // The response can arrive after the dialog is dismissed.
                                    // requireActivity throws once the fragment is detached, so it
                                    // returns before showing anything.
                                    if (!isAdded) return
                                    // The voucher receives the returned transferData, plus a flag
                                    // that is true only for typeId 3.
                                    VoucherDialogFragment.newInstance(
                                        response.body()!!.transferData!!,
                                        param1!!.typeId == 3
                                    )
                                        .show(
                                            requireActivity().supportFragmentManager,
                                            "VoucherDialogFragment"
                                        )

                                } else {
                                    if (!isAdded) return
                                    // For a 424 response, this fragment is registered as the error
                                    // dialog's listener, which is the only route into
                                    // onFragmentInteraction. The second argument is "alborz"
                                    // unless typeId is 3.
                                    if (response.code() == 424) {
                                        try {
                                            // The message shown is looked up in Util.laJson using
                                            // the error body's meta.message_code as the key.
                                            val jObjError =
                                                JSONObject(response.errorBody()!!.string())
                                            val meta =
                                                jObjError.getJSONObject("meta")
                                                    .get("message_code")
                                            AlertErrorDialogFragment.newInstance(
                                                Util.laJson!!.getString(
                                                    meta.toString()
                                                ),
                                                if (param1!!.typeId == 3) "" else "alborz"
                                            )
                                                .also { it.setListener(this@PaymentDetailDialogFragment) }
                                                .show(
                                                    requireActivity().supportFragmentManager,
                                                    "AlertErrorDialogFragment"
                                                )
                                        } catch (e: JSONException) {
                                            // A body without meta or message_code ends here, and
                                            // no dialog is shown.
                                            e.printStackTrace()
                                        }
                                    } else {
                                        try {
                                            val jObjError =
                                                JSONObject(response.errorBody()!!.string())
                                            val meta =
                                                jObjError.getJSONObject("meta")
                                                    .get("message_code")
                                            // Any other error code shows the same lookup without a
                                            // listener, so it never leads to the charge flow.
                                            AlertErrorDialogFragment.newInstance(
                                                Util.laJson!!.getString(
                                                    meta.toString()
                                                ), ""
                                            )
                                                .show(
                                                    requireActivity().supportFragmentManager,
                                                    "AlertErrorDialogFragment"
                                                )
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }

                                    }
                                }
                                // Restores the button after success and after handled errors. The
                                // early returns above skip this, which only happens once the
                                // fragment is detached.
                                animationView.visibility = View.GONE
                                btnNext.text =
                                    mContext!!.resources.getString(R.string.btn_confirm_and_pay)
                                btnNext.isEnabled = true
                            }

                            override fun onFailure(
                                call: Call<TransferWalletSuccessModel>,
                                t: Throwable
                            ) {
                                // A network failure shows no message. It only re-enables the
                                // button so the user can try again.
                                animationView.visibility = View.GONE
                                btnNext.text =
                                    mContext!!.resources.getString(R.string.btn_confirm_and_pay)
                                btnNext.isEnabled = true
                            }
                        })


                } else {
                    edtPrice.error =
                        mContext!!.resources.getString(R.string.err_transfer_amount)
                }
            } else {
                AlertErrorDialogFragment.newInstance(
                    mContext!!.resources.getString(R.string.err_password_not_correct),
                    ""
                )
                    .show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
            }

        }
        edtName.text = param1!!.walletName
        edtName.isSelected = true

        // Checks for a zero default by splitting on the dot. For example, "0.00" splits into "0"
        // and "00", the second part parses to 0, and the field shows "0".
        if (param1!!.defaultAmount!!.split(".")[0] == "0" && param1!!.defaultAmount!!.split(
                "."
            )[1].toInt() == 0
        ) {
            edtPrice.setText("0")
            edtPrice.setSelection(ViewUtil.getText(edtPrice).length)
        } else {
            // Non-zero defaults are formatted by typeId: 3 uses the float separator formatter, and
            // any other type uses the plain one.
            when (param1!!.typeId) {
                3 -> {
                    edtPrice.setText(
                        TextUtils.thousandSeparatorFloat(
                            param1!!.defaultAmount!!.toDouble()
                        )
                    )
                }
                else -> {
                    edtPrice.setText(
                        TextUtils.thousandSeparator(
                            param1!!.defaultAmount!!.toDouble()
                        )
                    )
                }

            }
            // Moves the cursor to the end so typing continues after the prefilled value.
            edtPrice.setSelection(ViewUtil.getText(edtPrice).length)
        }

        // For typeId 2 the amount is fixed by the default, and the description field and its label
        // textView14 are hidden.
        edtPrice.isEnabled = param1!!.typeId != 2
        edtDescription.visibility = if (param1!!.typeId == 2) View.GONE else View.VISIBLE
        textView14.visibility = if (param1!!.typeId == 2) View.GONE else View.VISIBLE

        // The amount's title depends on typeId: 3 gets the coin title and every other type gets
        // the rials title.
        textView13.text = if (param1!!.typeId == 3) {
            mContext!!.resources.getString(R.string.title_number_mini_coin_transferred)

        } else {
            mContext!!.getString(R.string.title_transfer_amount_rials)
        }


        // Re-formats the amount after every edit, so the field always shows separators while
        // holding a plain integer value.
        edtPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Reformat with thousand separators without re-triggering this watcher
                edtPrice.removeTextChangedListener(this)
                try {
                    var originalString: String = p0.toString()
                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",".toRegex(), "")
                    }
                    // An empty or non-integer text throws here. The field is then left as typed
                    // and the watcher is still re-attached below.
                    val longval: Long = originalString.toLong()
                    val formatter = TextUtils.thousandSeparator(longval)
                    edtPrice.setText(formatter)
                    // The rewrite resets the cursor, so it is put back at the end of the new text.
                    edtPrice.setSelection(ViewUtil.getText(edtPrice).length)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                // Re-attached after both paths, so later edits are still formatted.
                edtPrice.addTextChangedListener(this)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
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
     * Runs when the 424 error dialog reports an interaction. Nothing happens unless
     * Util.chargeAlborz is true.
     */
    override fun onFragmentInteraction() {
        if (Util.chargeAlborz!!) {
            val array: ArrayList<EventFireBaseModel> = ArrayList()
            array.add(
                EventFireBaseModel(
                    "alborz_amount",
                    ViewUtil.getText(edtPrice).replace(",", "")
                )
            )
            // Reports the entered amount, without commas, before opening the charge screen.
            Util.sendEvent(
                mContext!!,
                "scan_charge_wallet",
                array
            )
            val eventPin = io.adtrace.sdk.AdTraceEvent("hgnu0j")
            AdTrace.trackEvent(eventPin)
            // Builds a minimal Datum holding the wallet id and the type as the title, which is
            // enough for ChargeWalletFragment to charge the user's own wallet with the amount
            // typed here.
            val surplus = Datum()
            surplus.id = param1!!.selfWalletId
            surplus.title = param1!!.walletType
            ChargeWalletFragment.newInstance(
                surplus,
                ViewUtil.getText(edtPrice).replace(",", "")
            )
                .show(requireActivity().supportFragmentManager, "ChargeWalletFragment")

        }
    }
}
