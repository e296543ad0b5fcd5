/*
 * Shows one invoice record passed in as a parcelable Datum: store and branch names, the record id,
 * a Persian calendar date, a local time and the formatted amount. newInstance puts the record in
 * the arguments, onCreate reads it back, and onCreateView takes rootView from the base class, then
 * setInit binds the views and calls setView to fill them. Tapping one panel asks for storage
 * permission, renders view_parent to a PNG in the app's external files folder and offers it
 * through a share chooser. The other panel opens a facilities detail dialog for the same record.
 */
package net.selmevan.app.ui.fragmentDialog

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.models.shoma.Datum
import net.selmevan.app.tools.PermissionHandler
import net.selmevan.app.tools.Roozh
import net.selmevan.app.tools.TextUtils

class PensionersInvoiceDetailsDialogFragment : BaseDialogFragment() {

    /**
     * Set only from the arguments in onCreate, and setView dereferences it with !!, so the
     * fragment must be built through newInstance.
     */
    private var param1: Datum? = null
    private lateinit var btnBack: ImageView
    private lateinit var imgAvatarContainer: ImageView
    private lateinit var txtStoreName: TextView
    private lateinit var constraintLayout2: ConstraintLayout
    private lateinit var constraintLayout4: ConstraintLayout
    /**
     * Assigned in onAttach, which runs before onCreateView, so Glide and resource lookups in
     * setView can use it.
     */
    private lateinit var mContext: Context
    private lateinit var txtBranchName: TextView
    private lateinit var txtTotalPrice: TextView
    private lateinit var txtShippingCost: TextView
    private lateinit var txtDatePayment: TextView
    private lateinit var txtTotalPriceDiscount: TextView
    private val APP_NAME = "minimum"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The !! makes a null view from the base class throw here instead of failing later in
        // setInit.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    /**
     * The views must be bound before setView runs, because setView writes to every one of them.
     */
    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        imgAvatarContainer = rootView.findViewById(R.id.img_avatar_container)
        txtStoreName = rootView.findViewById(R.id.txt_store_name)
        txtBranchName = rootView.findViewById(R.id.txt_branch_name)
        txtTotalPrice = rootView.findViewById(R.id.txt_total_price)
        txtShippingCost = rootView.findViewById(R.id.txt_shipping_cost)
        txtDatePayment = rootView.findViewById(R.id.txt_date_payment)
        txtTotalPriceDiscount = rootView.findViewById(R.id.txt_total_price_discount)
        constraintLayout2 = rootView.findViewById(R.id.constraintLayout2)
        constraintLayout4 = rootView.findViewById(R.id.constraintLayout4)

        //click events
        btnBack.setOnClickListener { dismiss()}

        setView()
    }

    private fun setView() {
        // CenterCrop runs first, then RoundedCorners rounds the cropped image with a radius of 48
        // pixels.
        val requestOptions = RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(48))


        // The image loaded is the same placeholder drawable used while loading, so no remote
        // avatar is shown.
        val imageRequest = Glide.with(mContext)
            .load(R.drawable.ic_placeholder_page)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(requestOptions)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())


        imageRequest.into(imgAvatarContainer)
        txtStoreName.setText(param1!!.storeName)
        txtBranchName.setText(param1!!.branchName)
        // createdAt is split on "T", so it must contain one; for a time part "10:20:30.000000Z"
        // the next line keeps "10:20:30".
        val createdDate = param1!!.createdAt!!.split("T")[0]
        val createdTime = param1!!.createdAt!!.split("T")[1].replace(".000000Z","")
        val local = PensionersInvoiceDialogFragment.localTime(createdDate, createdTime)
        val year = local.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so one is added to get the 1-based month the Persian
        // conversion expects.
        val month = local.get(Calendar.MONTH) + 1
        val day = local.get(Calendar.DAY_OF_MONTH)
        val hour = local.get(Calendar.HOUR_OF_DAY)
        val minute = local.get(Calendar.MINUTE)
        val second = local.get(Calendar.SECOND)

        val roozh = Roozh()
        // After the conversion, the day, month and year fields of roozh hold the Persian date that
        // is read below.
        roozh.GregorianToPersian(year, month, day)
        // The record id, not a price, is the text shown in txtTotalPrice.
        txtTotalPrice.setText(param1!!.id.toString())
        txtShippingCost.setText(
            roozh.day.toString() + " " + mContext.resources.getStringArray(R.array.month_persian)[
                roozh.month - 1] + " " +
                    roozh.year
        )
        // Each field is padded to two digits, so hour 9, minute 5 and second 0 show as "09:05:00".
        txtDatePayment.setText(String.format(Locale.ENGLISH, "%02d:%02d:%02d", hour, minute, second))
        txtTotalPriceDiscount.setText(TextUtils.thousandSeparator(param1!!.amount!!))

        // Click Events
        constraintLayout2.setOnClickListener { saveScreenshot()}
        constraintLayout4.setOnClickListener {
            // Opening it with childFragmentManager nests the detail dialog under this fragment.
            PensionersFacilitiesDetailDialogFragment.newInstance(param1!!)
                .show(childFragmentManager, "PensionersFacilitiesDetailDialogFragment")
        }
    }

    private fun saveScreenshot() {
        // Any exception while starting the permission check is printed and the dialog stays open.
        try {
            sendScreenShoot()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendScreenShoot() = checkPermission()

    @SuppressLint("SimpleDateFormat")
    private fun checkPermission() {
        val permissions = arrayOf(WRITE_EXTERNAL_STORAGE)

        val permissionHandler = PermissionHandler()
        // The file is written only once permission is granted; a denial closes this whole dialog.
        permissionHandler.checkPermission(requireActivity(), permissions, object : PermissionHandler.OnPermissionResponse {
            override fun onPermissionGranted() {
                val date = Date()
                DateFormat.format("yyyy-MM-dd_hh:mm:ss", date)

                try {
                    val dir = File(Environment.getExternalStorageDirectory().absolutePath + "/" + "myFolder")
                    dir.mkdirs()
                    val fileName = "Image-" + Random().nextInt(10000) + ".png"
                    val view = rootView.findViewById<View>(R.id.view_parent)
                    // Enabling the drawing cache lets the view's current pixels be read, and
                    // createBitmap copies them so the bitmap stays usable after the cache is
                    // turned off.
                    view.isDrawingCacheEnabled = true
                    val backBitmap = Bitmap.createBitmap(view.drawingCache)
                    view.isDrawingCacheEnabled = false
                    // The PNG goes into the app-specific external directory named by APP_NAME,
                    // under a name such as "Image-4821.png" built from a random number from 0 to
                    // 9999.
                    val savedFile = File(requireContext().getExternalFilesDir(APP_NAME), fileName)
                    val fileOutputStream = FileOutputStream(savedFile)
                    backBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                    // The stream is flushed and closed before sharing, so the receiving app reads
                    // a complete file.
                    fileOutputStream.flush()
                    fileOutputStream.close()
                    openScreenshot(savedFile)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            override fun onPermissionDenied() {
                dismiss()
            }
        })
    }

    private fun openScreenshot(imageFile: File) {
        // Another app may read the file only through the app's FileProvider (AndroidManifest.xml).
        val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", imageFile)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/*"
        // Without this flag the app that receives the content URI could not open the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, "Share images to.."))
    }

    /**
     * Supplies the layout resource for this dialog to the base class.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_pensioners_invoice_details_dialog
    }

    companion object {

        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: Datum): PensionersInvoiceDetailsDialogFragment {
            val fragment = PensionersInvoiceDetailsDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
