/*
 * A full-screen dialog that takes a payment code from the back camera or from a text field and
 * passes it to sendQr. sendQr cuts the code out of a link, locks further input and asks the server
 * for the destination wallet. Success opens the detail dialog and closes this one; errors show an
 * alert whose listener, onFragmentInteraction, unlocks input and restarts the preview. The camera
 * is used only when param1 is true, and its preview follows onResume and onPause.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.wallet.WalletInfoModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.ViewUtil
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * QR payment: scans the acceptor's payment code (a p.qrpay.example or p.storefront.example link,
 * or the bare code), looks the destination wallet up and opens PaymentDetailDialogFragment. The
 * code can also be typed. param1 is false when the CAMERA permission was denied: the scanner is
 * then hidden and only typing is left.
 */
class PaymentDialogFragment : BaseDialogFragment(), AlertErrorDialogFragment.OnFragmentInteractionListener {
    /**
     * Read from the arguments in onCreate, before setInit branches on it.
     */
    private var param1: Boolean = false
    /**
     * Set in onAttach and used for string resources while the dialog is attached.
     */
    private var mContext: Context? = null
    /**
     * Created in setInit only when param1 is true; every use checks param1 first, since reading an
     * unset lateinit throws.
     */
    private lateinit var codeScanner: CodeScanner
    private lateinit var codeScannerView: CodeScannerView
    private lateinit var btnBack: ImageView
    private lateinit var btnFlash: ImageView
    private lateinit var btnNext: TextView
    private lateinit var edtWalletCode: EditText
    private lateinit var animationView: LottieAnimationView
    /**
     * Current flash state, off when the dialog opens.
     */
    private var flash = false
    /**
     * True while a scanned code may be taken; sendQr clears it and onFragmentInteraction sets it
     * again, so only one code is looked up at a time.
     */
    private var scanningStat = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getBoolean(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // BaseDialogFragment inflates the view from getLayout(), and setInit then needs that view
        // for findViewById.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    private fun setInit() {
        animationView = rootView.findViewById(R.id.animation_view_1)
        codeScannerView = rootView.findViewById(R.id.codeScannerView)
        btnBack = rootView.findViewById(R.id.btn_back)
        btnFlash = rootView.findViewById(R.id.btn_flash)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        edtWalletCode = rootView.findViewById(R.id.edt_wallet_code)

        animationView.visibility = View.GONE
        btnBack.setOnClickListener { dismiss() }
        // Typed text goes through the same sendQr, so a whole payment link works as well as a bare
        // code.
        btnNext.setOnClickListener {
            if (ViewUtil.getText(edtWalletCode).isEmpty()) {
                edtWalletCode.error = mContext!!.resources.getString(R.string.err_desired_transfer_code)
            } else {
                sendQr(ViewUtil.getText(edtWalletCode))
            }
        }

        if (param1) {
            codeScanner = CodeScanner(requireContext(), codeScannerView)
            codeScanner.camera = CodeScanner.CAMERA_BACK
            codeScanner.formats = CodeScanner.ALL_FORMATS
            // The decoder calls back off the main thread; only the first result is handled until
            // the lookup ends.
            codeScanner.setDecodeCallback { result ->
                baseActivity?.runOnUiThread {
                    if (scanningStat) {
                        codeScanner.stopPreview()
                        sendQr(result.text)
                    }
                }
            }
            // A tap restarts a stopped preview, for example after a decode result stopped it.
            codeScannerView.setOnClickListener { codeScanner.startPreview() }
            if (!requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                btnFlash.visibility = View.GONE
            }
            btnFlash.setOnClickListener {
                // flash still holds the old state while these run. Starting from off, the flash
                // turns on, the icon becomes ic_flash_off, and flash becomes true.
                codeScanner.isFlashEnabled = !flash
                btnFlash.setImageResource(if (flash) R.drawable.ic_flash else R.drawable.ic_flash_off)
                flash = !flash
            }
        } else {
            // No camera permission: no preview or flash.
            codeScannerView.visibility = View.GONE
            btnFlash.visibility = View.GONE
        }
    }

    /** Takes the code out of a payment link (…/t/<code>, as ReceiveDialogFragment's QR holds it), or takes a bare code. */
    private fun sendQr(text: String) {
        // substringAfter returns the whole text when "/t/" is missing, so "…/t/AB12" gives "AB12",
        // and a bare "AB12" stays as it is.
        val code = text.substringAfter("/t/")
        // Input is locked before the request, so a second decode or tap cannot start another
        // lookup.
        scanningStat = false
        btnNext.isEnabled = false
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
        RetroClass.apiService.destinationWalletInfo(code, Util.token).enqueue(object : Callback<WalletInfoModel> {
            override fun onResponse(call: Call<WalletInfoModel>, response: Response<WalletInfoModel>) {
                animationView.visibility = View.GONE
                // If the dialog lost its activity meanwhile, the reply is dropped and input stays
                // locked.
                if (baseActivity == null) return
                if (response.isSuccessful) {
                    // On success the body must hold data; the detail dialog goes on the activity's
                    // manager because this dialog is dismissed right after.
                    PaymentDetailDialogFragment.newInstance(response.body()!!.data!!)
                        .show(baseActivity!!.supportFragmentManager, "PaymentDetailDialogFragment")
                    dismiss()
                    return
                }
                // 404 gets the app's own invalid-code text; any other error code is translated
                // from meta.message_code through Util.laJson.
                val message = if (response.code() == 404) {
                    mContext!!.resources.getString(R.string.err_acceptor_code_not_valid)
                } else {
                    try {
                        val messageCode = JSONObject(response.errorBody()!!.string())
                            .getJSONObject("meta").get("message_code").toString()
                        Util.laJson!!.getString(messageCode)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // null means no alert, so input is unlocked at once below.
                        null
                    }
                }
                if (message == null) {
                    onFragmentInteraction()
                } else {
                    // The error dialog reports back through onFragmentInteraction, which lets the
                    // user scan or type again.
                    AlertErrorDialogFragment.newInstance(message, "")
                        .also { it.setListener(this@PaymentDialogFragment) }
                        .show(childFragmentManager, "AlertErrorDialogFragment")
                }
            }

            // On a network failure no message appears, and input is unlocked so the user can
            // retry.
            override fun onFailure(call: Call<WalletInfoModel>, t: Throwable) {
                animationView.visibility = View.GONE
                onFragmentInteraction()
            }
        })
    }

    /**
     * Also called directly after failures; it restarts the preview only when the scanner exists.
     */
    override fun onFragmentInteraction() {
        scanningStat = true
        btnNext.isEnabled = true
        if (param1) {
            codeScanner.startPreview()
        }
    }

    /** The camera is held only while the dialog is visible. */
    override fun onResume() {
        super.onResume()
        if (param1) {
            codeScanner.startPreview()
        }
    }

    /**
     * releaseResources frees the camera on each pause, and the startPreview in onResume takes it
     * back.
     */
    override fun onPause() {
        if (param1) {
            codeScanner.releaseResources()
        }
        super.onPause()
    }

    override fun getLayout(): Int = R.layout.fragment_payment_dialog

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * newInstance(false), for example, gives a dialog with the scanner and flash hidden,
         * leaving only the typed code.
         */
        @JvmStatic
        fun newInstance(param1: Boolean) =
            PaymentDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, param1)
                }
            }
    }
}
