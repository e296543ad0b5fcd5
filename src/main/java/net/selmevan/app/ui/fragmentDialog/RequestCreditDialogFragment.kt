/*
 * A full-screen dialog that tracks four credit-request steps and colours each step's image as
 * enabled or disabled, based on shared static values in Util. setInit binds the views, paints the
 * first three steps and updates the next button, then starts an asynchronous status request. A
 * successful response marks the bank-credit step done and stores the score. Taps on the step
 * layouts open child dialogs, whose listener callbacks repaint the steps, query the status again,
 * or continue the flow. The fields bankStatus and bankS record which branch opened the error
 * dialog, so onFragmentInteraction can choose the follow-up action.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.credit.InquiryResultModel
import net.selmevan.app.remote.RetroClass

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestCreditDialogFragment : BaseDialogFragment(), View.OnClickListener, AlertErrorDialogFragment.OnFragmentInteractionListener, NationalCodeAuthenticationDialogFragment.OnFragmentInteractionListener, RequestBankRuleDialogFragment.OnFragmentInteractionListener {

    private var mContext: Context? = null
    /**
     * Set to true only when a Shaba tap passed the identity check; onFragmentInteraction then
     * repaints instead of opening the national code dialog, and resets it to false.
     */
    private var bankStatus: Boolean? = false
    /**
     * Set to true when a bank-credit tap is rejected because the bank card step is not done; this
     * sends onFragmentInteraction into its second branch, which re-runs the Shaba tap.
     */
    private var bankS: Boolean? = false
    private lateinit var layoutIdentifierCode: ConstraintLayout
    private lateinit var layoutNationalCode: ConstraintLayout
    private lateinit var layoutShabaBank: ConstraintLayout
    private lateinit var layoutBankCredit: ConstraintLayout
    private lateinit var imgIdentifierCode: ImageView
    private lateinit var imgNationalCode: ImageView
    private lateinit var imgShabaBank: ImageView
    private lateinit var imgBankCredit: ImageView
    private lateinit var btnNext: TextView
    /**
     * Blocks repeated share launches: a tap clears it, and it is set back only by the delayed post
     * in sendText.
     */
    private var mClick: Boolean? = true
    private lateinit var btnBack: ImageView

    override fun getLayout(): Int {
        return R.layout.fragment_request_credit_dialog
    }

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
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // The base class inflates getLayout(); the !! throws if it returns null, and setInit
        // depends on rootView being assigned first.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        layoutIdentifierCode = rootView.findViewById(R.id.layout_identifier_code)
        layoutNationalCode = rootView.findViewById(R.id.layout_national_code)
        layoutShabaBank = rootView.findViewById(R.id.layout_Shaba_bank)
        layoutBankCredit = rootView.findViewById(R.id.layout_bank_credit)
        imgIdentifierCode = rootView.findViewById(R.id.img_identifier_code)
        imgNationalCode = rootView.findViewById(R.id.img_national_code)
        imgShabaBank = rootView.findViewById(R.id.img_Shaba_bank)
        imgBankCredit = rootView.findViewById(R.id.img_bank_credit)

        layoutIdentifierCode.setOnClickListener(this)
        layoutNationalCode.setOnClickListener(this)
        // The bank-credit layout gets its listener only when the status response arrives in
        // getStatusResult, so that step cannot be tapped before then.
        layoutShabaBank.setOnClickListener(this)

        // showView paints three of the images; the bank-credit image is painted only by the status
        // response.
        showView()
        checkButton()
        getStatusResult()


        btnBack.setOnClickListener {
            dismiss()
        }

        btnNext.setOnClickListener {
            RequestCreditContractDialogFragment()
                .show(childFragmentManager, "RequestCreditContractDialogFragment")
        }
    }

    // The next button is enabled only when all four verification steps are done
    private fun checkButton() {
        // The && chain short-circuits, so with identifierCount = 1 the later !! checks never run;
        // identityStatus == 3 is simply false when it is null, while any other null value here
        // throws.
        if (Util.identifierCount!! >= 2 && Util.identityStatus == 3 && Util.bankCardStatus!! && Util.bankCreditStatus!!) {
            btnNext.isEnabled = true
            btnNext.setBackgroundResource(R.drawable.swipe_btn_cart)
        } else {
            btnNext.isEnabled = false
            btnNext.setBackgroundResource(R.drawable.swipe_btn_cart_disable)
        }
    }

    private fun getStatusResult() {
        // Runs asynchronously; the views it touches must already be bound, which is why it is
        // called last in setInit.
        RetroClass.getApiService().getStatus(Util.token)
            .enqueue(object : Callback<InquiryResultModel> {
                override fun onResponse(
                    call: Call<InquiryResultModel>,
                    response: Response<InquiryResultModel>
                ) {
                    // The flag is set before the body is read, and the !! on the body and on
                    // inquiryData throws if either is missing.
                    if (response.isSuccessful) {
                        Util.bankCreditStatus = true
                        val resp: InquiryResultModel = response.body()!!
                        Util.mScore = resp.inquiryData!!.score
                        imgBankCredit.setBackgroundResource(R.drawable.shape_flat_request_credit_enable)
                    } else {
                        Util.bankCreditStatus = false
                        imgBankCredit.setBackgroundResource(R.drawable.shape_flat_request_credit_disable)
                    }

                    checkButton()
                    // Setting the listener again on later responses replaces the same listener, so
                    // repeated calls are harmless.
                    layoutBankCredit.setOnClickListener(this@RequestCreditDialogFragment)
                }

                // On failure nothing changes: the flags keep their old values, and after a first
                // failed call the bank-credit layout stays without a listener.
                override fun onFailure(call: Call<InquiryResultModel>, t: Throwable) {}
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Ignored while a share is pending, because mClick stays false until sendText's
            // delayed reset.
            R.id.layout_identifier_code -> if (mClick!!) {
                mClick = false
                sendText()
            }
            R.id.layout_national_code -> {
                val dialog =
                    NationalCodeAuthenticationDialogFragment()
                // Registering this fragment lets onNationalCodeInteraction repaint the steps and
                // recheck the button after that dialog.
                dialog.setListener(this)
                dialog.show(childFragmentManager, "NationalCodeAuthenticationDialogFragment")
            }
            R.id.layout_Shaba_bank -> {
                // The identity step is not done, so an error dialog is shown; bankStatus = false
                // makes dismissing it open the national code dialog whenever bankS is false.
                if (Util.identityStatus == null || Util.identityStatus != 3) {
                    bankStatus = false
                    if (Util.identityStatus == null || Util.identityStatus != 3) {
                        // bankS is cleared only when the bank card step is also not done;
                        // otherwise it keeps whatever value it last had.
                        if (!Util.bankCardStatus!!) {
                            bankS = false
                        }
                    } else {
                        bankS = false
                    }
                    val str = mContext!!.resources.getString(R.string.err_first_verify_sim_card)
                    val dialog =
                        AlertErrorDialogFragment.newInstance(
                            str,
                            ""
                        )
                    dialog.setListener(this)
                    dialog.show(childFragmentManager, "AlertErrorDialogFragment")
                } else {
                    bankStatus = true
                    // Values 0 and 1 show the same dialog, on the activity's fragment manager
                    // rather than the child one; any value outside 0..3 shows nothing.
                    when (Util.melalStatus) {
                        0 -> RequestAccountBankDialogFragment()
                            .show(requireActivity().supportFragmentManager, "RequestAccountBankDialogFragment")
                        1 -> RequestAccountBankDialogFragment()
                            .show(requireActivity().supportFragmentManager, "RequestAccountBankDialogFragment")
                        2 -> AccountBankDialogFragment()
                            .show(childFragmentManager, "AccountBankDialogFragment")
                        3 -> RequestAccountBankSuccessDialogFragment()
                            .show(
                                childFragmentManager,
                                "RequestAccountBankSuccessDialogFragment"
                            )
                    }
                }
            }
            R.id.layout_bank_credit -> {
                // The bank card step must come first; bankS = true makes acknowledging this error
                // re-run the Shaba tap through onFragmentInteraction.
                if (!Util.bankCardStatus!!) {
                    bankS = true
                    val str = mContext!!.resources.getString(R.string.err_first_bank_card)
                    val dialog =
                        AlertErrorDialogFragment.newInstance(
                            str,
                            ""
                        )
                    dialog.setListener(this)
                    dialog.show(childFragmentManager, "AlertErrorDialogFragment")
                } else {
                    // If the credit inquiry already succeeded, the response dialog is shown;
                    // otherwise the rules dialog is shown, and its callback re-runs
                    // getStatusResult.
                    if (Util.bankCreditStatus!!)
                        RequestBankResponseDialogFragment()
                            .show(childFragmentManager, "RequestBankResponseDialogFragment")
                    else {
                        val dialog =
                            RequestBankRuleDialogFragment()
                        dialog.setListener(this)
                        dialog.show(childFragmentManager, "RequestBankRuleDialogFragment")
                    }
                }
            }
        }
    }

    private fun sendText() {
        // With a null invitationCode nothing is shared and the delayed reset is never posted, so
        // mClick stays false.
        if (Util.invitationCode != null) {
            val msg = resources.getString(R.string.msg_share)
            // Spaces are removed before formatting, for example "AB 12" becomes "AB12", which is
            // then placed into the msg_share format string.
            val shareBody = String.format(msg, Util.invitationCode!!.replace(" ", ""))
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            sharingIntent.type = "text/plain"
            startActivity(
                Intent.createChooser(
                    sharingIntent,
                    mContext!!.resources.getString(R.string.title_introduction)
                )
            )

            // Allow sharing again after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                mClick = true
            }, 5000)
        }
    }

    override fun onFragmentInteraction() {
        // With bankS false, the choice depends on bankStatus: after a passed Shaba check it only
        // repaints, otherwise it opens the national code dialog without setting a listener on it.
        if (!bankS!!) {
            if (bankStatus!!) {
                bankStatus = false
                showView()
            } else
                NationalCodeAuthenticationDialogFragment().show(
                    childFragmentManager,
                    "NationalCodeAuthenticationDialogFragment"
                )
        } else {
            // In the bankS branch, nothing happens when identity is not verified but the bank card
            // step is done; in every other case the Shaba tap is simulated, and its handler routes
            // by identity status.
            if (Util.identityStatus == null || Util.identityStatus != 3) {
                if (Util.bankCardStatus!!)
                    return
            }
            if (Util.identityStatus == null || Util.identityStatus != 3) {
                layoutShabaBank.callOnClick()
            } else {
                layoutShabaBank.callOnClick()
            }
        }
    }

    /**
     * Called back by the national code dialog; it repaints the steps and rechecks the button,
     * because identityStatus may have changed.
     */
    override fun onNationalCodeInteraction() {
        showView()
        checkButton()
    }

    /**
     * The identifier image is enabled at count >= 2, the national code image only at status 3, and
     * the Shaba image when bankCardStatus is true; the !! throws if identifierCount or
     * bankCardStatus is null.
     */
    private fun showView() {
        imgIdentifierCode.setBackgroundResource(if (Util.identifierCount!! >= 2) R.drawable.shape_flat_request_credit_enable else R.drawable.shape_flat_request_credit_disable)
        imgNationalCode.setBackgroundResource(if (Util.identityStatus == null || Util.identityStatus != 3) R.drawable.shape_flat_request_credit_disable else R.drawable.shape_flat_request_credit_enable)
        imgShabaBank.setBackgroundResource(if (!Util.bankCardStatus!!) R.drawable.shape_flat_request_credit_disable else R.drawable.shape_flat_request_credit_enable)
    }

    /**
     * The rules dialog's callback queries the status again, which can then enable the bank-credit
     * step and the next button.
     */
    override fun onRequestBankInteraction() {
        getStatusResult()
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String): RequestCreditDialogFragment {
            // The arguments bundle stays empty, so the result matches the no-argument constructor.
            val fragment = RequestCreditDialogFragment()
            val args = Bundle()

            fragment.arguments = args
            return fragment
        }
    }
}
