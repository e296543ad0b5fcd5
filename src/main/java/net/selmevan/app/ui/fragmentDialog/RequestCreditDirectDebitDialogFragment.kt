/*
 * Shows a full-screen confirmation of one credit offer's terms and, once the policy box is ticked,
 * asks the server to enable direct-debit withdrawal for that offer. The offer arrives as a
 * parcelable through newInstance, is read back in onCreate, and fills the text views in
 * onCreateView. The Next button starts an asynchronous request whose callbacks either open the
 * returned bank address in an external viewer or show an error dialog, then restore the button.
 * When it is destroyed, the fragment notifies whichever listener was passed to setListener, and a
 * bank-response dialog can dismiss it through onRequestBankInteraction.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import org.json.JSONException
import org.json.JSONObject

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.credit.CreditRequestValue
import net.selmevan.app.models.credit.Datum
import net.selmevan.app.models.credit.RequestContractModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestCreditDirectDebitDialogFragment : BaseDialogFragment(), RequestBankResponseDialogFragment.OnFragmentInteractionListener {

    /**
     * The offer being confirmed; onCreateView and the Next click read it with non-null assertions,
     * so it must be supplied through newInstance.
     */
    private var param1: Datum? = null
    private lateinit var btnBack: ImageView
    lateinit var btnNext: TextView
    private lateinit var txtCreditPrice: TextView
    private lateinit var txtDailyPrice: TextView
    private lateinit var txtTime: TextView
    private lateinit var txtCeiling: TextView
    private lateinit var checkedPolicy: CheckBox
    lateinit var animationView: LottieAnimationView
    /**
     * Set in onAttach, which runs before onCreate and onCreateView, so the string lookups below
     * can use it when building the view.
     */
    var mContext: Context? = null

    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    fun setListener(listener: OnFragmentInteractionListener?) {
        mListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState)!!.also { rootView = it }.apply {
            btnBack = rootView.findViewById(R.id.btn_back)
            btnNext = rootView.findViewById(R.id.btn_try_again)
            txtCreditPrice = rootView.findViewById(R.id.txt_credit_price)
            txtDailyPrice = rootView.findViewById(R.id.txt_daily_price)
            txtTime = rootView.findViewById(R.id.txt_time)
            txtCeiling = rootView.findViewById(R.id.txt_ceiling)
            checkedPolicy = rootView.findViewById(R.id.checked_policy)
            animationView = rootView.findViewById(R.id.animation_view_1)

            btnBack.setOnClickListener {
                dismiss()
            }

            // While the request is in flight, the button is disabled and its text is replaced by
            // the animation, so repeated taps cannot send the request twice; both callbacks undo
            // these changes.
            btnNext.setOnClickListener {
                animationView.visibility = View.VISIBLE
                btnNext.text = ""
                animationView.playAnimation()
                btnNext.isEnabled = false

                // Only the offer id goes to the server, wrapped in the request body, together with
                // the session token held in Util.
                val id = param1!!.id
                val creditRequestValue = CreditRequestValue(id)

                val services = RetroClass.getApiService().requestEnableDebit(creditRequestValue, Util.token)

                services!!.enqueue(object : Callback<RequestContractModel?> {
                    override fun onResponse(call: Call<RequestContractModel?>, response: Response<RequestContractModel?>) {

                        if (response.isSuccessful){

                            // Set on every successful response before the URL is checked,
                            // whichever branch follows.
                            Util.intentView = true

                            // Only hand web addresses over to the browser
                            if (response.body()!!.requestData!!.bankUrl!!.startsWith("http://")
                                || response.body()!!.requestData!!.bankUrl!!.startsWith("https://")){

                                if (baseActivity != null) {
                                    // The hosting activity is finished before the viewer is
                                    // started, so returning from the bank page does not land back
                                    // on this screen; the new-task flag lets the viewer start in
                                    // its own task.
                                    baseActivity!!.finish()
                                    val marketUrl = Uri.parse(response.body()!!.requestData!!.bankUrl)
                                    val marketIntent = Intent(Intent.ACTION_VIEW, marketUrl)
                                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    baseActivity!!.startActivity(marketIntent)
                                }

                            }else {
                                // A successful response whose address is not http or https is
                                // reported with a fixed error string instead of being opened.
                                val alertErrorDialogFragment =
                                    AlertErrorDialogFragment.newInstance(
                                        mContext!!.resources.getString(R.string.err_port_closed), "")
                                // The alert goes through childFragmentManager, which needs this
                                // fragment to still be attached when the callback arrives.
                                if (isAdded) {
                                    alertErrorDialogFragment.show(childFragmentManager, "AlertErrorDialogFragment")
                                }
                            }

                        }else {
                            try {

                                // The error body is expected to be JSON shaped like
                                // {"meta":{"message_code":"X"}}; "X" is then used as a key into
                                // Util.laJson to get the text shown to the user.
                                val responseObj = JSONObject(response.errorBody()!!.string())
                                val code = responseObj.getJSONObject("meta")["message_code"].toString()
                                val message = Util.laJson!!.getString(code)

                                val alertErrorDialogFragment =
                                    AlertErrorDialogFragment.newInstance(message, "")
                                if (isAdded) {
                                    alertErrorDialogFragment.show(childFragmentManager, "AlertErrorDialogFragment")
                                }

                            } catch (e: JSONException) {
                                // If the body is not JSON or lacks meta or its code, only the
                                // stack trace is printed and no alert appears, but the button is
                                // still restored below.
                                e.printStackTrace()
                            }
                        }

                        animationView.visibility = View.GONE
                        btnNext.text = mContext!!.resources.getString(R.string.btn_enable_automatic_withdrawal)
                        btnNext.isEnabled = true
                    }

                    override fun onFailure(call: Call<RequestContractModel?>, t: Throwable) {

                        // A network failure restores the button just as a response does, without
                        // showing any message.
                        animationView.visibility = View.GONE
                        btnNext.text = mContext!!.resources.getString(R.string.btn_enable_automatic_withdrawal)
                        btnNext.isEnabled = true

                    }
                })
            }

            // Run once at setup so the button's enabled state and background match the checkbox
            // before the user touches it.
            checkBox()
            checkedPolicy.setOnClickListener {
                checkBox()
            }

            // The credit amount is shown twice: here, with digit grouping inside the rial format
            // string, and below as the ceiling, with grouping only.
            txtCreditPrice.text = String.format(mContext!!.resources.getString(R.string.title_price_rial),
                TextUtils.thousandSeparator(param1!!.amount!!))

            txtDailyPrice.text = TextUtils.thousandSeparator(param1!!.withdrawDaily!!)

            txtTime.text = String.format(mContext!!.resources.getString(R.string.title_day), param1!!.contractDays)
            txtCeiling.text = TextUtils.thousandSeparator(param1!!.amount!!)

        }
    }

    /**
     * Keeps the Next button's enabled state and background in step with the policy checkbox; it is
     * called both at setup and on every click of the box.
     */
    private fun checkBox() {
        if (checkedPolicy.isChecked) {
            btnNext.isEnabled = true
            btnNext.setBackgroundResource(R.drawable.swipe_btn_cart)
        } else {
            btnNext.isEnabled = false
            btnNext.setBackgroundResource(R.drawable.swipe_btn_cart_disable)
        }
    }

    override fun getLayout(): Int = R.layout.fragment_request_credit_direct_debit_dialog

    /**
     * The listener is called before the superclass teardown, on every destruction, including a
     * plain dismiss from the back button.
     */
    override fun onDestroy() {
        mListener?.onRequestBankInteraction()
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    interface OnFragmentInteractionListener {
        fun onRequestBankInteraction()
    }

    /**
     * Called by the bank-response dialog through its listener interface; closing this dialog lets
     * the flow end at the same time.
     */
    override fun onRequestBankInteraction() {
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: Datum) = RequestCreditDirectDebitDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_PARAM1, param1)
            }
        }

        private const val ARG_PARAM1 = "param1"
    }
}
