/*
 * Shows a bottom-sheet notice that an order failed. onCreate reads the order Data that newInstance
 * placed in the arguments, and onCreateView formats R.string.msg_failed_order with its pageName.
 * The ok button only closes, while the cancel button reports the order to the listener registered
 * through setListener and then closes. The context comes from onAttach, which runs before the view
 * is built.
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
import net.selmevan.app.models.order.Data

private const val ARG_PARAM1 = "param1"

class OrderFailedBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), View.OnClickListener {

    private var mContext: Context? = null
    private var param1: Data? = null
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
        var string = mContext!!.resources.getString(R.string.msg_failed_order)
        // Needs the fragment to be created through newInstance; without that argument, param1 is
        // null and building the view throws.
        string = String.format(string, param1!!.pageName)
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
                // Dismissal is skipped when the fragment is not resumed, for instance after its
                // state has been saved.
                if (isResumed) dismiss()
            }
            R.id.btn_cancel -> {
                // With no listener set, the click still closes the sheet but reports nothing.
                mListener?.onFragmentInteraction(param1!!)
                if (isResumed) dismiss()
            }
        }
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(data: Data)
    }

    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    override fun getLayout(): Int {
        return R.layout.fragment_order_failed_bottom_sheet_dialog
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: Data) =
            OrderFailedBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                }
            }
    }
}
