/*
 * Shows one pensioner purchase record, a Datum passed in the fragment arguments, as a full-screen
 * invoice and lets the user share a screenshot of it. The lifecycle drives it: onAttach stores the
 * context, onCreate reads the record, and onCreateView inflates the base layout, binds the views
 * and fills them in setView. The record's UTC createdAt stamp goes through localTime into the
 * device's zone, then into Roozh for the displayed date, while the time of day comes from the
 * local Calendar. Tapping one area asks for storage permission, renders view_parent to a PNG in
 * app-specific storage and offers it through a share chooser; tapping the other opens a detail
 * dialog for the same record.
 */
package net.selmevan.app.ui.fragmentDialog

import android.Manifest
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
import java.util.TimeZone

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.models.shoma.Datum
import net.selmevan.app.tools.PermissionHandler
import net.selmevan.app.tools.Roozh
import net.selmevan.app.tools.TextUtils

class PensionersInvoiceDialogFragment : BaseDialogFragment() {

    /**
     * Set in onAttach, which runs before onCreateView, so the !! reads in setView find it filled.
     */
    private var mContext: Context? = null
    private var param1: Datum? = null
    private lateinit var btnBack: ImageView
    private lateinit var imgAvatarContainer: ImageView
    private lateinit var txtStoreName: TextView
    private lateinit var txtBranchName: TextView
    private lateinit var txtTotalPrice: TextView
    private lateinit var txtShippingCost: TextView
    private lateinit var txtDatePayment: TextView
    private lateinit var txtTotalPriceDiscount: TextView
    private lateinit var constraintLayout2: ConstraintLayout
    private lateinit var constraintLayout4: ConstraintLayout
    /**
     * Used as the subdirectory passed to getExternalFilesDir, so screenshots land in that folder
     * of the app's external files directory.
     */
    private val APP_NAME = "minimum"

    companion object {
        /**
         * The phone-clock time of a purchase's "yyyy-MM-dd" [date] and "HH:mm:ss" [time], which
         * the server sends in UTC.
         */
        fun localTime(date: String, time: String): Calendar {
            val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // clear() zeroes every field, including milliseconds, which set() below does not
            // touch; without it the result would carry the current millisecond.
            utc.clear()
            // Calendar months are zero-based, so "03" in the date becomes 2 here; a part that is
            // missing or not a number throws, since nothing is checked first.
            utc.set(date.split("-")[0].toInt(), date.split("-")[1].toInt() - 1, date.split("-")[2].toInt(),
                time.split(":")[0].toInt(), time.split(":")[1].toInt(), time.split(":")[2].toInt())
            // Copying the instant into a Calendar of the default zone shifts the fields:
            // "20:30:00" UTC reads as 00:00:00 of the next day on a clock at UTC+3:30.
            return Calendar.getInstance().apply { timeInMillis = utc.timeInMillis }
        }

        @JvmStatic
        fun newInstance(param1: Datum) =
            PensionersInvoiceDialogFragment().apply {
                arguments = Bundle().apply {
                    // onCreate reads the record back under the same "param1" key, so it is kept
                    // with the arguments when the fragment is recreated.
                    putParcelable("param1",param1)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1= it.getParcelable("param1")
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext=context
    }

    @SuppressLint("ResourceType")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class must return a view here, or the !! throws; rootView has to be set before
        // setInit, which finds every child through it.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack=rootView.findViewById(R.id.btn_back)
        imgAvatarContainer=rootView.findViewById(R.id.img_avatar_container)
        txtStoreName=rootView.findViewById(R.id.txt_store_name)
        txtBranchName=rootView.findViewById(R.id.txt_branch_name)
        txtTotalPrice=rootView.findViewById(R.id.txt_total_price)
        txtShippingCost=rootView.findViewById(R.id.txt_shipping_cost)
        txtDatePayment=rootView.findViewById(R.id.txt_date_payment)
        txtTotalPriceDiscount=rootView.findViewById(R.id.txt_total_price_discount)
        constraintLayout2 =rootView.findViewById(R.id.constraintLayout2)
        constraintLayout4 =rootView.findViewById(R.id.constraintLayout4)


        btnBack.setOnClickListener {
            dismiss()
        }
        setView()
    }

    private fun setView(){
        val indexedCircle = RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(48))
        // The image loaded is the same local drawable as the placeholder, center-cropped and then
        // rounded with a 48 px corner radius.
        val load = Glide.with(mContext!!)
            .load(R.drawable.ic_placeholder_page)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(indexedCircle)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
        load.into(imgAvatarContainer)
        txtStoreName.text=param1!!.storeName
        txtBranchName.text=param1!!.branchName
        // createdAt is expected as "date T time" with a ".000000Z" suffix; without a "T" the [1]
        // index throws, and any other suffix stays in the seconds part, which then fails to parse
        // in localTime.
        val date=param1!!.createdAt!!.split("T")[0]
        val time=param1!!.createdAt!!.split("T")[1].replace(".000000Z","")
        val local=localTime(date, time)
        val year=local.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based; adding 1 gives the 1–12 month passed on to Roozh.
        val month=local.get(Calendar.MONTH) + 1
        val day=local.get(Calendar.DAY_OF_MONTH)
        val hour=local.get(Calendar.HOUR_OF_DAY)
        val minute=local.get(Calendar.MINUTE)
        val second=local.get(Calendar.SECOND)
        var roozh=Roozh()
        // Roozh is filled with the Persian day, month and year of the date; the UTC time is
        // shifted to the device's zone first, so date and time of day are shown in local time.
        roozh.GregorianToPersian(year,month,day)
        // Going by the code, the view named for total price shows the record id, and the one named
        // for shipping cost shows the Persian date.
        txtTotalPrice.text=param1!!.id.toString()
        // roozh.month serves as a 1-based index into the month_persian array, so month 1 reads
        // element 0; the text reads "day monthName year".
        txtShippingCost.text= "${roozh.day} " +
                "${mContext!!.resources.getStringArray(R.array.month_persian)[roozh.month - 1]} ${roozh.year}"
        // Locale.ENGLISH keeps Western digits whatever the device language; %02d pads, so 9:05:03
        // shows as 09:05:03.
        txtDatePayment.text=String.format(
            Locale.ENGLISH,"%02d:%02d:%02d", hour, minute,second
        )
        // amount!! throws if the record carries no amount.
        txtTotalPriceDiscount.text = TextUtils.thousandSeparator(param1!!.amount!!)
        constraintLayout2.setOnClickListener {
            saveScreenshot()
        }
        constraintLayout4.setOnClickListener {
            // Shown through childFragmentManager, so the detail dialog belongs to this dialog and
            // goes away with it.
            PensionersFacilitiesDetailDialogFragment.newInstance(param1!!).show(childFragmentManager,"PensionersFacilitiesDetailDialogFragment")
        }
    }

    /**
     * The try only covers starting the permission check; the capture itself runs later in the
     * callback, which has its own catch.
     */
    private fun saveScreenshot() {
        try {

            sendScreenShoot()

        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    private fun sendScreenShoot() {
        checkPermission()
    }

    // Captures the invoice view to a PNG and shares it once storage permission is granted
    private fun checkPermission() {
        val permission = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        PermissionHandler()
            .checkPermission(requireActivity(), permission, object :
                PermissionHandler.OnPermissionResponse {
                @SuppressLint("SimpleDateFormat")
                override fun onPermissionGranted() {


                    val now = Date()
                    DateFormat.format("yyyy-MM-dd_hh:mm:ss", now)

                    try {
                        val path = Environment.getExternalStorageDirectory()
                            .absolutePath
                        val folder = "$path/myFolder"
                        File(folder).mkdirs()
                        // The name carries a random number from 0 to 9999; FileOutputStream
                        // replaces any earlier screenshot that drew the same number.
                        val fileName= "Image-${Random().nextInt(10000)}.png"
                        val v1 = rootView.findViewById<View>(R.id.view_parent)
                        // The drawing cache is on only long enough to take its bitmap, then
                        // switched off again.
                        v1.isDrawingCacheEnabled = true
                        val bitmap =
                            Bitmap.createBitmap(v1.drawingCache)
                        v1.isDrawingCacheEnabled = false
                        val imageFile= File(
                            requireContext().getExternalFilesDir(APP_NAME),
                            fileName
                        )
                        val outputStream = FileOutputStream(imageFile)
                        // PNG is lossless, so the quality value 100 has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        // Flushed and closed before sharing so the receiving app reads a complete
                        // file.
                        outputStream.flush()
                        outputStream.close()
                        openScreenshot(imageFile)
                    }
                    catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }

                // Refusing the permission closes the whole invoice dialog, not just the share
                // step.
                override fun onPermissionDenied() {
                    dismiss()
                }
            })
    }

    private fun openScreenshot(imageFile: File) {
        // Another app may read the file only through the app's FileProvider (AndroidManifest.xml).
        val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", imageFile)
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(
            Intent.EXTRA_STREAM,
            uri
        )

        shareIntent.type = "image/*"
        // Lets whichever app is picked in the chooser read the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(shareIntent, "Share images to.."))
    }

    override fun getLayout(): Int = R.layout.fragment_pensioners_invoice_dialog
}
