/*
 * Full-screen dialog with a toolbar that serves as a menu of developer settings. onCreateView gets
 * the root view from the base class, then setInit binds the back button and four rows and routes
 * all their clicks to onClick. Back dismisses the dialog; the communication key, inbound and
 * outgoing web service rows each open their own dialog through childFragmentManager, so those
 * dialogs are nested inside this one.
 */
package net.selmevan.app.ui.fragmentDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment

class DeveloperSettingsDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private lateinit var btnBack : ImageView
    private lateinit var  layoutCommunicationKey : ConstraintLayout
    private lateinit var  layoutInboundWebServices : ConstraintLayout
    private lateinit var  layoutOutputWebServices : ConstraintLayout
    private lateinit var  layoutOutputReports : ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }

        // Set in onCreate, before onCreateView runs, so the base class has these flags when it
        // builds the view.
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The !! turns a null view from the base class into an immediate crash; rootView must be
        // assigned before setInit, which looks up every view in it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()

        return rootView
    }

    /**
     * Every lateinit view field is assigned here, so onClick is only reachable after onCreateView
     * has run.
     */
    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        layoutCommunicationKey = rootView.findViewById(R.id.layout_communication_key)
        layoutInboundWebServices = rootView.findViewById(R.id.layout_inbound_web_services)
        layoutOutputWebServices = rootView.findViewById(R.id.layout_output_web_services)
        layoutOutputReports = rootView.findViewById(R.id.layout_output_reports)

        btnBack.setOnClickListener (this)
        layoutCommunicationKey.setOnClickListener (this)
        layoutInboundWebServices.setOnClickListener (this)
        layoutOutputWebServices.setOnClickListener (this)
        layoutOutputReports.setOnClickListener (this)
    }

    /**
     * Clicks are routed by view id; an id with no branch falls through the when and does nothing.
     */
    override fun onClick(view: View) {
        when (view.id){
            R.id.btn_back -> {
                dismiss()
            }
            R.id.layout_communication_key -> {
                // Each click creates a new dialog instance; the tag names it in
                // childFragmentManager.
                MyTokenListDialogFragment().show(childFragmentManager,"MyTokenListDialogFragment")
            }
            R.id.layout_inbound_web_services -> {
                val myIncomingWebService = IncomingWebServiceDialogFragment()
                myIncomingWebService.show(childFragmentManager,"IncomingWebServiceDialogFragment")
            }
            R.id.layout_output_web_services -> {
                val myOutgoingWebService = OutgoingWebServiceDialogFragment()
                myOutgoingWebService.show(childFragmentManager,"OutgoingWebServiceDialogFragment")
            }
        }
    }


    override fun getLayout(): Int {
        return R.layout.fragment_developer_settings_dialog
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DeveloperSettingsDialogFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
