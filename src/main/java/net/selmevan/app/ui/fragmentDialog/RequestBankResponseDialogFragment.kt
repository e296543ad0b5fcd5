/*
 * Loads the user's credit inquiry result from the API when the view is created and shows it:
 * score, risk, loan amount, dates, and a marker placed along a bar by the score. The request runs
 * asynchronously, and its callback either fills the views through setView or handles an error
 * response. For an error, the callback reads a message code from the error body, looks up the text
 * in Util.laJson, shows an error dialog and dismisses this dialog. When destroyed, the dialog
 * notifies the listener that was set through setListener.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.credit.InquiryData
import net.selmevan.app.models.credit.InquiryResultModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils

class RequestBankResponseDialogFragment() : BaseDialogFragment() {

    private lateinit var expireDate: TextView
    private lateinit var creditPrice: TextView
    private lateinit var creditTime: TextView
    private lateinit var btnBack: ImageView
    private lateinit var myView: View
    private lateinit var txtRisk: TextView
    private lateinit var txtIntRisk: TextView
    private lateinit var mContext: Context
    /**
     * Optional. It must be set before the dialog is destroyed, or the destroy notification is
     * skipped.
     */
    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
        setFullScreen(true)
        setToolbar(true)
    }

    fun setListener(listener: OnFragmentInteractionListener) {
        mListener = listener
    }

    override fun getLayout(): Int {
        return R.layout.fragment_request_bank_response_dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        btnBack = rootView.findViewById(R.id.btn_back)
        myView = rootView.findViewById(R.id.my_view)
        creditTime = rootView.findViewById(R.id.credit_time)
        txtRisk = rootView.findViewById(R.id.txt_risk)
        txtIntRisk = rootView.findViewById(R.id.txt_int_risk)
        creditPrice = rootView.findViewById(R.id.credit_price)
        expireDate = rootView.findViewById(R.id.expire_date)

        btnBack.setOnClickListener {
            dismiss()
        }
        // The request starts each time the view is created; its result fills the views later, on
        // the callback.
        getStatusResult()

        return rootView
    }

    private fun getStatusResult() {
        val call: Call<InquiryResultModel> = RetroClass.getApiService().getStatus(Util.token)

        call.enqueue(object : Callback<InquiryResultModel> {
            override fun onResponse(call: Call<InquiryResultModel>, response: Response<InquiryResultModel>) {
                // The response can arrive after the fragment has been removed; returning early
                // avoids touching views or calling requireActivity then.
                if (!isAdded) return
                if (response.isSuccessful) {
                    // Assumes a successful response always has a body containing inquiryData; the
                    // !! throws otherwise.
                    setView(response.body()!!.inquiryData!!)
                } else {

                    try {
                        // Expects the error body to be JSON with a meta object holding
                        // message_code. A body without these throws JSONException, which skips the
                        // error dialog, but the dismiss below still runs.
                        val mainObject = JSONObject(response.errorBody()!!.string())
                        val meta = mainObject.getJSONObject("meta")
                        val messageCode = meta.get("message_code").toString()

                        val message = Util.laJson!!.getString(messageCode)

                        val newFragment = AlertErrorDialogFragment.newInstance(message, "")
                        // Shown on the activity's fragment manager rather than the child one, so
                        // it stays visible after this dialog dismisses.
                        newFragment.show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    dismiss()
                }
            }

            // A network failure is not handled, so the dialog stays open with its views unfilled.
            override fun onFailure(call: Call<InquiryResultModel>, throwable: Throwable) {
            }
        })
    }

    override fun onDestroy() {
        // Called before super.onDestroy on every destruction, whether from the back button, an
        // error dismiss or the host.
        mListener?.onRequestBankInteraction()
        super.onDestroy()
    }

    private fun setView(inquiryData: InquiryData) {
        // score is an Int, so this is integer division. For example, 735 gives 73, which the
        // format below turns into the string "0.73".
        val score = inquiryData.score!! / 10
        var creditPercent = String()
        // A score of exactly 1000 maps to a bias of 1, which places the marker at the far end.
        if (inquiryData.score == null || inquiryData.score != 1000) {
            creditPercent = String.format("0.%s", score)
        } else {
            creditPercent = String.format("%s", 1)
        }

        // horizontalBias places the marker between its two horizontal constraints, so the score
        // fraction becomes its position.
        val params = myView.layoutParams as ConstraintLayout.LayoutParams
        params.horizontalBias = creditPercent.toFloat() // 0 -> LEFT 0%, 0.5 -> 50% MIDDLE OF SCREEN, 1 -> RIGHT 100%
        myView.layoutParams = params

        creditTime.text = inquiryData.createdAt
        txtRisk.text = inquiryData.description
        // Shows the risk label next to the raw, undivided score.
        val riskScore = String.format("%s - %s", inquiryData.risk, inquiryData.score)
        txtIntRisk.text = riskScore
        // The loan amount is grouped by thousands and followed by a fixed currency label.
        creditPrice.text = "${TextUtils.thousandSeparator(inquiryData.loanAmount!!)} \u0631\u064a\u0627\u0644"
        expireDate.text = inquiryData.expireDate
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Implemented by the host to learn when this dialog has been destroyed.
     */
    interface OnFragmentInteractionListener {
        fun onRequestBankInteraction()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): RequestBankResponseDialogFragment {
            val fragment = RequestBankResponseDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

}
