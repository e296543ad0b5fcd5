/*
 * Shows a full-screen dialog with a toolbar whose back button closes it and whose
 * communication-key row opens a token list dialog on top of it. onCreate sets the display flags,
 * then onCreateView takes the base class's root view and calls setInit, which looks up the rows in
 * that view and registers this fragment as their click listener. Every registered click comes back
 * to the single onClick, which dispatches on the clicked view's id.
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

/**
 * dialog for [R.layout.fragment_incoming_web_service_dialog]
 */

class IncomingWebServiceDialogFragment : BaseDialogFragment(), View.OnClickListener {

    // layout
    private lateinit var btnBack : ImageView
    /**
     * These lateinit views start unassigned and receive their values only in setInit, so reading
     * any of them before onCreateView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var layoutCommunicationKey : ConstraintLayout
    private lateinit var layoutInboundWebServices : ConstraintLayout
    private lateinit var layoutOutputWebServices : ConstraintLayout
    private lateinit var layoutOutputReports : ConstraintLayout


//===============================================================================================


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): IncomingWebServiceDialogFragment = IncomingWebServiceDialogFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }


//===============================================================================================


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }

        // Called from onCreate, which the fragment lifecycle runs before onCreateView.
        setFullScreen(true)
        setToolbar(true)
    }


    // ======================================================================
    //                              Views
    // ======================================================================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // rootView must be assigned before setInit runs, because setInit finds its views inside
        // it; the !! throws if the base class returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()

        return rootView
    }


    // ======================================================================
    //                              Init
    // ======================================================================

    private fun setInit() {

        btnBack = rootView.findViewById(R.id.btn_back)
        layoutCommunicationKey = rootView.findViewById(R.id.layout_communication_key)
        layoutInboundWebServices = rootView.findViewById(R.id.layout_inbound_web_services)

        // The fragment itself is the one listener for every row, so new rows only need a branch in
        // onClick.
        btnBack.setOnClickListener(this)
        layoutCommunicationKey.setOnClickListener(this)
        layoutInboundWebServices.setOnClickListener(this)
    }


    // ======================================================================
    //                              On Click
    // ======================================================================

    override fun onClick(view: View) {
        // A click from a registered view whose id matches no branch falls through and does
        // nothing.
        when (view.id) {
            R.id.btn_back -> {
                dismiss()
            }
            R.id.layout_communication_key -> {
                // Shown through childFragmentManager, so the token dialog is managed as a child of
                // this dialog, and the tag lets it be found again with findFragmentByTag.
                val d = MyTokenListDialogFragment()
                d.show(childFragmentManager, "MyTokenListDialogFragment")
            }
        }
    }


    // ======================================================================
    //                              Inherit Methods
    // ======================================================================

    override fun getLayout(): Int {
        // Layout resource id handed to the base class.
        return R.layout.fragment_incoming_web_service_dialog
    }
}
