/*
 * Shows a bottom sheet with two buttons that send the user to system settings to restore
 * connectivity: one opens the wireless settings screen, the other the Settings app's data usage
 * activity. onCreateView takes the base class's root view, binds both buttons and routes their
 * clicks to onClick, which dismisses the sheet before starting the chosen screen. A host can store
 * a callback through setListener and the nested interface.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.selmevan.app.R
import net.selmevan.app.base.BaseBottomSheetDialogFragment

/**
 *  دراور خطای عدم وجود اینترنت
 *  @see [getLayout]
 */
class InternetErrorBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), View.OnClickListener {

    // layout
    private lateinit var btnWifi: TextView
    /**
     * Assigned in onCreateView; reading before then throws UninitializedPropertyAccessException.
     */
    private lateinit var btnMobile: TextView

    // listener
    private var mListener: OnFragmentInteractionListener? = null


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): InternetErrorBottomSheetDialogFragment =
            InternetErrorBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }


    // ======================================================================
    //                              Views
    // ======================================================================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // The !! throws if the base class returns null; the button lookups below depend on this
        // view.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        btnWifi = rootView.findViewById(R.id.btn_wifi)
        btnMobile = rootView.findViewById(R.id.btn_mobile)

        btnWifi.setOnClickListener(this)
        btnMobile.setOnClickListener(this)

        return rootView
    }


    // ======================================================================
    //                              On Click
    // ======================================================================

    override fun onClick(view: View) {

        when (view.id) {
            R.id.btn_wifi -> {

                // The sheet is dismissed first, and the settings screen is started only when
                // baseActivity is non-null, since it supplies the context.
                dismiss()
                if (baseActivity != null) {
                    baseActivity!!.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                }
            }

            R.id.btn_mobile -> {
                dismiss()
                if (baseActivity != null) {
                    val intent = Intent()
                    // An explicit component names the Settings app's data usage activity; on a
                    // device without that class, startActivity throws ActivityNotFoundException.
                    val cn =
                        ComponentName("com.android.settings", "com.android.settings.Settings\$DataUsageSummaryActivity")
                    intent.component = cn
                    baseActivity!!.startActivity(intent)
                }
            }
        }
    }

    /**
     * Passing null clears any stored listener.
     */
    fun setListener(listener: OnFragmentInteractionListener?) {
        mListener = listener
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }


    // ======================================================================
    //                              inherit Methods
    // ======================================================================

    override fun getLayout(): Int {
        return R.layout.fragment_internet_error_bottom_sheet_dialog
    }
}
