/*
 * Shows a confirmation screen for a granted credit. The ActiveData passed to newInstance is stored
 * in the argument bundle and read back in onCreate. onCreateView then writes it into the labels.
 * The confirm button closes the host activity and opens MainActivity, or only dismisses the dialog
 * when there is no base activity.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.models.credit.ActiveData
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.ui.activities.MainActivity

class RequestCreditSuccessDialogFragment : BaseDialogFragment() {

    private var param1: ActiveData? = null
    private lateinit var inDate: TextView
    private lateinit var outDate: TextView
    private lateinit var btnNext: TextView
    private lateinit var amountCredit: TextView
    private lateinit var discountCodeDebit: TextView
    private lateinit var withdrawDaily: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The value is read from the arguments rather than from a field set by the caller, so
            // it is still there when the system recreates the fragment.
            param1 = it.getParcelable(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView is the view built by BaseDialogFragment, and the non-null assertion means a
        // null result there fails here.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        rootView.apply {
            inDate = findViewById(R.id.in_date)
            outDate = findViewById(R.id.out_date)
            btnNext = findViewById(R.id.btn_try_again)
            discountCodeDebit = findViewById(R.id.discount_code_debit)
            amountCredit = findViewById(R.id.amount_credit)
            withdrawDaily = findViewById(R.id.withdraw_daily)


            // param1 must be non-null, and so must amount and withdrawDaily below; otherwise these
            // assertions throw while the view is being built.
            discountCodeDebit.text = param1!!.discountCode
            inDate.text = param1!!.createdAt
            outDate.text = param1!!.expirationDate
            // Both sums pass through thousandSeparator, so the raw numbers are shown with their
            // digits grouped.
            amountCredit.text = TextUtils.thousandSeparator(param1!!.amount!!)
            withdrawDaily.text = TextUtils.thousandSeparator(param1!!.withdrawDaily!!)

            btnNext.setOnClickListener {
                if (baseActivity != null) {
                    // The host is finished before MainActivity starts, so it leaves the back stack
                    // and pressing back does not return to this flow.
                    baseActivity!!.finish()
                    startActivity(Intent(baseActivity, MainActivity::class.java))
                } else {
                    dismiss()
                }

            }


        }

        return rootView
    }

    override fun getLayout(): Int {
        return R.layout.fragment_request_credit_success_dialog
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: ActiveData?) =
            RequestCreditSuccessDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                }
            }
    }
}
