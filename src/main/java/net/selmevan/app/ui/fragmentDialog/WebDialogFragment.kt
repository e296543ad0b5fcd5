/*
 * Builds a full-screen viewer whose title and address arrive as fragment arguments. onCreate
 * copies them, and onCreateView binds the views and starts the load. The WebViewClient then shows
 * or hides the progress bar for each page, and JavaScript and DOM storage are enabled for every
 * page loaded.
 */
package net.selmevan.app.ui.fragmentDialog

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment

/**
 * Full-screen page viewer: shows param1 as the title and loads the address param2 in its WebView.
 * Links inside the page open in the same view; the back button closes the dialog.
 */
class WebDialogFragment : BaseDialogFragment() {
    private lateinit var btnBack: ImageView
    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    private lateinit var webTitleToolbar: TextView
    private var param1: String? = null
    private var param2: String? = null

    override fun getLayout(): Int = R.layout.fragment_web_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        webView = rootView.findViewById(R.id.game_View)
        progressBar = rootView.findViewById(R.id.progressBar)
        webTitleToolbar = rootView.findViewById(R.id.web_title_toolbar)
        // A null title leaves the toolbar text empty.
        webTitleToolbar.text = param1
        btnBack.setOnClickListener { dismiss() }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // The progress bar shows while a page loads and hides once it has finished.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar.visibility = View.GONE
            }
        }
        // The bar is shown before loadUrl, so it is visible even before onPageStarted first fires.
        progressBar.visibility = View.VISIBLE
        // loadUrl needs a non-null String, so a missing param2 falls back to an empty address.
        webView.loadUrl(param2 ?: "")
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /** param1 is the title shown in the toolbar, param2 the address loaded. */
        @JvmStatic
        fun newInstance(param1: String, param2: String): WebDialogFragment {
            // Both strings go into the arguments Bundle, which onCreate reads back, including
            // after the fragment is recreated.
            val fragment = WebDialogFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
