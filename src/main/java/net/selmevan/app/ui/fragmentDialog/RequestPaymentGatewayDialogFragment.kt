/*
 * Presents a full-screen rule text for a payment gateway request, with a back button that
 * dismisses it. The arguments given to newInstance are stored in the bundle and restored in
 * onCreate. A listener set through setListener is told when the fragment detaches. Detaching
 * follows any dismissal, so callers can update their own state at that point.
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

/**
 * A simple [Fragment] subclass.
 * Use the [RequestPaymentGatewayDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RequestPaymentGatewayDialogFragment : BaseDialogFragment() {
    private var param1: String? = null
    private lateinit var btnNext: TextView
    private lateinit var btnBack: ImageView
    private lateinit var txtRule: TextView
    private lateinit var businessTitleToolbar: TextView
    private var param2: Int? = null
    /**
     * This stays null unless setListener is called, and while it is null onDetach notifies no one.
     */
    private var mListener: OnFragmentInteractionListener? = null

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            // getInt returns 0 when the key is missing, so param2 is 0 rather than null whenever
            // arguments exist.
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

            // justificationMode exists only from API 29 (Q), so on older devices the rule text
            // stays unjustified.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                txtRule.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD

            btnBack.setOnClickListener {
                dismiss()
            }

            btnNext.setOnClickListener {

            }

        }
        return rootView
    }

    override fun onDetach() {
        // The listener is called before super.onDetach, so it hears of the close while this
        // fragment is still attached to its host.
        mListener?.onFragmentInteraction() // notify the listener
        super.onDetach()
    }

    fun setListener(listener: OnFragmentInteractionListener?) {
        mListener = listener
    }

    override fun getLayout(): Int {
        return R.layout.fragment_request_payment_gateway_dialog
    }

    companion object {

        private const val ARG_PARAM1 = "param1"

        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: String, param2: Int) =
            RequestPaymentGatewayDialogFragment().apply {
                // Both values go into the argument bundle so that onCreate can restore them after
                // the fragment is recreated.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, param2)
                }
            }
    }
}
