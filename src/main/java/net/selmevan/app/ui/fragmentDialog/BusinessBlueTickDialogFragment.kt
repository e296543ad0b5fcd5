/*
 * Shows a full-screen dialog with five verification rows (national code, Shaba bank, postal code,
 * phone number and email). Each row gets an enabled or disabled icon from the shared Util status
 * fields, and the next button is enabled only when all five pass. onAttach keeps the context, and
 * onCreate turns on full screen and the toolbar. onCreateView then inflates through the base class
 * and calls setInit, which binds the views, registers the listeners and paints the status once.
 * Taps on rows and buttons go through onClick, which opens further dialogs, a share chooser or the
 * phone dialer. bankStatus links a Shaba tap to the later onFragmentInteraction callback.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util

class BusinessBlueTickDialogFragment : BaseDialogFragment(), View.OnClickListener, AlertErrorDialogFragment.OnFragmentInteractionListener {

    /**
     * Set in onAttach. onClick and sendText force-unwrap it, so those paths need the fragment to
     * be attached.
     */
    private var mContext: Context? = null

    private lateinit var btnBack: ImageView
    private lateinit var btnNext: TextView
    private lateinit var btnChat: TextView
    private lateinit var btnCall: TextView
    private lateinit var layoutNationalCode: ConstraintLayout
    private lateinit var layoutShabaBank: ConstraintLayout
    private lateinit var layoutPostalCode: ConstraintLayout
    private lateinit var layoutPhoneNumber: ConstraintLayout
    private lateinit var layoutEmail: ConstraintLayout
    private lateinit var imgNationalCode: ImageView
    private lateinit var imgShabaBank: ImageView
    private lateinit var imgPostalCode: ImageView
    private lateinit var imgPhoneNumber: ImageView
    private lateinit var imgEmail: ImageView
    private lateinit var textView70: TextView
    /**
     * Becomes true when the Shaba row opens a bank dialog. onFragmentInteraction reads it and
     * clears it to choose between refreshing the Shaba icon and opening national code
     * authentication.
     */
    private var bankStatus: Boolean? = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base onCreateView must inflate getLayout(); the !! throws if it returns null.
        // setRootView has to come before setInit because every findViewById there goes through
        // rootView.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        setInit()
        return rootView
    }

    override fun getLayout(): Int {
        return R.layout.fragment_business_blue_rick_dialog
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        textView70 = rootView.findViewById(R.id.textView70)
        btnChat = rootView.findViewById(R.id.btn_chat)
        btnCall = rootView.findViewById(R.id.btn_call)
        layoutNationalCode = rootView.findViewById(R.id.layout_national_code)
        layoutShabaBank = rootView.findViewById(R.id.layout_Shaba_bank)
        layoutPostalCode = rootView.findViewById(R.id.layout_postal_code)
        layoutPhoneNumber = rootView.findViewById(R.id.layout_phone_number)
        layoutEmail = rootView.findViewById(R.id.layout_email)
        imgNationalCode = rootView.findViewById(R.id.img_national_code)
        imgShabaBank = rootView.findViewById(R.id.img_Shaba_bank)
        imgPostalCode = rootView.findViewById(R.id.img_postal_code)
        imgPhoneNumber = rootView.findViewById(R.id.img_phone_number)
        imgEmail = rootView.findViewById(R.id.img_email)
        layoutNationalCode.setOnClickListener(this)
        layoutShabaBank.setOnClickListener(this)
        layoutPostalCode.setOnClickListener(this)
        layoutPhoneNumber.setOnClickListener(this)
        layoutEmail.setOnClickListener(this)
        btnChat.setOnClickListener(this)
        btnCall.setOnClickListener(this)

        // justificationMode exists only from API 29 (Q), so older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textView70.justificationMode = JUSTIFICATION_MODE_INTER_WORD
        }
        // Identity counts as done only when identityStatus equals exactly 3. Any other value,
        // including null, shows the disabled shape.
        imgNationalCode.setBackgroundResource(if (Util.identityStatus == 3) R.drawable.shape_flat_request_credit_enable else R.drawable.shape_flat_request_credit_disable)
        // The four Boolean? flags are force-unwrapped, so each must be set before this view is
        // created, or a NullPointerException is thrown.
        imgShabaBank.setBackgroundResource(if (Util.bankCardStatus!!) R.drawable.shape_flat_request_credit_enable else R.drawable.shape_flat_request_credit_disable)
        imgPostalCode.setBackgroundResource(if (Util.postalCodeStatus!!) R.drawable.shape_flat_request_credit_enable else R.drawable.shape_flat_request_credit_disable)
        imgPhoneNumber.setBackgroundResource(if (Util.phoneNumberStatus!!) R.drawable.shape_flat_request_credit_enable else R.drawable.shape_flat_request_credit_disable)
        imgEmail.setBackgroundResource(if (Util.emailStatus!!) R.drawable.shape_flat_request_credit_enable else R.drawable.shape_flat_request_credit_disable)

        // The button state is computed only once, here. For example, identityStatus 3 with
        // emailStatus false leaves Next disabled with swipe_btn_cart_disable. Later changes to
        // Util do not re-run this check; only the Shaba icon is refreshed, in
        // onFragmentInteraction.
        if (Util.identityStatus == 3 && Util.bankCardStatus!! && Util.postalCodeStatus!! && Util.phoneNumberStatus!! && Util.emailStatus!!) {
            btnNext.isEnabled = true
            btnNext.setBackgroundResource(R.drawable.swipe_btn_cart)
        } else {
            btnNext.isEnabled = false
            btnNext.setBackgroundResource(R.drawable.swipe_btn_cart_disable)
        }
        btnBack.setOnClickListener { dismiss() }
        btnNext.setOnClickListener {
        }
    }

    /**
     * Routes by view id. Ids with no matching branch are ignored, which includes the postal code,
     * phone number and email rows.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.layout_identifier_code -> sendText()
            // The Shaba row requires identityStatus 3. Otherwise it shows an error dialog with
            // this fragment as its listener, so that dialog's callback arrives in
            // onFragmentInteraction.
            R.id.layout_Shaba_bank -> if (Util.identityStatus != 3) {
                val error = mContext!!.resources.getString(R.string.err_first_verify_sim_card)
                val dialogError = AlertErrorDialogFragment.newInstance(error, "")
                dialogError.setListener(this)
                (dialogError).show(childFragmentManager, "AlertErrorDialogFragment")

            } else {
                bankStatus = true
                // melalStatus 0 and 1 both open the request dialog on the activity's fragment
                // manager. A value of 2 or 3 opens its dialog on the child manager, and any other
                // value opens nothing.
                when {
                    (Util.melalStatus == 0) -> RequestAccountBankDialogFragment().show(requireActivity().supportFragmentManager, "RequestAccountBankDialogFragment")
                    (Util.melalStatus == 1) -> RequestAccountBankDialogFragment().show(requireActivity().supportFragmentManager, "RequestAccountBankDialogFragment")
                    (Util.melalStatus == 2) -> AccountBankDialogFragment().show(childFragmentManager, "AccountBankDialogFragment")
                    (Util.melalStatus == 3) -> RequestAccountBankSuccessDialogFragment().show(childFragmentManager, "RequestAccountBankSuccessDialogFragment")
                }
            }
            R.id.layout_national_code -> NationalCodeAuthenticationDialogFragment().show(childFragmentManager, "NationalCodeAuthenticationDialogFragment")
            // Chat opens only when mPageData is present. pageId is force-unwrapped, so it must be
            // set whenever mPageData is.
            R.id.btn_chat -> if (Util.mPageData != null) {
                DirectWatcherDialogFragment.newInstance(Util.pageId!!, true, Util.mPageData!!).show(childFragmentManager, "DirectWatcherDialogFragment")
            }
            // The dial intent is started from Util.mBaseActivity rather than from this fragment.
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            R.id.btn_call -> if (Util.mBaseActivity != null) {
                val uri = Uri.parse("tel:02155550100")
                val intent = Intent(Intent.ACTION_DIAL, uri)
                Util.mBaseActivity!!.startActivity(intent)
            }
        }
    }

    /**
     * Does nothing when invitationCode is null. Otherwise it formats msg_share with the code after
     * removing every space, so "AB 12 3" becomes "AB123", and sends it as plain text.
     */
    private fun sendText() {
        if (Util.invitationCode != null) {
            val strMsg = resources.getString(R.string.msg_share)
            val strDesc = String.format(strMsg, Util.invitationCode!!.replace(" ", ""))
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_TEXT, strDesc)
            share.type = "text/plain"
            // The chooser lets the user pick the receiving app, with title_introduction as its
            // heading.
            startActivity(Intent.createChooser(share, mContext!!.resources.getString(R.string.title_introduction)))
        }
    }

    /**
     * Called back by AlertErrorDialogFragment. If bankStatus is true it clears the flag, refreshes
     * the Shaba icon and stops there; otherwise it opens national code authentication.
     */
    override fun onFragmentInteraction() {
        if (bankStatus!!) {
            bankStatus = false
            // Reads bankCardStatus again so the icon reflects any change made while the bank
            // dialog was open.
            imgShabaBank.setBackgroundResource(if (Util.bankCardStatus!!) R.drawable.shape_flat_request_credit_enable else R.drawable.shape_flat_request_credit_disable)
            return
        }
        NationalCodeAuthenticationDialogFragment().show(childFragmentManager, "NationalCodeAuthenticationDialogFragment")
    }


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): BusinessBlueTickDialogFragment {
            val fragment = BusinessBlueTickDialogFragment()
            // Returns a fresh dialog with an empty arguments Bundle; onCreate reads nothing from
            // it.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
