/*
 * Handles the result of a PermissionHandler request for DetailsMySellDialogFragment: once
 * permission is granted, it opens a ScanQRDialogFragment nested in the owner.
 */
package net.selmevan.app.ui.fragmentDialog

import net.selmevan.app.tools.PermissionHandler

class DetailsMySellPermissionResponse(private val owner: DetailsMySellDialogFragment) : PermissionHandler.OnPermissionResponse {
    override fun onPermissionGranted() {
        val paymentDialogFragment = ScanQRDialogFragment.newInstance(true)
        // The cast requires the owner to implement OnFragmentInteractionListener, otherwise it
        // throws ClassCastException.
        paymentDialogFragment.setListener(owner as ScanQRDialogFragment.OnFragmentInteractionListener)
        paymentDialogFragment.show(
            owner.childFragmentManager,
            "PaymentDialogFragment"
        )
    }

    override fun onPermissionDenied() {

    }

}
