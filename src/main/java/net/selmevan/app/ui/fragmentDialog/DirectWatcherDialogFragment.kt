/*
 * Shows a full-screen message thread for one page, sends text and image messages, and offers
 * @mention suggestions while typing. When the admin flag (param2) is set, it talks to the admin
 * endpoints with the watcher's id; otherwise it uses the user endpoints. setInit binds the views
 * and listeners, then loads page `start` with startChat or startAdminChat. Each successful send,
 * text or image, clears the adapter, resets `start` to 1 and reloads, so the list is always
 * rebuilt from the server. Failed responses are read from the error body's "meta" object, and
 * message codes are looked up in Util.laJson before an AlertErrorDialogFragment is shown.
 * newInstance must supply all three arguments, because setInit dereferences param2 and param3 with
 * !!.
 */
package net.selmevan.app.ui.fragmentDialog

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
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
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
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
import net.selmevan.app.models.ticket.UserMessageListModel
import net.selmevan.app.models.watcher.PageData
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
import timber.log.Timber
import java.util.ArrayList
import java.util.HashMap

/**
 * A simple [Fragment] subclass.
 * Use the [DirectWatcherDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DirectWatcherDialogFragment : BaseDialogFragment(), OnItemClickListener {

    /**
     * Page id read from ARG_PARAM1. It is passed first to both message-list calls and to the send
     * models, and image uploads send it as the "page_id" form part.
     */
    private var param1: Int? = null
    /**
     * Chooses the admin path (true) or the user path (false) for loading, sending and image
     * uploads. It is also handed to DirectAdapter when it is built.
     */
    private var param2: Boolean? = null
    /**
     * Supplies watcherName and watcherImage for the toolbar, and watcherId for every admin-side
     * request.
     */
    private var param3: PageData? = null
    /**
     * Stored in onAttach, which runs before onCreateView. Glide, the content resolver and the
     * cache folder all read it with !!.
     */
    private var mContext: Context? = null
    /**
     * Holds only the most recently received page. Each successful load replaces it rather than
     * appending to it.
     */
    private var mList: List<MessageDatum>? = null
    /**
     * Built once in setInit from the empty mList. The senders call clear() on it before they
     * reload the thread.
     */
    private lateinit var directAdapter: DirectAdapter
    private lateinit var supportRecycler: RecyclerView
    private lateinit var mentionRecycler: RecyclerView
    private lateinit var btnBack: ImageView
    private lateinit var btnMenu: ImageView
    private lateinit var imgSend: ImageView
    private lateinit var txtWatcherName: TextView
    private lateinit var imgWatcherContainer1: ImageView
    private lateinit var imgAttach: ImageView
    private lateinit var editText: EditText
    private lateinit var businessTitleToolbar: TextView
    private var mProgressBar: ProgressBar? = null
    private var mProgressBarSend: ProgressBar? = null
    private lateinit var imgAvatarContainer: ImageView
    private var messageListPage = 1
    /**
     * Number of '@' characters currently in the input, recounted on every text change. The mention
     * code uses it as an index into split("@") so that it always reads the fragment after the last
     * '@'.
     */
    private var countSpecial=0
    /**
     * The last mention picked from the suggestion list. Once it is set, its enName is stripped
     * from the fragment being searched, so a completed mention does not search again.
     */
    private var stItem: MentionDatum? = null
    /**
     * Page number sent to the list endpoints. It starts at 1, goes up by one after a full page of
     * 15 arrives, and goes back to 1 after every successful send.
     */
    private var start=1
    private var selectedImage=""
    /**
     * Replaced by showRecycler on every search result. onItemClick reads the tapped mention from
     * it.
     */
    private var pageMentionListAdapter: PageMentionListAdapter? = null
    /**
     * Current mention query: the text after the last '@', with any chosen mention name removed.
     */
    private var str=""

    /**
     * Set to true when a load returns a full page. The scroll listener sets it back to false
     * before it asks for the next page, so reaching the top only triggers one request per full
     * page.
     */
    private var isLoad:Boolean?=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, param1–param3 stay null and setInit's !! dereferences throw.
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
            param2 = it.getBoolean(ARG_PARAM2)
            param3 = it.getParcelable(ARG_PARAM3)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    /**
     * Android calls onAttach before onCreate and onCreateView, so mContext is set before setInit
     * uses it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class supplies rootView. setInit has to run after this line because every
        // findViewById call reads rootView.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        // Starts with an empty list so the adapter can be built before the first server page
        // arrives.
        mList = ArrayList()
        setInit()
        return rootView
    }

    private fun setInit() {
        supportRecycler = rootView.findViewById(R.id.support_recycler)
        mentionRecycler = rootView.findViewById(R.id.mention_recycler)
        btnBack = rootView.findViewById(R.id.btn_back)
        btnMenu = rootView.findViewById(R.id.btn_menu)
        imgSend = rootView.findViewById(R.id.img_send)
        txtWatcherName = rootView.findViewById(R.id.txt_watcher_name)
        imgWatcherContainer1 = rootView.findViewById(R.id.img_watcher_container1)
        imgAttach = rootView.findViewById(R.id.img_attach)
        editText = rootView.findViewById(R.id.editText)
        mProgressBar = rootView.findViewById(R.id.progressBar)
        mProgressBarSend = rootView.findViewById(R.id.progressBarSent)
        businessTitleToolbar = rootView.findViewById(R.id.business_title_toolbar)
        imgAvatarContainer = rootView.findViewById(R.id.img_avatar_container)
        // The adapter starts with the empty list. param2 is passed so it can tell which side of
        // the conversation it is rendering.
        directAdapter = DirectAdapter(requireContext(), mList!!, param2!!, childFragmentManager)
        businessTitleToolbar.isSelected = true
        directAdapter.setOnItemClickListener(this)

        // Shared by both avatar loads: the image is fitted inside the view first, then its corners
        // are rounded with a 28-pixel radius.
        val options = RequestOptions()
            .transforms(
                FitCenter(),
                RoundedCorners(28)
            )
        // DiskCacheStrategy.RESOURCE caches the transformed image, so later loads skip the fit and
        // rounding work.
        Glide.with(mContext!!)
            .load(R.drawable.ic_app)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgAvatarContainer)



        // Fails with a NullPointerException if no PageData was passed in the arguments.
        txtWatcherName.setText(param3!!.watcherName)

        // ic_mask_logo stays visible until the watcher image loads. If the load fails, Glide keeps
        // the placeholder because no error drawable is set.
        Glide.with(mContext!!)
            .load(param3!!.watcherImage)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .apply(options)
            .placeholder(R.drawable.ic_mask_logo)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgWatcherContainer1)

        // Opens the dialer with a fixed number through the shared base activity and does nothing
        // while Util.mBaseActivity is null. ACTION_DIAL only fills in the number, so no call
        // permission is involved.
        btnMenu.setOnClickListener {
            if (Util.mBaseActivity != null) {
                val u = Uri.parse("tel:" + "02155550100")
                val i = Intent(Intent.ACTION_DIAL, u)
                Util.mBaseActivity!!.startActivity(i)
            }
        }


       // Runs on every edit. It shows or hides the send button and drives the mention search.
       editText.addTextChangedListener(object : TextWatcher {
           override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
               // The send button shows only while the input is non-empty. Clearing the text after
               // a send therefore hides it again.
               if (editText.length() != 0)
               {
                   imgSend.visibility = View.VISIBLE

               }else{
                   imgSend.visibility = View.GONE

               }


               // Recounted from zero because the user may have deleted '@' characters anywhere in
               // the text. For example, "hi @ab @cd" gives 2.
               countSpecial = 0
               // Compares each one-character substring with "@". The result is the same as
               // counting '@' characters in the text.
               for (x in 0 until editText.length()) {
                   if (ViewUtil.getText(editText).substring(
                           x,
                           x + 1
                       ) == "@"
                   ) {
                       countSpecial++
                   }
               }


               // With a mention already chosen as "abc", the text "@abc x" gives split("@")[1] =
               // "abc x". Its first word is "abc", and removing "abc" leaves "", so no search
               // runs. Without a chosen mention, "hello @ma" gives countSpecial 1 and
               // split("@")[1] = "ma", which is searched.
               if (s!!.contains("@")) {
                   if (stItem != null) {
                       str =
                           ViewUtil.getText(editText)
                               .split("@")[countSpecial].split(" ")[0].replace(
                               stItem!!.enName.toString(),
                               ""
                           )
                   } else {
                       // The subSequence covers the whole fragment, so str is simply everything
                       // after the last '@', spaces included.
                       str =
                           ViewUtil.getText(editText).split("@")[countSpecial]
                               .subSequence(
                                   0,
                                   ViewUtil.getText(editText)
                                       .split("@")[countSpecial].length
                               ).toString()
                   }

                   // A query needs at least two characters. Each keystroke beyond that starts a
                   // new searchMention request.
                   if (str.length >= 2) {
                       mentionRecycler.visibility = View.VISIBLE
                       searchMention(str)
                   } else {
                       mentionRecycler.visibility = View.GONE
                   }
               } else {
                   mentionRecycler.visibility = View.GONE
               }
           }

           override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
           }

           override fun afterTextChanged(s: Editable?) {
           }
       })
        // First load of the thread, at page `start` (1 at this point), on the endpoint that
        // matches the admin flag.
        if (param2!!) {
            startAdminChat()
        } else {
            startChat()
        }

        btnBack.setOnClickListener {
            dismiss()
        }

        // Pagination is driven only by this listener, with isLoad acting as a one-shot gate
        // between full pages.
        supportRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reached the top of the list: load the next page of older messages
                if (!recyclerView.canScrollVertically(-1)) {
                    // isLoad is true only after a load returned exactly 15 messages. Clearing it
                    // first stops repeated scroll-state events from sending duplicate requests.
                    if (isLoad!!) {
                        isLoad = false
                        if (param2!!) {
                            startAdminChat()
                        } else {
                            startChat()
                        }
                    }
                }
            }
        })


        // An empty input is ignored. The button is hidden while the request runs, so it cannot be
        // tapped twice. Only sendAdminChat's error paths show it again; otherwise it returns when
        // the text changes.
        imgSend.setOnClickListener {
            if (ViewUtil.getText(editText).isNotEmpty()) {
                imgSend.visibility = View.GONE
                if (param2!!) {
                    sendAdminChat()
                } else {
                    sendChat()
                }
            }
        }

        // Picking an image needs the base activity both for the permission request and for the
        // picker.
        imgAttach.setOnClickListener {
            if (baseActivity!=null) {
                checkPermission()
            }
        }
    }

    private fun searchMention(str: String) {
        // Results reach the suggestion list only through showRecycler. A failed call or an
        // unsuccessful response leaves the current suggestions as they are.
        RetroClass.getApiService().searchForMention(str,1, Util.token).enqueue(object :
            Callback<MentionModel> {
            override fun onResponse(call: Call<MentionModel>, response: Response<MentionModel>) {
                if (response.isSuccessful) {
                    // Fails with a NullPointerException if a successful response has no body or no
                    // data list.
                    showRecycler(response.body()!!.data!!)

                }

            }

            override fun onFailure(call: Call<MentionModel>, t: Throwable) {}
        })
    }

    /**
     * Builds a fresh adapter and layout manager for every result set. It registers this fragment
     * so that mention taps arrive in onItemClick under the view_parent branch.
     */
    private fun showRecycler(data: List<MentionDatum>) {
        pageMentionListAdapter = PageMentionListAdapter(
            mContext!!,
            data
        )
        mentionRecycler.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        mentionRecycler.adapter = pageMentionListAdapter
        pageMentionListAdapter!!.setOnItemClickListener(this)
    }


    private fun checkPermission() {
        // Android 13 (TIRAMISU) and later replace the broad storage permissions with the
        // READ_MEDIA_* permissions. The camera permission is requested on every version.
        val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.CAMERA
            )
        } else {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
        // uploadImage only starts after onPermissionGranted, and it checks the same global flag
        // set here.
        PermissionHandler().checkPermission(baseActivity!!,permissions , object : PermissionHandler.OnPermissionResponse {
            override fun onPermissionGranted() {
                // Util.permissionsStorage is shared app-wide, so a grant or denial here also
                // affects other screens that read it.
                Util.permissionsStorage = true
                uploadImage()
            }

            override fun onPermissionDenied() {
                Util.permissionsStorage = false
            }
        })
    }


    private fun uploadImage() {
        // The image flow only runs when the shared storage flag is set. A denied permission makes
        // this method a no-op.
        if (Util.permissionsStorage) {
            val instagramPicker = InstagramPicker(baseActivity!!)
            instagramPicker.show(0, 0) { items ->
                if (items.contains("file://")) {
                    selectedImage = items.split("file://")[1]
                } else if (items.contains("content://")) {
                    // For content URIs, the MediaStore DATA column is queried to turn the URI into
                    // a file path that File can open.
                    val filePathColumn: Array<String?> = arrayOf(MediaStore.Images.Media.DATA)
                    val cursor: Cursor? = mContext!!.contentResolver.query(
                        Uri.parse(items),
                        filePathColumn,
                        null,
                        null,
                        null
                    )
                    // use closes the cursor. A null cursor, an empty result or a missing column
                    // yields null, and the elvis return skips the upload.
                    selectedImage = cursor?.use { c ->
                        val columnIndex = c.getColumnIndex(filePathColumn[0])
                        if (c.moveToFirst() && columnIndex >= 0) c.getString(columnIndex) else null
                    } ?: return@show
                }
                // The path is handed on to be resized (if it is large enough) and then sent.
                uploadPhoto(selectedImage)
            }
        }
    }
    /**
     * Sends the picked image as the multipart part "image_file", routed by the admin flag.
     */
    private fun uploadPhoto(selectedImage: String) {
        val file = File(selectedImage)
        // null means resizing threw, and then nothing is sent. Small files come back unchanged.
        val resizedOrOriginalFile = saveBitmapToFile(file) ?: return
        // The body is the resized file when one was made, but the form file name below still comes
        // from the original file.
        val requestFile = resizedOrOriginalFile.asRequestBody("*/*".toMediaTypeOrNull())
        val fileToUpload = MultipartBody.Part.createFormData("image_file", file.name, requestFile)

        if (!param2!!) {
            sendImageChat(fileToUpload)
        } else {
            sendImageAdminChat(fileToUpload)
        }
    }
    /**
     * Sends "page_id" and "user_id" as text/plain parts next to the image, so the admin upload
     * goes to this watcher's thread.
     */
    private fun sendImageAdminChat(fileToUpload: MultipartBody.Part) {
        val pageId = param1.toString()
        val userId = param3!!.watcherId.toString()
        val pageIdRequestBody =
            pageId.toRequestBody("text/plain".toMediaTypeOrNull())
        val userIdRequestBody =
            userId.toRequestBody("text/plain".toMediaTypeOrNull())
        val data = HashMap<String, RequestBody>()
        data["page_id"] = pageIdRequestBody
        data["user_id"] = userIdRequestBody
        RetroClass.getApiService().sendImageByAdmin(data,fileToUpload, Util.token)
            .enqueue(object : Callback<SuccessModel> {
                override fun onResponse(
                    call: Call<SuccessModel>,
                    response: Response<SuccessModel>
                ) {
                    // On success, clears the adapter, resets paging to page 1 and reloads, so the
                    // new image shows up from the server copy.
                    if (response.isSuccessful) {
                        directAdapter.clear()
                        start=1
                        startAdminChat()
                    } else {
                        // For 422 responses, an empty "errors" object ("{}") means there are no
                        // field errors, and meta.message_code is used as a key into Util.laJson
                        // for the text. Otherwise, each field error is handled by name.
                        if (response.code() == 422) {
                            try {
                                val x: String = response.errorBody()!!.string()
                                val obj = JSONObject(x)
                                if (obj.getJSONObject("meta").get("errors").toString()=="{}") {
                                    try {
                                        val msg= obj.getJSONObject("meta").get("message_code")
                                            .toString()
                                        val errorMsg=Util.laJson!!.getString(msg)
                                        val textDialog = AlertErrorDialogFragment.newInstance(
                                            errorMsg,
                                            ""
                                        )
                                        textDialog.show(
                                            childFragmentManager,
                                            "AlertErrorDialogFragment"
                                        )
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    for (i in 0..(((obj.getJSONObject("meta").get("errors")) as JSONObject).names().length())) {
                                        try {
                                            val s = (((obj.getJSONObject("meta").get("errors")) as JSONObject).names().get(i))
                                            // For the "image_file" field, the first server message
                                            // is shown as is, both on the input and in a dialog.
                                            // Any other field's first entry is treated as a key
                                            // into Util.laJson.
                                            if (s=="image_file"){
                                                editText.error=(obj.getJSONObject("meta").get("errors") as JSONObject).get(s.toString()).let {
                                                    (it as JSONArray).get(
                                                        0
                                                    ).toString()
                                                }
                                                val textDialog = AlertErrorDialogFragment.newInstance(
                                                    (((obj.getJSONObject("meta").get("errors") as JSONObject).get(s.toString())) as JSONArray).get(
                                                        0
                                                    ).toString(),
                                                    ""
                                                )
                                                // Field-error dialogs go to the activity's fragment
                                                // manager. The other error dialogs in this method
                                                // use childFragmentManager.
                                                textDialog.show(
                                                    requireActivity().supportFragmentManager,
                                                    "AlertErrorDialogFragment"
                                                )
                                            }else {
                                                try {
                                                    val msg = (((obj.getJSONObject("meta")
                                                        .get("errors")) as JSONObject).get(
                                                        s.toString()
                                                    ) as JSONArray).get(
                                                        0
                                                    )
                                                        .toString()
                                                    val errorMsg = Util.laJson!!.getString(msg)
                                                    val textDialog = AlertErrorDialogFragment.newInstance(
                                                        errorMsg,
                                                        ""
                                                    )
                                                    textDialog.show(
                                                        requireActivity().supportFragmentManager,
                                                        "AlertErrorDialogFragment"
                                                    )
                                                } catch (e: JSONException) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                            break
                                        }
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        } else {
                            // Non-422 failures only read meta.message_code. A body that is not
                            // JSON ends in the JSONException handler without any dialog.
                            try {
                                val x: String = response.errorBody()!!.string()
                                val obj = JSONObject(x)
                                val msg = obj.getJSONObject("meta").get("message_code").toString()
                                val errorMsg = Util.laJson!!.getString(msg)
                                val textDialog = AlertErrorDialogFragment.newInstance(
                                    errorMsg,
                                    ""
                                )
                                textDialog.show(childFragmentManager, "AlertErrorDialogFragment")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                // A network failure only logs. Nothing is shown to the user and the send button
                // stays hidden.
                override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                }
            })
    }
    /**
     * Same flow as sendImageAdminChat, but it sends only "page_id" and reloads through the user
     * endpoint.
     */
    private fun sendImageChat(fileToUpload: MultipartBody.Part) {
        val pageId = param1.toString()

        val pageIdRequestBody =
            pageId.toRequestBody("text/plain".toMediaTypeOrNull())

        val data = HashMap<String, RequestBody>()
        data["page_id"] = pageIdRequestBody
        RetroClass.getApiService().sendImageByUser(data,fileToUpload, Util.token)
            .enqueue(object : Callback<SuccessModel> {
                override fun onResponse(
                    call: Call<SuccessModel>,
                    response: Response<SuccessModel>
                ) {
                    if (response.isSuccessful) {
                        // Success follows the same rebuild as the text send: clear the adapter, go
                        // back to page 1 and reload.
                        directAdapter.clear()
                        start=1
                        startChat()
                    } else {
                        if (response.code() == 422) {
                            try {
                                val x: String = response.errorBody()!!.string()
                                val obj = JSONObject(x)
                                if (obj.getJSONObject("meta").get("errors").toString()=="{}") {
                                    try {
                                        val msg= obj.getJSONObject("meta").get("message_code")
                                            .toString()
                                        val errorMsg=Util.laJson!!.getString(msg)
                                        val textDialog = AlertErrorDialogFragment.newInstance(
                                            errorMsg,
                                            ""
                                        )
                                        textDialog.show(
                                            childFragmentManager,
                                            "AlertErrorDialogFragment"
                                        )
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    for (i in 0..(((obj.getJSONObject("meta").get("errors")) as JSONObject).names().length())) {
                                        try {
                                            val s = (((obj.getJSONObject("meta").get("errors")) as JSONObject).names().get(i))
                                            // The "image_file" field error is shown verbatim.
                                            // Other fields go through the Util.laJson lookup.
                                            if (s=="image_file"){
                                                editText.error=(obj.getJSONObject("meta").get("errors") as JSONObject).get(s.toString()).let {
                                                    (it as JSONArray).get(
                                                        0
                                                    ).toString()
                                                }
                                                val textDialog = AlertErrorDialogFragment.newInstance(
                                                    (((obj.getJSONObject("meta").get("errors") as JSONObject).get(s.toString())) as JSONArray).get(
                                                        0
                                                    ).toString(),
                                                    ""
                                                )
                                                textDialog.show(
                                                    requireActivity().supportFragmentManager,
                                                    "AlertErrorDialogFragment"
                                                )
                                            }else {
                                                try {
                                                    val msg = (((obj.getJSONObject("meta")
                                                        .get("errors")) as JSONObject).get(
                                                        s.toString()
                                                    ) as JSONArray).get(
                                                        0
                                                    )
                                                        .toString()
                                                    val errorMsg = Util.laJson!!.getString(msg)
                                                    val textDialog = AlertErrorDialogFragment.newInstance(
                                                        errorMsg,
                                                        ""
                                                    )
                                                    textDialog.show(
                                                        requireActivity().supportFragmentManager,
                                                        "AlertErrorDialogFragment"
                                                    )
                                                } catch (e: JSONException) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                            break
                                        }
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        } else {
                            try {
                                // Non-422 errors show only the translated meta.message_code.
                                val x: String = response.errorBody()!!.string()
                                val obj = JSONObject(x)
                                val msg = obj.getJSONObject("meta").get("message_code").toString()
                                val errorMsg = Util.laJson!!.getString(msg)
                                val textDialog = AlertErrorDialogFragment.newInstance(
                                    errorMsg,
                                    ""
                                )
                                textDialog.show(childFragmentManager, "AlertErrorDialogFragment")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                    TODO("Not yet implemented")
                }
            })
    }



    /**
     * Files up to 150 KB are returned untouched. Larger ones are decoded at a power-of-two sample
     * size and written as JPEG at quality 100 to a file of the same name in the cache folder,
     * leaving the picked file as it was. Any exception returns null.
     */
    private fun saveBitmapToFile(file: File): File? {
        // Only files larger than 150 KB are downsized
        if ((file.length() / 1024).toInt() > 150) {
            // BitmapFactory options to downsize the image
            try {
                // The first pass sets inJustDecodeBounds, so only outWidth and outHeight are
                // filled and no pixel memory is allocated.
                val o = BitmapFactory.Options()
                o.inJustDecodeBounds = true
                o.inSampleSize = 6
                // factor of downsizing the image
                var inputStream = FileInputStream(file)
                BitmapFactory.decodeStream(inputStream, null, o)
                inputStream.close()
                // The new size we want to scale to
                val REQUIRED_SIZE = 50
                // Find the correct scale value. It should be the power of 2.
                var scale = 1
                // Halves the reported size until another halving would take either side below 50.
                // For example, 4000×3000 goes 2000×1500, 1000×750, 500×375, 250×187, 125×93, then
                // stops because 62×46 is too small, leaving scale 32.
                var width_tmp = o.outWidth
                var height_tmp = o.outHeight
                while (true) {
                    if (width_tmp / 2 < REQUIRED_SIZE
                        || height_tmp / 2 < REQUIRED_SIZE
                    ) {
                        break
                    }
                    width_tmp /= 2
                    height_tmp /= 2
                    scale *= 2
                }
                // Decode with inSampleSize
                val o2 = BitmapFactory.Options()
                // BitmapFactory treats inSampleSize as a subsampling factor, and the loop above
                // only produces powers of two.
                o2.inSampleSize = scale
                inputStream = FileInputStream(file)
                // A fresh stream is opened because the bounds pass consumed the first one. If
                // decoding fails, the null bitmap makes the !! below throw, and the catch returns
                // null.
                val selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2)
                inputStream.close()
                // the resized image goes to a separate file in the cache folder
                val outFile = File(mContext!!.cacheDir, file.name)
                val outputStream = FileOutputStream(outFile)
                selectedBitmap!!.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    outputStream
                )
                outputStream.close()
                return outFile
            } catch (e: Exception) {
                return null
            }
        }
        // Reached when the size in whole kilobytes is 150 or less. For example, 154,000 bytes is
        // 150 KB by integer division and comes back as is; 154,624 bytes (151 KB) is the smallest
        // size that gets resized.
        return file
    }


    /**
     * Posts the input text with the page id. On success, it clears the input and rebuilds the
     * thread from page 1.
     */
    private fun sendChat() {
        val model = SendByUserModel(
            param1,
            ViewUtil.getText(editText)
        )
        RetroClass.getApiService().sendByUser(model,  Util.token).enqueue(object :
            Callback<SuccessModel> {
            override fun onResponse(
                call: Call<SuccessModel>,
                response: Response<SuccessModel>
            ) {
                if (response.isSuccessful) {
                    // Clearing the text fires the TextWatcher, which hides the send button and the
                    // mention list.
                    editText.text.clear()
                    // countSpecial is reset here and also recounted by the TextWatcher when the
                    // text is cleared.
                    countSpecial=0
                    directAdapter.clear()
                    start=1
                    startChat()
                } else {
                    // 422 handling matches the image senders, except that the field given verbatim
                    // treatment here is "logo_file". Every other field's first entry is treated as
                    // a Util.laJson key.
                    if (response.code() == 422) {
                        try {
                            val x: String = response.errorBody()!!.string()
                            val obj = JSONObject(x)
                            if (obj.getJSONObject("meta").get("errors").toString()=="{}") {
                                try {
                                    val msg= obj.getJSONObject("meta").get("message_code")
                                        .toString()
                                    val errorMsg=Util.laJson!!.getString(msg)
                                    val textDialog = AlertErrorDialogFragment.newInstance(
                                        errorMsg,
                                        ""
                                    )
                                    textDialog.show(
                                        childFragmentManager,
                                        "AlertErrorDialogFragment"
                                    )
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            } else {
                                for (i in 0..(((obj.getJSONObject("meta").get("errors")) as JSONObject).names().length())) {
                                    try {
                                        val s = (((obj.getJSONObject("meta").get("errors")) as JSONObject).names().get(i))
                                        if (s=="logo_file"){
                                            editText.error=(obj.getJSONObject("meta").get("errors") as JSONObject).get(s.toString()).let {
                                                (it as JSONArray).get(
                                                    0
                                                ).toString()
                                            }
                                            val textDialog = AlertErrorDialogFragment.newInstance(
                                                (((obj.getJSONObject("meta").get("errors") as JSONObject).get(s.toString())) as JSONArray).get(
                                                    0
                                                ).toString(),
                                                ""
                                            )
                                            textDialog.show(
                                                requireActivity().supportFragmentManager,
                                                "AlertErrorDialogFragment"
                                            )
                                        }else {
                                            try {
                                                val msg = (((obj.getJSONObject("meta")
                                                    .get("errors")) as JSONObject).get(
                                                    s.toString()
                                                ) as JSONArray).get(
                                                    0
                                                )
                                                    .toString()
                                                val errorMsg = Util.laJson!!.getString(msg)
                                                val textDialog = AlertErrorDialogFragment.newInstance(
                                                    errorMsg,
                                                    ""
                                                )
                                                textDialog.show(
                                                    requireActivity().supportFragmentManager,
                                                    "AlertErrorDialogFragment"
                                                )
                                            } catch (e: JSONException) {
                                                e.printStackTrace()
                                            }
                                        }
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                        break
                                    }
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            val x: String = response.errorBody()!!.string()
                            val obj = JSONObject(x)
                            val msg = obj.getJSONObject("meta").get("message_code").toString()
                            val errorMsg = Util.laJson!!.getString(msg)
                            val textDialog = AlertErrorDialogFragment.newInstance(
                                errorMsg,
                                ""
                            )
                            textDialog.show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // A network failure leaves the text in place and shows nothing. The send button
            // returns as soon as the text changes.
            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {}
        })
    }

    /**
     * Same as sendChat, but the model also carries the watcher id and the reload uses the admin
     * list.
     */
    private fun sendAdminChat() {
        val model = SendByAdminModel(
            param1,
            param3!!.watcherId,
            ViewUtil.getText(editText)
        )
        RetroClass.getApiService().sendByAdmin(model,  Util.token).enqueue(object :
            Callback<SuccessModel> {
            override fun onResponse(
                call: Call<SuccessModel>,
                response: Response<SuccessModel>
            ) {
                if (response.isSuccessful) {
                    editText.text.clear()
                    countSpecial=0
                    directAdapter.clear()
                    start=1
                    startAdminChat()
                } else {
                    if (response.code() == 422) {
                        // The send button is shown again on every error response so the message
                        // can be resent without editing it.
                        imgSend.visibility = View.VISIBLE
                        try {
                            val x: String = response.errorBody()!!.string()
                            val obj = JSONObject(x)
                            if (obj.getJSONObject("meta").get("errors").toString()=="{}") {
                                try {
                                    val msg= obj.getJSONObject("meta").get("message_code")
                                        .toString()
                                    val errorMsg=Util.laJson!!.getString(msg)
                                    val textDialog = AlertErrorDialogFragment.newInstance(
                                        errorMsg,
                                        ""
                                    )
                                    textDialog.show(
                                        childFragmentManager,
                                        "AlertErrorDialogFragment"
                                    )
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            } else {
                                for (i in 0..(((obj.getJSONObject("meta").get("errors")) as JSONObject).names().length())) {
                                    try {
                                        val s = (((obj.getJSONObject("meta").get("errors")) as JSONObject).names().get(i))
                                        if (s=="logo_file"){
                                            editText.error=(obj.getJSONObject("meta").get("errors") as JSONObject).get(s.toString()).let {
                                                (it as JSONArray).get(
                                                    0
                                                ).toString()
                                            }
                                            val textDialog = AlertErrorDialogFragment.newInstance(
                                                (((obj.getJSONObject("meta").get("errors") as JSONObject).get(s.toString())) as JSONArray).get(
                                                    0
                                                ).toString(),
                                                ""
                                            )
                                            textDialog.show(
                                                requireActivity().supportFragmentManager,
                                                "AlertErrorDialogFragment"
                                            )
                                        }else {
                                            try {
                                                val msg = (((obj.getJSONObject("meta")
                                                    .get("errors")) as JSONObject).get(
                                                    s.toString()
                                                ) as JSONArray).get(
                                                    0
                                                )
                                                    .toString()
                                                val errorMsg = Util.laJson!!.getString(msg)
                                                val textDialog = AlertErrorDialogFragment.newInstance(
                                                    errorMsg,
                                                    ""
                                                )
                                                textDialog.show(
                                                    requireActivity().supportFragmentManager,
                                                    "AlertErrorDialogFragment"
                                                )
                                            } catch (e: JSONException) {
                                                e.printStackTrace()
                                            }
                                        }
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                        break
                                    }
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        // Non-422 errors also bring the send button back before the translated
                        // meta.message_code is shown.
                        imgSend.visibility = View.VISIBLE
                        try {
                            val x: String = response.errorBody()!!.string()
                            val obj = JSONObject(x)
                            val msg = obj.getJSONObject("meta").get("message_code").toString()
                            val errorMsg = Util.laJson!!.getString(msg)
                            val textDialog = AlertErrorDialogFragment.newInstance(
                                errorMsg,
                                ""
                            )
                            textDialog.show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {}
        })
    }


    private fun getList(pageIndex: Int, isRefresh: Boolean) {}

    /**
     * Loads page `start` of the admin-side thread for this page and watcher.
     */
    private fun startAdminChat() {
        RetroClass.getApiService().adminMessageList(param1!!, param3!!.watcherId!!, start,  Util.token)
            .enqueue(object : Callback<AdminMessageListModel> {
                override fun onResponse(
                    call: Call<AdminMessageListModel>,
                    response: Response<AdminMessageListModel>
                ) {
                    if (response.isSuccessful) {
                        mList = ArrayList()
                        // Takes the server page as is. The list is reversed before display, and
                        // the adapter gets a fresh copy from reversed().
                        mList=response.body()!!.adminMessageData!!
                        directAdapter.updateItem(mList!!.reversed())
                        val linearLayoutManager =
                            LinearLayoutManager(
                                context,
                                RecyclerView.VERTICAL,
                                false
                            )
                        // stackFromEnd lays the items out from the bottom, so the last item of the
                        // reversed list sits at the bottom edge. A new layout manager and the
                        // adapter are set again on every load.
                        linearLayoutManager.stackFromEnd = true
                        supportRecycler.layoutManager = linearLayoutManager
                        supportRecycler.adapter = directAdapter
                        // 15 is treated as a full page. For example, page 1 with 15 items sets
                        // start to 2 and arms isLoad; page 2 with 9 items leaves start at 2 and
                        // isLoad false, so scrolling up stops fetching.
                        if (mList!!.size==15){
                            isLoad=true
                            if (response.body()!!.adminMessageData!!.size==15){
                                start++
                            }
                        }

                    } else {
                        // Any unsuccessful load shows the translated meta.message_code. A failed
                        // call is silently ignored.
                        try {
                            val x: String = response.errorBody()!!.string()
                            val obj = JSONObject(x)
                            val msg = obj.getJSONObject("meta").get("message_code").toString()
                            val errorMsg = Util.laJson!!.getString(msg)
                            val textDialog = AlertErrorDialogFragment.newInstance(
                                errorMsg,
                                ""
                            )
                            textDialog.show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<AdminMessageListModel>, t: Throwable) {}
            })
    }


    /**
     * User-side version of startAdminChat. It uses only the page id, and its paging and display
     * steps are the same.
     */
    private fun startChat() {
        RetroClass.getApiService().userMessageList(param1!!, start, Util.token)
            .enqueue(object : Callback<UserMessageListModel> {
                override fun onResponse(
                    call: Call<UserMessageListModel>,
                    response: Response<UserMessageListModel>
                ) {
                    if (response.isSuccessful) {
                        mList = ArrayList()
                        mList=response.body()!!.messageData!!
                        directAdapter.updateItem(mList!!.reversed())

                        val linearLayoutManager =
                            LinearLayoutManager(
                                context,
                                RecyclerView.VERTICAL,
                                false
                            )
                        // Anchors the thread at the bottom, the same way as the admin load.
                        linearLayoutManager.stackFromEnd = true
                        supportRecycler.layoutManager = linearLayoutManager
                        supportRecycler.adapter = directAdapter
                        // A full page of 15 arms the next request and moves `start` forward by
                        // one.
                        if (mList!!.size==15){
                            isLoad=true
                            if (response.body()!!.messageData!!.size==15){
                                start++
                            }
                        }
                    } else {
                        try {
                        val x: String = response.errorBody()!!.string()
                        val obj = JSONObject(x)
                        val msg = obj.getJSONObject("meta").get("message_code").toString()
                        val errorMsg = Util.laJson!!.getString(msg)
                        val textDialog = AlertErrorDialogFragment.newInstance(
                            errorMsg,
                            ""
                        )
                        textDialog.show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    }
                }

                override fun onFailure(call: Call<UserMessageListModel>, t: Throwable) {}
            })
    }


    private fun removeNotification(roomId: Int) {
        val notificationManager = mContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            notificationManager?.deleteNotificationChannel(roomId.toString())
        }else {
            notificationManager?.cancel(roomId)
        }
    }


    /**
     * The views looked up in setInit, from support_recycler to img_avatar_container, must exist in
     * this layout.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_direct_watcher_dialog
    }

    /**
     * Both adapters report taps here. A view with id view_parent is treated as a mention pick, and
     * any other id as a tap on a message.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.view_parent -> {
                // position indexes the latest suggestion adapter, which showRecycler replaced with
                // the most recent search result.
                stItem = pageMentionListAdapter!!.getItem(position)
                editText.setText(TextUtils.withMention(ViewUtil.getText(editText), stItem!!.enName!!))
                // Moves the cursor to the end so typing continues after the inserted mention.
                editText.setSelection(ViewUtil.getText(editText).length)
                mentionRecycler.visibility = View.GONE
                // Clears the query. stItem now holds the pick, so the TextWatcher strips its name
                // from later searches.
                str = ""
            }
            else -> {
                val item = directAdapter.getItem(position)
                if (item.message!!.startsWith("https://") || item.message!!.startsWith("http://")){
                    // Links on this storefront prefix open inside the app. Every other link goes
                    // to an external viewer.
                    if (item.message!!.startsWith("https://storefront.example/")) {
                        var pathSegments: List<String> = Uri.parse(item.message).pathSegments
                        // A piece that is not a number opens as a business page, like a one-segment link.
                        val shopId = if (pathSegments.size > 1) item.message!!.split("/")[4].toIntOrNull() else null
                        if (shopId != null) {
                            ShowcaseDialogFragment.newInstance(0,0,shopId,false,1)
                                .show(childFragmentManager, "ShowcaseDialogFragment")
                        } else {
                            val path = Uri.parse(item.message).lastPathSegment.toString()
                            BusinessProfileDialogFragment.newInstance(0, path)
                                .show(childFragmentManager, "BusinessProfileDialogFragment")
                        }
                    } else {
                        val browserIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(item.message))
                        // NEW_TASK allows the start from a plain Context, which mContext may be
                        // when it is not an activity.
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mContext!!.startActivity(browserIntent)
                    }
                }else if (item.messageType==null || item.messageType!=0) {
                    ShowImageDialogFragment.newInstance(item.message!!)
                        .show(childFragmentManager, "ShowImageDialogFragment")
                }
            }
        }
    }

    companion object {
        /**
         * Stores all three values in the arguments Bundle. Android restores fragment arguments
         * after recreation, and onCreate reads them back from there.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: Boolean, param3: PageData): DirectWatcherDialogFragment {
            val fragment = DirectWatcherDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            args.putBoolean(ARG_PARAM2, param2)
            args.putParcelable(ARG_PARAM3, param3)
            fragment.arguments = args
            return fragment
        }

        /**
         * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
         * Renaming one side without the other leaves the field null.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
    }
}
