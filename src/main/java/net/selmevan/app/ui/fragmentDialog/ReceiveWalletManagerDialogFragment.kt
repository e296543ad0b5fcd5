/*
 * Shows a full-screen dialog with three clickable layouts, each opening a further receive dialog
 * as a child of this one. The values those dialogs get are put into the arguments by newInstance
 * and read back in onCreate. onCreateView then binds the views through setInit, and onClick picks
 * the dialog to open by view id. Arguments have to be set before onCreate runs, because both
 * fields stay null without them.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment

class ReceiveWalletManagerDialogFragment : BaseDialogFragment(),
    View.OnClickListener {
    /**
     * param1 is handed on as its decimal string; param2 is handed on unchanged.
     */
    private var param1: Int? = null
    private var param2: String? = null
    private var mContext: Context? = null
    private lateinit var btnBack: ImageView
    private lateinit var layoutChargeBank: ConstraintLayout
    private lateinit var layoutChargeCredit: ConstraintLayout
    private lateinit var layoutChargeCode: ConstraintLayout
    private lateinit var viewCode: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // rootView has to be set before setInit, because every lookup there goes through it.
        rootView = root!!
        setInit()
        return rootView
    }


    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        layoutChargeBank = rootView.findViewById(R.id.layout_charge_bank)
        layoutChargeCode = rootView.findViewById(R.id.layout_charge_code)
        layoutChargeCredit = rootView.findViewById(R.id.layout_charge_credit)
        viewCode = rootView.findViewById(R.id.view_code)
        layoutChargeBank.setOnClickListener(this)
        layoutChargeCode.setOnClickListener(this)
        layoutChargeCredit.setOnClickListener(this)
        btnBack.setOnClickListener {
            dismiss()
        }
    }

    /**
     * One listener serves all three layouts; the dialogs are shown with childFragmentManager, so
     * they belong to this dialog rather than to the activity.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.layout_charge_bank -> {
                // An int argument of 42 reaches ReceiveDialogFragment as "42".
                ReceiveDialogFragment.newInstance(param1!!.toString())
                    .show(childFragmentManager, "ReceiveDialogFragment")
            }
            R.id.layout_charge_credit -> {
                // This option needs no argument from this dialog.
                ReceiveMiniCoinRialyDialogFragment()
                    .show(childFragmentManager, "ReceiveMiniCoinRialyDialogFragment")
            }
            R.id.layout_charge_code -> {
                ReceiveDialogFragment.newInstance(param2!!)
                    .show(childFragmentManager, "ReceiveDialogFragment")
            }
        }
    }


    override fun getLayout(): Int {
        return R.layout.fragment_receive_wallet_manager_dialog
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * The keys written here are the ones onCreate reads; the framework keeps the arguments
         * bundle, so the values come back when the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: String) =
            ReceiveWalletManagerDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
