/*
 * Shows a full-screen dialog with a QR code built from the string given to newInstance. onCreate
 * reads that argument. setInit then wires the back button and, for a non-empty value, calls
 * initQRCode. initQRCode encodes the text with ZXing into a 600 by 600 bit matrix and renders it
 * to a bitmap for the image view.
 */
package net.selmevan.app.ui.fragmentDialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment

class QRCodeDialogFragment : BaseDialogFragment() {

    private lateinit var btnBack: ImageView
    private lateinit var imgQrCode: ImageView
    /**
     * Text to encode, which stays null if no arguments were given.
     */
    private var param1: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }

        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        imgQrCode = rootView.findViewById(R.id.img_qr_code)

        btnBack.setOnClickListener {
            dismiss()
        }

        try {
            // A null or empty value leaves the image view without a bitmap instead of being
            // encoded.
            if (!param1.isNullOrEmpty()) {
                val bitmap = initQRCode(param1!!)
                imgQrCode.setImageBitmap(bitmap)
            }
        } catch (e: WriterException) {
            // An encoding failure is only printed, and the dialog still shows, with no image.
            e.printStackTrace()
        }

    }

    private fun initQRCode(textToSend: String): Bitmap {

        //encoding textToSend to qrCode
        val multiFormatWriter = MultiFormatWriter()
        // Width and height are both 600, so the bitmap rendered from this matrix is 600 by 600.
        val bitMartix: BitMatrix =
            multiFormatWriter.encode(textToSend, BarcodeFormat.QR_CODE, 600, 600)

        //rendering the matrix to a bitmap
        val barcodeEncoder = BarcodeEncoder()
        return barcodeEncoder.createBitmap(bitMartix)
    }

    override fun getLayout(): Int = R.layout.fragment_q_r_code_dialog

    companion object {

        /**
         * Bundle key for the text that onCreate reads back.
         */
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: String) =
            QRCodeDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
