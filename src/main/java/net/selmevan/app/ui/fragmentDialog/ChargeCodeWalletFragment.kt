/*
 * Lets the user type or scan a charge code and submits it through the useCharge API call with
 * Util.token. The scan button asks for camera permission through PermissionHandler. Once that is
 * granted, it opens ScanQRDialogFragment with this fragment as listener, so the scanned text comes
 * back in onFragmentInteraction and fills the input. Submitting first checks the input, then swaps
 * the button label for a Lottie animation and disables the button while the request is pending. On
 * success the activity in Util.mBaseActivity is finished and MainActivity is started again with
 * the extra "ganj". An error response has its message code looked up in Util.laJson and shown in
 * an AlertErrorDialogFragment. Every response and every failure restores the button afterwards.
 */
package net.selmevan.app.ui.fragmentDialog

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.wallet.Datum
import net.selmevan.app.models.wallet.DebitCode
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.PermissionHandler
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.ui.activities.MainActivity
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChargeCodeWalletFragment : BaseDialogFragment(), ScanQRDialogFragment.OnFragmentInteractionListener {

    /**
     * Saved in onAttach; resource lookups in the click handler and the callbacks dereference it
     * with !!.
     */
    var mContext: Context? = null
    private lateinit var btnBack: ImageView
    private lateinit var btnQrCode: ImageButton
    private lateinit var edtAmount: EditText

    /**
     * The label is cleared while a request runs and set back to the btn_credit string in both
     * callbacks.
     */
    lateinit var btnNext: TextView
    lateinit var animationView: LottieAnimationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        // rootView has to be set before setInit looks up the views.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        setInit()
        return rootView
    }

    private fun setInit() {

        btnBack = rootView.findViewById(R.id.btn_back)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        edtAmount = rootView.findViewById(R.id.edt_amount)
        btnQrCode = rootView.findViewById(R.id.btn_qr_code)
        animationView = rootView.findViewById(R.id.animation_view_1)

        btnBack.setOnClickListener {
            dismiss()
        }

        btnQrCode.setOnClickListener {
            val permissionHandler = PermissionHandler()
            // Builds a one-element array that holds only the camera permission.
            var permissions: Array<String> = arrayOf()
            permissions += Manifest.permission.CAMERA
            permissionHandler.checkPermission(
                requireActivity(),
                permissions,
                object : PermissionHandler.OnPermissionResponse {
                    override fun onPermissionGranted() {
                        val dialogFragment = ScanQRDialogFragment.newInstance(true)
                        // This fragment registers itself as listener, so the scanned text returns
                        // through onFragmentInteraction; showing the dialog on
                        // childFragmentManager ties it to this fragment.
                        dialogFragment.setListener(this@ChargeCodeWalletFragment)
                        dialogFragment.show(childFragmentManager, "PaymentDialogFragment")
                    }

                    // Nothing happens on denial, and the code can still be typed by hand.
                    override fun onPermissionDenied() {

                    }
                })
        }

        btnNext.setOnClickListener {
            // Rejects text that is empty or exactly one space as returned by ViewUtil.getText, and
            // stops there without sending anything.
            if (ViewUtil.getText(edtAmount).isEmpty() || ViewUtil.getText(edtAmount) == " ") {
                edtAmount.error = mContext!!.resources.getString(R.string.err_enter_gift_code)
                return@setOnClickListener
            } else {
                // Starts the animation in place of the label and disables the button, so further
                // taps cannot send the code again while this call is pending.
                animationView.visibility = View.VISIBLE
                btnNext.text = ""
                animationView.playAnimation()
                btnNext.isEnabled = false
                edtAmount.error = null
                // The entered text is wrapped in DebitCode; enqueue runs the call asynchronously
                // and reports back through exactly one of the two callbacks below.
                val code = DebitCode(ViewUtil.getText(edtAmount))
                RetroClass.getApiService()
                    .useCharge(code, Util.token)
                    .enqueue(object : Callback<SuccessModel> {
                        override fun onResponse(
                            call: Call<SuccessModel>,
                            response: Response<SuccessModel>
                        ) {
                            if (response.isSuccessful) {
                                // Depends on Util.mBaseActivity being non-null. That activity is
                                // finished and MainActivity is started from it with the boolean
                                // extra "ganj" set to true.
                                Util.mBaseActivity!!.finish()
                                val intent = Intent(Util.mBaseActivity!!, MainActivity::class.java)
                                intent.putExtra("ganj", true)
                                Util.mBaseActivity!!.startActivity(intent)
                            } else if (isAdded) {
                                try {
                                    // Expects an error body of the form {"meta": {"message_code":
                                    // ...}}. The code is turned into a string and used as a key in
                                    // Util.laJson for the text to show. A malformed body or a
                                    // missing key raises JSONException, which is only logged, so
                                    // no dialog appears.
                                    val jObjError =
                                        JSONObject(response.errorBody()!!.string())
                                    val status =
                                        jObjError.getJSONObject("meta").get("message_code")
                                            .toString()
                                    val errorString =
                                        Util.laJson!!.getString(status)
                                    val dialogFragment =
                                        AlertErrorDialogFragment.newInstance(errorString, "")
                                    dialogFragment.show(
                                        childFragmentManager,
                                        "AlertErrorDialogFragment"
                                    )
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }

                            // Runs after every response, successful or not, and returns the button
                            // to its idle state.
                            animationView.visibility = View.GONE
                            btnNext.text =
                                mContext!!.resources.getString(R.string.btn_credit)
                            btnNext.isEnabled = true
                        }

                        // Network or conversion failures only restore the button; no message is
                        // shown to the user.
                        override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                            animationView.visibility = View.GONE
                            btnNext.text =
                                mContext!!.resources.getString(R.string.btn_credit)
                            btnNext.isEnabled = true
                        }
                    })
            }
        }
    }


    /**
     * Called by ScanQRDialogFragment with the scanned text. The cursor is moved to the end of that
     * text, for example to position 8 for an eight-character code.
     */
    override fun onFragmentInteraction(qrCode: String) {
        edtAmount.setText(qrCode)
        edtAmount.setSelection(
            ViewUtil.getText(
                edtAmount
            ).length
        )
    }

    /**
     * Layout resource handed to the base class.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_charge_code_wallet
    }


    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"


        /**
         * Stores the Datum as a parcelable and the default amount as a string in the arguments
         * bundle.
         */
        @JvmStatic
        fun newInstance(param1: Datum, defaultAmount: String) =
            ChargeCodeWalletFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, defaultAmount)
                }
            }
    }
}
