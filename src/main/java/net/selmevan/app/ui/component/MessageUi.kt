/*
 * Shows plain, unstyled toasts. The overloads without a length default to Toast.LENGTH_SHORT, and
 * the resource overload resolves its text before handing it to the CharSequence overload that
 * builds and shows the toast.
 */
package net.selmevan.app.ui.component

import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes

import net.selmevan.app.tools.interfaces.IMessageUI

class MessageUi : IMessageUI {

    override fun showToast(context: Context?, message: CharSequence?) {
        showToast(context, message, Toast.LENGTH_SHORT)
    }

    override fun showToast(context: Context?, @StringRes message: Int) {
        showToast(context, message, Toast.LENGTH_SHORT)
    }

    override fun showToast(context: Context?, message: CharSequence?, duration: Int) {
        Toast.makeText(context, message, duration).show()
    }

    override fun showToast(context: Context?, @StringRes message: Int, duration: Int) {
        // The context must be non-null here, because it resolves the string resource.
        showToast(context, context!!.getText(message), duration)
    }

    companion object {
        val instance = MessageUi()
    }
}
