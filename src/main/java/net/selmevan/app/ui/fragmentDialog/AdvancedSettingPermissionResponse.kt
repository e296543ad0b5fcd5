/*
 * Handles a permission result for an AdvancedSettingDialogFragment: when granted, it shows a
 * ScanQRDialogFragment in the fragment's child manager; when denied, it does nothing.
 */
package net.selmevan.app.ui.fragmentDialog

import net.selmevan.app.tools.PermissionHandler

class AdvancedSettingPermissionResponse(private val fragment: AdvancedSettingDialogFragment) :
    PermissionHandler.OnPermissionResponse {

    override fun onPermissionGranted() {
        val payment = ScanQRDialogFragment.newInstance(true)
        // The fragment must implement ScanQRDialogFragment.OnFragmentInteractionListener, or this
        // cast throws ClassCastException.
        payment.setListener(fragment as ScanQRDialogFragment.OnFragmentInteractionListener)
        payment.show(fragment.childFragmentManager, "PaymentDialogFragment")
    }

    override fun onPermissionDenied() {}
}
