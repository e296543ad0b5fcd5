/*
 * Base bottom sheet that inflates a layout chosen by the subclass and holds a typed host reference
 * only between onAttach and onDetach.
 */
package net.selmevan.app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base for the app's bottom sheets. Subclasses supply getLayout(); onCreateView inflates it into
 * rootView and returns it. baseActivity is the host while attached, when that is a BaseActivity.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    @JvmField
    var baseActivity: BaseActivity? = null

    /**
     * Renaming the property setter avoids a JVM signature clash with the explicit setRootView
     * below. Reading rootView before onCreateView or a setter has run throws
     * UninitializedPropertyAccessException.
     */
    @set:JvmName("assignRootView")
    lateinit var rootView: View

    abstract fun getLayout(): Int

    /** The setter form some sheets call. */
    fun setRootView(view: View) {
        rootView = view
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with attachToParent false, because the fragment machinery adds the
        // returned view itself.
        rootView = inflater.inflate(getLayout(), container, false)
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity)
            baseActivity = context
    }

    /**
     * baseActivity is null from here on, so code that runs after detach must check it.
     */
    override fun onDetach() {
        super.onDetach()
        baseActivity = null
    }
}
