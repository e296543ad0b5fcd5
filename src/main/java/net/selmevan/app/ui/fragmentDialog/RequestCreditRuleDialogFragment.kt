/*
 * Shows the credit rules as a full-screen dialog, with a back button that closes it and a Next
 * button that opens the credit request dialog as a child. On newer Android versions the rule text
 * is justified word by word.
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

class RequestCreditRuleDialogFragment : BaseDialogFragment() {

    private lateinit var btnBack: ImageView
    private lateinit var txtRule: TextView
    private lateinit var btnNext: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState)!!.also { rootView = it }.apply {
            btnBack = rootView.findViewById(R.id.btn_back)
            txtRule = rootView.findViewById(R.id.txt_rule)
            btnNext = rootView.findViewById(R.id.btn_try_again)

            // The SDK check leaves older versions with the text view's default alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                txtRule.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
            }

            btnBack.setOnClickListener {
                dismiss()
            }

            btnNext.setOnClickListener {
                // The request dialog is shown through this fragment's child manager, so it is tied
                // to this dialog's lifecycle and is destroyed along with it; each tap creates and
                // shows a new instance.
                val requestCreditDialogFragment = RequestCreditDialogFragment()
                requestCreditDialogFragment.show(childFragmentManager, "RequestCreditDialogFragment")
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_request_credit_rule_dialog

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                RequestCreditRuleDialogFragment().apply {
                    arguments = Bundle().apply {
                    }
                }
    }
}
