/*
 * Shows an affiliate message dialog whose text is built from a number passed to newInstance, and
 * reports an integer choice back to a host listener. newInstance stores three values in the
 * arguments bundle, onCreate reads them back, and onCreateView fills in the message and wires up
 * the two buttons. The message is loaded through the context saved in onAttach, which the fragment
 * lifecycle runs before onCreateView.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.tools.TextUtils

class AffiliateMessageDialogFragment : BaseDialogFragment() {

    private lateinit var btnBack: TextView
    private lateinit var btnNext: TextView
    private lateinit var textView69: TextView
    private var mContext: Context? = null
    /**
     * Set only through setListener and may stay null, in which case the next button just closes
     * the dialog.
     */
    private var mListener: OnFragmentInteractionListener? = null
    private var param1: Double? = null
    private var param2: String? = null
    private var param3: Int? = null
    override fun getLayout(): Int = R.layout.fragment_affiliate_message_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {

            // These keys are the ones written by newInstance. Bundle returns 0 for a missing
            // double or int key, so these fields are non-null whenever arguments exist.
            param1 = requireArguments().getDouble(ARG_PARAM1)
            param2 = requireArguments().getString(ARG_PARAM2)
            param3 = requireArguments().getInt(ARG_PARAM3)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        btnNext = rootView.findViewById(R.id.btn_try_again)
        btnBack = rootView.findViewById(R.id.btn_back)
        textView69 = rootView.findViewById(R.id.textView69)
        val value = mContext!!.resources.getString(R.string.msg_affiliate)
        // param1 is truncated to a Long (1999.9 becomes 1999), then passed to Util.getPercent with
        // 40.0 and then with 10.0. The two separated results are the format arguments for
        // msg_affiliate, in that order.
        textView69.text = String.format(value, TextUtils.thousandSeparator(Util.getPercent(40.0, param1!!.toLong())), TextUtils.thousandSeparator(Util.getPercent(10.0, param1!!.toLong())))
        // Inter-word justification exists only from API 29 (Q), so older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textView69.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }
        btnBack.setOnClickListener { dismiss() }
        btnNext.setOnClickListener {
            // The listener receives param3 before the dialog is dismissed.
            if (mListener != null) mListener!!.onFragmentAffiliateInteraction(param3!!)
            dismiss()
        }
        return rootView
    }

    fun setListener(listener: OnFragmentInteractionListener?) {
        mListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    interface OnFragmentInteractionListener {
        fun onFragmentAffiliateInteraction(type: Int)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"

        @JvmStatic
        fun newInstance(param1: Double, param2: String, param3: Int): AffiliateMessageDialogFragment {
            val fragment = AffiliateMessageDialogFragment()
            val args = Bundle()
            args.putDouble(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            args.putInt(ARG_PARAM3, param3)
            fragment.arguments = args
            return fragment
        }
    }
}
