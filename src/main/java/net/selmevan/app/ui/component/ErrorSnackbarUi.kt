/*
 * Shows Material snackbars with a red background. make builds and colours the snackbar, and every
 * showSnackbar overload either fills in a default length or resolves a string resource before
 * ending in make(...).show().
 */
package net.selmevan.app.ui.component

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.annotation.StringRes

import com.google.android.material.snackbar.Snackbar

import net.selmevan.app.tools.interfaces.ISnackBarUi

class ErrorSnackbarUi : ISnackBarUi {

    override fun make(view: View?, message: CharSequence?, duration: Int): Snackbar {
        // A null view or message fails here with a NullPointerException, since both are asserted
        // non-null.
        val snackbar = Snackbar.make(view!!, message!!, duration)
        val snackbarView = snackbar.view
        (snackbarView as Snackbar.SnackbarLayout).setBackgroundColor(Color.RED)
        return snackbar
    }

    override fun showSnackbar(view: View?, message: CharSequence?) {
        // When no length is given, the snackbar stays up for Snackbar.LENGTH_LONG.
        showSnackbar(view, message, Snackbar.LENGTH_LONG)
    }

    override fun showSnackbar(view: View?, message: CharSequence?, duration: Int) {
        make(view, message, duration).show()
    }

    override fun showSnackbar(context: Context?, view: View?, @StringRes message: Int) {
        showSnackbar(context, view, message, Snackbar.LENGTH_LONG)
    }

    override fun showSnackbar(context: Context?, view: View?, @StringRes message: Int, duration: Int) {
        // The context only resolves the string resource, and it must be non-null.
        showSnackbar(view, context!!.getText(message), duration)
    }

    companion object {
        val instance = ErrorSnackbarUi()
    }
}
