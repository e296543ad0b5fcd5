/*
 * Shows a rule text and a button that opens a credit request dialog. The base fragment inflates
 * the layout given by getLayout, and onCreateView then finds the two text views, justifies the
 * rule text where the platform allows it and wires the button.
 */
package net.selmevan.app.ui.fragment

import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import net.selmevan.app.R
import net.selmevan.app.base.BaseFragment
import net.selmevan.app.ui.fragmentDialog.RequestCreditDialogFragment

@Suppress("DEPRECATION")
class RequestCreditRuleFragment : BaseFragment() {

    private lateinit var  btnNext:TextView
    private lateinit var  txtRule:TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class builds rootView from getLayout's resource, so both ids looked up below
        // must exist in that layout or findViewById returns null and the lateinit assignment
        // fails.
        rootView=super.onCreateView(inflater, container, savedInstanceState)
        txtRule=rootView!!.findViewById(R.id.txt_rule)
        btnNext=rootView!!.findViewById(R.id.btn_try_again)

        // Inter-word justification exists only from API 29 (Q); older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            txtRule.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }

        btnNext.setOnClickListener {
            // Each click creates a new dialog, shown through childFragmentManager so it lives
            // under this fragment rather than the activity.
            val dialogFragment = RequestCreditDialogFragment()
            dialogFragment.show(childFragmentManager, "RequestCreditDialogFragment")
        }
        return rootView
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RequestCreditRuleFragment().apply {
                arguments = Bundle().apply {


                }
            }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_request_credit_rule
    }
}
