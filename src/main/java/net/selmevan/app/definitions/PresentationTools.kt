/*
 * Central entry point for user feedback: picks message and snackbar UIs by MessageType and builds
 * confirm and alert dialog fragments. Public confirm calls fill in the localized "no" label and a
 * null cancel listener. They then pass to a private overload that builds a non-cancelable
 * two-button dialog. Alerts are cancelable and have one button, and every fragment is shown under
 * the tag "confirmDialog".
 */
package net.selmevan.app.definitions

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import net.selmevan.app.R
import net.selmevan.app.tools.interfaces.IMessageUI
import net.selmevan.app.tools.interfaces.ISnackBarUi
import net.selmevan.app.ui.component.ErrorMessageUi
import net.selmevan.app.ui.component.ErrorSnackbarUi
import net.selmevan.app.ui.component.MessageUi
import net.selmevan.app.ui.component.SnackbarUi
import net.selmevan.app.ui.component.SuccessMessageUi
import net.selmevan.app.ui.component.SuccessSnackbarUi
import net.selmevan.app.ui.fragmentDialog.AlertBusinessDialogFragment
import net.selmevan.app.ui.fragmentDialog.AlertDialogFragment

object PresentationTools {
    // region UI Classes

    private val messageUI: IMessageUI
        get() = MessageUi.instance


    private val errorMessageUI: IMessageUI
        get() = ErrorMessageUi.instance

    private val successMessageUI: IMessageUI
        get() = SuccessMessageUi.instance


    /**
     * Error and Success map to their own UIs; Default, Warning and null all fall through to the
     * plain MessageUi.
     */
    fun getMessageUI(messageType: MessageType?): IMessageUI {
        return when (messageType) {
            MessageType.Error -> errorMessageUI
            MessageType.Success -> successMessageUI
            else -> this.messageUI
        }
    }


    private val snackbarUI: ISnackBarUi
        get() = SnackbarUi.instance


    /**
     * Uses the same mapping as getMessageUI, reading the Error and Success snackbar instances
     * directly.
     */
    fun getSnackbarUi(messageType: MessageType?): ISnackBarUi {
        return when (messageType) {
            MessageType.Error -> ErrorSnackbarUi.instance
            MessageType.Success -> SuccessSnackbarUi.instance
            else -> this.snackbarUI
        }
    }

    // endregion

    fun getAlertDialogUi(context: Context): AlertDialogUi {
        // Returns a new, unshown wrapper on every call; the caller chains its setters and then
        // calls show.
        return AlertDialogUi(context)
    }

    fun showConfirm(
        context: Context,
        fragmentManager: FragmentManager?,
        message: String?,
        okTitle: String?,
        onClickListener: View.OnClickListener?
    ) {
        // Supplies the action_no string as the cancel label and passes null as the cancel
        // listener.
        showConfirm(
            context,
            fragmentManager,
            message,
            okTitle,
            context.getString(R.string.action_no),
            onClickListener,
            null
        )
    }


    fun showConfirmBusiness(
        context: Context,
        fragmentManager: FragmentManager?,
        message: String?,
        mMode:Boolean?,
        okTitle: String?,
        onClickListener: View.OnClickListener?
    ) {
        // Same as showConfirm, plus mMode, which is forwarded to the business dialog's setMode.
        showConfirmBusiness(
            context,
            fragmentManager,
            message,
            mMode,
            okTitle,
            context.getString(R.string.action_no),
            onClickListener,
            null
        )
    }





    private fun showConfirm(
        context: Context?,
        fragmentManager: FragmentManager?,
        message: String?, okTitle: String?,
        cancelTitle: String?,
        onOkClickListener: View.OnClickListener?,
        onCancelClickListener: View.OnClickListener?
    ) {
        // Context, message, both titles and the fragment manager must be non-null, since each is
        // unwrapped with !!.
        val builder = AlertDialogFragment.Builder(context!!)
        builder.setMessage(message!!)
            .setCancelable(false)
            .setPositiveButton(
                okTitle!!,
                onOkClickListener
            )
            .setNegativeButton(
                cancelTitle!!,
                onCancelClickListener
            )
            .build().show(fragmentManager!!, "confirmDialog")
    }

    private fun showConfirmBusiness(
        context: Context?,
        fragmentManager: FragmentManager?,
        message: String?,
        mMode:Boolean?,
        okTitle: String?,
        cancelTitle: String?,
        onOkClickListener: View.OnClickListener?,
        onCancelClickListener: View.OnClickListener?
    ) {
        // Follows the showConfirm build order, with setMode applied before cancelability; mMode
        // must also be non-null.
        val builder = AlertBusinessDialogFragment.Builder(context!!)
        builder.setMessage(message!!)
            .setMode(mMode!!)
            .setCancelable(false)
            .setPositiveButton(
                okTitle!!,
                onOkClickListener
            )
            .setNegativeButton(
                cancelTitle!!,
                onCancelClickListener
            )
            .build().show(fragmentManager!!, "confirmDialog")
    }




    /**
     * Shows a cancelable, one-button notice whose ok button gets no listener.
     */
    fun showAlert(context: Context?, fragmentManager: FragmentManager?, message: String?, okTitle: String?) {
        val builder = AlertDialogFragment.Builder(context!!)
        builder.setMessage(message!!)
                .setCancelable(true)
                .setPositiveButton(okTitle!!, null)
                .build().show(fragmentManager!!, "confirmDialog")
    }

    /**
     * Same as the four-argument showAlert, but with a listener on the ok button.
     */
    fun showAlert(context: Context?, fragmentManager: FragmentManager?, message: String?,okTitle: String?,positiveButtonClickListener : View.OnClickListener?
                  ) {
        val builder = AlertDialogFragment.Builder(context!!)
        builder.setMessage(message!!)
                .setCancelable(true)
                .setPositiveButton(okTitle!!, positiveButtonClickListener)
                .build().show(fragmentManager!!, "confirmDialog")
    }
}
