/*
 * Shows a full-screen cashback message built from a Long and a Double. newInstance stores both
 * values in the arguments bundle, onCreate reads them back, and onCreateView formats them into the
 * text before the button dismisses the dialog.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.graphics.text.LineBreaker
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.tools.TextUtils

/**
 * A simple [Fragment] subclass.
 * Use the [CashbackMessageDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CashbackMessageDialogFragment : BaseDialogFragment() {
    private var param1: Long? = null
    private var param2: Double? = null
    private lateinit var btnNext: TextView
    private lateinit var textView69: TextView
    private var mContext: Context? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getLong and getDouble return 0 when a key is absent, so a fragment not created
            // through newInstance formats zeros.
            param1 = it.getLong(ARG_PARAM1)
            param2 = it.getDouble(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        // Despite its view id, this button only dismisses the dialog.
        btnNext = rootView.findViewById(R.id.btn_try_again)
        textView69 = rootView.findViewById(R.id.textView69)
        // The placeholders in msg_cashback receive the thousand-separated Double first and the
        // Long second, so the resource must list them in that order.
        textView69.text = String.format(
            mContext!!.resources.getString(R.string.msg_cashback),
            TextUtils.thousandSeparator(param2!!), param1
        )
        // justificationMode exists only from API 29, so older devices keep the default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textView69.justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
        }
        btnNext.setOnClickListener { dismiss() }
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the string lookup in onCreateView, since attaching always comes before view
        // creation.
        mContext = context
    }

    override fun getLayout(): Int {
        return R.layout.fragment_cashback_message_dialog
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: Long, param2: Double): CashbackMessageDialogFragment {
            val fragment = CashbackMessageDialogFragment()
            val args = Bundle()
            args.putLong(ARG_PARAM1, param1)
            args.putDouble(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
