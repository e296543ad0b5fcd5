package net.selmevan.app.ui.component

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes

import net.selmevan.app.R
import net.selmevan.app.tools.Utility
import net.selmevan.app.tools.interfaces.IMessageUI

/**
 * Toast that restyles the platform toast view with a drawable background, white text and 16dp by
 * 8dp padding.
 */
class ErrorMessageUi : IMessageUI {

    override fun showToast(context: Context?, message: CharSequence?) {
        showToast(context, message, Toast.LENGTH_SHORT)
    }

    override fun showToast(context: Context?, @StringRes message: Int) {
        showToast(context, message, Toast.LENGTH_SHORT)
    }

    override fun showToast(context: Context?, message: CharSequence?, duration: Int) {
        val toast = Toast.makeText(context, message, duration)
        // The styling below needs the toast's default view. Only apps that target API 29 or lower
        // get one from API 30 on, and this host gives none whatever the target (tried with 29), so
        // a toast without a view is shown plain.
        val view = toast.view ?: return toast.show()
        view.setBackgroundResource(R.drawable.swipe_btn_shape)
        val textMessage = view.findViewById<View>(android.R.id.message) as TextView
        textMessage.setTextColor(Color.WHITE)

        // Throws on a null context; the CharSequence overloads pass it through unchecked.
        val sidePadding = Utility.convertDpToPixel(16f, context!!).toInt()
        val topBottomPadding = Utility.convertDpToPixel(8f, context).toInt()
        view.setPadding(sidePadding, topBottomPadding, sidePadding, topBottomPadding)
        toast.show()
    }

    override fun showToast(context: Context?, @StringRes message: Int, duration: Int) {
        // A null context skips the toast instead of failing on the string lookup.
        context ?: return
        showToast(context, context.getText(message), duration)
    }

    companion object {
        val instance = ErrorMessageUi()
    }
}
