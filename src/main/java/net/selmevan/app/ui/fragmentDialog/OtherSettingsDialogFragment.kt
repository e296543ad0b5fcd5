/*
 * Presents a full-screen settings dialog with a toolbar that works as a menu: each of four rows
 * opens its own dialog fragment, and the back button closes this one. onCreate turns on
 * full-screen and toolbar mode before any view exists. onCreateView stores the base class's view
 * as rootView, and setInit then binds the back button and the rows to this single click handler.
 * The sub-dialogs are shown through childFragmentManager, so they belong to this dialog's fragment
 * manager rather than the activity's.
 */
package net.selmevan.app.ui.fragmentDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment

class OtherSettingsDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private lateinit var btnBack: ImageView
    private lateinit var layoutDeveloperWeb: ConstraintLayout
    private lateinit var layoutDeveloperSettings: ConstraintLayout
    private lateinit var layoutPaymentGateway: ConstraintLayout
    private lateinit var layoutBlueTick: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // rootView must be assigned before setInit, because setInit reads every view from it.
        rootView = view!!
        setInit()
        return rootView
    }

    /**
     * Fills the lateinit view fields and only afterwards registers this fragment as their click
     * listener, so a click can arrive only after every field is set.
     */
    private fun setInit() {
        btnBack = rootView!!.findViewById(R.id.btn_back)
        layoutBlueTick = rootView!!.findViewById(R.id.layout_blue_tick)
        layoutDeveloperSettings = rootView!!.findViewById(R.id.layout_developer_settings)
        layoutDeveloperWeb = rootView!!.findViewById(R.id.layout_developer_web)
        layoutPaymentGateway = rootView!!.findViewById(R.id.layout_payment_gateway)
        btnBack.setOnClickListener(this)
        layoutBlueTick.setOnClickListener(this)
        layoutDeveloperWeb.setOnClickListener(this)
        layoutDeveloperSettings.setOnClickListener(this)
        layoutPaymentGateway.setOnClickListener(this)
    }

    /**
     * Dispatches on the clicked view's id. Each row creates a fresh dialog instance and shows it
     * tagged with its class's simple name.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_back -> {
                dismiss()
            }
            R.id.layout_blue_tick -> {
                val fragment = BusinessBlueTickDialogFragment()
                fragment.show(childFragmentManager, BusinessBlueTickDialogFragment::class.java.getSimpleName())
            }
            R.id.layout_developer_web -> {
                val fragment = OtherWebDialogFragment()
                fragment.show(childFragmentManager, OtherWebDialogFragment::class.java.getSimpleName())
            }
            R.id.layout_developer_settings -> {
                val fragment = DeveloperSettingsDialogFragment()
                fragment.show(childFragmentManager, DeveloperSettingsDialogFragment::class.java.getSimpleName())
            }
            R.id.layout_payment_gateway -> {
                val fragment = RequestPaymentGatewayDialogFragment()
                fragment.show(childFragmentManager, RequestPaymentGatewayDialogFragment::class.java.getSimpleName())
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_other_settings_dialog
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            OtherSettingsDialogFragment().apply {
                arguments = Bundle()
            }
    }
}
