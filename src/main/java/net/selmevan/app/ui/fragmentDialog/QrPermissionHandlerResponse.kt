/*
 * Opens the QR scanner once a permission check passes, as a child of the given post dialog and
 * with that dialog registered as the scanner's listener. The ScanQRDialogFragment is created with
 * true as its argument. A denial does nothing, so no scanner appears and nothing is recorded.
 */
package net.selmevan.app.ui.fragmentDialog

import net.selmevan.app.tools.PermissionHandler

class QrPermissionHandlerResponse(
        private val dialog: NewPostDialogFragment
) : PermissionHandler.OnPermissionResponse {
    override fun onPermissionGranted() {
        val scanQRDialogFragment = ScanQRDialogFragment.newInstance(true)
        // The cast throws ClassCastException unless NewPostDialogFragment implements
        // ScanQRDialogFragment.OnFragmentInteractionListener.
        scanQRDialogFragment.setListener(dialog as ScanQRDialogFragment.OnFragmentInteractionListener)
        scanQRDialogFragment.show(dialog.childFragmentManager, "PaymentDialogFragment")
    }

    override fun onPermissionDenied() {}

}
