/*
 * Shows a full-screen screen with a back button and a single row that opens the token list dialog.
 * onCreateView takes rootView from the base class, and setInit then binds both views to this
 * fragment as their shared click listener. onClick picks the action by view id.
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

class OutgoingWebServiceDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private lateinit var btnBack: ImageView
    private lateinit var layoutCommunicationKey: ConstraintLayout

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                OutgoingWebServiceDialogFragment().apply {
                    arguments = Bundle()
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The !! means a null view from the base class fails here, before setInit tries to read
        // rootView.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        setInit()

        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        layoutCommunicationKey = rootView.findViewById(R.id.layout_communication_key)

        btnBack.setOnClickListener(this)
        // Both views share this listener, and onClick separates them by view id.
        layoutCommunicationKey.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> dismiss()

            R.id.layout_communication_key -> {
                val myTokenListDialogFragment: MyTokenListDialogFragment = MyTokenListDialogFragment()
                // Uses childFragmentManager, so the token list dialog is nested under this
                // fragment.
                myTokenListDialogFragment.show(childFragmentManager, "MyTokenListDialogFragment")
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_outgoing_web_service_dialog
    }
}
