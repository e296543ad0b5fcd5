/*
 * Shows a bottom-sheet confirmation for accepting an order. The order Data arrives through
 * newInstance as a Parcelable argument, and onCreate reads it back. onCreateView binds the two
 * buttons and fills the message from R.string.msg_order_accept, formatted with Util.obligation.
 * The host must call setListener to receive onFragmentAcceptInteraction when the user confirms,
 * while cancelling only closes the sheet. The context is cached in onAttach, which Android runs
 * before onCreate and onCreateView, so the message lookup can rely on it.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseBottomSheetDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.order.Data

private const val ARG_PARAM1 = "param1"

class OrderAcceptBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), View.OnClickListener {

    private var mContext: Context? = null
    private var param1: Data? = null
    /**
     * Plain field that is not kept in arguments, so after the fragment is recreated it stays null
     * until setListener is called again; until then, confirming only dismisses.
     */
    private var mListener: OnFragmentInteractionListener? = null

    private lateinit var btnOk: TextView
    private lateinit var btnCancel: TextView
    private lateinit var textView100: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this.param1 = it.getParcelable(ARG_PARAM1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setRootView(view!!)
        btnOk = rootView!!.findViewById(R.id.btn_ok)
        btnCancel = rootView!!.findViewById(R.id.btn_cancel)
        textView100 = rootView!!.findViewById(R.id.textView100)
        btnOk.setOnClickListener(this)
        btnCancel.setOnClickListener(this)
        var string = mContext!!.resources.getString(R.string.msg_order_accept)
        string = String.format(string, Util.obligation)
        textView100.text = string
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_ok -> {
                // param1 is non-null only when the fragment was built with newInstance. The
                // callback fires before dismiss, so the host gets the order while the sheet is
                // still showing.
                mListener?.onFragmentAcceptInteraction(param1!!)
                // Dismissal is skipped when the fragment is not resumed, for instance after its
                // state has been saved, so the sheet stays open in that case.
                if (isResumed) dismiss()
            }
            R.id.btn_cancel -> {
                if (isResumed) dismiss()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_order_accept_bottom_sheet_dialog
    }

    interface OnFragmentInteractionListener {
        fun onFragmentAcceptInteraction(data: Data)
    }

    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: Data) =
            OrderAcceptBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                }
            }
    }
}
