/*
 * Base class for dialog fragments that inflates a layout chosen by the subclass, picks a dialog
 * style from the toolbar and full-screen flags, and sizes dialogs that are not full screen to a
 * share of the display width. Each setter for the toolbar, full-screen, back-button, title or
 * title-resource values calls setupStyle again, so the style follows the latest values. Because
 * DialogFragment only applies setStyle before its dialog is created, these setters should be
 * called before the dialog is built. The host activity is captured in onAttach and cleared in
 * onDetach. onCreate, onCreateView and onResume dereference the host or the dialog with !!, so the
 * fragment must be hosted by a BaseActivity.
 */
package net.selmevan.app.base

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import net.selmevan.app.R
import net.selmevan.app.definitions.LanguageManager
import net.selmevan.app.tools.CheckInternet

abstract class BaseDialogFragment : AppCompatDialogFragment() {
    private var mBackButton: Boolean = false
    /**
     * Set only when the attached context is a BaseActivity. The !! uses below throw
     * NullPointerException under any other host or after onDetach.
     */
    @JvmField
    var baseActivity: BaseActivity? = null
    private var mToolbar: Boolean = false
    private var mFullScreen: Boolean = false

    private var toolbar: Toolbar? = null

    protected abstract fun getLayout(): Int

    // Subclasses use both rootView and getRootView()/setRootView(); the property's JVM accessors
    // are renamed so the two forms do not clash.
    lateinit var rootView: View
        @JvmName("rootView") get
        @JvmName("rootView") set

    fun getRootView(): View = rootView

    fun setRootView(rootView: View) {
        this.rootView = rootView
    }
    private var mTitle: String = ""
    /**
     * -1 means no title resource was given, so onCreateView falls back to the string title.
     */
    private var mTitleRes: Int = -1

    val fullScreen: Boolean
        get() = mFullScreen

    fun setFullScreen(fullScreen: Boolean) {
        mFullScreen = fullScreen
        setupStyle()
    }

    private fun getToolbar(): Boolean = mToolbar

    fun setToolbar(hasToolbar: Boolean) {
        mToolbar = hasToolbar
        setupStyle()
    }

    private var backButton: Boolean
        get() = mBackButton
        /**
         * Private setter that applies the new back-button value and then re-runs setupStyle, like
         * the public setters.
         */
        private set(mBackButton) {
            this.mBackButton = mBackButton
            setupStyle()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        setupStyle()
        // This flag is set on the host activity's window, not on the dialog window, so the
        // activity keeps its status bar while the dialog is shown.
        baseActivity!!.window.setFlags(
            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
        )
        // Applies the id of the currently selected language to the host activity before any view
        // is inflated. LanguageManager.instance must already exist.
        baseActivity!!.setLocale(
            LanguageManager.instance!!.getSelectedLanguage().id,
            false
        )
        CheckInternet.instance(baseActivity!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(getLayout(), container, false)
        // With a toolbar, it becomes the activity's support action bar and its navigation button
        // dismisses the dialog. Without one, the title is shown in the dialog's own title area.
        if (toolbar != null && getToolbar()) {
            baseActivity!!.setSupportActionBar(toolbar)
            if (baseActivity!!.supportActionBar != null) {
                baseActivity!!.supportActionBar!!.setDisplayHomeAsUpEnabled(backButton)
                baseActivity!!.supportActionBar!!.setDisplayShowHomeEnabled(backButton)
            }
            toolbar!!.setNavigationOnClickListener { dismiss() }
            if (mTitleRes == -1)
                baseActivity!!.title = title
            else
                baseActivity!!.setTitle(mTitleRes)
        } else
            dialog!!.setTitle(title)

        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity)
            baseActivity = context
    }

    override fun onDetach() {
        super.onDetach()
        baseActivity = null
    }

    private fun setupStyle() {
        // Maps the two flags to a style. For example, setToolbar(true) with fullScreen false gives
        // STYLE_NO_TITLE with BaseDialog_NoTitle, and neither flag gives STYLE_NORMAL with
        // BaseDialog.
        if (mToolbar && fullScreen)
            setStyle(
                DialogFragment.STYLE_NO_TITLE,
                R.style.AppTheme_BaseDialog_FullScreen_NoTitle
            )
        else if (mToolbar && !fullScreen)
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog_NoTitle)
        else if (!mToolbar && fullScreen)
            setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_BaseDialog_FullScreen)
        else
            setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialog)


    }

     /**
      * The setter re-runs setupStyle and updates the toolbar's text at once when a toolbar exists.
      * The new text also reaches the activity title at the next onCreateView.
      */
     var title: String
         get() = mTitle
         set(title) {
             mTitle = title
             setupStyle()
             if (toolbar != null)
                 toolbar!!.title = title
         }

     fun setTitle(mTitleRes: Int) {
        this.mTitleRes = mTitleRes
        setupStyle()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // setHasOptionsMenu(true) in onCreate makes this callback run, and clearing the menu hides
        // items added by the activity or other fragments while the dialog is up.
        menu.clear()
    }

    override fun onResume() {
        val window = dialog!!.window

        // Both clauses need fullScreen to be false, so this block resizes every dialog that is not
        // full screen, with or without a toolbar.
        if (mToolbar && !fullScreen || !mToolbar && !fullScreen) {
            val width = resources.getInteger(R.integer.popup_width_Percent).toFloat()
            val size = Point()
            window!!.windowManager.defaultDisplay.getSize(size)
            // Width is the display width times the percent resource over 100. If the resource were
            // 90 on a 1080-pixel display, the dialog would be 972 pixels wide, with its height
            // wrapping the content.
            window.setLayout((size.x * (width / 100)).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
        }


        super.onResume()
    }

    /**
     * apply() saves to the default shared preferences asynchronously. Reads made right after the
     * call still see the new value in memory.
     */
    fun setShared(key: String, value: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value)
            .apply()
    }

    /**
     * Returns defValue when the key has never been stored.
     */
    fun getShared(key: String, defValue: String): String? {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue)
    }
}
