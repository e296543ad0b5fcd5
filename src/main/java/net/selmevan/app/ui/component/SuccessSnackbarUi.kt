/*
 * Shows snackbars laid out right to left on a green background. make builds and styles them, and
 * each showSnackbar overload adds Snackbar.LENGTH_LONG when no length is given or resolves a
 * string resource before showing the result of make.
 */
package net.selmevan.app.ui.component

import android.content.Context
import android.view.View

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar

import net.selmevan.app.R
import net.selmevan.app.tools.interfaces.ISnackBarUi

class SuccessSnackbarUi : ISnackBarUi {

    override fun make(view: View?, message: CharSequence?, duration: Int): Snackbar {
        // A null view or message throws here, and after this the view is known to be non-null, so
        // its context can supply the colour.
        val snackbar = Snackbar.make(view!!, message!!, duration)
        val snackbarView = snackbar.view
        (snackbarView as Snackbar.SnackbarLayout).layoutDirection = View.LAYOUT_DIRECTION_RTL
        snackbarView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.colorGreen))
        return snackbar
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
        // The passed context only resolves the string, while the colour still comes from the
        // view's own context.
        showSnackbar(view, context!!.getText(message), duration)
    }

    companion object {
        val instance = SuccessSnackbarUi()
    }
}
