/*
 * Declares snackbar overloads that take a nullable View and a message, given as an Int (with a
 * Context) or a CharSequence, with an optional Int duration. make returns a Material Snackbar
 * built from a view, a message and a duration.
 */
package net.selmevan.app.tools.interfaces

import android.content.Context
import android.view.View

import com.google.android.material.snackbar.Snackbar

interface ISnackBarUi {
    fun showSnackbar(context: Context?, view: View?, message: Int)
    fun showSnackbar(context: Context?, view: View?, message: Int, duration: Int)
    fun showSnackbar(view: View?, message: CharSequence?)
    fun showSnackbar(view: View?, message: CharSequence?, duration: Int)
    fun make(view: View?, message: CharSequence?, duration: Int): Snackbar
}
