/*
 * Checks the connection state and, when offline, shows the internet error bottom sheet, unless the
 * activity cannot host it or already shows it.
 */
package net.selmevan.app.tools

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import net.selmevan.app.ui.fragmentDialog.InternetErrorBottomSheetDialogFragment

object CheckInternet {

    /**
     * The same tag names the sheet when it is shown and finds it later, so repeated calls while
     * offline add no second sheet.
     */
    private const val TAG = "InternetErrorBottomSheetDialogFragment"

    /**
     * Checks that the device has a network; without one it shows the internet error sheet (the
     * one the splash screen shows), once, on [activity].
     */
    @JvmStatic
    fun instance(activity: Activity) {
        if (NetworkUtil.isNetworkConnected(activity)) return
        if (activity !is FragmentActivity || activity.isFinishing) return
        val fragmentManager = activity.supportFragmentManager
        // Showing a dialog fragment after state is saved throws IllegalStateException, so the call
        // is skipped in that case.
        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(TAG) != null) return
        InternetErrorBottomSheetDialogFragment().show(fragmentManager, TAG)
    }
}
