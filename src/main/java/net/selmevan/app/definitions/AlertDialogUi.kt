/*
 * Wraps a platform AlertDialog.Builder so a dialog can be set up from resource ids in one chain.
 * Each public setter takes a string or drawable id and resolves it through the stored context. It
 * then hands the result to a private overload, which sets the builder and returns this. Nothing
 * appears until show(), which builds from whatever the chain has set so far.
 */
package net.selmevan.app.definitions

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable

class AlertDialogUi(private val mContext: Context) {
    private val mAlertDialog: AlertDialog.Builder = AlertDialog.Builder(mContext)
    private var mDialog: Dialog? = null

    /**
     * Creates a fresh dialog from the builder on every call, so calling it twice shows two dialogs
     * with the same settings.
     */
    fun show() {
        mAlertDialog.create().show()

    }

    private fun setTitle(title: CharSequence): AlertDialogUi {
        mAlertDialog.setTitle(title)
        return this
    }

    /**
     * Uses getString, so any styling in the resource is dropped, while the button setters use
     * getText and keep it.
     */
    fun setTitle(title: Int): AlertDialogUi {
        return setTitle(mContext.getString(title))
    }

    private fun setMessage(message: CharSequence): AlertDialogUi {
        mAlertDialog.setMessage(message)
        return this
    }

    fun setMessage(message: Int): AlertDialogUi {
        return setMessage(mContext.getString(message))
    }

    fun setCancelable(cancelable: Boolean): AlertDialogUi {
        mAlertDialog.setCancelable(cancelable)
        return this
    }

    private fun setIcon(icon: Drawable?): AlertDialogUi {
        mAlertDialog.setIcon(icon)
        return this
    }

    /**
     * The id is resolved against the context's current theme; the private overload accepts a null
     * drawable.
     */
    fun setIcon(icon: Int): AlertDialogUi {
        return setIcon(mContext.getDrawable(icon))
    }

    fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?): AlertDialogUi {
        mAlertDialog.setOnCancelListener(onCancelListener)
        return this
    }

    private fun setPositiveButton(
        text: CharSequence,
        onClickListener: DialogInterface.OnClickListener?
    ): AlertDialogUi {
        mAlertDialog.setPositiveButton(text, onClickListener)
        return this
    }

    fun setPositiveButton(
        text: Int,
        onClickListener: DialogInterface.OnClickListener?
    ): AlertDialogUi {
        return setPositiveButton(mContext.getText(text), onClickListener)
    }

    private fun setNegativeButton(
        text: CharSequence,
        onClickListener: DialogInterface.OnClickListener?
    ): AlertDialogUi {
        mAlertDialog.setNegativeButton(text, onClickListener)
        return this
    }

    fun setNegativeButton(
        text: Int,
        onClickListener: DialogInterface.OnClickListener?
    ): AlertDialogUi {
        return setNegativeButton(mContext.getText(text), onClickListener)
    }

    private fun setNeutralButton(
        text: CharSequence,
        onClickListener: DialogInterface.OnClickListener?
    ): AlertDialogUi {
        mAlertDialog.setNeutralButton(text, onClickListener)
        return this
    }

    fun setNeutralButton(
        text: Int,
        onClickListener: DialogInterface.OnClickListener?
    ): AlertDialogUi {
        return setNeutralButton(mContext.getText(text), onClickListener)
    }

    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): AlertDialogUi {
        mAlertDialog.setOnDismissListener(onDismissListener)
        return this
    }
}
