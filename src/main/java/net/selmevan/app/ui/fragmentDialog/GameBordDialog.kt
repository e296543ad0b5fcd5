/*
 * A themed Dialog for GameBordDialogFragment whose back key opens a confirmation and closes the
 * shared game socket only after the user agrees.
 */
package net.selmevan.app.ui.fragmentDialog

import android.app.Dialog

import net.selmevan.app.R
import net.selmevan.app.base.BaseActivity
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.SocketService

/**
 * Dialog for the game board that asks for confirmation before back navigation closes the game
 * socket.
 */
class GameBordDialog(
    private val fragment: GameBordDialogFragment,
    activity: BaseActivity,
    theme: Int
) : Dialog(activity, theme) {
    /**
     * super is not called, so back never dismisses the dialog directly; it only closes the socket
     * once the user confirms.
     */
    override fun onBackPressed() {
        // The confirmation is shown on the host activity's fragment manager; fragment.mContext
        // must be set and the fragment attached, or this throws.
        PresentationTools.showConfirm(
            fragment.mContext!!,
            fragment.requireActivity().supportFragmentManager,
            fragment.requireActivity().resources.getString(R.string.msg_mini_q_confirm),
            fragment.requireActivity().resources.getString(R.string.title_mini_q_confirm)
        ) {
            SocketService.mSocket!!.close()
        }
    }
}
