/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager system service.
 */
package net.selmevan.app.tools

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /**
     * Toggles the soft keyboard: it shows it when hidden and puts it away when shown. Callers
     * call it when the user has finished typing (search sent, code complete), with the keyboard
     * up, so there it closes the keyboard.
     */
    @JvmStatic
    fun showKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput is deprecated; the annotation only silences the warning.
        @Suppress("DEPRECATION")
        imm.toggleSoftInput(0, 0)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With no focused view, the decor view's window token is used; it still names this window,
        // so the keyboard can be hidden.
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
