/*
 * Runs a full-screen chat screen in one of two modes: a user talking to a page (param2 false) or a
 * page admin talking to a customer (param2 true). newInstance packs five values into the
 * arguments, onCreate reads them back, and onCreateView calls setInit, which binds the views,
 * builds the DirectAdapter, loads the avatar, wires the listeners and fetches the first message
 * page. Text messages, picked images and an optional product link are posted through Retrofit, and
 * each successful post empties the adapter, resets start to 1 and reloads page one. Scrolling to
 * the top fetches the next page after a full page of 15, and typing '@' plus two characters fills
 * a mention list whose taps return through onItemClick.
 */
package net.selmevan.app.ui.fragmentDialog

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions

import ir.sollenia.instagrampicker.InstagramPicker

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.search.MentionDatum
import net.selmevan.app.models.search.MentionModel
import net.selmevan.app.models.ticket.AdminMessageListModel
import net.selmevan.app.models.ticket.MessageDatum
import net.selmevan.app.models.ticket.SendByAdminModel
import net.selmevan.app.models.ticket.SendByUserModel
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.models.ticket.UserMessageListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.PermissionHandler
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.DirectAdapter
import net.selmevan.app.ui.adapters.PageMentionListAdapter

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One onItemClick serves both the message adapter and the mention adapter, because this fragment
 * registers itself as the listener on each; the clicked view's id tells the two apart.
 */
class DirectDialogFragment : BaseDialogFragment(), OnItemClickListener {
    /**
     * Sent as the first value of every send and message-list call, and as the page_id form part in
     * image uploads.
     */
    private var param1: Int? = null
    /**
     * True selects the admin path (startAdminChat, sendAdminChat, sendImageAdminChat) instead of
     * the user one. It also hides txtError and picks the logo placeholder for the toolbar avatar.
     */
    private var param2: Boolean? = null
    /**
     * Sent as the user_id part and as the second message-list value, on the admin path only.
     */
    private var param3: Int? = null
    /**
     * Supplies the toolbar title, the avatar image and an optional productLink that setInit posts
     * as a message as soon as the view is built.
     */
    private var param4: ToolbarDirect? = null
    /**
     * Chooses which of the two fixed notice texts txtError shows.
     */
    private var param5: Boolean? = null
    /**
     * Page number for the message-list calls. It starts at 1, the scroll listener adds one per
     * top-reach, and every successful send or upload sets it back to 1 before reloading.
     */
    private var start = 1
    /**
     * The mention query cut from the text by the TextWatcher; onItemClick empties it once a
     * mention is chosen.
     */
    private var str = ""
    private var selectedImage = ""
    /**
     * Number of '@' characters in the text. It is recounted on each change and then used as the
     * index of the text piece after the last '@'.
     */
    private var countSpecial = 0
    /**
     * Set when a page comes back with exactly 15 messages. The scroll listener clears it before
     * fetching, so one top-reach starts at most one fetch until another full page arrives.
     */
    private var isLoad = false
    /**
     * The last page received, kept in server order; the adapter is always handed a reversed copy.
     */
    private var mList: List<MessageDatum> = ArrayList()
    private lateinit var mContext: Context
    private lateinit var directAdapter: DirectAdapter
    private lateinit var pageMentionListAdapter: PageMentionListAdapter
    /**
     * The last mention chosen. Once set, its enName is stripped from every later query cut by the
     * TextWatcher.
     */
    private var stItem: MentionDatum? = null
    private var messageListPage = 1
    /**
     * Glide options shared by both avatar loads; the transforms are set again just before each
     * load.
     */
    private var requestOptions = RequestOptions()
    private lateinit var supportRecycler: RecyclerView
    private lateinit var mentionRecycler: RecyclerView
    private lateinit var btnBack : ImageView
    private lateinit var imgSend : ImageView
    private lateinit var imgAttach : ImageView
    private lateinit var editText : EditText
    private lateinit var mProgressBar : ProgressBar
    private lateinit var mProgressBarSend : ProgressBar
    private lateinit var txtError : TextView
    private lateinit var businessTitleToolbar : TextView
    private lateinit var imgAvatarContainer : ImageView
    private lateinit var viewImgAvatarContainer: View
    private lateinit var placeHolderBusiness : ConstraintLayout
    private lateinit var imgAvatarPlaceHolder : ImageView
    private lateinit var businessTitlePlaceHolder : TextView
    private lateinit var btnBusinessPlaceHolder : TextView

    companion object{
        /**
         * Creates the fragment with its values stored in the arguments Bundle, so they survive the
         * fragment being re-created. onCreate reads them back under the same ARG_ keys.
         */
        @JvmStatic
        fun newInstance(
            param1: Int,
            param2: Boolean,
            param3: Int,
            param4: ToolbarDirect,
            param5: Boolean
        ): DirectDialogFragment {
            val fragment = DirectDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            args.putBoolean(ARG_PARAM2, param2)
            args.putInt(ARG_PARAM3, param3)
            args.putParcelable(ARG_PARAM4, param4)
            args.putBoolean(ARG_PARAM5, param5)
            fragment.arguments = args
            return fragment
        }

        /**
         * Bundle keys shared by newInstance and onCreate; a key changed in only one place leaves
         * the matching param at its default.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val ARG_PARAM4 = "param4"
        private const val ARG_PARAM5 = "param5"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The params are filled only when arguments exist. Without them they stay null, and the !!
        // uses in setInit throw, so the fragment has to be built through newInstance.
        arguments?.let {
            param1 = requireArguments().getInt(ARG_PARAM1)
            param2 = requireArguments().getBoolean(ARG_PARAM2)
            param3 = requireArguments().getInt(ARG_PARAM3)
            param4 = requireArguments().getParcelable(ARG_PARAM4)
            param5 = requireArguments().getBoolean(ARG_PARAM5)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    /**
     * Keeps the context for Glide, the content resolver, the cache folder, the notification
     * service and for starting activities.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView has to be set before setInit runs, because every view lookup goes through it;
        // the !! throws if the base class returns no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        // A fresh list on every view creation; the adapter built in setInit receives this list.
        mList = ArrayList()
        setInit()
        return rootView
    }

    /**
     * Layout resource given to the base class for the dialog's content.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_direct_dialog
    }

    /**
     * Order matters here: views and adapter must exist before the product-link post and the first
     * fetch, since their callbacks clear the text, update the adapter and toggle these views.
     */
    private fun setInit() {
        supportRecycler = rootView.findViewById(R.id.support_recycler)
        mentionRecycler = rootView.findViewById(R.id.mention_recycler)
        btnBack = rootView.findViewById(R.id.btn_back)
        imgSend = rootView.findViewById(R.id.img_send)
        imgAttach = rootView.findViewById(R.id.img_attach)
        editText = rootView.findViewById(R.id.editText)
        mProgressBar = rootView.findViewById(R.id.progressBar)
        mProgressBarSend = rootView.findViewById(R.id.progressBarSent)
        txtError = rootView.findViewById(R.id.txt_error)
        businessTitleToolbar = rootView.findViewById(R.id.business_title_toolbar)
        imgAvatarContainer = rootView.findViewById(R.id.img_avatar_container)
        viewImgAvatarContainer = rootView.findViewById(R.id.view_img_avatar_container)
        placeHolderBusiness = rootView.findViewById(R.id.place_holder_business)
        imgAvatarPlaceHolder = rootView.findViewById(R.id.img_avatar_place_holder)
        businessTitlePlaceHolder = rootView.findViewById(R.id.business_title_place_holder)
        btnBusinessPlaceHolder = rootView.findViewById(R.id.btn_business_place_holder)

        // Built before any request goes out, so the callbacks of the first fetch and of the
        // product-link post always find an adapter.
        directAdapter = DirectAdapter(requireContext(), mList, param2!!, childFragmentManager)
        // The title falls back to the phone when the name is null or empty. For example, name ""
        // with phone set shows the phone, and name "Cafe" shows "Cafe".
        if (param4!!.name != null){
            businessTitleToolbar.text = if(param4!!.name != "") param4!!.name else param4!!.phone
        }else{
            businessTitleToolbar.text = param4!!.phone
        }
        businessTitleToolbar.isSelected = true
        directAdapter.setOnItemClickListener(this)
        imgAvatarContainer.setBackgroundResource(R.drawable.background_gray_square)
        // FitCenter runs first, then the corners are rounded with radius 28, so the rounding
        // applies to the fitted image.
        requestOptions = requestOptions.transforms(FitCenter(), RoundedCorners(28))
        // DiskCacheStrategy.DATA keeps the downloaded source data on disk. The placeholder is the
        // logo in admin mode and the page placeholder otherwise.
        Glide
            .with(mContext)
            .load(param4!!.image)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(requestOptions)
            .placeholder(if (param2!!) R.drawable.ic_mask_logo else R.drawable.ic_placeholder_page)
            .transition(withCrossFade())
            .into(imgAvatarContainer)
        // The notice shows only on the user path; in admin mode it is GONE whatever param5 says.
        txtError.visibility = if (param2!!) GONE else VISIBLE
        if (param5!!) {
            txtError.text =
                "اینجا محل پیگیری مشکلات خریداران می باشد، در صورتیکه فروشنده هستید از بخش تنظیمات فروشگاه خود به پشتیبانتان پیام دهید."
        } else {
            txtError.text =
                "در صورت انجام هرگونه تبادل مالی خارج از درگاه پرداخت امن بازارنو، همانند کارت به کارت بازارنو هیچ مسولیتی ندارد."
        }

        // A non-empty productLink is posted once through sendByUser on both paths. On success the
        // text is cleared and the user chat reloads from page one, as in sendChat.
        if(param4!!.productLink != null && param4!!.productLink!!.isNotEmpty()){
            val st = SendByUserModel(param1, param4!!.productLink)
            RetroClass.getApiService().sendByUser(st, Util.token)
                .enqueue(object : Callback<SuccessModel> {
                    override fun onResponse(
                        call: Call<SuccessModel>,
                        response: Response<SuccessModel>
                    ) {

                        if (response.isSuccessful) {
                            editText.text.clear()
                            countSpecial = 0
                            directAdapter.clear()
                            start = 1
                            startChat(true)


                        } else if (response.code() == 422) {
                            // A 422 response carries its reasons under meta. An empty meta.errors
                            // means only meta.message_code is set, and that code is looked up as a
                            // key in Util.laJson to get the dialog text.
                            try {

                                val err = JSONObject(response.errorBody()!!.string())
                                // The empty case is detected by comparing the errors object's JSON
                                // text with "{}".
                                if (err.getJSONObject("meta").get("errors").toString() == "{}") {
                                    try {
                                        val message_code =
                                            err.getJSONObject("meta").get("message_code")
                                        AlertErrorDialogFragment.newInstance(
                                            Util.laJson!!.getString(message_code.toString()),
                                            ""
                                        )
                                            .show(childFragmentManager, "AlertErrorDialogFragment")
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                    // This return leaves onResponse, so the per-field loop below
                                    // never runs for a message-code-only error.
                                    return
                                }

                                // Walks the field names of meta.errors and, for each one, reads
                                // the first string of that field's array.
                                for (i in 0..err.getJSONObject("meta").get("errors").let {
                                    it as JSONObject
                                }.names().length()) {


                                    val key =
                                        err.getJSONObject("meta").get("errors").let { it as JSONObject }
                                            .names()[i]

                                    // For logo_file the raw server string goes both on the text
                                    // field as its error and into a dialog; for any other field
                                    // the first string is used as a key into Util.laJson.
                                    when (key) {
                                        "logo_file" -> {

                                            editText.error =
                                                err.getJSONObject("meta").get("errors").let { it as JSONObject }
                                                    .let { it[key.toString()] }
                                                    .let { it as JSONArray }[0].toString()


                                            AlertErrorDialogFragment.newInstance(
                                                err.getJSONObject("meta").get("errors").let { it as JSONObject }
                                                    .let { it[key.toString()] }
                                                    .let { it as JSONArray }[0].toString(), ""
                                            ).show(
                                                requireActivity().supportFragmentManager,
                                                "AlertErrorDialogFragment"
                                            )
                                        }
                                        else -> {
                                            try {
                                                val errors =
                                                    err.getJSONObject("meta").get("errors").let { it as JSONObject }
                                                        .let { it[key.toString()] }.let { it as JSONArray }[0].toString()

                                                AlertErrorDialogFragment.newInstance(
                                                    Util.laJson!!.getString(
                                                        errors
                                                    ), ""
                                                )
                                                    .show(
                                                        requireActivity().supportFragmentManager,
                                                        "AlertErrorDialogFragment"
                                                    )
                                            } catch (e: JSONException) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }

                                    if (i == err.getJSONObject("meta").get("errors")
                                            .let { it as JSONObject }.names().length()
                                    )
                                        break

                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        } else {
                            // Any other failing status shows the text found in Util.laJson for
                            // meta.message_code; a body that cannot be parsed is only logged.
                            try {
                                val err = JSONObject(response.errorBody()!!.string())
                                val message_code = err.getJSONObject("meta").get("message_code")
                                AlertErrorDialogFragment.newInstance(
                                    Util.laJson!!.getString(message_code.toString()),
                                    ""
                                )
                                    .show(childFragmentManager, "AlertErrorDialogFragment")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                        }
                    }

                    // A network failure here leaves the screen unchanged.
                    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

                    }
                })
        }

        // Runs on every text change: it toggles the send icon, recounts the '@' characters and
        // decides whether to search mentions.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The send icon is visible only while the field holds text, so an empty message
                // cannot be sent from it.
                if (editText.length() == 0) {
                    imgSend.visibility = GONE
                } else {
                    imgSend.visibility = VISIBLE

                }

                var st = ""
                countSpecial = 0
                // Checks each character on its own; for example, "hi @ab @cd" gives a count of 2.
                for (j in 0 until editText.length()) {
                    val c = ViewUtil.getText(editText).substring(j, j + 1)
                    if (c == "@") {
                        countSpecial++
                    }
                }

                // With count n, split("@")[n] is the piece after the last '@'. For "hi @ab @cd"
                // the split is ["hi ", "ab ", "cd"], and index 2 gives "cd".
                if (s!!.contains("@")) {

                    // After a mention was picked, only the first word of that piece is kept and
                    // stItem.enName is removed from it. For example, with enName "ab" the text
                    // "@ab x" gives "ab", then "", so no search runs.
                    st = if (stItem != null) {

                        ViewUtil.getText(editText).split("@")[countSpecial].split(" ")[0].replace(
                            stItem!!.enName.toString(), ""
                        )

                    } else {
                        // Before any mention is picked, the whole piece after the last '@' is the
                        // query, spaces included.
                        ViewUtil.getText(editText).split("@")[countSpecial].subSequence(
                            0,
                            ViewUtil.getText(editText).split("@")[countSpecial].length
                        ).toString()
                    }
                    str = st

                    // Queries shorter than 2 characters hide the list instead of searching. For
                    // example, "@a" hides it and "@ab" searches for "ab".
                    if (str.length >= 2) {
                        mentionRecycler.visibility = VISIBLE
                        searchMention(str)
                    } else {
                        mentionRecycler.visibility = GONE

                    }
                } else {
                    mentionRecycler.visibility = GONE

                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The first load picks its endpoint by param2 and passes true, so the callback also
        // installs the layout manager.
        if (param2!!) {
            startAdminChat(true)
        } else {
            startChat(true)
        }
        btnBack.setOnClickListener {
            dismiss()
        }
        // When the list can no longer scroll up, the top has been reached. Only if isLoad was set
        // does start go up by one and the next page get fetched, with check false so the layout
        // manager stays.
        supportRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (!recyclerView.canScrollVertically(-1)) {
                    if (isLoad) {
                        isLoad = false
                        start++
                        if (param2!!) {
                            startAdminChat(false)
                        } else {
                            startChat(false)
                        }
                    }
                }
            }
        })

        // The icon is hidden while the request is pending; the onFailure handlers show it again,
        // and a successful send clears the text, which hides it through the TextWatcher.
        imgSend.setOnClickListener {
            if (ViewUtil.getText(editText).length > 0) {
                imgSend.visibility = GONE
                if (param2!!) {
                    sendAdminChat()
                } else {
                    sendChat()
                }
            }
        }
        // Permissions are asked through baseActivity, so without it the tap does nothing.
        imgAttach.setOnClickListener {
            if (baseActivity != null) {
                checkPermission()
            }
        }

    }

    /**
     * Fetches page 1 of mentions matching str. A successful body replaces the list through
     * showRecycler; failing responses and network errors change nothing.
     */
    private fun searchMention(str: String) {
        RetroClass.getApiService().searchForMention(str, 1, Util.token)
            .enqueue(object : Callback<MentionModel> {
                override fun onResponse(
                    call: Call<MentionModel>,
                    response: Response<MentionModel>
                ) {
                    if (response.isSuccessful) {
                        showRecycler(response.body()!!.data!!)

                    }
                }

                override fun onFailure(call: Call<MentionModel>, t: Throwable) {

                }
            })
    }



    /**
     * Builds a new adapter and layout manager for each result set. Registering this fragment as
     * listener makes taps reach onItemClick with the view_parent id.
     */
    private fun showRecycler(
        data: List<MentionDatum>
    ) {
        pageMentionListAdapter = PageMentionListAdapter(
            mContext
            , data
        )

        val mRecyclerViewLayoutManager: LinearLayoutManager =
            LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
        mentionRecycler.layoutManager = mRecyclerViewLayoutManager
        mentionRecycler.adapter = pageMentionListAdapter
        pageMentionListAdapter.setOnItemClickListener(this)


    }


    /**
     * stackFromEnd makes the list fill from the bottom, so the last items stay at the bottom edge
     * when there are few of them.
     */
    private fun setChatRecycler() {
        val mRecyclerViewLayoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        mRecyclerViewLayoutManager.stackFromEnd = true
        supportRecycler.layoutManager = mRecyclerViewLayoutManager
        supportRecycler.adapter = directAdapter
    }

    /**
     * Android 13 (TIRAMISU) and later ask for image and video media access plus camera; older
     * versions ask for storage read and write plus camera.
     */
    private fun checkPermission() {

        val permissions:Array<String> = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.CAMERA
            )
        } else {
            arrayOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA
            )
        }

        PermissionHandler().checkPermission(
            baseActivity!!,
            permissions
            , object :
                PermissionHandler.OnPermissionResponse {
                override fun onPermissionGranted() {
                    // Util.permissionsStorage is shared state; uploadImage checks it again before
                    // opening the picker, and a denial sets it false so later attempts stop there.
                    Util.permissionsStorage = true
                    uploadImage()

                }

                override fun onPermissionDenied() {
                    Util.permissionsStorage = false
                }
            }
        )

    }

    /**
     * Opens the image picker and turns the returned address into a file path, then starts the
     * upload with that path.
     */
    private fun uploadImage() {
        if (Util.permissionsStorage) {
            InstagramPicker(baseActivity!!).show(0, 0) { addresses ->
                if (addresses.contains("file://")) {
                    selectedImage = addresses.split("file://")[1]
                } else if (addresses.contains("content://")) {
                    val projection = arrayOf(MediaStore.Images.Media.DATA)
                    val cursor = mContext.contentResolver.query(
                        Uri.parse(addresses), projection, null, null, null
                    );

                    // use closes the cursor. A null cursor, no row or a missing DATA column
                    // returns from the picker callback without uploading.
                    selectedImage = cursor?.use { c ->
                        val columnIndex = c.getColumnIndex(projection[0])
                        if (c.moveToFirst() && columnIndex >= 0) c.getString(columnIndex) else null
                    } ?: return@show
                }
                // An address with neither scheme leaves selectedImage as it was before this
                // upload.
                uploadPhoto(selectedImage)
            }

        }
    }

    /**
     * Shrinks the image first, then wraps the shrunk copy as the multipart part image_file under
     * the original file name. A null copy stops the upload with no message.
     */
    private fun uploadPhoto(selectedImage: String?) {

        val file = File(selectedImage)
        val multipartProfilePhoto: MultipartBody.Part
        val propertyImage: File?
        propertyImage = saveBitmapToFile(file)
        if (propertyImage == null) return
        val requestBodyPhoto: RequestBody = propertyImage!!.asRequestBody("*/*".toMediaTypeOrNull())
        multipartProfilePhoto = MultipartBody.Part.createFormData("image_file", file.name, requestBodyPhoto)
        // The same part goes to the admin or the user upload, chosen by param2.
        if (param2!!){
            sendImageAdminChat(multipartProfilePhoto)
        } else {
            sendImageChat(multipartProfilePhoto)
        }

    }

    /**
     * Sends param1 as page_id and param3 as user_id, both as text/plain parts, next to the image.
     * Success empties the adapter and reloads page one of the admin chat.
     */
    private fun sendImageAdminChat(fileToUpload: MultipartBody.Part) {
        val pageId: RequestBody =
            param1.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val customerId: RequestBody =
            param3.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val body = HashMap<String, RequestBody>()
        body["page_id"] = pageId
        body["user_id"] = customerId
        RetroClass.getApiService().sendImageByAdmin(body ,fileToUpload, Util.token)
            .enqueue(object : Callback<SuccessModel> {
                override fun onResponse(
                    call: Call<SuccessModel>,
                    response: Response<SuccessModel>
                ) {
                    if (response.isSuccessful) {
                        directAdapter.clear()
                        start = 1
                        startAdminChat(true)

                    } else if (response.code() == 422){
                        // The send icon comes back on validation errors so the user can try again.
                        imgSend.visibility = VISIBLE

                        try
                        {
                            val err = JSONObject(response.errorBody()!!.string())
                            // Empty meta.errors means only meta.message_code is given; it is
                            // looked up in Util.laJson and shown, and the field loop is skipped.
                            if (err.getJSONObject("meta").get("errors").toString() == "{}"){
                                try{
                                    val message_code = err.getJSONObject("meta").get("message_code")
                                    AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(message_code.toString()), "")
                                        .show(childFragmentManager, "AlertErrorDialogFragment")
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                return
                            }

                            for (i in 0..err.getJSONObject("meta").get("errors").let { it as JSONObject }.names().length()){
                                val key = err.getJSONObject("meta").get("errors").let { it as JSONObject }.names()[i]

                                // image_file errors show the raw server text on the field and in a
                                // dialog; other fields are used as keys into Util.laJson.
                                when(key) {
                                    "image_file" -> {

                                        editText.error = err.getJSONObject("meta").get("errors").let { it as JSONObject }.let { it[key.toString()] }.let { it as JSONArray }[0].toString()


                                        AlertErrorDialogFragment.newInstance(err.getJSONObject("meta").get("errors").let { it as JSONObject }.let { it[key.toString()] }.let { it as JSONArray }[0].toString(), "").show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                                    }
                                    else -> {
                                        try {
                                            val errors = err.getJSONObject("meta").get("errors").let{ it as JSONObject }.let { it[key.toString()] }.let { it as JSONArray }[0].toString()

                                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errors),"")
                                                .show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }

                                if (i == err.getJSONObject("meta").get("errors").let { it as JSONObject }.names().length())
                                    break

                            }
                        }
                        catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        // Other failing statuses show the message_code text and leave the send
                        // icon as it is.
                        try {
                            val err = JSONObject(response.errorBody()!!.string())
                            val message_code = err.getJSONObject("meta").get("message_code")
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(message_code.toString()), "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }

                // A network failure here is ignored, with no retry and no message.
                override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

                }
            })

    }

    /**
     * User variant: only page_id goes with the image, and success reloads the user chat from page
     * one; error handling matches the admin upload.
     */
    private fun sendImageChat(fileToUpload: MultipartBody.Part) {
        val pageId: RequestBody =
            param1.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val body = HashMap<String, RequestBody>()
        body["page_id"] = pageId
        RetroClass.getApiService().sendImageByUser(body ,fileToUpload, Util.token)
            .enqueue(object : Callback<SuccessModel> {
                override fun onResponse(
                    call: Call<SuccessModel>,
                    response: Response<SuccessModel>
                ) {
                    // The adapter is emptied and start reset before reloading, so page one
                    // replaces what was shown.
                    if (response.isSuccessful) {
                        directAdapter.clear()
                        start = 1
                        startChat(true)

                    } else if (response.code() == 422){
                        imgSend.visibility = VISIBLE

                        try
                        {
                            val err = JSONObject(response.errorBody()!!.string())
                            if (err.getJSONObject("meta").get("errors").toString() == "{}"){
                                try{
                                    val message_code = err.getJSONObject("meta").get("message_code")
                                    AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(message_code.toString()), "")
                                        .show(childFragmentManager, "AlertErrorDialogFragment")
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                return
                            }

                            for (i in 0..err.getJSONObject("meta").get("errors").let { it as JSONObject }.names().length()){
                                val key = err.getJSONObject("meta").get("errors").let { it as JSONObject }.names()[i]

                                when(key) {
                                    "image_file" -> {

                                        editText.error = err.getJSONObject("meta").get("errors").let { it as JSONObject }.let { it[key.toString()] }.let { it as JSONArray }[0].toString()


                                        AlertErrorDialogFragment.newInstance(err.getJSONObject("meta").get("errors").let { it as JSONObject }.let { it[key.toString()] }.let { it as JSONArray }[0].toString(), "").show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                                    }
                                    else -> {
                                        try {
                                            val errors = err.getJSONObject("meta").get("errors").let{ it as JSONObject }.let { it[key.toString()] }.let { it as JSONArray }[0].toString()

                                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errors),"")
                                                .show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }

                                if (i == err.getJSONObject("meta").get("errors").let { it as JSONObject }.names().length())
                                    break

                            }
                        }
                        catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            val err = JSONObject(response.errorBody()!!.string())
                            val message_code = err.getJSONObject("meta").get("message_code")
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(message_code.toString()), "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }

                // A network failure here is ignored.
                override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

                }
            })

    }

    /**
     * Writes a shrunk copy of the image to the cache folder and returns that copy. Returns null on
     * any failure, and the caller then skips the upload.
     */
    private fun saveBitmapToFile(file: File): File? {
        try {
            // BitmapFactory options to downsize the image
            val options = BitmapFactory.Options()
            // The first pass reads only the size into outWidth and outHeight; no pixels are
            // decoded.
            options.inJustDecodeBounds = true
            options.inSampleSize = 6
            // factor of downsizing the image
            var inputStream = FileInputStream(file)
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream.close()
            // The new size we want to scale to
            val REQUIRED_SIZE = 50
            // Find the correct scale value. It should be the power of 2.
            var scale = 1
            // Doubles scale while both halved sides stay at least 50. For 400x300: scale 1 gives
            // 200 and 150, so 2; scale 2 gives 100 and 75, so 4; scale 4 gives 50 and 37, so it
            // stops at 4.
            while (options.outWidth / scale / 2 >= REQUIRED_SIZE &&
                options.outHeight / scale / 2 >= REQUIRED_SIZE
            ) {
                scale *= 2
            }
            val scaleOptions = BitmapFactory.Options()
            // The second pass decodes the pixels at 1/scale of each side, for example 100x75 for
            // the 400x300 case.
            scaleOptions.inSampleSize = scale
            inputStream = FileInputStream(file)
            val selectedBitmap = BitmapFactory.decodeStream(inputStream, null, scaleOptions)
            inputStream.close()


            // the resized image goes to a separate file in the cache folder
            val outFile = File(mContext.cacheDir, file.name)
            // createNewFile leaves an existing copy in place, and the stream below then overwrites
            // it.
            outFile.createNewFile()
            val outputStream = FileOutputStream(outFile)
            // The copy is written as JPEG at quality 100. A null bitmap throws here, and the catch
            // then returns null.
            selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.close()
            return outFile
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }


    /**
     * Posts the typed text as a user message. Success clears the field, resets countSpecial,
     * empties the adapter and reloads page one.
     */
    private fun sendChat() {
        val st = SendByUserModel(param1, ViewUtil.getText(editText))
        RetroClass.getApiService().sendByUser(st, Util.token)
            .enqueue(object : Callback<SuccessModel> {
                override fun onResponse(
                    call: Call<SuccessModel>,
                    response: Response<SuccessModel>
                ) {

                    if (response.isSuccessful) {
                        editText.text.clear()
                        countSpecial = 0
                        directAdapter.clear()
                        start = 1
                        startChat(true)


                    } else if (response.code() == 422) {
                        // 422 handling is the same as for the product link: message_code alone, or
                        // per-field texts with logo_file shown raw.
                        try {

                            val err = JSONObject(response.errorBody()!!.string())
                            if (err.getJSONObject("meta").get("errors").toString() == "{}") {
                                try {
                                    val message_code =
                                        err.getJSONObject("meta").get("message_code")
                                    AlertErrorDialogFragment.newInstance(
                                        Util.laJson!!.getString(message_code.toString()),
                                        ""
                                    )
                                        .show(childFragmentManager, "AlertErrorDialogFragment")
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                return
                            }

                            for (i in 0..err.getJSONObject("meta").get("errors").let {
                                it as JSONObject
                            }.names().length()) {


                                val key =
                                    err.getJSONObject("meta").get("errors").let { it as JSONObject }.names()[i]

                                when (key) {
                                    "logo_file" -> {

                                        editText.error =
                                            err.getJSONObject("meta").get("errors").let { it as JSONObject }
                                                .let { it[key.toString()] }
                                                .let { it as JSONArray }[0].toString()


                                        AlertErrorDialogFragment.newInstance(
                                            err.getJSONObject("meta").get("errors").let { it as JSONObject }
                                                .let { it[key.toString()] }
                                                .let { it as JSONArray }[0].toString(), ""
                                        ).show(
                                            requireActivity().supportFragmentManager,
                                            "AlertErrorDialogFragment"
                                        )
                                    }
                                    else -> {
                                        try {
                                            val errors =
                                                err.getJSONObject("meta").get("errors").let { it as JSONObject }
                                                    .let { it[key.toString()] }.let { it as JSONArray }[0].toString()

                                            AlertErrorDialogFragment.newInstance(
                                                Util.laJson!!.getString(
                                                    errors
                                                ), ""
                                            )
                                                .show(
                                                    requireActivity().supportFragmentManager,
                                                    "AlertErrorDialogFragment"
                                                )
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }

                                if (i == err.getJSONObject("meta").get("errors")
                                        .let { it as JSONObject }.names().length()
                                )
                                    break

                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            val err = JSONObject(response.errorBody()!!.string())
                            val message_code = err.getJSONObject("meta").get("message_code")
                            AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(message_code.toString()),
                                ""
                            )
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }

                // Only a network failure brings the send icon back here.
                override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                    imgSend.visibility = VISIBLE
                }
            })
    }

    /**
     * Admin variant: the message carries param1, param3 and the text. Every failure path, 422,
     * other status or network error, shows the send icon again.
     */
    private fun sendAdminChat() {
        val st = SendByAdminModel(
            param1, param3,
            ViewUtil.getText(editText)
        )
        RetroClass.getApiService().sendByAdmin(st, Util.token)
            .enqueue(object : Callback<SuccessModel> {
                override fun onResponse(
                    call: Call<SuccessModel>,
                    response: Response<SuccessModel>
                ) {
                    // Success resets the same state as sendChat but reloads through the admin
                    // list.
                    if (response.isSuccessful) {
                        editText.text.clear()
                        countSpecial = 0
                        directAdapter.clear()
                        start = 1
                        startAdminChat(true)

                    } else if (response.code() == 422){
                        imgSend.visibility = VISIBLE

                        try
                        {
                            val err = JSONObject(response.errorBody()!!.string())
                            if (err.getJSONObject("meta").get("errors").toString() == "{}"){
                                try{
                                    val message_code = err.getJSONObject("meta").get("message_code")
                                    AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(message_code.toString()), "")
                                        .show(childFragmentManager, "AlertErrorDialogFragment")
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                return
                            }

                            for (i in 0..err.getJSONObject("meta").get("errors").let { it as JSONObject }.names().length()){
                                val key = err.getJSONObject("meta").get("errors").let { it as JSONObject }.names()[i]

                                when(key) {
                                    "logo_file" -> {

                                        editText.error = err.getJSONObject("meta").get("errors").let { it as JSONObject }.let { it[key.toString()] }.let { it as JSONArray }[0].toString()


                                        AlertErrorDialogFragment.newInstance(err.getJSONObject("meta").get("errors").let { it as JSONObject }.let { it[key.toString()] }.let { it as JSONArray }[0].toString(), "").show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                                    }
                                    else -> {
                                        try {
                                            val errors = err.getJSONObject("meta").get("errors").let{ it as JSONObject }.let { it[key.toString()] }.let { it as JSONArray }[0].toString()

                                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errors),"")
                                                .show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }

                                if (i == err.getJSONObject("meta").get("errors").let { it as JSONObject }.names().length())
                                    break

                            }
                        }
                        catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        // Unlike sendChat, other failing statuses show the send icon again too.
                        imgSend.visibility = VISIBLE

                        try {
                            val err = JSONObject(response.errorBody()!!.string())
                            val message_code = err.getJSONObject("meta").get("message_code")
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(message_code.toString()), "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }

                override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                    imgSend.visibility = VISIBLE
                }
            })
    }

    /**
     * Fetches page start of the admin conversation. Every successful page shows the chat views,
     * even when it is empty, unlike startChat.
     */
    private fun startAdminChat(check: Boolean) {

        RetroClass.getApiService()
            .adminMessageList(param1!!, param3!!, start, Util.token)
            .enqueue(object : Callback<AdminMessageListModel> {
                override fun onResponse(
                    call: Call<AdminMessageListModel>,
                    response: Response<AdminMessageListModel>
                ) {
                    if (response.isSuccessful) {

                        // mList is replaced by the new page, not added to, so it always holds only
                        // the last page fetched.
                        mList = ArrayList()
                        mList = response.body()!!.adminMessageData!!
                        supportRecycler.visibility = VISIBLE
                        businessTitleToolbar.visibility = VISIBLE
                        imgAvatarContainer.visibility = VISIBLE
                        viewImgAvatarContainer.visibility = VISIBLE
                        placeHolderBusiness.visibility = GONE
                        // The adapter receives the page reversed, so server order is flipped
                        // before display.
                        directAdapter.updateItem(mList.reversed())

                        // check is true on the first load and after a send, so a new layout
                        // manager with stackFromEnd is installed and the adapter attached again;
                        // paging loads keep the current one.
                        if (check) {
                            val mRecyclerViewLayoutManager = LinearLayoutManager(
                                context,
                                RecyclerView.VERTICAL,
                                false
                            )
                            mRecyclerViewLayoutManager.stackFromEnd = true
                            supportRecycler.layoutManager = mRecyclerViewLayoutManager
                            supportRecycler.adapter = directAdapter
                        }

                        // Exactly 15 items counts as a full page, so more may follow and isLoad is
                        // set. Nothing here clears it; only the scroll listener does.
                        if (mList.size == 15) {
                            isLoad = true
                            val size = response.body()!!.adminMessageData!!.size

                        }

                    } else {
                        // Failing responses show the message_code text looked up in Util.laJson;
                        // an unreadable body is only logged.
                        try {
                            val err = JSONObject(response.errorBody()!!.string())
                            val message_code = err.getJSONObject("meta").get("message_code")
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(message_code.toString()), "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }

                override fun onFailure(call: Call<AdminMessageListModel>, t: Throwable) {

                }
            })
    }

    /**
     * Fetches page start of the user conversation and hands the page, reversed, to the adapter. On
     * the first load an empty page shows the business placeholder instead of the chat.
     */
    private fun startChat(check: Boolean) {

        RetroClass.getApiService()
            .userMessageList(param1!!, start, Util.token)
            .enqueue(object : Callback<UserMessageListModel> {
                override fun onResponse(
                    call: Call<UserMessageListModel>,
                    response: Response<UserMessageListModel>
                ) {
                    if (response.isSuccessful) {
                        mList = ArrayList()
                        mList = response.body()!!.messageData!!
                        directAdapter.updateItem(mList.reversed())

                        if (check) {

                            // On a first load with messages, the chat, title and avatar are shown
                            // and a fresh bottom-stacked layout manager is attached.
                            if (mList.isNotEmpty()) {
                                supportRecycler.visibility = VISIBLE
                                businessTitleToolbar.visibility = VISIBLE
                                imgAvatarContainer.visibility = VISIBLE
                                viewImgAvatarContainer.visibility = VISIBLE
                                placeHolderBusiness.visibility = GONE
                                val mRecyclerViewLayoutManager = LinearLayoutManager(
                                    context,
                                    RecyclerView.VERTICAL,
                                    false
                                )
                                mRecyclerViewLayoutManager.stackFromEnd = true
                                supportRecycler.layoutManager = mRecyclerViewLayoutManager
                                supportRecycler.adapter = directAdapter
                            }else{
                                // With no messages, the chat views are hidden and the placeholder
                                // shows the page's image, name and a button.
                                supportRecycler.visibility = GONE
                                businessTitleToolbar.visibility = GONE
                                imgAvatarContainer.visibility = GONE
                                // INVISIBLE keeps the avatar frame's space in the layout, while
                                // the other chat views are GONE.
                                viewImgAvatarContainer.visibility = INVISIBLE
                                placeHolderBusiness.visibility = VISIBLE
                                // Same fit-and-round transforms as the toolbar avatar, loaded into
                                // the placeholder image without a placeholder drawable.
                                requestOptions = requestOptions.transforms(FitCenter(), RoundedCorners(28))
                                Glide
                                    .with(mContext)
                                    .load(param4!!.image)
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .skipMemoryCache(false)
                                    .apply(requestOptions)
                                    .transition(withCrossFade())
                                    .into(imgAvatarPlaceHolder)
                                businessTitlePlaceHolder.text = param4!!.name
                                // The button opens BusinessProfileDialogFragment for param1 with
                                // an empty page URL.
                                btnBusinessPlaceHolder.setOnClickListener {
                                    BusinessProfileDialogFragment.newInstance(
                                        param1!!,
                                        ""
                                    )
                                        .show(childFragmentManager, "BusinessProfileDialogFragment")
                                }
                            }

                        }

                        // Same full-page rule as the admin list: exactly 15 items sets isLoad.
                        if (mList.size == 15) {
                            isLoad = true
                            val size = response.body()!!.messageData!!.size


                        }
                    } else {
                        try {
                            val err = JSONObject(response.errorBody()!!.string())
                            val message_code = err.getJSONObject("meta").get("message_code")
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(message_code.toString()), "")
                                .show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }

                }

                // A network failure leaves the current screen unchanged.
                override fun onFailure(call: Call<UserMessageListModel>, t: Throwable) {

                }
            })
    }

    /**
     * view_parent comes from the mention list; any other id is treated as a tap on a message in
     * directAdapter.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {

            R.id.view_parent -> {
                stItem = pageMentionListAdapter.getItem(position)
                // Puts the chosen mention's enName in place of the typed one. stItem is kept, so
                // later mention searches strip this name out of the query.
                editText.setText(TextUtils.withMention(ViewUtil.getText(editText), stItem!!.enName!!))
                // The caret moves to the end, so typing continues after the inserted mention.
                editText.setSelection(ViewUtil.getText(editText).length)
                mentionRecycler.visibility = GONE
                // Clearing str drops the old query; the list stays hidden until the TextWatcher
                // cuts a new one.
                str = ""

            }
            else -> {
                val ed = directAdapter.getItem(position)
                if (!ed.message!!.startsWith("http://") && !ed.message!!.startsWith("https://")) {
                    if (ed.messageType != null) {
                        if (ed.messageType == 0) {
                            return
                        }
                    }
                    ShowImageDialogFragment.newInstance(ed.message!!)
                        .show(childFragmentManager, "ShowImageDialogFragment")

                    return
                } else {

                    // Shop links with more than one path segment try the fifth '/'-piece as a
                    // number. For example, a link split into ["https:", "", host, "p", "42"] gives
                    // 42 and opens ShowcaseDialogFragment for it.
                    if (ed.message!!.startsWith("https://shop.example/")) {
                        if (Uri.parse(ed.message!!).getPathSegments().size > 1) {
                            // A piece that is not a number falls through to the handling below.
                            val productType = ed.message!!.split("/")[4].toIntOrNull()
                            if (productType != null) {
                                ShowcaseDialogFragment.newInstance(
                                    0,
                                    0,
                                    productType,
                                    false,
                                    1
                                )
                                    .show(childFragmentManager, "ShowcaseDialogFragment")
                                return
                            }
                        }
                    }

                    // Other shop links open the business profile by their last path segment; any
                    // other link goes to whatever app handles ACTION_VIEW for it.
                    if (ed.message!!.startsWith("https://shop.example/")) {
                        val pageUrl: String =
                            Uri.parse(ed.message!!).getLastPathSegment().toString()

                        BusinessProfileDialogFragment.newInstance(0, pageUrl)
                            .show(childFragmentManager, "BusinessProfileDialogFragment")
                    } else {
                        val webIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(ed.message!!)
                        )
                        // NEW_TASK lets startActivity work even when mContext is not an activity.
                        webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mContext.startActivity(webIntent)
                    }


                }
            }
        }

    }

    private fun getList(pageChang: Int, check: Boolean) {
    }
    /**
     * From Android 8 (O) on, deletes the notification channel whose id is the number as text;
     * before that, cancels the notification with that id. A missing manager does nothing.
     */
    private fun removeNotification(id: Int) {
        val mNotificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mNotificationManager != null) {
                mNotificationManager.deleteNotificationChannel(id.toString())
            }
        } else {
            if (mNotificationManager != null) {
                mNotificationManager.cancel(id)
            }
        }

    }



}
