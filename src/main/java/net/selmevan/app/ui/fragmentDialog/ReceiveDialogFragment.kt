/*
 * Shows a full-screen dialog for one code string. The text appears as-is, a button copies it to
 * the clipboard with a confirmation toast, and a QR image encodes it after a fixed URL prefix.
 * newInstance stores the string in the arguments and onCreate reads it back. onCreateView then
 * binds the widgets, wires the buttons and renders the QR bitmap. A caller can register a listener
 * through setListener, and that listener is called from onDestroy.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util

class ReceiveDialogFragment : BaseDialogFragment() {
    private var param1: String? = null
    private var mContext: Context? = null
    /**
     * Held only in this field, not in the arguments, so it is lost if the system recreates the
     * fragment and has to be set again.
     */
    private var mListener: OnFragmentInteractionListener? = null

    private lateinit var imgQRCode: ImageView
    private lateinit var btnBack: ImageView
    private lateinit var txtCodeSerial: TextView
    private lateinit var btnSubmit: TextView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        rootView = view!!

        initializeWidget()

        txtCodeSerial.text = param1

        btnSubmit.setOnClickListener {
            // The copy is skipped when there is no code or no attached activity, and in that case
            // no toast appears either.
            if (param1 != null && baseActivity != null) {
                Util.copyToClipboard(mContext!!, param1!!)
                Toast.makeText(
                    baseActivity,
                    baseActivity!!.resources.getString(R.string.copied_to_clipboard),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        btnBack.setOnClickListener { dismiss() }

        // If encoding throws WriterException, the stack trace is printed, the image stays empty
        // and the dialog still opens.
        try {
            if (this.toString().isNotEmpty()) {
                val bitmap = initQRCode("https://p.shop.example/t/" + param1!!)
                imgQRCode.setImageBitmap(bitmap)
            }
        } catch (e: WriterException) {
            e.printStackTrace()
        }

        return rootView
    }

    private fun initializeWidget() {
        imgQRCode = rootView.findViewById(R.id.img_qr_code)
        btnBack = rootView.findViewById(R.id.btn_back)
        txtCodeSerial = rootView.findViewById(R.id.txt_code_serial)
        btnSubmit = rootView.findViewById(R.id.btn_submit)
    }

    fun setListener(listener: OnFragmentInteractionListener?) {
        mListener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, after the base cleanup, so the listener hears of any close,
        // whether from the back button or any other path.
        mListener?.onFragmentInteraction()
    }

    @Throws(WriterException::class)
    private fun initQRCode(textToSend: String): Bitmap {
        val multiFormatWriter = MultiFormatWriter()
        // Asks for a 600 by 600 pixel QR matrix. BarcodeEncoder then turns the matrix into a
        // black-and-white bitmap of the same size.
        val bitMatrix: BitMatrix = multiFormatWriter.encode(textToSend, BarcodeFormat.QR_CODE, 600, 600)
        val barcodeEncoder = BarcodeEncoder()
        return barcodeEncoder.createBitmap(bitMatrix)
    }

    /**
     * Notified when this dialog is destroyed.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_receive_dialog
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment ReceiveDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            ReceiveDialogFragment().apply {
                // Stored in the arguments Bundle so the code survives recreation. onCreate reads
                // it back with the same key.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
