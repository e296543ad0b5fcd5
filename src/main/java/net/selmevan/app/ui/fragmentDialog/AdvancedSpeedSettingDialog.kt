/*
 * Back presses go to the owning fragment's listener, which is told before the fragment is
 * dismissed.
 */
package net.selmevan.app.ui.fragmentDialog

import android.app.Dialog
import net.selmevan.app.base.BaseActivity

class AdvancedSpeedSettingDialog(private val fragment: AdvancedSpeedSettingDialogFragment, activity: BaseActivity, theme: Int) : Dialog(activity, theme) {
    override fun onBackPressed() {
        // With no listener, the press is ignored and the dialog stays open.
        if (fragment.mListener != null) {
            fragment.mListener!!.onFragmentLoadingInteraction()
            fragment.dismiss()
        }
    }
}
