/*
 * Shows the rules for one wallet payment way and, on confirm, enables that way for the current
 * page on the server. Each way owns slot param2 - 1 in the shared Util.mWalletList, which holds
 * the way's number when it is enabled and 0 when it is disabled. The confirm handler writes the
 * slot, sends every non-zero entry through updatePaymentWays, and dismisses on success. On a
 * server error it shows AlertErrorDialogFragment, and that alert's callback writes 0 back and
 * dismisses. A listener set through setListener is notified from onDetach.
 */
package net.selmevan.app.ui.fragmentDialog

import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.page.PaymentCheckWaysModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.remote.RetroClass
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A simple [Fragment] subclass.
 * Use the [RequestWalletRuleDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RequestWalletRuleDialogFragment : BaseDialogFragment(),
    AlertErrorDialogFragment.OnFragmentInteractionListener {
    private var param1: String? = null
    private lateinit var btnNext: TextView
    private lateinit var btnBack: ImageView
    private lateinit var txtRule: TextView
    private lateinit var businessTitleToolbar: TextView
    /**
     * This is the 1-based number of the wallet way, and subtracting one from it gives the way's
     * slot index.
     */
    var param2: Int? = null
    private var mListener: OnFragmentInteractionListener? = null

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getInt(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        rootView.apply {
            btnBack = findViewById(R.id.btn_back)
            txtRule = findViewById(R.id.txt_rule)
            btnNext = findViewById(R.id.btn_try_again)
            businessTitleToolbar = findViewById(R.id.business_title_toolbar)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                txtRule.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD

            // param1 is the title shown in the toolbar.
            businessTitleToolbar.text = param1

            btnBack.setOnClickListener {
                dismiss()
            }

            btnNext.setOnClickListener {
                val listPayment = ArrayList<Int>()
                // The way is marked enabled before the request is sent; with param2 = 2, slot 1
                // becomes 2. param2 must be at least 1 and no larger than the list size, or set
                // throws.
                Util.mWalletList.set(param2!! - 1, param2!!)
                for (i in 0 until Util.mWalletList.size){
                    // Null and non-zero entries are kept and zeros are dropped, so for [1, 2, 0,
                    // 4] the request carries [1, 2, 4].
                    if(Util.mWalletList[i] == null || Util.mWalletList[i] != 0){
                        listPayment.add(Util.mWalletList[i])
                    }
                }
                // Util.pageId must be set or this throws, and the request is sent with Util.token.
                val payment = PaymentCheckWaysModel(Util.pageId!!, listPayment)
                val call = RetroClass.apiService.updatePaymentWays(payment, Util.token)
                call.enqueue(object : Callback<SuccessModel> {
                    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {}
                    override fun onResponse(
                        call: Call<SuccessModel>,
                        response: Response<SuccessModel>
                    ) {
                        if (response.isSuccessful) {
                            // On success the slot keeps this way's number and the dialog closes,
                            // which also triggers onDetach and the listener.
                            Util.mWalletList.set(param2!! - 1, param2!!)
                            dismiss()
                        } else{
                            try {
                                val responseError = response.errorBody()!!
                                    .string()
                                // The error body is parsed as JSON, and meta.message_code is a key
                                // that is looked up in Util.laJson to get the alert text. A body
                                // that is not such JSON, or a key missing from laJson, raises
                                // JSONException and no alert is shown.
                                val message = JSONObject(responseError)
                                    .getJSONObject("meta")["message_code"]
                                    .toString()
                                AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(message), "")
                                    .apply {
                                        // Registering this fragment as the alert's listener routes
                                        // the alert's callback to onFragmentInteraction below.
                                        setListener(this@RequestWalletRuleDialogFragment)
                                        // The alert is shown through childFragmentManager so that
                                        // it belongs to this dialog.
                                        show(this@RequestWalletRuleDialogFragment.childFragmentManager, "AlertErrorDialogFragment")
                                    }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                })

            }

        }
        return rootView
    }

    override fun onDetach() {
        mListener?.onFragmentInteraction() // notify the listener
        super.onDetach()
    }

    fun setListener(listener: OnFragmentInteractionListener?) {
        mListener = listener
    }

    override fun onFragmentInteraction() {
        // This is reached from the error alert: the slot is reset to 0 so the way counts as
        // disabled in the next request, and then this dialog closes.
        Util.mWalletList.set(param2!! - 1, 0)
        dismiss()
    }


    override fun getLayout(): Int {
        return R.layout.fragment_request_wallet_rule_dialog
    }

    companion object {

        private const val ARG_PARAM1 = "param1"

        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: String, param2: Int) =
            RequestWalletRuleDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, param2)
                }
            }
    }
}
