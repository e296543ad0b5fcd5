/*
 * Shows the update notice full screen and fills it from the version check. setInit binds the views
 * and buttons, then starts check() while the view is being created. The reply may later set
 * txtMessage and storeUrl. openStore reads storeUrl only when the button is tapped, so a tap
 * before the reply arrives, or after a failed check, uses the default web address.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.models.app.VersionModel
import net.selmevan.app.remote.RetroClass

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Forced update, shown by SplashActivity when check() answers is_force 1. It cannot be cancelled
 * and has no way back into the app: the update button opens the app's store page, the support
 * button the support screen, and the dialog stays until the app is updated.
 */
class UpdateDialogFragment : BaseDialogFragment() {
    private lateinit var btnUpdate: TextView
    private lateinit var btnSupport: TextView
    private lateinit var txtMessage: TextView
    private var storeUrl: String? = null

    override fun getLayout(): Int = R.layout.fragment_update_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        setToolbar(true)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view produced by the base class becomes rootView before setInit looks up views in
        // it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    private fun setInit() {
        btnUpdate = rootView.findViewById(R.id.btn_update)
        btnSupport = rootView.findViewById(R.id.btn_support)
        txtMessage = rootView.findViewById(R.id.textView43)
        btnUpdate.setOnClickListener { openStore() }
        btnSupport.setOnClickListener {
            SupportDialogFragment().show(childFragmentManager, "SupportDialogFragment")
        }
        // The request starts only after the views are bound, because its reply writes to
        // txtMessage.
        getVersion()
    }

    /** Reads the new version's change notes and store address from check(). */
    private fun getVersion() {
        RetroClass.apiService.check().enqueue(object : Callback<VersionModel> {
            override fun onResponse(call: Call<VersionModel>, response: Response<VersionModel>) {
                // Retrofit gives a null body on an error status, so data is null then and nothing
                // changes.
                val data = response.body()?.data
                if (response.isSuccessful && data != null) {
                    // A null or empty change note keeps the message the layout already shows.
                    if (!data.changeInfo.isNullOrEmpty()) {
                        txtMessage.text = data.changeInfo
                    }
                    storeUrl = data.googleUrl
                }
            }

            override fun onFailure(call: Call<VersionModel>, t: Throwable) {}
        })
    }

    /** Opens the store app on this app's page, else the store's web page, as MainActivity does. */
    private fun openStore() {
        val appPackageName = requireContext().packageName
        try {
            // The market: address needs a store app that can open it. Without one, startActivity
            // throws ActivityNotFoundException and the web address below is opened instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            // Once the reply has arrived, storeUrl from check() replaces the default web page,
            // unless it is empty.
            val url = if (storeUrl.isNullOrEmpty()) {
                "https://play.google.com/store/apps/details?id=$appPackageName"
            } else {
                storeUrl!!
            }
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
