/*
 * Reads a TextView's current text as a plain String that is never null.
 */
package net.selmevan.app.tools

import android.widget.TextView

object ViewUtil {

    /**
     * The text of a TextView or EditText as typed, spaces included; "" for a missing view.
     */
    @JvmStatic
    fun getText(view: TextView?): String = view?.text?.toString() ?: ""
}
