/*
 * Base class for plain fragments that inflates a layout chosen by the subclass and, when a toolbar
 * is present and enabled, installs it as the host activity's support action bar, with home and up
 * display set from backButton. The host activity is captured in onAttach and cleared in onDetach.
 * onCreate and onCreateView dereference it with !!, so these fragments must be hosted by a
 * BaseActivity. Helper methods read and write string values in the default shared preferences.
 */
package net.selmevan.app.base

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    private var backButton = false
    @JvmField
    var baseActivity: BaseActivity? = null

    @JvmField
    var rootView: View? = null

    private var toolbar: Toolbar? = null
    protected abstract fun getLayout(): Int

    /**
     * Defaults to true, so the toolbar path runs unless setToolbar(false) is called before
     * onCreateView.
     */
    private var mToolbar = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the same window flag the dialog base class sets, and it keeps the host activity
        // from running full screen.
        baseActivity!!.window.setFlags(
            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(getLayout(), container, false)
        if (toolbar != null)
            baseActivity!!.setSupportActionBar(toolbar)
        if (toolbar != null && getToolbar()) {
            baseActivity!!.setSupportActionBar(toolbar)
            if (baseActivity!!.supportActionBar != null) {
                baseActivity!!.supportActionBar!!.setDisplayHomeAsUpEnabled(backButton)
                baseActivity!!.supportActionBar!!.setDisplayShowHomeEnabled(backButton)
            }
        }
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

    private fun getToolbar(): Boolean = mToolbar

    fun setToolbar(hasToolbar: Boolean) {
        mToolbar = hasToolbar
    }

    /**
     * Uses the fragment's context, which is null when the fragment is not attached.
     */
    fun setShared(key: String, value: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value)
            .apply()
    }

    fun getShared(key: String, defValue: String): String? {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue)
    }
}
