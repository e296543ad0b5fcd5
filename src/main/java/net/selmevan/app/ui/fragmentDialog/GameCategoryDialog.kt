/*
 * A themed Dialog whose back key closes the shared SocketService socket, which must already exist
 * when back is pressed.
 */
package net.selmevan.app.ui.fragmentDialog

import android.app.Dialog

import net.selmevan.app.base.BaseActivity
import net.selmevan.app.definitions.SocketService

/**
 * Back press only closes the game socket; super is not called, so the dialog is not dismissed
 * here.
 */
class GameCategoryDialog(activity: BaseActivity, theme: Int) :
    Dialog(activity, theme) {
    override fun onBackPressed() {
        SocketService.mSocket!!.close()
    }
}
