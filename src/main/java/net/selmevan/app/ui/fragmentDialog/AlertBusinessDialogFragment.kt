/*
 * Shows a centered dialog that collects a text description before its positive action runs. The
 * title appears either in a toolbar that becomes the host's action bar or in a plain header, and
 * the body holds a message or a custom content view above up to three buttons. The setters,
 * usually called through the nested Builder, store configuration in fields, and onCreateView reads
 * those fields once to inflate and wire the layout. A positive click with non-empty text stores
 * the text in Util.descriptionError and then runs the caller's listener. onResume sizes the window
 * as a percentage of the display width.
 */
package net.selmevan.app.ui.fragmentDialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar

import net.selmevan.app.R
import net.selmevan.app.base.BaseActivity
import net.selmevan.app.definitions.Util
import net.selmevan.app.tools.ViewUtil

/**
 * Holds its configuration in mutable fields until onCreateView runs, so the title, message, mode
 * and button setters must be called before the fragment's view is created.
 */
class AlertBusinessDialogFragment : AppCompatDialogFragment() {
    lateinit var rootView: View
    /**
     * Set only by setToolbar; when true and a title is set, the title goes into the toolbar
     * instead of the header.
     */
    private var mToolbar = false
    private var mBackButton = false
    private var mTitle = ""
    /**
     * Has no default and is read with !! in onCreateView, so setMode must be called before the
     * view is created; true picks the deactivation hint and false the report hint.
     */
    private var mMode : Boolean? = null
    private var mMessage = ""
    /**
     * Set only by the Builder's build methods; build() sets it to true.
     */
    private var mCloseAfterClick = false
    private var mCancelable = true
    private var toolbar : Toolbar? = null
    var baseActivity: BaseActivity? = null
    private lateinit var mSpTwo: View
    private lateinit var mActionbarContainer: View
    private var mOnCancelListener: DialogInterface.OnCancelListener? = null
    /**
     * Counts the buttons that have non-empty titles; separatorSet reads it to decide which
     * separators and containers to show.
     */
    private var mBtnCount = 0
    private var mPositiveButtonTitle = ""
    private var mNegativeButtonTitle = ""
    private var mNeutralButtonTitle = ""
    private var mPositiveButtonClickListener: View.OnClickListener? = null
    private var mNegativeButtonClickListener: View.OnClickListener? = null
    private var mNeutralButtonClickListener: View.OnClickListener? = null
    private var mView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog exists, so the no-title style applies when the dialog
        // is built.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog_NoTitle)
        // Registers for onCreateOptionsMenu, which clears the menu while this dialog's toolbar may
        // be the action bar.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_alert_business_dialog, container, false)
        toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
        mSpTwo = rootView.findViewById<View>(R.id.view_sp_two)
        val headerView = rootView.findViewById<View>(R.id.view_title_container)
        val headerTextView = rootView.findViewById<TextView>(R.id.text_title)
        mActionbarContainer = rootView.findViewById<View>(R.id.view_action_container)
        val mButton = rootView.findViewById<AppCompatButton>(R.id.btn_positive)
        val mButton2 = rootView.findViewById<AppCompatButton>(R.id.btn_negative)
        val mButton3 = rootView.findViewById<AppCompatButton>(R.id.btn_neutral)
        val mHospitality = rootView.findViewById<EditText>(R.id.description_error)

        // The toolbar path needs both a non-empty title and setToolbar, and it dereferences
        // baseActivity, so the host must be a BaseActivity.
        if (toolbar != null) {
            if (mTitle.length > 0 && mToolbar) {
                baseActivity!!.setSupportActionBar(toolbar)
                val ab: ActionBar? = baseActivity!!.supportActionBar
                ab!!.setDisplayHomeAsUpEnabled(mBackButton)
                ab.setDisplayShowHomeEnabled(mBackButton)

                // Dismissing does not go through onCancel, so the cancel listener is called here
                // directly, with a null dialog, before dismiss.
                toolbar!!.setNavigationOnClickListener {
                    if(mOnCancelListener != null) mOnCancelListener!!.onCancel(null)
                    dismiss()
                }

                ab.setTitle(mTitle)
            } else {
                toolbar!!.visibility = View.GONE
            }
        }
        if(mMode!!) {
            mHospitality.setHint(requireContext().resources.getString(R.string.hint_deactivating_business_account))
        } else {
            mHospitality.setHint(requireContext().resources.getString(R.string.hint_report_post))
        }
        // The title is shown in exactly one place: for example, a title with no setToolbar call
        // hides the toolbar and shows the header.
        if (mTitle.length > 0 && !mToolbar) {
            headerTextView.text = mTitle
            headerView.visibility = View.VISIBLE
        } else {
            headerView.visibility = View.GONE
        }

        val viewContainer = rootView.findViewById<LinearLayout>(R.id.view_container_hotel)

        // A custom view replaces every child of the container; the message text is set only when
        // no custom view was given.
        if (mView != null) {
            viewContainer.removeAllViews()
            viewContainer.addView(mView)
        } else {
            rootView.findViewById<TextView>(R.id.text_message).text = mMessage
        }

        // Reset because onCreateView can run again on the same instance, and the increments below
        // would otherwise add to the old count.
        mBtnCount = 0

        // Positive Button
        if (mPositiveButtonTitle.length > 0) {
            mButton.visibility = View.VISIBLE
            mButton.text = mPositiveButtonTitle
            mButton.setOnClickListener {
                // The positive action runs only when the field holds text. Otherwise the field
                // gets an error mark and the dialog stays open.
                if(ViewUtil.getText(mHospitality).length > 0) {
                    mHospitality.error = null
                    // Stored in the shared Util field before the listener runs, so the listener
                    // can read the entered description.
                    Util.descriptionError = ViewUtil.getText(mHospitality)
                    if (mPositiveButtonClickListener != null) {
                        mPositiveButtonClickListener!!.onClick(it)
                    } else {
                        dismiss()
                    }
                    // With a listener set, the dialog closes only when mCloseAfterClick is true,
                    // which build() sets.
                    if (mCloseAfterClick) {
                        dismiss()
                    }
                } else mHospitality.error = ""
            }
            mBtnCount++
        }

        // Negative Button
        if (mNegativeButtonTitle.length > 0) {
            mButton2.visibility = View.VISIBLE
            mButton2.text = mNegativeButtonTitle
            mButton2.setOnClickListener {
                if (mNegativeButtonClickListener != null) {
                    mNegativeButtonClickListener!!.onClick(it)
                } else {
                    dismiss()
                }
                if (mCloseAfterClick) {
                    dismiss()
                }

            }
            mBtnCount++
        }



        // Neutral Button
        if (mNeutralButtonTitle.length > 0) {
            mButton3.visibility = View.VISIBLE
            mButton3.text = mNeutralButtonTitle
            mButton3.setOnClickListener {
                if (mNeutralButtonClickListener != null) {
                    mNeutralButtonClickListener!!.onClick(it)
                } else {
                    dismiss()
                }
                if (mCloseAfterClick) {
                    dismiss()
                }

            }
            mBtnCount++
        }

        // Calls the superclass directly so the stored flag is applied to the fragment without
        // being stored again.
        super.setCancelable(mCancelable)
        separatorSet()


        return rootView
    }

    override fun onAttach(mContext: Context) {
        super.onAttach(mContext)
        // baseActivity stays null for any other host, and the toolbar path above would then fail.
        if (mContext is BaseActivity) baseActivity = mContext
    }


    override fun onDetach() {
        super.onDetach()
        baseActivity = null
    }

    override fun onDestroyView() {
        // The host's theme has no action bar, so the toolbar taken in onCreateView is let go
        // rather than kept bound after the dialog's view is gone.
        if (mTitle.length > 0 && mToolbar) baseActivity?.setSupportActionBar(null)
        super.onDestroyView()
    }

    override fun onResume() {
        val dialog = dialog
        // Assumes the dialog and its window exist, which holds once the dialog has been created
        // and is resuming.
        val window = dialog!!.window

        val percent =
            resources.getInteger(R.integer.popup_width_Percent).toFloat()
        val display = window!!.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        // For example, a display 1080 px wide with popup_width_Percent set to 90 gives 1080 × 0.9
        // = 972 px.
        val percentWidth = width * (percent / 100)
        window.setLayout(percentWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawableResource(R.drawable.rounded_dialog)

        super.onResume()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(mCancelable)
        dialog.setOnCancelListener(mOnCancelListener)
        return dialog
    }

    /**
     * Forwards a cancellation, such as a back press or a touch outside, to the caller's listener
     * after the default handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        mOnCancelListener?.onCancel(dialog)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes every item so the host's menu entries do not appear while this dialog runs.
        menu.clear()
    }

    /**
     * Private; only Builder.build and build(close) set it.
     */
    private fun setCloseAfterClick(close: Boolean) {
        mCloseAfterClick = close
    }

    fun setTitle(title: String) {
        mTitle = title
    }

    fun setMode(mode: Boolean) {
        mMode = mode
    }

    fun setMessage(message: String) {
        mMessage = message
    }

    fun setContentView(v: View?) {
        mView = v
    }

    fun setPositiveButton(
        text: String,
        listener: View.OnClickListener?
    ) {
        mPositiveButtonTitle = text
        mPositiveButtonClickListener = listener
    }

    /**
     * Resolves the string through the fragment's own context, so it works only once the fragment
     * is attached; the Builder's overload uses its context instead.
     */
    fun setPositiveButton(
        text: Int,
        listener: View.OnClickListener?
    ) {
        // This local shadows the field; the field itself is set by the String overload.
        val mPositiveButtonTitle = getString(text)
        setPositiveButton(mPositiveButtonTitle, listener)
    }

    fun setNegativeButton(
        text: String,
        listener: View.OnClickListener?
    ) {
        mNegativeButtonTitle = text
        mNegativeButtonClickListener = listener
    }

    fun setNegativeButton(
        text: Int,
        listener: View.OnClickListener?
    ) {
        val negativeButtonTitle = getString(text)
        setNegativeButton(negativeButtonTitle, listener)
    }

    fun setNeutralButton(
        text: String,
        listener: View.OnClickListener?
    ) {
        mNeutralButtonTitle = text
        mNeutralButtonClickListener = listener
    }

    /**
     * Turns on the toolbar; back controls whether the up arrow shows, and its click cancels and
     * dismisses.
     */
    fun setToolbar(back: Boolean) {
        mToolbar = true
        mBackButton = back
    }

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        mOnCancelListener = listener
    }

    /**
     * Stores the flag for onCreateView and onCreateDialog as well as applying it now.
     */
    override fun setCancelable(cancelable: Boolean) {
        mCancelable = cancelable
        super.setCancelable(cancelable)
    }

    /**
     * Hides the action container and separator first, then shows the container for one or more
     * buttons and the separator for two or more. Positive plus negative gives a count of 2 and
     * shows both; positive alone shows only the container.
     */
    private fun separatorSet() {
        mSpTwo.visibility = View.GONE
        mSpTwo.visibility = View.GONE
        mActionbarContainer.visibility = View.GONE

        if (mBtnCount > 0) {
            mActionbarContainer.visibility = View.VISIBLE
        }


        if (mBtnCount > 1) {
            mSpTwo.visibility = View.VISIBLE
        }


    }

    /**
     * Wraps a single fragment created with the builder, so every build call returns that same
     * instance.
     */
    class Builder(var mContext: Context) {
        private val mAlertDialogFragment: AlertBusinessDialogFragment = AlertBusinessDialogFragment()

        fun setTitle(title: String): Builder {
            mAlertDialogFragment.setTitle(title)
            return this
        }

        /**
         * Resolves resource ids with the builder's context, so it can run before the fragment is
         * attached.
         */
        fun setTitle(title: Int): Builder {
            mAlertDialogFragment.setTitle(mContext.getString(title))
            return this
        }

        fun setMessage(message: String): Builder {
            mAlertDialogFragment.setMessage(message)
            return this
        }

        fun setMode(mode: Boolean): Builder {
            mAlertDialogFragment.setMode(mode)
            return this
        }

        fun setMessage(message: Int): Builder {
            mAlertDialogFragment.setMessage(mContext.getString(message))
            return this
        }

        fun setContentView(v: View?): Builder {
            mAlertDialogFragment.setContentView(v)
            return this
        }

        fun setPositiveButton(
            text: String,
            listener: View.OnClickListener?
        ): Builder {
            mAlertDialogFragment.setPositiveButton(text, listener)
            return this
        }

        fun setPositiveButton(
            text: Int,
            listener: View.OnClickListener?
        ): Builder {
            mAlertDialogFragment.setPositiveButton(mContext.getString(text), listener)
            return this
        }

        fun setNegativeButton(
            text: String,
            listener: View.OnClickListener?
        ): Builder {
            mAlertDialogFragment.setNegativeButton(text, listener)
            return this
        }

        fun setToolbar(back: Boolean): Builder {
            mAlertDialogFragment.setToolbar(back)
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            mAlertDialogFragment.setCancelable(cancelable)
            return this
        }

        fun build(): AlertBusinessDialogFragment {
            mAlertDialogFragment.setCloseAfterClick(true)
            return mAlertDialogFragment
        }

        /**
         * Lets the caller choose whether a button click with a listener also closes the dialog.
         */
        fun build(close: Boolean): AlertBusinessDialogFragment {
            mAlertDialogFragment.setCloseAfterClick(close)
            return mAlertDialogFragment
        }
    }
}
