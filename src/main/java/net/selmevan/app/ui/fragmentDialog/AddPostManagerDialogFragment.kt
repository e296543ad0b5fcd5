/*
 * A full-screen dialog offering two ways to add post media: images from InstagramPicker, or a
 * video from the system content chooser. Either choice first asks for media and camera permissions
 * through PermissionHandler. Each picked file becomes a "media[]" multipart part appended to the
 * shared Util.myAddresses list, and its size in KB is added to Util.fileSize. The dialog then
 * dismisses itself and the dialog held in Util.mAddManagerDialogFragment. onAttach must run before
 * any picker result arrives, because mContext is dereferenced with !! when content URIs are
 * resolved and when cache files are created.
 */
package net.selmevan.app.ui.fragmentDialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import ir.sollenia.instagrampicker.InstagramPicker

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.post.BodyNewPostModel
import net.selmevan.app.tools.FilePath
import net.selmevan.app.tools.PermissionHandler

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AddPostManagerDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Set in onAttach and used for contentResolver queries and for cacheDir when downsized images
     * are written.
     */
    var mContext: Context? = null
    private var param1: Int? = null
    private var param2: String? = null
    private lateinit var btnBack: ImageView
    private lateinit var layoutChargeBank: ConstraintLayout
    private lateinit var layoutChargeCode: ConstraintLayout
    private lateinit var viewCode: View

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * The arguments go into a Bundle rather than the constructor, so the framework can restore
         * them when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: String) =
            AddPostManagerDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no arguments were set, param1 and param2 stay null.
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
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
    ): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        rootView = v!!
        // Registers this instance in the shared Util holder, so other code can reach the dialog
        // that is open.
        Util.mAddPostManagerDialogFragment = this
        setInit()

        return rootView
    }

    private fun setInit() {
        // Clears any story image choice left in the shared state from an earlier dialog.
        Util.selectedImageStory = ""
        btnBack = rootView.findViewById<View>(R.id.btn_back) as ImageView
        layoutChargeBank = rootView.findViewById<View>(R.id.layout_charge_bank) as ConstraintLayout
        layoutChargeCode = rootView.findViewById<View>(R.id.layout_charge_code) as ConstraintLayout
        viewCode = rootView.findViewById<View>(R.id.view_code)

        // Both option layouts share onClick, which tells them apart by view id after permissions
        // are granted.
        layoutChargeBank.setOnClickListener(this)
        layoutChargeCode.setOnClickListener(this)

        //مدیریت رویداد کلیک بر روی دکمه بازگشت
        btnBack.setOnClickListener {
            dismiss()
        }
    }

   override fun onClick(v: View) {
        // The permission request needs a non-null baseActivity, so a click while it is null does
        // nothing.
        if (baseActivity != null) {
            checkPermission(v.id)
        }
    }

    private fun checkPermission(id : Int) {
        val handlerP = PermissionHandler()
        val permissions: Array<String>
        // On API 33 (TIRAMISU) and later, media reads use READ_MEDIA_IMAGES and READ_MEDIA_VIDEO
        // instead of the storage permissions. CAMERA is requested on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.CAMERA)
        } else {
            permissions = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        }
        handlerP.checkPermission(baseActivity!!, permissions, object : PermissionHandler.OnPermissionResponse {
            override fun onPermissionGranted() {
                Util.permissionsStorage=true
                when (id) {
                    R.id.layout_charge_bank -> {
                        // Util.addImg acts as a gate. It is cleared before the picker opens and
                        // set back to true only at the end of the picker callback. While it is
                        // false, another tap skips the picker.
                        if (Util.addImg!! && baseActivity != null) {
                            Util.addImg = false
                            Util.newPost = 1
                            // The image path starts a fresh part list, so parts from earlier picks
                            // are dropped.
                            Util.myAddresses = ArrayList()
                            InstagramPicker(baseActivity!!).show(90, 90, 100) { addresses ->

                                for (a in addresses.indices) {
                                    if (addresses[a].contains("file://")) {
                                        val src = (File(addresses[a].split("file://")[1]))

                                        val saveBitMap = saveBitmapToFile(src)
                                        // A null result means downsizing threw an exception, so
                                        // that image gets no part and does not count toward
                                        // fileSize.
                                        if (saveBitMap != null) {
                                            val requestBody = saveBitMap.asRequestBody("*/*".toMediaTypeOrNull())
                                            Util.fileSize += saveBitMap.length() / 1024
                                            Util.myAddresses!!.add(MultipartBody.Part.createFormData("media[]", src.name, requestBody))
                                        }
                                    } else if (addresses[a].contains("content://")) {
                                        // Resolve the content uri to a file path
                                        val filePathColumn = arrayOf("_data")
                                        // Reads the "_data" column to get a file path. If the
                                        // cursor is null, has no row, lacks the column or holds a
                                        // null value, the item is skipped by the continue below.
                                        val cursor: Cursor? = mContext!!.contentResolver.query(Uri.parse(addresses[a]), filePathColumn, null, null, null)
                                        var picturePath: String? = null
                                        if (cursor != null) {
                                            if (cursor.moveToFirst()) {
                                                val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                                                if (columnIndex >= 0) picturePath = cursor.getString(columnIndex)
                                            }
                                            cursor.close()
                                        }
                                        if (picturePath == null) continue
                                        val filePath = File(picturePath)

                                        val saveBitMap = saveBitmapToFile(filePath)
                                        if (saveBitMap != null) {
                                            val requestBody = saveBitMap.asRequestBody("*/*".toMediaTypeOrNull())
                                            Util.fileSize += saveBitMap.length() / 1024
                                            Util.myAddresses!!.add(MultipartBody.Part.createFormData("media[]", filePath.name, requestBody))
                                        }
                                    }
                                }
                                // The gate reopens, and a new post body is created and tied to the
                                // current pageId for the upload that follows.
                                Util.addImg = true
                                Util.mBodyNewPostModel = BodyNewPostModel()
                                Util.mBodyNewPostModel!!.pageId = Util.pageId
                            }
                        }
                        // These two dismissals are outside the addImg check, so they are reached
                        // after show returns, whether or not the picker was opened.
                        Util.mAddManagerDialogFragment!!.dismiss()
                        dismiss()
                    }
                    R.id.layout_charge_code -> {
                        // Starts the video chooser only while the fragment is resumed. A grant
                        // that arrives at any other time has no effect.
                        if (isResumed) {
                            uploadVideo()
                        }
                    }
                    else -> {
                    }
                }
            }

            // A denial only records the flag. Neither picker is opened.
            override fun onPermissionDenied() {
                Util.permissionsStorage=false
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A video was picked by the chooser started in uploadVideo
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {

            Util.newPost = 1
            Util.mBodyNewPostModel = BodyNewPostModel()
            Util.mBodyNewPostModel!!.pageId = Util.pageId

            // Get the Uri of data
            val mImageUri: Uri? = data!!.data

            // Unlike images, the video file is used as it is, with no size reduction.
            val filePath = File(FilePath.getPath(activity, mImageUri))
            val requestBody = filePath.asRequestBody("*/*".toMediaTypeOrNull())
            Util.fileSize += filePath.length() / 1024
            // The video part is appended to the existing list without resetting it, unlike the
            // image path.
            Util.myAddresses!!.add(MultipartBody.Part.createFormData("media[]", filePath.name, requestBody))
            Util.mAddManagerDialogFragment!!.dismiss()
            dismiss()
        }
    }

    internal fun uploadVideo() {
        val intent = Intent()
        intent.type = "video/mp4"
        intent.action = Intent.ACTION_GET_CONTENT
        // The result comes back through onActivityResult with request code 1001.
        startActivityForResult(Intent.createChooser(intent, "Select Video"), 1001)
    }

    /**
     * Files up to 150 KB are returned unchanged. Size is measured in whole KB, so 153599 bytes
     * counts as 149 and passes through. Larger files are decoded at a reduced size into a new JPEG
     * in the cache directory.
     */
    internal fun saveBitmapToFile(file: File): File? {
        val fileSizeInKB = file.length() / 1024
        return if (fileSizeInKB.toInt() > 150) {
            try { // BitmapFactory options to downsize the image
                val o = BitmapFactory.Options()
                // This pass reads only the image bounds into outWidth and outHeight. No bitmap is
                // allocated, so the stream must be reopened for the real decode.
                o.inJustDecodeBounds = true
                o.inSampleSize = 6 // factor of downsizing the image
                var inputStream = FileInputStream(file)
                BitmapFactory.decodeStream(inputStream, null, o)
                inputStream.close()

                // The new size we want to scale to
                val REQUIRED_SIZE = 50

                // Find the correct scale value. It should be the power of 2.
                var scale = 1
                // The scale doubles while both halved sides stay at least 50. For example, bounds
                // of 800x600 give scale 2, then 4, then 8, and stop at 16 because 600/16/2 is 37.
                while (o.outWidth / scale / 2 >= REQUIRED_SIZE && o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                    scale *= 2
                }

                // Decode with inSampleSize
                val o2 = BitmapFactory.Options()
                o2.inSampleSize = scale
                inputStream = FileInputStream(file)
                // Decoding with inSampleSize = scale yields a bitmap about 1/scale of each
                // reported dimension.
                val selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2)
                inputStream.close()

                // here the reduced image is written to a copy of its own in the cache directory
                val outFile = File.createTempFile("post", ".jpg", mContext!!.cacheDir)
                val outputStream = FileOutputStream(outFile)
                // Quality 100 is applied to the reduced bitmap, and the result is written to the
                // cache copy, leaving the picked file untouched. Any exception in this block makes
                // the method return null, and the caller then skips that image.
                selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outFile
            } catch (e: Exception) {
                null
            }
        } else {
            file
        }
    }

    /**
     * Layout resource id returned to BaseDialogFragment for this dialog.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_add_post_manager_dialog
    }
}
