/*
 * Declares four overloads that take a nullable Context and a message, given as an Int or a
 * nullable CharSequence, with an optional Int duration.
 */
package net.selmevan.app.tools.interfaces

import android.content.Context

interface IMessageUI {
    fun showToast(context: Context?, message: Int)
    fun showToast(context: Context?, message: Int, duration: Int)
    fun showToast(context: Context?, message: CharSequence?)
    fun showToast(context: Context?, message: CharSequence?, duration: Int)
}
