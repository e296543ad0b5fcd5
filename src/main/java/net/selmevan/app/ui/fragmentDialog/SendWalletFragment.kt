/*
 * Lets the user enter a destination wallet code and checks it with the server before a payment.
 * sendQr puts the next button into a loading state and calls destinationWalletInfo with the code
 * and Util.token. Every callback path then restores the idle button. A successful response whose
 * selfWalletId equals param1 opens the payment-detail dialog and closes this one. Other outcomes
 * show an AlertErrorDialogFragment, and that dialog can report back through the same callback
 * object to reset the button.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.wallet.WalletInfoModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.ViewUtil
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendWalletFragment : BaseDialogFragment() {

    /**
     * Wallet id compared with the server's selfWalletId. Bundle.getInt yields 0 when the key is
     * absent, and the value stays null if there are no arguments at all.
     */
    private var param1: Int? = null

    private lateinit var btnNext : TextView
    private lateinit var btnBack : ImageView

    private lateinit var edtWalletCode : EditText

    private lateinit var animationView : LottieAnimationView

    private var mContext : Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)

        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)
        setRootView(view!!)

        setInit()

        return getRootView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    private fun setInit(){
        animationView = rootView.findViewById(R.id.animation_view_1)

        btnBack = rootView.findViewById(R.id.btn_back)
        // The "next" button is bound to the btn_try_again id.
        btnNext= rootView.findViewById(R.id.btn_try_again)

        edtWalletCode = rootView.findViewById(R.id.edt_wallet_code)


        btnBack.setOnClickListener {
            dismiss()
        }

        btnNext.setOnClickListener {
            // With an empty field the error is shown on the EditText and no request is sent.
            if (ViewUtil.getText(edtWalletCode).isEmpty()) {
                edtWalletCode.error = mContext!!.resources.getString(R.string.err_desired_transfer_code)
            } else {
                sendQr(ViewUtil.getText(edtWalletCode))
            }
        }
    }

    /**
     * Blanks the button text, plays the animation and disables the button, so no further requests
     * can be started while this one is pending.
     */
    private fun sendQr(code: String) {
        animationView.visibility = View.VISIBLE
        btnNext!!.text = ""
        animationView.playAnimation()
        btnNext!!.isEnabled = false

        val apiService = RetroClass.apiService

        // enqueue runs the call asynchronously. The anonymous object also implements the error
        // dialog's listener, so it can be passed to setListener below.
        apiService.destinationWalletInfo(
            code,
            Util.token
        ).enqueue(object :
            Callback<WalletInfoModel>,
            AlertErrorDialogFragment.OnFragmentInteractionListener {
            // Every response first restores the button text and enabled state and hides the
            // animation.
            override fun onResponse(call: Call<WalletInfoModel>, response: Response<WalletInfoModel>) {
                btnNext!!.isEnabled = true
                btnNext!!.text = mContext!!.resources.getString(R.string.btn_check_destination_information)
                animationView.visibility = View.GONE

                if (response.isSuccessful) {
                    if (baseActivity != null) {
                        // For example, with param1 7 a selfWalletId of 7 opens payment details,
                        // while 8 shows the "not possible" error.
                        if (response.body()!!.data!!.selfWalletId == param1) {
                            val paymentDetailDialogFragment = PaymentDetailDialogFragment.newInstance(
                                response.body()!!.data!!
                            )
                            // The detail dialog is shown on the activity's manager before
                            // dismiss(), so it remains after this dialog closes.
                            paymentDetailDialogFragment.show(baseActivity!!.supportFragmentManager, "PaymentDetailDialogFragment")
                            dismiss()
                        } else {
                            val desc =
                                mContext!!.resources.getString(R.string.err_desired_request_not_possible)
                            val errorDialogFragment = AlertErrorDialogFragment.newInstance(desc, "")
                            errorDialogFragment.show(childFragmentManager, "AlertErrorDialogFragment")
                        }
                    }
                } else if (response.code() == 404) {
                    if (baseActivity != null) {
                        val desc = mContext!!.resources.getString(R.string.err_acceptor_code_not_valid)
                        val errorDialogFragment = AlertErrorDialogFragment.newInstance(desc, "")
                        errorDialogFragment.setListener(this)
                        errorDialogFragment.show(
                            baseActivity!!.supportFragmentManager,
                            "AlertErrorDialogFragment"
                        )
                    }
                } else {
                    // Other failures carry a JSON body like {"meta":{"message_code":"X"}}, and X
                    // is then looked up in Util.laJson for the text to show. A malformed body, a
                    // missing meta object or a key absent from laJson throws JSONException. That
                    // exception is only printed, and no dialog appears.
                    try {
                        val errorBody = response.errorBody()!!
                        val jsonObject = JSONObject(errorBody.string())
                        val messageCode =
                            jsonObject.getJSONObject("meta")["message_code"].toString()

                        if (baseActivity != null) {
                            val message = Util.laJson!!.getString(messageCode)
                            val errorDialogFragment = AlertErrorDialogFragment.newInstance(message, "")
                            errorDialogFragment.setListener(this)
                            errorDialogFragment.show(
                                baseActivity!!.supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            // A transport failure only resets the button, and no message is shown.
            override fun onFailure(call: Call<WalletInfoModel>, t: Throwable) {
                btnNext!!.isEnabled = true
                btnNext!!.text = mContext!!.resources.getString(R.string.btn_check_destination_information)
                animationView.visibility = View.GONE
            }

            // Called back by the error dialog registered through setListener, and resets the same
            // idle state as the other callbacks.
            override fun onFragmentInteraction() {
                btnNext!!.isEnabled = true
                btnNext!!.text = mContext!!.resources.getString(R.string.btn_check_destination_information)
                animationView.visibility = View.GONE
            }
        })
    }

    /**
     * Gives the base class the layout resource for this dialog.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_send_wallet
    }

    companion object {

        private const val ARG_PARAM1 = "param1"

        /**
         * Stores the wallet id that onCreate reads back into param1.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
            SendWalletFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }


}
