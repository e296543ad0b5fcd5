/*
 * Shows a rules screen whose next button works only while the policy checkbox is ticked. Pressing
 * it shows a loading animation, disables the button and sends an OTP request with Util.token. On
 * success the returned inquiryId goes into Util and RequestBankOtpDialogFragment opens as a child
 * dialog, with this fragment as its listener. When that dialog reports back, this one dismisses
 * itself, and onDestroy then passes the event to its own listener, so the chain of dialogs closes
 * outward.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.credit.BankCreditModel
import net.selmevan.app.remote.RetroClass

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestBankRuleDialogFragment : BaseDialogFragment(), RequestBankOtpDialogFragment.OnFragmentInteractionListener {

    /**
     * Set only through setListener; onDestroy calls it whenever this fragment is destroyed,
     * including after a plain back-button dismiss.
     */
    private var mListener: OnFragmentInteractionListener? = null
    private lateinit var txtRule: TextView
    private lateinit var btnBack: ImageView
    internal lateinit var btnNext: TextView
    private lateinit var checkedPolicy:CheckBox
    internal lateinit var animationView: LottieAnimationView
    /**
     * Captured in onAttach and read inside the network callbacks to load string resources.
     */
    internal var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext=context
    }

    fun setListener(listener: OnFragmentInteractionListener?) {
        mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // rootView is inherited from BaseDialogFragment; the view built from getLayout() must be
        // non-null here, or this throws.
        rootView = view!!
        animationView = rootView.findViewById<View>(R.id.animation_view_1) as LottieAnimationView
        btnBack=rootView.findViewById(R.id.btn_back)
        txtRule=rootView.findViewById(R.id.txt_rule)
        btnNext=rootView.findViewById(R.id.btn_try_again)
        checkedPolicy=rootView.findViewById(R.id.checked_policy)

        // Inter-word justification exists only from API 29; older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            txtRule.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD)
        }

        btnBack.setOnClickListener {
            dismiss()
        }
        btnNext.setOnClickListener {
            // Hiding the label and disabling the button below leaves only the animation visible
            // and blocks a second OTP request while one is in flight.
            animationView.visibility = View.VISIBLE
            btnNext.text = ""
            animationView.playAnimation()
            btnNext.isEnabled = false

            RetroClass.getApiService().sendOtpRequest(Util.token).enqueue(object : Callback<BankCreditModel> {
                override fun onResponse(call: Call<BankCreditModel>, response: Response<BankCreditModel>) {

                    if (response.isSuccessful) {
                        // A successful response is assumed to carry a body with data; if either is
                        // null, this throws.
                        val data = response.body()!!.data
                        // Kept in the shared Util object rather than passed to the next dialog.
                        Util.inquiryId = data!!.inquiryId
                        val requestBankOtpDialogFragment=RequestBankOtpDialogFragment()
                        requestBankOtpDialogFragment.setListener(this@RequestBankRuleDialogFragment)
                        // The response can arrive after this dialog is gone; showing on the
                        // childFragmentManager of a fragment that is not added would fail.
                        if (isAdded) requestBankOtpDialogFragment.show(childFragmentManager, "RequestBankOtpDialogFragment")


                    }
                    else {

                        try {
                            // The error body is expected to hold meta.message_code, which is used
                            // as a key into Util.laJson for the displayed text; malformed JSON or
                            // a missing key is only printed, and no alert appears.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val msg = jObjError.getJSONObject("meta").get("message_code").toString()
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(msg),"").show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                    // Runs after both branches and restores the idle state that was set before the
                    // request.
                    btnNext.isEnabled = true
                    btnNext.text = mContext!!.resources.getString(R.string.btn_validation_request)
                    animationView.visibility = View.GONE
                }

                // A network failure only restores the button, without showing any message.
                override fun onFailure(call: Call<BankCreditModel>, t: Throwable) {

                    btnNext.isEnabled = true
                    btnNext.text = mContext!!.resources.getString(R.string.btn_validation_request)
                    animationView.visibility = View.GONE
                }
            })

        }
        checkBox()
        checkedPolicy.setOnClickListener {
            checkBox()
        }

        return rootView
    }

    /**
     * Keeps btnNext's enabled state and background in step with the checkbox; the call at creation
     * makes an unticked box start with a disabled button.
     */
    private fun checkBox() {
        if (checkedPolicy.isChecked) {
            btnNext.isEnabled = true
            btnNext.setBackgroundResource(R.drawable.swipe_btn_cart)
        }
        else {
            btnNext.isEnabled = false
            btnNext.setBackgroundResource(R.drawable.swipe_btn_cart_disable)
        }
    }


    /**
     * Called back by the OTP dialog; this dismiss leads to onDestroy, which forwards the event to
     * mListener.
     */
    override fun onRequestBankInteraction() {
        dismiss()
    }


    override fun onDestroy() {
        if (mListener != null){
            mListener!!.onRequestBankInteraction()
        }
        super.onDestroy()
    }

    interface OnFragmentInteractionListener {
        fun onRequestBankInteraction()
    }

    override fun getLayout(): Int =  R.layout.fragment_request_bank_rule_dialog

    companion object {
        /**
         * Both parameters are ignored, and only an empty Bundle is attached.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RequestBankRuleDialogFragment().apply {
                arguments = Bundle()
            }
    }
}
