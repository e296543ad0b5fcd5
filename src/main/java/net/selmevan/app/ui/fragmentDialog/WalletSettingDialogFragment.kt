package net.selmevan.app.ui.fragmentDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment

/**
 * Use the [WalletSettingDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class WalletSettingDialogFragment : BaseDialogFragment() {
    private lateinit var btnBack: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This dialog takes no arguments; the block is kept empty to match the shared pattern.
        arguments?.let {
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_wallet_setting_dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        rootView = view!!
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView!!.findViewById(R.id.btn_back)

        btnBack.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment WalletSettingDialogFragment.
         */
        @JvmStatic
        fun newInstance() =
            WalletSettingDialogFragment().apply {
                // An empty Bundle is attached so that arguments is never null for this fragment.
                arguments = Bundle().apply {

                }
            }
    }
}
