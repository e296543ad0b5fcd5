/*
 * Shows the media already attached to one post in a paged carousel and lets the user add more.
 * Opening the view wires up the buttons and loads the list through getList, which hands the result
 * to initViewPager. The send button asks for permissions, then addMedia opens the picker, whose
 * callback fills the shared Util.myAddresses parts and the Util.fileSize total. onResume uploads
 * those parts once the picker has returned. A successful upload shows a dialog that has this
 * fragment as its listener, and onFragmentInteraction reloads the list.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import ir.sollenia.instagrampicker.InstagramPicker

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import kotlin.jvm.JvmStatic
import kotlin.math.abs

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.media.MediaListModel
import net.selmevan.app.models.post.BodyNewPostModel
import net.selmevan.app.models.post.Medium
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.PermissionHandler
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.MyMediaListAdapter

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyMediaDialogFragment : BaseDialogFragment(), OnItemClickListener, LoadMore, AlertErrorDialogFragment.OnFragmentInteractionListener {
    /**
     * Read from the arguments in onCreate; if no arguments were given it stays null.
     */
    private var postId: Int? = null
    /**
     * Raw media list from the last successful getList call; a null body is replaced by an empty
     * list.
     */
    private var addresses: ArrayList<Medium>? = null
    /**
     * Copy of addresses that is passed to the pager adapter.
     */
    private var finalAddresses: ArrayList<Medium>? = null
    private val position = -1
    private var mContext: Context? = null
    private lateinit var btnBack: ImageView
    private lateinit var btnSend: ImageView
    /**
     * Notified from onDestroy, so the host learns when this dialog goes away.
     */
    private var mListener: OnFragmentInteractionListener? = null
    private var myMediaListAdapter: MyMediaListAdapter? = null
    private lateinit var multiSelectPager: ViewPager2

    interface OnFragmentInteractionListener {
        fun onNationalCodeInteraction()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Uses the same key that newInstance writes, so the id given there arrives here.
            postId = arguments!!.getInt(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class inflates the layout from getLayout; it must be stored before setInit
        // looks up views in it.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        setInit()
        return getRootView()
    }

    private fun setInit() {
        btnBack = getRootView().findViewById(R.id.btn_back)
        btnSend = getRootView().findViewById(R.id.btn_send)
        multiSelectPager = getRootView().findViewById(R.id.multi_select_pager)
        getList()
        btnBack.setOnClickListener { v: View? -> dismiss() }
        // The send button does nothing while no base activity is attached.
        btnSend.setOnClickListener { v: View? -> if (baseActivity != null) checkPermission() }
    }

    /**
     * Picks the permission set by platform level and only starts the picker once all requested
     * permissions are granted.
     */
    private fun checkPermission() {
        var perms = arrayOf<String>()
        // From Android 13 the per-media read permissions replace the broad storage ones; camera is
        // requested in both cases.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms = arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO,
                    android.Manifest.permission.CAMERA)
        } else {
            perms = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA)
        }
        PermissionHandler().checkPermission(baseActivity!!, perms, object : PermissionHandler.OnPermissionResponse {
            override fun onPermissionGranted() {
                Util.permissionsStorage = true
                addMedia()
            }

            override fun onPermissionDenied() {
                // Denial only records the flag; no picker is shown.
                Util.permissionsStorage = false
            }
        })
    }


    private fun addMedia() {
        // Resets the shared upload state so that onResume sees only the files picked in this
        // session.
        Util.newPost = 0
        Util.selectedImageStory = ""
        Util.fileSize = 0L
        // Util.addImg acts as a gate: it is cleared before the picker opens and set again at the
        // end of the callback, so a second tap meanwhile opens nothing.
        if (Util.addImg!! && baseActivity != null) {
            Util.addImg = false
            Util.myAddresses = ArrayList()
            InstagramPicker(baseActivity!!)
                    .show(
                            90, 90,
                            100) { addresses: ArrayList<String> ->
                var type: RequestBody
                for (i in 0 until addresses.size) {
                    // File URIs are turned into a path by taking the text after the scheme.
                    if (addresses[i].contains("file://")) {
                        val file: File = File(addresses[i].split("file://")[1])
                        val bmpFile = saveBitmapToFile(file)
                        if (bmpFile != null) {
                            type = bmpFile.asRequestBody("*/*".toMediaTypeOrNull())
                            // The total counts the size, in KB, of the file actually sent, which
                            // is the shrunken copy when saveBitmapToFile made one.
                            Util.fileSize += bmpFile.length() / 1024
                            Util.myAddresses!!.add(
                                    MultipartBody.Part.createFormData("media[]",
                                            file.name, type))
                        }
                    } else if (addresses[i].contains("content://")) {
                        // Content URIs are resolved to a file path through the MediaStore DATA
                        // column.
                        val proj = arrayOf(MediaStore.Images.Media.DATA)
                        val cursor: Cursor? = mContext!!.contentResolver.query(
                                Uri.parse(addresses[i]),
                                proj, null, null, null)
                        val filename: String? = if (cursor != null && cursor.moveToFirst()) {
                            val column_index = cursor.getColumnIndex(proj[0])
                            if (column_index >= 0) cursor.getString(column_index) else null
                        } else null
                        cursor?.close()
                        // An empty cursor or a missing column skips this item instead of failing
                        // the whole batch.
                        if (filename == null) continue
                        val file: File = File(filename)
                        val bmpFile = saveBitmapToFile(file)
                        // A null result means the resize failed, so the item is left out of the
                        // upload.
                        if (bmpFile != null) {
                            type = bmpFile.asRequestBody("*/*".toMediaTypeOrNull())
                            Util.fileSize += bmpFile.length() / 1024
                            Util.myAddresses!!.add(
                                    MultipartBody.Part.createFormData("media[]",
                                            file.name, type))
                        }
                    }
                }
                Util.addImg = true
                // A fresh post body is prepared, carrying the page id from Util.mParam1.
                Util.mBodyNewPostModel = BodyNewPostModel()
                Util.mBodyNewPostModel!!.pageId = Util.mParam1
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 21504 KB is 21 × 1024, so a batch totalling 21 MB or more is refused with an error
        // dialog instead of being uploaded.
        if (Util.fileSize < 21504) {
            // This runs on every resume, so the upload fires when the screen comes back after the
            // picker closes and the parts list is non-empty.
            if (Util.myAddresses!!.size != 0) {
                val part = postId.toString().toRequestBody(
                        "text/plain".toMediaTypeOrNull())
                val partMap: MutableMap<String, RequestBody> = HashMap()
                // The post id travels as a plain-text form field next to the media parts.
                partMap["post_id"] = part
                RetroClass.getApiService()!!.addNewMedia(
                        partMap,
                        Util.myAddresses!!, Util.token).enqueue(object : Callback<SuccessModel> {
                    override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                        if (response.isSuccessful) {
                            val mDialogFragment = AlertErrorDialogFragment.newInstance(
                                    mContext!!.resources.getString(R.string.err_displayed_after_review), "success")
                            // Registering this fragment means that closing the success dialog can
                            // call onFragmentInteraction and reload the list.
                            mDialogFragment.setListener(this@MyMediaDialogFragment)
                            mDialogFragment.show(childFragmentManager, "AlertErrorDialogFragment")
                            // Clearing the parts stops the next resume from sending the same files
                            // again.
                            Util.myAddresses = ArrayList()
                        } else {
                            try {
                                // The error body is expected to carry meta.message_code, and that
                                // code is a key into the localized texts in Util.laJson.
                                val string = response.errorBody()!!.string()
                                val jsonObject = JSONObject(string)
                                val code = jsonObject.getJSONObject("meta")
                                        .get("message_code").toString()
                                val mDialogFragment = AlertErrorDialogFragment.newInstance(
                                        Util.laJson!!.getString(code), "")
                                mDialogFragment.show(childFragmentManager, "AlertErrorDialogFragment")
                            } catch (e: JSONException) {
                                // Malformed error JSON is only logged, with no dialog shown.
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

                    }
                })
            }
        } else {
            val mDialogFragment = AlertErrorDialogFragment.newInstance(
                    mContext!!.resources.getString(R.string.err_size_selected_files), "")
            // This dialog is shown on the activity's fragment manager, unlike the others, which
            // use childFragmentManager.
            mDialogFragment.show(requireActivity().supportFragmentManager,
                    "AlertErrorDialogFragment")
        }
    }

    /**
     * Integer division decides the case: a file of 151 × 1024 bytes gives 151 and is shrunk, while
     * one of 150 × 1024 + 1023 bytes gives 150 and is returned as is.
     */
    private fun saveBitmapToFile(file: File): File? {
        // Files of 150 KB or less are returned untouched. Larger ones are decoded at a smaller
        // size and written as JPEG to a file of the same name in the cache folder.
        if ((file.length() / 1024).toInt() > 150) {
            // BitmapFactory options to downsize the image
            return try {
                var o = BitmapFactory.Options()
                // The first pass reads only the dimensions into o, without building a bitmap.
                o.inJustDecodeBounds = true
                o.inSampleSize = 6
                // factor of downsizing the image
                var inputStream = FileInputStream(file)
                BitmapFactory.decodeStream(inputStream, null, o)
                inputStream.close()
                // The new size we want to scale to
                val requiredSize = 50
                // Find the correct scale value. It should be the power of 2.
                var scale = 1
                // The scale doubles while both halved dimensions stay at least 50. For 400×300 the
                // steps are: scale 1 gives 200 and 150, so scale becomes 2; that gives 100 and 75,
                // so scale becomes 4; that gives 50 and 37, and the loop stops at 4.
                while (o.outWidth / scale / 2 >= requiredSize &&
                        o.outHeight / scale / 2 >= requiredSize) {
                    scale *= 2
                }
                val o2 = BitmapFactory.Options()
                o2.inSampleSize = scale
                inputStream = FileInputStream(file)
                // The second pass decodes the real pixels, subsampled by the chosen power of two.
                val selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2)
                inputStream.close()

                // the resized image goes to a separate file in the cache folder
                val outFile = File(mContext!!.cacheDir, file.name)
                val outputStream = FileOutputStream(outFile)
                // Written as JPEG at quality 100, so the size is saved by fewer pixels, not by
                // compression.
                selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outFile
            } catch (e: Exception) {
                // Any decode or I/O failure yields null, which addMedia treats as a skipped file.
                null
            }
        }
        return file
    }

    /**
     * Also called again from onFragmentInteraction, so each call rebuilds the pager with a new
     * adapter.
     */
    private fun getList() {
        RetroClass.getApiService()!!.getListOfPostMedia(
                postId, Util.token).enqueue(object : Callback<MediaListModel> {
            override fun onResponse(call: Call<MediaListModel>, response: Response<MediaListModel>) {
                if (response.isSuccessful) {
                    addresses = response.body()!!.data as ArrayList<Medium>?
                    finalAddresses = ArrayList()
                    if (addresses == null)
                        addresses = ArrayList()
                    finalAddresses!!.addAll(addresses!!)
                    initViewPager(finalAddresses!!)

                } else {
                    try {
                        val string = response.errorBody()!!.string()
                        val jsonObject = JSONObject(string)
                        val code = jsonObject.getJSONObject("meta")
                                .get("message_code").toString()
                        val mDialogFragment = AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(code), "")
                        mDialogFragment.show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            // On a network failure the pager is left as it was.
            override fun onFailure(call: Call<MediaListModel>, t: Throwable) {}
        })
    }


    private fun initViewPager(addressesList: ArrayList<Medium>) {
        multiSelectPager.setAdapter(MyMediaListAdapter(mContext!!, addressesList, multiSelectPager, childFragmentManager))
        // Turning off clipping lets the neighbouring pages show at the edges of the current one.
        multiSelectPager.setClipToPadding(false)
        multiSelectPager.setClipChildren(false)
        multiSelectPager.setOffscreenPageLimit(3)
        // Child 0 of a ViewPager2 is its inner RecyclerView, and the edge glow is turned off
        // there.
        multiSelectPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(MarginPageTransformer(20))
        compositePageTransformer.addTransformer(ViewPager2.PageTransformer { page: View, position: Float ->
            val r: Float = 1 - abs(position)
            page.scaleY = 0.5f + r * 0.5f
        })
        multiSelectPager.setPageTransformer(compositePageTransformer)
    }

    fun setListener(listener: OnFragmentInteractionListener) {
        mListener = listener
    }

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
        }
    }

    /**
     * The listener is told before the base teardown runs.
     */
    override fun onDestroy() {
        if (mListener != null)
            mListener!!.onNationalCodeInteraction()

        super.onDestroy()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_my_media_dialog
    }

    override fun loadMore() {}
    override fun loadMore(type: Int) {}

    /**
     * Callback from the success dialog that reloads the media so the new uploads appear.
     */
    override fun onFragmentInteraction() {
        getList()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(postId: Int): MyMediaDialogFragment {
            val fragment = MyMediaDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, postId)
            fragment.arguments = args
            return fragment
        }
    }


}
