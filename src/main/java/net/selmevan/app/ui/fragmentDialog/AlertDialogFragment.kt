/*
 * Shows a configurable alert as a dialog fragment. Callers set a title, a message or custom
 * content, up to three buttons, toolbar mode and cancel behaviour, usually through the nested
 * Builder. These values sit in fields until onCreateView reads them to fill the inflated layout,
 * so they must be set before the view is created; later changes don't reach a view already shown.
 * onCreateView counts the visible buttons so separatorSet can show the action row and separator,
 * and onResume sizes the window to a share of the screen width. onAttach and onDetach hold the
 * host activity that toolbar mode needs.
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
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar

import net.selmevan.app.R
import net.selmevan.app.base.BaseActivity

open class AlertDialogFragment : AppCompatDialogFragment() {
    lateinit var rootView: View

    private lateinit var mSpTwo: View
    private lateinit var mActionbarContainer: View

    private var mBackButton: Boolean = false
    private var mToolbar: Boolean = false

    private var mTitle = ""
    private var mMessage = ""

    /**
     * Set only through Builder.build. When true, every button click ends in dismiss after its
     * listener has run.
     */
    private var mCloseAfterClick: Boolean = false
    /**
     * Number of buttons made visible during the last onCreateView. It is reset there before
     * counting and read only by separatorSet.
     */
    private var mBtnCount: Int = 0

    private var mPositiveButtonTitle = ""
    private var mPositiveButtonClickListener: View.OnClickListener? = null
    private var mNegativeButtonTitle = ""
    private var mNegativeButtonClickListener: View.OnClickListener? = null
    private var mNeutralButtonTitle = ""
    private var mNeutralButtonClickListener: View.OnClickListener? = null

    /**
     * Custom content. When non-null it replaces all children of the content container, and the
     * message text is then not set.
     */
    private var mView: View? = null

    private var mCancelable = true
    private var mOnCancelListener: DialogInterface.OnCancelListener? = null

    private var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE drops the platform dialog title, because the layout draws its own title
        // row or toolbar.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog_NoTitle)
        // Lets onCreateOptionsMenu take part in the menu, where it clears any items the host would
        // otherwise put on the toolbar once it serves as the support action bar.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_alert_dialog, container, false)
        toolbar = rootView.findViewById<View>(R.id.toolbar) as Toolbar?
        mSpTwo = rootView.findViewById(R.id.view_sp_two)

        val mTitleContainer = rootView.findViewById<View>(R.id.view_title_container)
        val mTitleText = rootView.findViewById<TextView>(R.id.text_title)
        mActionbarContainer = rootView.findViewById(R.id.view_action_container)

        val mPositiveButton = rootView.findViewById<View>(R.id.btn_positive) as AppCompatButton
        val mNegativeButton = rootView.findViewById<View>(R.id.btn_negative) as AppCompatButton
        val mNeutralButton = rootView.findViewById<View>(R.id.btn_neutral) as AppCompatButton

        if (toolbar != null) {
            // Toolbar mode needs both a non-empty title and a prior setToolbar call. It also needs
            // the fragment to be attached to a BaseActivity, because baseActivity!! throws when it
            // is null.
            if (mTitle.isNotEmpty() && mToolbar) {
                // The dialog's toolbar becomes the activity's support action bar, so the title and
                // the up arrow are set through the ActionBar API.
                baseActivity!!.setSupportActionBar(toolbar)

                val actionBar: ActionBar = baseActivity!!.supportActionBar!!

                actionBar.setDisplayHomeAsUpEnabled(mBackButton)
                actionBar.setDisplayShowHomeEnabled(mBackButton)

                toolbar?.let { tb ->
                    tb.setNavigationOnClickListener {
                        // A navigation click acts like a cancel: the cancel listener gets null as
                        // its DialogInterface, and the dialog is then dismissed.
                        mOnCancelListener?.onCancel(null)
                        dismiss()
                    }
                }

                baseActivity!!.supportActionBar!!.setTitle(mTitle)

            } else {
                toolbar?.let { tb -> tb.visibility = View.GONE }
            }
        }


        // The title shows in exactly one place. For example, title "Info" without setToolbar hides
        // the toolbar and fills this row, while setToolbar(true) puts it on the toolbar and hides
        // this row.
        if (mTitle.isNotEmpty() && !mToolbar) {
            mTitleText.text = mTitle
            mTitleContainer.visibility = View.VISIBLE
        } else {
            mTitleContainer.visibility = View.GONE
        }

        val mContentContainer = rootView.findViewById<LinearLayout>(R.id.view_container_hotel)
        if (mView != null) {
            mContentContainer.removeAllViews()
            mContentContainer.addView(mView)
        } else {
            rootView.findViewById<TextView>(R.id.text_message).text = mMessage
        }

        // onCreateView can run again on the same instance, so the count starts from zero each time
        // rather than adding to the last run.
        mBtnCount = 0

        // An empty title skips this button entirely: it gets no text, no click handler and no
        // count.
        if (mPositiveButtonTitle.isNotEmpty()) {
            mPositiveButton.visibility = View.VISIBLE
            mPositiveButton.text = mPositiveButtonTitle

            mPositiveButton.setOnClickListener {
                // With no listener the click only dismisses. With a listener the dialog stays open
                // unless mCloseAfterClick is set.
                if (mPositiveButtonClickListener != null)
                    mPositiveButtonClickListener?.onClick(it)
                else
                    dismiss()

                if (mCloseAfterClick)
                    dismiss()
            }

            mBtnCount++
        }

        if (mNegativeButtonTitle.isNotEmpty()) {
            mNegativeButton.visibility = View.VISIBLE
            mNegativeButton.text = mNegativeButtonTitle

            mNegativeButton.setOnClickListener {
                if (mNegativeButtonClickListener != null)
                    mNegativeButtonClickListener?.onClick(it)
                else
                    dismiss()

                if (mCloseAfterClick)
                    dismiss()
            }
            mBtnCount++
        }

        if (mNeutralButtonTitle.isNotEmpty()) {
            mNeutralButton.visibility = View.VISIBLE
            mNeutralButton.text = mNeutralButtonTitle

            mNeutralButton.setOnClickListener {
                if (mNeutralButtonClickListener != null)
                    mNeutralButtonClickListener?.onClick(it)
                else
                    dismiss()

                if (mCloseAfterClick)
                    dismiss()
            }
            mBtnCount++
        }

        // Re-applies the stored flag to the fragment on each view creation.
        super.setCancelable(mCancelable)
        separatorSet()

        return rootView
    }

    /**
     * Non-null only while attached to a host that is a BaseActivity; any other host leaves it
     * null.
     */
    var baseActivity: BaseActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity)
            baseActivity = context
    }

    override fun onDetach() {
        super.onDetach()
        baseActivity = null
    }

    override fun onDestroyView() {
        // The host's theme has no action bar, so the toolbar taken in onCreateView is let go
        // rather than kept bound after the dialog's view is gone.
        if (mTitle.isNotEmpty() && mToolbar) baseActivity?.setSupportActionBar(null)
        super.onDestroyView()
    }


    override fun onResume() {
        // Runs before super.onResume, so the window size, gravity and background are applied again
        // on every resume.
        val window = dialog!!.window
        // dialog width is a configured percentage of the screen width
        val percent =
            resources.getInteger(R.integer.popup_width_Percent).toFloat()
        val screenWidth = Point()
        window!!.windowManager.defaultDisplay.getSize(screenWidth)
        // Width in pixels from the percent resource. For example, 90 percent of a 1080-pixel-wide
        // screen gives 0.9 * 1080 = 972, while the height wraps the content.
        val newWidth = (percent / 100 * screenWidth.x).toInt()
        val newHeight = LinearLayout.LayoutParams.WRAP_CONTENT
        window.setLayout(newWidth, newHeight)
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawableResource(R.drawable.rounded_dialog)

        super.onResume()
    }

    /**
     * The cancelable flag is read once, when the dialog is created. The cancel listener is passed
     * on from onCancel, because the fragment binds its own cancel listener to the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(mCancelable)
        dialog.setOnCancelListener(mOnCancelListener)
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // super.onCancel runs first, then the caller's listener gets the same dialog.
        mOnCancelListener?.onCancel(dialog)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Empties whatever menu exists at this point, so the dialog's toolbar shows no host menu
        // items.
        menu.clear()
    }

    /**
     * Private, but still reachable from the nested Builder, which sets it only in build.
     */
    private fun setCloseAfterClick(closeAfterClick: Boolean) {
        mCloseAfterClick = closeAfterClick
    }

    fun setTitle(title: String) {
        mTitle = title
    }

    fun setMessage(message: String) {
        mMessage = message
    }

    fun setContentView(view: View?) {
        mView = view
    }

    fun setPositiveButton(positiveButtonTitle: String, positiveButtonClickListener: View.OnClickListener?) {
        mPositiveButtonTitle = positiveButtonTitle
        mPositiveButtonClickListener = positiveButtonClickListener
    }

    fun setPositiveButton(positiveButtonTitle: Int, positiveButtonClickListener: View.OnClickListener?) {
        // Fragment.getString needs an attached context, so these Int overloads work only after
        // attach. The Builder resolves ids through its own context instead.
        setPositiveButton(getString(positiveButtonTitle), positiveButtonClickListener)
    }

    fun setNegativeButton(negativeButtonTitle: String,  negativeButtonClickListener: View.OnClickListener?) {
        mNegativeButtonTitle = negativeButtonTitle
        mNegativeButtonClickListener = negativeButtonClickListener
    }

    fun setNegativeButton(negativeButtonTitle: Int , negativeButtonClickListener: View.OnClickListener?) {
        setNegativeButton(getString(negativeButtonTitle), negativeButtonClickListener)
    }

    fun setNeutralButton(neutralButtonTitle: String, neutralButtonClickListener: View.OnClickListener?) {
        mNeutralButtonTitle = neutralButtonTitle
        mNeutralButtonClickListener = neutralButtonClickListener
    }

    fun setNeutralButton(neutralButtonTitle: Int, neutralButtonClickListener: View.OnClickListener?) {
        setNeutralButton(getString(neutralButtonTitle), neutralButtonClickListener)
    }

    fun setToolbar(backButton: Boolean) {
        // Turns toolbar mode on for good, since no setter clears mToolbar.
        mToolbar = true
        mBackButton = backButton
    }

    fun setOnCancelListener(cancelListener: DialogInterface.OnCancelListener?) {
        mOnCancelListener = cancelListener
    }

    override fun setCancelable(cancelable: Boolean) {
        // Stored so that onCreateDialog and onCreateView can apply the same flag to the dialog
        // they build.
        mCancelable = cancelable
        super.setCancelable(cancelable)
    }

    /**
     * Derives row visibility from mBtnCount. With zero buttons both views stay gone, with one only
     * the action container shows, and with two or three the second separator shows as well.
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
     * Holds a single fragment created with the builder, and every setter forwards straight to it.
     * As a result, build returns that same instance each time it is called.
     */
    class Builder(var mContext: Context) {
        private var mAlertDialogFragment: AlertDialogFragment =
            AlertDialogFragment()

        fun setTitle(title: String): Builder {
            mAlertDialogFragment.setTitle(title)
            return this
        }

        fun setTitle(title: Int): Builder {
            // Resource ids are resolved with mContext, so the Builder's Int overloads work before
            // the fragment is attached.
            mAlertDialogFragment.setTitle(mContext.getString(title))
            return this
        }

        fun setMessage(message: String): Builder {
            mAlertDialogFragment.setMessage(message)
            return this
        }

        fun setMessage(message: Int): Builder {
            mAlertDialogFragment.setMessage(mContext.getString(message))
            return this
        }

        fun setContentView(view: View?): Builder {
            mAlertDialogFragment.setContentView(view)
            return this
        }

        fun setPositiveButton(
            positiveButtonTitle: String,
            positiveButtonClickListener: View.OnClickListener?
        ): Builder {
            mAlertDialogFragment.setPositiveButton(
                positiveButtonTitle,
                positiveButtonClickListener
            )
            return this
        }

        fun setPositiveButton(positiveButtonTitle: Int, positiveButtonClickListener: View.OnClickListener?): Builder {
            mAlertDialogFragment.setPositiveButton(mContext.getString(positiveButtonTitle), positiveButtonClickListener)
            return this
        }

        fun setNegativeButton(negativeButtonTitle: String, negativeButtonClickListener: View.OnClickListener?): Builder{
                mAlertDialogFragment.setNegativeButton(negativeButtonTitle, negativeButtonClickListener)
                return this
        }

        fun setNegativeButton(negativeButtonTitle: Int, negativeButtonClickListener: View.OnClickListener?): Builder{
            mAlertDialogFragment.setNegativeButton(mContext.getString(negativeButtonTitle), negativeButtonClickListener)
            return this
        }

        fun setNeutralButton(neutralButtonTitle: String, neutralButtonClickListener: View.OnClickListener?): Builder{
            mAlertDialogFragment.setNeutralButton(neutralButtonTitle, neutralButtonClickListener)
            return this
        }

        fun setNeutralButton(neutralButtonTitle: Int, neutralButtonClickListener: View.OnClickListener?){
            mAlertDialogFragment.setNeutralButton(mContext.getString(neutralButtonTitle), neutralButtonClickListener)
        }

        fun setToolbar(backButton: Boolean) : Builder{
            mAlertDialogFragment.setToolbar(backButton)
            return this
        }

        fun setOnCancelListener(cancelListener: DialogInterface.OnCancelListener?): Builder {
            mAlertDialogFragment.setOnCancelListener(cancelListener)
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            mAlertDialogFragment.setCancelable(cancelable)
            return this
        }

        @JvmOverloads
        fun build(autoClose: Boolean = true): AlertDialogFragment {
            mAlertDialogFragment.setCloseAfterClick(autoClose)
            return mAlertDialogFragment
        }
    }
}
