package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import net.selmevan.app.R
import net.selmevan.app.base.BaseBottomSheetDialogFragment

/**
 *
 * A simple [Fragment] subclass.
 * Use the [AddProductNormalManagerDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class AddProductNormalManagerDialogFragment : BaseBottomSheetDialogFragment(), View.OnClickListener {

    private var mContext: Context? = null

    private var mListener: OnFragmentInteractionListener? = null

    private lateinit var layoutChargeBank: ConstraintLayout
    private lateinit var layoutChargeCode: ConstraintLayout

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates getLayout(); the !! holds because setInit() needs rootView to
        // find both rows.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    override fun getLayout(): Int {
        return R.layout.fragment_add_product_normal_manager_dialog
    }

    private fun setInit() {
        layoutChargeBank = rootView.findViewById(R.id.layout_charge_bank)
        layoutChargeCode = rootView.findViewById(R.id.layout_charge_code)

        layoutChargeBank.setOnClickListener(this)
        layoutChargeCode.setOnClickListener(this)
    }

    /**
     * Optional: if no listener is set, a tap still dismisses the sheet, and the choice is lost.
     */
    fun setListener(listener: OnFragmentInteractionListener) {
        mListener = listener
    }

    override fun onClick(v: View?) {
        // The listener receives 0 for the first option and 1 for the second
        when (v!!.id) {
            R.id.layout_charge_bank -> {
                this.mListener?.onFragmentInteraction(0)
                dismiss()
            }

            R.id.layout_charge_code -> {
                this.mListener?.onFragmentInteraction(1)
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         *
         * @return A new instance of fragment AddProductNormalManagerDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: String): AddProductNormalManagerDialogFragment {
            val fragment = AddProductNormalManagerDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Callback for the listener set via [setListener].
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(pMode:Int)
    }
}
