/*
 * Shows a full-screen rules dialog whose next button stays disabled until the policy checkbox is
 * ticked. Once enabled, the button opens the bank authentication dialog on `childFragmentManager`.
 * `checkBox()` keeps the button's enabled state and background in step with the checkbox. It runs
 * once after the views are looked up and again on every checkbox click. The back button dismisses
 * the dialog.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment

class RequestAccountBankRuleDialogFragment : BaseDialogFragment() {

    private var mContext: Context? = null

    private lateinit var checkedPolicy: CheckBox

    // View
    private lateinit var btnBack: ImageView
    private lateinit var txtRule1: TextView
    private lateinit var btnNext: TextView


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        setRootView(root!!)
        btnBack = rootView!!.findViewById(R.id.btn_back)
        txtRule1 = rootView!!.findViewById(R.id.txt_rule_1)
        btnNext = rootView!!.findViewById(R.id.btn_try_again)
        checkedPolicy = rootView!!.findViewById(R.id.checked_policy)

        // This must run after `btnNext` and `checkedPolicy` are assigned, because reading an
        // unassigned `lateinit` throws. It sets the starting state from the checkbox's value in
        // the layout.
        checkBox()


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            txtRule1.setJustificationMode(JUSTIFICATION_MODE_INTER_WORD)
        }


        btnBack.setOnClickListener {
            dismiss()
        }
        // This listener does not recheck the checkbox. It relies on `checkBox()` having disabled
        // the button.
        btnNext.setOnClickListener {
            val requestAccountBankAuthenticationDialogFragment =
                RequestAccountBankAuthenticationDialogFragment()
            requestAccountBankAuthenticationDialogFragment.show(
                childFragmentManager,
                "RequestAccountBankAuthenticationDialogFragment"
            )
        }


        // A `CheckBox` click listener runs after the box has toggled, so `checkBox()` reads the
        // new value.
        checkedPolicy.setOnClickListener {
            checkBox()
        }

        // Return
        return rootView
    }

    override fun getLayout(): Int {
        return R.layout.fragment_request_account_bank_rule_dialog
    }


    /**
     * Enabled state and background are always set together, so the button's look never disagrees
     * with whether it accepts taps.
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

    companion object {
        /**
         * Factory method for a new instance of this fragment.
         * The parameters are currently unused.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of RequestAccountBankRuleDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): RequestAccountBankRuleDialogFragment {
            val fragment = RequestAccountBankRuleDialogFragment()
            // Arguments are set to an empty `Bundle`; neither parameter is stored in it.
            with(fragment) { arguments = Bundle() }
            return fragment
        }
    }


}
