/*
 * Shows a full-screen dialog with the user's name, mobile number, national code and birth date,
 * all read from Util, and lets the user submit a request through requestMelal with Util.token.
 * While the call runs, the Lottie animation plays and the button is blanked and disabled, and each
 * callback path restores them. A successful response opens RequestAccountBankSuccessDialogFragment
 * as a child dialog. An error response has its meta.message shown in AlertErrorDialogFragment. The
 * listener passed to setListener is notified when the fragment is destroyed.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.Roozh

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestAccountBankAuthenticationDialogFragment : BaseDialogFragment() {

    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Set in onAttach. setView dereferences it with !!, which works because onAttach runs before
     * onCreateView.
     */
    private var mContext: Context? = null

    private lateinit var btnBack: ImageView
    private lateinit var txtFullName: TextView
    private lateinit var txtNationalCode: TextView
    private lateinit var txtMobile: TextView
    private lateinit var txtBirthday: TextView
    private lateinit var btnTryAgain: TextView
    private lateinit var animationView: LottieAnimationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // setRootView must come before setInit, because setInit looks up every view through
        // rootView.
        setRootView(view!!)
        setInit()
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    override fun onDestroy() {
        // This is called on every destroy when a listener is set, whether the back button
        // dismissed the dialog or something else did.
        mListener?.onNationalCodeInteraction()
        super.onDestroy()
    }

    interface OnFragmentInteractionListener {
        fun onNationalCodeInteraction()
    }

    private fun setInit(){
        txtMobile= rootView.findViewById(R.id.txt_mobile)
        btnBack= rootView.findViewById(R.id.btn_back)
        txtBirthday= rootView.findViewById(R.id.txt_birthday)
        btnTryAgain = rootView.findViewById(R.id.btn_try_again)
        txtFullName = rootView.findViewById(R.id.txt_full_name)
        txtNationalCode = rootView.findViewById(R.id.txt_national_code)
        animationView = rootView.findViewById(R.id.animation_view_1)

        btnBack.setOnClickListener { dismiss() }
        btnTryAgain.setOnClickListener {
            bankRequest()
        }
        setView()

    }

    private fun bankRequest(){
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        // Until a callback restores the label and the enabled state, further taps cannot enqueue a
        // second request.
        btnTryAgain.text = ""
        btnTryAgain.isEnabled = false
        RetroClass.getApiService().requestMelal(Util.token).enqueue(object : Callback<SuccessModel> {
            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                animationView.visibility = View.GONE
                btnTryAgain.text ="ثبت درخواست"
                btnTryAgain.isEnabled = true
            }

            override fun onResponse(
                call: Call<SuccessModel>,
                response: Response<SuccessModel>
            ) {
                if (response.isSuccessful() )
                {
                    val bankAuthenticationSuccessDialogFragment = RequestAccountBankSuccessDialogFragment()
                    // The response can arrive after the fragment is no longer added, so the
                    // success dialog is shown only while it is still attached.
                    if (isAdded) bankAuthenticationSuccessDialogFragment.show(childFragmentManager, "RequestAccountBankSuccessDialogFragment")
                } else {
                    try {
                        // The error body is parsed as JSON holding a meta object with a message. A
                        // JSONException is only logged, so a body that is not in this shape shows
                        // no alert.
                        val errorBody = response.errorBody()!!.string()
                        val jsonObject = JSONObject(errorBody)
                        val message = jsonObject.getJSONObject("meta")["message"].toString()
                        AlertErrorDialogFragment.newInstance(
                            message,""
                        ).show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

                // This runs after both the success and the error branch, so the button and the
                // animation are restored whatever the status code.
                animationView.visibility = View.GONE
                btnTryAgain.text ="ثبت درخواست"
                btnTryAgain.isEnabled = true
            }
        })
    }

    private fun setView(){
        // Util.birthDate must be non-null and split on "-" into three integers. For example,
        // "1990-03-21" passes 1990, 3 and 21 to GregorianToPersian.
        val bDate = Util.birthDate!!
        // Birth date is stored as year-month-day in the Gregorian calendar; show it in the Persian one
        val rooz = Roozh()
        rooz.GregorianToPersian(bDate.split("-")[0].toInt(),bDate.split("-")[1].toInt(),bDate.split("-")[2].toInt())
        txtFullName.text = Util.username
        txtMobile.text = Util.mobile
        // rooz.month is used as 1-based, so month 1 picks element 0 of month_persian. The text
        // reads as day, month name, then year.
        txtBirthday.text = rooz.day.toString() + " " + mContext!!.resources.getStringArray(R.array.month_persian)[(rooz.month-1)] + " " +rooz.year.toString()
        txtNationalCode.text = Util.nationalCode
    }

    override fun getLayout(): Int {
        return R.layout.fragment_request_account_bank_authentication_dialog
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            RequestAccountBankAuthenticationDialogFragment().apply {
                // The argument bundle is empty, and onCreate reads nothing from it.
                arguments = Bundle().apply {}
            }
    }

}
