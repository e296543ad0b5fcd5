/*
 * Turns a granted permission into a QR scan dialog shown in the speed-setting fragment's child
 * manager, with that fragment as its listener; a denial does nothing.
 */
package net.selmevan.app.ui.fragmentDialog

import net.selmevan.app.tools.PermissionHandler

class AdvancedSpeedSettingPermissionResponse(private val fragment: AdvancedSpeedSettingDialogFragment) : PermissionHandler.OnPermissionResponse {
    override fun onPermissionDenied() {}
    override fun onPermissionGranted() {
        val scanQRDialogFragment = ScanQRDialogFragment.newInstance(true)
        scanQRDialogFragment.setListener(fragment)
        scanQRDialogFragment.show(fragment.childFragmentManager, "PaymentDialogFragment")
    }
}
