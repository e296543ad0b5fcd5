/*
 * Shows unstyled Material snackbars. make only builds one, and each showSnackbar overload adds
 * Snackbar.LENGTH_LONG when no length is given or resolves a string resource, then shows the
 * result of make.
 */
package net.selmevan.app.ui.component

import android.content.Context
import android.view.View

import androidx.annotation.StringRes

import com.google.android.material.snackbar.Snackbar

import net.selmevan.app.tools.interfaces.ISnackBarUi

class SnackbarUi : ISnackBarUi {

    override fun make(view: View?, message: CharSequence?, duration: Int): Snackbar {
        // Both view and message must be non-null, or this throws a NullPointerException.
        return Snackbar.make(view!!, message!!, duration)
    }

    override fun showSnackbar(view: View?, message: CharSequence?) {
        showSnackbar(view, message, Snackbar.LENGTH_LONG)
    }

    override fun showSnackbar(view: View?, message: CharSequence?, duration: Int) {
        make(view, message, duration).show()
    }

    override fun showSnackbar(context: Context?, view: View?, @StringRes message: Int) {
        showSnackbar(context, view, message, Snackbar.LENGTH_LONG)
    }

    override fun showSnackbar(context: Context?, view: View?, @StringRes message: Int, duration: Int) {
        // The context resolves the string and must be non-null.
        showSnackbar(view, context!!.getText(message), duration)
    }

    companion object {
        val instance = SnackbarUi()
    }
}
