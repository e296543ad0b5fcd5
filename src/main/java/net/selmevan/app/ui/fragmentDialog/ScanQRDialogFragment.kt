/*
 * Shows a full-screen camera dialog that decodes codes and either posts them to a remote service
 * or hands them back to the caller. A scanned text starting with "GANJ" goes through sendQr; any
 * other text is passed to the listener and the dialog closes. The boolean argument set by
 * newInstance gates all scanner setup and the preview lifecycle in onResume and onPause, so the
 * fragment is built through newInstance. The scanningStat flag shared by the decode callback and
 * the network callbacks lets one result be handled at a time.
 */
package net.selmevan.app.ui.fragmentDialog

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.ganj.QRData
import net.selmevan.app.models.ganj.ScanQRModel
import net.selmevan.app.remote.RetroGanjClass
import net.selmevan.app.tools.CheckInternet
import net.selmevan.app.tools.KeyboardUtils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScanQRDialogFragment : BaseDialogFragment() {
    /**
     * Read from the arguments in onCreate; when true the scanner is configured and the preview is
     * started and released with the fragment lifecycle.
     */
    private var param1: Boolean? = null
    private var mListener: OnFragmentInteractionListener? = null
    private lateinit var codeScanner: CodeScanner
    private lateinit var codeScannerView: CodeScannerView
    private lateinit var btnBack: ImageView
    private lateinit var btnFlash: ImageView
    private lateinit var view9: View
    /**
     * Mirrors the state the flash button last set on the scanner; it starts as false, for off.
     */
    private var flash = false
    /**
     * True while a new decode result may be handled; cleared on the first result and set again
     * when the request gets a response or fails.
     */
    private var scanningStat = true
    private lateinit var animationView: LottieAnimationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getBoolean(ARG_PARAM1)
        }
        CheckInternet.instance(baseActivity!!)
        KeyboardUtils.hideKeyboard(baseActivity as Activity)
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the view from getLayout, and setInit then binds views from it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    private fun setInit() {

        animationView = rootView.findViewById(R.id.animation_view_1)
        codeScannerView = rootView.findViewById(R.id.codeScannerView)
        btnBack = rootView.findViewById(R.id.btn_back)
        btnFlash = rootView.findViewById(R.id.btn_flash)
        view9 = rootView.findViewById(R.id.view9)



        animationView.visibility = View.GONE
        // Copies the width layout value into the height, so a fixed width gives a square view;
        // this uses the layout value, not the measured size.
        view9.layoutParams.height = view9.layoutParams.width
        val hasFlash = requireContext().packageManager.hasSystemFeature(
            PackageManager.FEATURE_CAMERA_FLASH
        )
        // Without a camera flash, an alert is shown and its OK button hides the flash button.
        if (!hasFlash) {
            showNoFlashError()
        } else {
            btnFlash.visibility = View.VISIBLE
        }
        btnBack.setOnClickListener { dismiss() }
        if (baseActivity != null) {
            codeScanner = CodeScanner(baseActivity!!, codeScannerView)
        }
        // All scanner configuration sits behind the flag; when false no decode callback is set.
        if (param1!!) {
            codeScanner.camera = CodeScanner.CAMERA_BACK
            codeScanner.formats = CodeScanner.ALL_FORMATS
            codeScanner.setDecodeCallback { result ->
                if (baseActivity != null) {
                    // The decode result is posted to the UI thread because it changes views and
                    // the scanningStat flag.
                    baseActivity!!.runOnUiThread {
                        // Handle only the first result until the scan is re-enabled
                        if (scanningStat) {
                            scanningStat = false
                            codeScanner.stopPreview()
                            animationView.visibility = View.VISIBLE
                            animationView.playAnimation()
                            // The preview stays stopped while the request runs, with the animation
                            // showing progress.
                            if (result.text.startsWith("GANJ")) {
                                sendQr(result.text)
                            } else {
                                // Other text is delivered only when a listener was set through
                                // setListener.
                                if (mListener != null) {
                                    mListener!!.onFragmentInteraction(result.text)
                                    dismiss()
                                }
                            }
                        }
                    }
                }
            }
            codeScanner.setErrorCallback { result ->
                if (baseActivity != null) {
                    baseActivity!!.runOnUiThread {
                    }
                }
            }
        }
        if (param1!!) {
            // Tapping the scanner view restarts the preview.
            codeScannerView.setOnClickListener { codeScanner.startPreview() }
        }
        btnFlash.setOnClickListener {
            // Each tap inverts the flag: from off it enables the flash, shows ic_flash_off and
            // sets flash to true.
            codeScanner.isFlashEnabled = !flash
            if (flash) {
                btnFlash.setImageResource(R.drawable.ic_flash)
            } else {
                btnFlash.setImageResource(R.drawable.ic_flash_off)
            }
            flash = !flash
        }
    }

    /**
     * Wraps the text in QRData and sends it with Util.token; the callback object also listens to
     * the failure dialog so closing it restarts the preview.
     */
    private fun sendQr(text: String) {
        val qrData = QRData(text)
        RetroGanjClass.apiGanjService.scanQR(qrData, Util.token).enqueue(object :
            Callback<ScanQRModel>,
            GanjFailedDialogFragment.OnFragmentInteractionListener {
            override fun onResponse(
                call: Call<ScanQRModel>,
                response: Response<ScanQRModel>
            ) {
                if (response.isSuccessful) {
                    // Stores the returned point in Util.mPoint, then shows the success dialog with
                    // the meta message.
                    Util.mPoint = response.body()!!.scanData!!.point
                    val dialog =
                        GanjSuccessDialogFragment.newInstance(response.body()!!.meta!!.message.toString())
                    dialog.show(childFragmentManager, "GanjSuccessDialogFragment")

                } else {
                    try {
                        // The error body is parsed as JSON and meta.message_code goes to the
                        // failure dialog; on a JSONException only the stack trace is printed and
                        // no dialog appears.
                        val errorBody = response.errorBody()!!.string().toString()
                        val messageCode =
                            JSONObject(errorBody).getJSONObject("meta")
                                .get("message_code")
                                .toString()
                        val dialog =
                            GanjFailedDialogFragment.newInstance(messageCode)
                        dialog.setListener(this)
                        dialog.show(childFragmentManager, "GanjFailedDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace();
                    }
                }
                // Re-enables handling on both success and error responses. onFailure also
                // re-enables it, hides the animation and restarts the preview while shown.
                scanningStat = true
                animationView.visibility = View.GONE
            }

            override fun onFailure(call: Call<ScanQRModel>, t: Throwable) {
                scanningStat = true
                animationView.visibility = View.GONE
                // Only while shown: onPause has released the camera and onResume restarts it.
                if (isResumed) codeScanner.startPreview()
            }

            // Called by the failure dialog; restarts the preview when the scanner is in use.
            override fun onFragmentInteraction() {
                if (param1!!) {
                    codeScanner.startPreview()
                }
            }
        })
    }

    override fun onResume() {
        // The preview starts before the base class resumes, and onPause releases the camera before
        // the base class pauses.
        if (param1!!) {
            codeScanner.startPreview()
        }
        super.onResume()
    }

    override fun onPause() {
        if (param1!!) {
            codeScanner.releaseResources()
        }
        super.onPause()
    }

    private fun showNoFlashError() {
        val builder =
            AlertDialog.Builder(requireContext())
        val alert: AlertDialog = builder.create()
        alert.setTitle("Oops!")
        alert.setMessage("Flash not available in this device...")
        alert.setButton(
            DialogInterface.BUTTON_POSITIVE, "OK"
        ) { dialog, which -> btnFlash.visibility = View.GONE }
        alert.show()
    }

    /**
     * Receives the text of a scanned code that is not handled by this fragment.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(qrCode: String)
    }

    /**
     * Stores the receiver for scanned texts without the "GANJ" prefix.
     */
    fun setListener(listener: OnFragmentInteractionListener) {
        mListener = listener
    }

    companion object {
        /**
         * Bundle key for the flag read in onCreate.
         */
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: Boolean) =
            ScanQRDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, param1)
                }
            }
    }

    /**
     * Layout resource that the base class inflates in onCreateView.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_scan_q_r_dialog
    }
}
