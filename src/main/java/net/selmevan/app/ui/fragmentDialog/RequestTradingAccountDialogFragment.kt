/*
 * Builds a full-screen dialog where a user either fills in and submits a request for a new
 * business page or views an earlier request read-only. Which mode applies is fixed at creation: a
 * null `Data` argument gives the editable form and a non-null one fills every field and locks it.
 * In the form, the category and province come back from spinner dialogs, the brand color from a
 * color picker, and the logo from an image picker. The picked logo is downsampled into the cache
 * folder and held as a multipart part. On send, `validate()` gates `sendRequest()`, which posts
 * all fields as multipart text parts plus the logo and maps any error response onto field errors
 * or alert dialogs.
 */
package net.selmevan.app.ui.fragmentDialog

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodSubtype
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import ir.sollenia.instagrampicker.InstagramPicker

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.MessageType
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.page.Datum
import net.selmevan.app.models.request.Data
import net.selmevan.app.models.request.RequestPageModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.PermissionHandler
import net.selmevan.app.tools.ViewUtil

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

import yuku.ambilwarna.AmbilWarnaDialog

import java.util.HashMap
import java.util.Locale

/**
 * Dialog fragment that serves as the page-request form and the read-only request viewer. It
 * listens to spinner dialogs for category and province picks and to the alert dialog so it can
 * reopen the color picker.
 */
class RequestTradingAccountDialogFragment : BaseDialogFragment(), View.OnClickListener,
    SpinnerDialogFragment.OnFragmentInteractionListener,
    AlertErrorDialogFragment.OnFragmentInteractionListener {
    /**
     * Receives `onFragmentBackInteraction()` only after a successful submit, just before this
     * dialog dismisses itself; it stays null unless `setListener` is called.
     */
    private var mListener: OnFragmentInteractionListener? = null
    private lateinit var btnSend: TextView
    private lateinit var btnNext: TextView
    private lateinit var btnSendImg: ImageView
    private lateinit var btnBack: ImageView
    private lateinit var imgAvatarContainer: ImageView
    private lateinit var btnLogo: TextView
    private lateinit var scroll: ScrollView
    private lateinit var edtUserName: EditText
    private lateinit var edtName: EditText
    private lateinit var edtAppLink: EditText
    private lateinit var edtWebLink: EditText
    private lateinit var edtCategory: TextView
    private lateinit var edtColor: TextView
    private lateinit var edtColor2: TextView
    private lateinit var edtProvince: TextView
    private lateinit var layoutUserName: ConstraintLayout
    private lateinit var layoutName: ConstraintLayout
    private lateinit var layoutCategory: ConstraintLayout
    private lateinit var layoutColor: ConstraintLayout
    private lateinit var layoutProvince: ConstraintLayout
    private lateinit var layoutProductType: ConstraintLayout
    private lateinit var layoutAppLink: ConstraintLayout
    private lateinit var layoutWebLink: ConstraintLayout
    private lateinit var colorTest: CardView
    private lateinit var checkedPhysical: CheckBox
    private lateinit var checkedDigital: CheckBox
    private lateinit var checkedPolicy: CheckBox
    private lateinit var txtCategory: TextView
    private lateinit var txtProvince: TextView
    private lateinit var txtProductType: TextView
    private lateinit var txtPolicy: TextView
    private lateinit var imgCategory: ImageView
    private lateinit var imgProvince: ImageView
    private lateinit var imgColor: ImageView
    /**
     * Captured in `onAttach`, which runs before `onCreateView`, so it is set by the time
     * `setInit()` and the click handlers read it with `!!`.
     */
    private var mContext: Context? = null
    /**
     * Brand color as "#RRGGBB" text; it is shown in `edtColor` and sent with the '#' stripped as
     * organ_color.
     */
    private var mDefaultColor = ""
    /**
     * ARGB int that seeds the color picker; it is replaced by whatever color the user confirms in
     * `onOk`.
     */
    private var mDefaultIntColor = 0
    /**
     * Category chosen in the spinner dialog; `sendRequest()` reads its id with `!!`, so it has to
     * be set before sending.
     */
    private var mDatum: Datum? = null
    /**
     * Province chosen in the spinner dialog; like `mDatum` it must be set before `sendRequest()`
     * runs.
     */
    private var mPDatum: net.selmevan.app.models.province.Datum? = null
    /**
     * Product type code computed in `sendRequest()`: 0 physical only, 1 digital only, 2 both.
     */
    private var mProductType: Int? = null
    private var selectedImage = ""
    /**
     * Multipart logo part built by `uploadPhoto()`; `validate()` fails while it is null, and
     * `sendRequest()` passes it with `!!`.
     */
    private var fileToUpload: MultipartBody.Part? = null
    /**
     * Debounce flag for the keyboard-language toast; it is set when the toast shows and cleared 3
     * seconds later on the main looper.
     */
    private var errorKey = false
    private var locale: String? = null
    private var ims: InputMethodSubtype? = null
    private var imm: InputMethodManager? = null
    /**
     * Existing request to display; null means the editable new-request form.
     */
    private var param1: Data? = null
    private var param2: String? = null

    override fun getLayout(): Int = R.layout.fragment_request_trading_account_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads both constructor arguments from the bundle written by `newInstance`; this has to
        // happen before `onCreateView` so that `setInit()` can branch on `param1`.
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class inflates the layout from `getLayout()`; the `!!` assumes it always
        // returns a view.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Click toggles that only drive the checkbox label colors; the submitted product type is taken
     * from the checkboxes' own checked state.
     */
    private var bPhysical = false
    private var bDigital = false

    /**
     * Binds every view, then splits on `param1`: null wires up listeners for an editable form,
     * non-null fills the fields from the request and disables them. Both paths end by syncing the
     * submit buttons with the policy checkbox and choosing between the color swatch and the color
     * placeholder.
     */
    private fun setInit() {
        btnSend = rootView?.findViewById(R.id.btn_send) as TextView
        btnNext = rootView?.findViewById(R.id.btn_try_again) as TextView
        btnSendImg = rootView?.findViewById(R.id.btn_send_img) as ImageView
        btnBack = rootView?.findViewById(R.id.btn_back) as ImageView
        imgAvatarContainer = rootView?.findViewById(R.id.img_avatar_container) as ImageView
        btnLogo = rootView?.findViewById(R.id.btn_logo) as TextView
        scroll = rootView?.findViewById(R.id.scroll) as ScrollView
        layoutUserName = rootView?.findViewById(R.id.layout_user_name) as ConstraintLayout
        layoutName = rootView?.findViewById(R.id.layout_name) as ConstraintLayout
        layoutCategory = rootView?.findViewById(R.id.layout_category) as ConstraintLayout
        layoutColor = rootView?.findViewById(R.id.layout_color) as ConstraintLayout
        layoutProvince = rootView?.findViewById(R.id.layout_province) as ConstraintLayout
        layoutProductType = rootView?.findViewById(R.id.layout_product_type) as ConstraintLayout
        layoutAppLink = rootView?.findViewById(R.id.layout_app_link) as ConstraintLayout
        layoutWebLink = rootView?.findViewById(R.id.layout_web_link) as ConstraintLayout
        edtUserName = rootView?.findViewById(R.id.edt_user_name) as EditText
        edtName = rootView?.findViewById(R.id.edt_name) as EditText
        edtAppLink = rootView?.findViewById(R.id.edt_app_link) as EditText
        edtWebLink = rootView?.findViewById(R.id.edt_web_link) as EditText
        edtCategory = rootView?.findViewById(R.id.edt_category) as TextView
        edtColor = rootView?.findViewById(R.id.edt_color) as TextView
        edtColor2 = rootView?.findViewById(R.id.edt_color2) as TextView
        edtProvince = rootView?.findViewById(R.id.edt_province) as TextView
        checkedPhysical = rootView?.findViewById(R.id.checked_physical) as CheckBox
        checkedDigital = rootView?.findViewById(R.id.checked_digital) as CheckBox
        colorTest = rootView?.findViewById(R.id.color_test) as CardView
        txtCategory = rootView?.findViewById(R.id.txt_category_business) as TextView
        txtProvince = rootView?.findViewById(R.id.txt_province) as TextView
        txtProductType = rootView?.findViewById(R.id.txt_product_type) as TextView
        txtPolicy = rootView?.findViewById(R.id.txt_policy) as TextView
        checkedPolicy = rootView?.findViewById(R.id.checked_policy) as CheckBox
        imgCategory = rootView?.findViewById(R.id.img_category) as ImageView
        imgProvince = rootView?.findViewById(R.id.img_province) as ImageView
        imgColor = rootView?.findViewById(R.id.img_color) as ImageView
        // The policy text is HTML from a string resource; `LinkMovementMethod` makes its links
        // tappable inside the TextView.
        txtPolicy.text = HtmlCompat.fromHtml(
            getString(R.string.link),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        txtPolicy.movementMethod = LinkMovementMethod.getInstance()
        // Tapping the policy text also opens the rules page in a `WebDialogFragment` on the child
        // fragment manager.
        txtPolicy.setOnClickListener {
            val fragmentManager = childFragmentManager
            val fragment = WebDialogFragment.newInstance(
                getString(R.string.opt_laws_regulations),
                "https://marketplace.example/pages/policy?from=android"
            )
            fragment.show(fragmentManager, "WebDialogFragment")
        }
        btnBack.setOnClickListener(this)
        // New-request mode: send buttons are shown, the text fields stay focusable, and click
        // handlers are attached only here, so the view mode has no editing paths.
        if (param1 == null) {
            btnSend.visibility = View.GONE
            btnSendImg.visibility = View.VISIBLE
            btnNext.visibility = View.VISIBLE
            imgCategory.visibility = View.VISIBLE
            imgProvince.visibility = View.VISIBLE
            imgColor.visibility = View.VISIBLE
            edtUserName.isFocusable = true
            edtName.isFocusable = true
            edtAppLink.isFocusable = true
            edtWebLink.isFocusable = true
            // Both `btn_try_again` (`btnNext`) and `btn_send_img` route to the same
            // validate-then-send branch in `onClick`.
            btnNext.setOnClickListener(this)
            btnSendImg.setOnClickListener(this)
            btnLogo.setOnClickListener(this)
            layoutCategory.setOnClickListener(this)
            layoutColor.setOnClickListener(this)
            layoutProvince.setOnClickListener(this)
            checkedPhysical.setOnClickListener(this)
            checkedDigital.setOnClickListener(this)
            // Rejects typed input unless the active keyboard is English (US)
            val filter = InputFilter { source, start, end, dest, dstart, dend ->
                if (baseActivity != null) {
                    imm = baseActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                }
                ims = imm!!.currentInputMethodSubtype
                locale = ims!!.locale
                if (locale != "en_US") {
                    if (!errorKey) {
                        errorKey = true
                        PresentationTools.getMessageUI(MessageType.Error).showToast(context!!, R.string.msg_keyboard_english, 0)
                    }
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            errorKey = false
                        },
                        3000
                    )
                    return@InputFilter ""
                }
                null
            }
            // Opens the category spinner; once a category is picked, its id is passed so the
            // dialog can mark the current choice, and "0" is passed when nothing is chosen yet.
            edtCategory.setOnClickListener {
                // Non-empty text implies `mDatum` was set by `onFragmentPageInteraction`, which is
                // why the else branch can use `mDatum!!`.
                val mFragmentDialog = if (edtCategory.text.isEmpty()) {
                    SpinnerDialogFragment.newInstance(
                        mContext!!.resources.getString(R.string.hint_business_category),
                        "0",
                        "0",
                        "",
                        ""
                    )
                } else {
                    SpinnerDialogFragment.newInstance(
                        mContext!!.resources.getString(R.string.hint_business_category),
                        mDatum!!.id.toString(),
                        "0",
                        "",
                        ""
                    )
                }
                // The spinner reports back through this fragment's `SpinnerDialogFragment`
                // listener methods below.
                mFragmentDialog.setListener(this)
                mFragmentDialog.show(requireActivity().supportFragmentManager, "SpinnerDialogFragment")
            }
            // Same pattern as the category picker, keyed on the province text and `mPDatum`.
            edtProvince.setOnClickListener {
                val mFragmentDialog = if (edtProvince.text.isEmpty()) {
                    SpinnerDialogFragment.newInstance(
                        mContext!!.resources.getString(R.string.hint_specify_your_province),
                        "0",
                        "0",
                        "",
                        ""
                    )
                } else {
                    SpinnerDialogFragment.newInstance(
                        mContext!!.resources.getString(R.string.hint_specify_your_province),
                        mPDatum!!.id.toString(),
                        "0",
                        "",
                        ""
                    )
                }
                mFragmentDialog.setListener(this)
                mFragmentDialog.show(requireActivity().supportFragmentManager, "SpinnerDialogFragment")
            }
            // Seeds the picker with the theme's primary color, so the first picker shows that
            // color.
            mDefaultIntColor = ContextCompat.getColor(mContext!!, R.color.colorPrimary)
            // Masking with 0xFFFFFF drops alpha before formatting; for example, 0xFF3366CC becomes
            // "#3366CC".
            mDefaultColor = String.format("#%06X", 0xFFFFFF and mDefaultIntColor)
        } else {
            // Read-only mode: shows the request's status in `btnSend`, pre-checks and locks the
            // policy box, and disables every input below.
            btnSend.visibility = View.VISIBLE
            btnSendImg.visibility = View.GONE
            btnNext.visibility = View.INVISIBLE
            imgCategory.visibility = View.INVISIBLE
            imgProvince.visibility = View.INVISIBLE
            imgColor.visibility = View.INVISIBLE
            edtUserName.isFocusable = false
            edtName.isFocusable = false
            edtAppLink.isFocusable = false
            edtWebLink.isFocusable = false
            checkedPolicy.isChecked = true
            checkedPolicy.isEnabled = false
            checkedPolicy.isClickable = false
            // Normalizes the stored color to start with '#', for example "3366CC" becomes
            // "#3366CC". An empty value falls back to the primary color, and only in that case is
            // `mDefaultIntColor` updated.
            mDefaultColor = if (!param1!!.organColor.equals("")) {
                if (param1!!.organColor!!.contains("#")) {
                    param1!!.organColor!!
                } else {
                    "#" + param1!!.organColor
                }
            } else {
                mDefaultIntColor = ContextCompat.getColor(mContext!!, R.color.colorPrimary)
                String.format("#%06X", 0xFFFFFF and mDefaultIntColor)
            }
            edtColor.text = mDefaultColor
            colorTest.visibility = View.VISIBLE
            // `Color.parseColor` throws on text that is not a valid color, so the value above has
            // to be "#RRGGBB" or "#AARRGGBB".
            colorTest.setCardBackgroundColor(Color.parseColor(mDefaultColor))
            edtColor2.visibility = View.INVISIBLE
            btnSend.text = param1!!.requestStatusLabel
            // Status ids 0 and 1 share the pending color, 2 uses accepted, 3 uses failed, and any
            // other id uses black.
            btnSend.setTextColor(
                when (param1!!.requestStatusId) {
                    0 -> ContextCompat.getColor(mContext!!, R.color.colorPending)
                    1 -> ContextCompat.getColor(mContext!!, R.color.colorPending)
                    2 -> ContextCompat.getColor(mContext!!, R.color.colorAccepted)
                    3 -> ContextCompat.getColor(mContext!!, R.color.colorFailed)
                    else -> ContextCompat.getColor(mContext!!, R.color.colorBlack)
                }
            )
            // Loads the saved logo from its address as a circle with a placeholder; decoded
            // resources are cached on disk.
            val options = RequestOptions().circleCrop()
            Glide.with(mContext!!)
                .load(param1!!.logoAddress)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .apply(options)
                .placeholder(R.drawable.ic_placeholder_page)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgAvatarContainer)
            btnLogo.text = mContext!!.resources.getString(R.string.btn_business_logo)
            edtUserName.setText(param1!!.name)
            edtUserName.setTextColor(Color.parseColor("#707070"))
            // Puts the cursor after the filled-in text in each field.
            edtUserName.setSelection(ViewUtil.getText(edtUserName).length)
            edtName.setText(param1!!.enName)
            edtName.setTextColor(Color.parseColor("#707070"))
            edtName.setSelection(ViewUtil.getText(edtName).length)
            edtAppLink.setText(param1!!.appLink)
            edtAppLink.setTextColor(Color.parseColor("#707070"))
            edtAppLink.setSelection(ViewUtil.getText(edtAppLink).length)
            edtWebLink.setText(param1!!.webLink)
            edtWebLink.setTextColor(Color.parseColor("#707070"))
            edtWebLink.setSelection(ViewUtil.getText(edtWebLink).length)
            edtCategory.text = param1!!.categoryName
            edtCategory.setTextColor(Color.parseColor("#707070"))
            edtProvince.text = param1!!.province
            edtProvince.setTextColor(Color.parseColor("#707070"))
            // Mirrors the code written by `sendRequest()`: 0 checks physical only, 1 checks
            // digital only, 2 checks both; any other value leaves both boxes as the layout set
            // them.
            when (param1!!.productType) {
                1 -> {
                    checkedPhysical.isChecked = false
                    checkedDigital.isChecked = true
                }
                0 -> {
                    checkedPhysical.isChecked = true
                    checkedDigital.isChecked = false
                }
                2 -> {
                    checkedPhysical.isChecked = true
                    checkedDigital.isChecked = true
                }
            }
            // Disabling the containers and fields, plus making the checkboxes unclickable, keeps
            // the request from being edited in this mode.
            imgAvatarContainer.isEnabled = false
            btnLogo.isEnabled = false
            layoutUserName.isEnabled = false
            layoutName.isEnabled = false
            layoutCategory.isEnabled = false
            layoutColor.isEnabled = false
            layoutProvince.isEnabled = false
            layoutProductType.isEnabled = false
            layoutAppLink.isEnabled = false
            layoutWebLink.isEnabled = false
            edtUserName.isEnabled = false
            edtName.isEnabled = false
            edtAppLink.isEnabled = false
            edtWebLink.isEnabled = false
            edtCategory.isEnabled = false
            edtColor.isEnabled = false
            edtColor2.isEnabled = false
            edtProvince.isEnabled = false
            checkedPhysical.isClickable = false
            checkedDigital.isClickable = false
        }
        // Runs in both modes so the send buttons' enabled state matches the policy checkbox from
        // the start.
        checkBox()
        // A non-empty color text shows the swatch card; otherwise `edtColor2` is shown and the
        // swatch is hidden. In create mode the text comes from the layout, because `edtColor` is
        // only set after a pick.
        if (edtColor.text.length > 0) {
            edtColor2.visibility = View.INVISIBLE
            colorTest.visibility = View.VISIBLE
        } else {
            edtColor2.visibility = View.VISIBLE
            colorTest.visibility = View.GONE
        }
        // Re-syncs the send buttons each time the policy box is tapped.
        checkedPolicy.setOnClickListener { checkBox() }
    }

    /**
     * The two send buttons are enabled and given the active background only while the policy box
     * is checked; otherwise they get the disabled background.
     */
    private fun checkBox() {
        if (checkedPolicy.isChecked) {
            btnSendImg.isEnabled = true
            btnSendImg.setBackgroundResource(R.drawable.swipe_btn_cart)
            btnNext.isEnabled = true
            btnNext.setBackgroundResource(R.drawable.swipe_btn_cart)
        } else {
            btnSendImg.isEnabled = false
            btnSendImg.setBackgroundResource(R.drawable.swipe_btn_cart_disable)
            btnNext.isEnabled = false
            btnNext.setBackgroundResource(R.drawable.swipe_btn_cart_disable)
        }
    }

    /**
     * Must be called by the host before showing the dialog if it wants the success callback.
     */
    fun setListener(listener: OnFragmentInteractionListener) {
        mListener = listener
    }

    /**
     * Central click handler for views registered with `this`; in read-only mode only `btn_back` is
     * registered.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> {
                dismiss()
            }
            R.id.layout_color -> {
                openColorPicker()
            }
            // Submission runs only after `validate()` passes, which guarantees a logo part, a
            // category, a province and a product type.
            R.id.btn_send_img,
            R.id.btn_try_again -> {
                if (validate()) {
                    sendRequest()
                }
            }
            R.id.btn_logo -> {
                checkPermission()
            }
            // Flips the label color between grey and black on each tap; this affects neither the
            // checked state nor what is sent.
            R.id.checked_physical -> {
                if (bPhysical) {
                    bPhysical = false
                    checkedPhysical.setTextColor(Color.parseColor("#cececf"))
                } else {
                    bPhysical = true
                    checkedPhysical.setTextColor(Color.parseColor("#000000"))
                }
            }
            R.id.checked_digital -> {
                if (bDigital) {
                    bDigital = false
                    checkedDigital.setTextColor(Color.parseColor("#cececf"))
                } else {
                    bDigital = true
                    checkedDigital.setTextColor(Color.parseColor("#000000"))
                }
            }
        }
    }

    /**
     * Asks for media and camera access and opens the image picker only when it is granted.
     */
    private fun checkPermission() {
        val permissions: Array<String>
        // From API 33 the storage permissions are replaced by the granular READ_MEDIA_*
        // permissions, so the array depends on the SDK level.
        permissions = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.CAMERA
            )
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
        PermissionHandler().checkPermission(
            baseActivity!!,
            permissions,
            object : PermissionHandler.OnPermissionResponse {
                override fun onPermissionGranted() {
                    // Stores the result in a shared flag on `Util`, which `uploadImage()` checks
                    // again before opening the picker.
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
     * Opens the image picker, turns its URI string into a file path, builds the upload part from
     * it, and previews the image in the avatar view.
     */
    private fun uploadImage() {
        if (Util.permissionsStorage) {
            InstagramPicker(baseActivity!!).show(90, 90) { instagramResult ->
                if (instagramResult.contains("file://")) {
                    selectedImage = instagramResult.split("file://").toTypedArray()[1]
                } else if (instagramResult.contains("content://")) {
                    val projection = arrayOf(MediaStore.Images.Media.DATA)
                    val cursor =
                        mContext!!.contentResolver.query(Uri.parse(instagramResult), projection, null, null, null)
                    val path = cursor?.use { c ->
                        val columnIndex = c.getColumnIndex(projection[0])
                        if (c.moveToFirst() && columnIndex >= 0) c.getString(columnIndex) else null
                    } ?: return@show
                    selectedImage = path
                }
                // Builds the multipart part first and then previews `selectedImage`; for a result
                // with neither prefix, the previous path is reused.
                uploadPhoto(selectedImage)
                val options = RequestOptions().circleCrop()
                Glide.with(mContext!!)
                    .load(selectedImage)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(false)
                    .apply(options)
                    .placeholder(R.drawable.ic_placeholder_page)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imgAvatarContainer)
            }
        }
    }

    /**
     * Turns the picked file into the `logo_file` part; the form field name matches the error key
     * handled in `sendRequest()`.
     */
    private fun uploadPhoto(photoPath: String) {
        val file = File(photoPath)
        // saveBitmapToFile returns null if decoding or writing throws; the picked logo is then
        // left unset.
        val cachePath = saveBitmapToFile(file) ?: return
        // The body streams the cached, downsampled copy, while the part's file name comes from the
        // original file.
        val surveyBody = cachePath.asRequestBody("*/*".toMediaTypeOrNull())
        fileToUpload = MultipartBody.Part.createFormData("logo_file", file.name, surveyBody)
    }

    /**
     * Decodes the image at a power-of-two sample size chosen so that neither half-dimension drops
     * below 50 pixels, then writes it as a JPEG into the cache folder under the same name. It
     * returns that file, or null on any exception.
     */
    private fun saveBitmapToFile(file: File): File? {
        return try {
            val REQUIRED_SIZE = 50
            var width_tmp = 0
            var height_tmp = 0
            var scale = 1

            // decode image size
            val options_photo = BitmapFactory.Options()
            // The bounds-only pass reads the image's size without allocating pixels;
            // `decodeStream` returns no bitmap here.
            options_photo.inJustDecodeBounds = true
            options_photo.inSampleSize = 6
            var stream: FileInputStream? = FileInputStream(file)
            BitmapFactory.decodeStream(stream, null, options_photo)
            stream!!.close()
            width_tmp = options_photo.outWidth
            height_tmp = options_photo.outHeight

            // Find the correct scale value. It should be the power of 2.
            while (true) {
                if (width_tmp / scale / 2 < REQUIRED_SIZE
                    || height_tmp / scale / 2 < REQUIRED_SIZE
                ) {
                    break
                }
                scale *= 2
            }

            val options = BitmapFactory.Options()
            options.inSampleSize = scale
            stream = FileInputStream(file)
            // The second pass decodes the real pixels at the chosen sample size; a fresh stream is
            // needed because the first one was closed.
            val bitmap = BitmapFactory.decodeStream(stream, null, options)
            stream.close()
            // Writes the downsampled JPEG to a separate file in the cache folder, leaving the
            // picked file as it was. Any failure along the way returns null through the catch below.
            val outFile = File(mContext!!.cacheDir, file.name)
            val fOut: FileOutputStream = FileOutputStream(outFile)
            // `use` closes the stream even if compress throws; quality 100 sets the JPEG quality
            // to its maximum.
            fOut.use { bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            outFile
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Maps the form into multipart text parts, posts them with the logo through
     * `requestForNewPage`, and handles the response asynchronously.
     */
    private fun sendRequest() {
        // Because `validate()` requires at least one box, the result is 0 for physical only, 1 for
        // digital only, and 2 for both.
        mProductType = if (checkedPhysical.isChecked && !checkedDigital.isChecked) {
            0
        } else if (!checkedPhysical.isChecked) {
            if (checkedDigital.isChecked) 1 else 2
        } else {
            2
        }
        val bigUserName = edtUserName.text.toString()
        val bigName = edtName.text.toString()
        // Category and province ids are read with `!!`; `validate()` only checks the visible text,
        // which is set together with these fields in the spinner callbacks.
        val pageCatId = mDatum!!.id.toString()
        val organColor = mDefaultColor
        val provinceId = mPDatum!!.id.toString()
        val productType = mProductType.toString()
        val appLink = edtAppLink.text.toString()
        val webLink = edtWebLink.text.toString()
        // Uses the request id kept on `Util`; it is converted with `toString()` as it stands.
        val requestId = Util.requestId.toString()
        val etUserName = bigUserName.toRequestBody("text/plain".toMediaTypeOrNull())
        val etName = bigName.toRequestBody("text/plain".toMediaTypeOrNull())
        val etPageCatId = pageCatId.toRequestBody("text/plain".toMediaTypeOrNull())
        // The color is sent without '#', so "#3366CC" goes out as "3366CC", the form that
        // read-only mode expects when it adds the '#' back.
        val etOrganColor = organColor.replace("#", "").toRequestBody("text/plain".toMediaTypeOrNull())
        val etProvinceId = provinceId.toRequestBody("text/plain".toMediaTypeOrNull())
        val etProductType = productType.toRequestBody("text/plain".toMediaTypeOrNull())
        val etAppLink = appLink.toRequestBody("text/plain".toMediaTypeOrNull())
        val etWebLink = webLink.toRequestBody("text/plain".toMediaTypeOrNull())
        val etRequestId = requestId.toRequestBody("text/plain".toMediaTypeOrNull())
        // Each entry becomes a named text/plain part of the multipart body.
        val params = HashMap<String, RequestBody>()
        params["name"] = etUserName
        params["en_name"] = etName
        params["page_category_id"] = etPageCatId
        params["organ_color"] = etOrganColor
        params["province_id"] = etProvinceId
        params["product_type"] = etProductType
        params["app_link"] = etAppLink
        params["web_link"] = etWebLink
        params["request_id"] = etRequestId
        // Sends with the token kept on `Util`; `fileToUpload!!` relies on `validate()` having
        // rejected a missing logo.
        val call = RetroClass.getApiService()!!
            .requestForNewPage(
                Util.token,
                params,
                fileToUpload!!
            )
        // `enqueue` runs the call off the main thread; the callbacks below touch views and
        // fragment managers, so they depend on the dialog still being attached.
        call.enqueue(object : Callback<RequestPageModel?> {
            override fun onResponse(call: Call<RequestPageModel?>, response: Response<RequestPageModel?>) {
                // On success the host is notified first, and then the dialog closes.
                if (response.isSuccessful) {
                    if (mListener != null) {
                        mListener!!.onFragmentBackInteraction()
                    }
                    dismiss()
                } else {
                    // For 422, meta.errors maps field names to arrays of messages; each field's
                    // first message is shown. With an empty errors object, meta.message_code is
                    // shown instead.
                    if (response.code() == 422) {
                        try {
                            val jsonObject = JSONObject(response.errorBody()!!.string())
                            // The errors object is compared to "{}" by its string form to tell
                            // whether any field errors are present.
                            if (jsonObject.getJSONObject("meta")["errors"].toString() != "{}") {
                                val names = (jsonObject.getJSONObject("meta")["errors"] as JSONObject)
                                    .names()
                                val size = names.length() - 1
                                var i = 0
                                // Walks every field key in meta.errors, so a response with several
                                // field errors opens one alert per field.
                                while (i <= size) {
                                    val errorK = (jsonObject.getJSONObject("meta")["errors"] as JSONObject)
                                        .names()[i]
                                    // A logo error puts the server's first message on the logo
                                    // button and opens the logo-size alert.
                                    if (errorK == "logo_file") {
                                        btnLogo.error =
                                            (jsonObject.getJSONObject("meta")["errors"] as JSONObject)[errorK.toString()]
                                                .let { (it as JSONArray).get(0).toString() }
                                        AlertErrorDialogFragment.newInstance(
                                            mContext!!.resources.getString(R.string.err_size_logo_files),
                                            ""
                                        )
                                            .show(
                                                requireActivity().supportFragmentManager,
                                                "AlertErrorDialogFragment"
                                            )
                                    } else {
                                        // An en_name error is shown on the English-name field
                                        // together with the username-taken alert.
                                        if (errorK == "en_name") {
                                            edtName.error =
                                                (jsonObject.getJSONObject("meta")["errors"] as JSONObject)[errorK.toString()]
                                                    .let { (it as JSONArray).get(0).toString() }
                                            AlertErrorDialogFragment.newInstance(
                                                mContext!!.resources.getString(R.string.err_username_already_registered),
                                                ""
                                            )
                                                .show(
                                                    requireActivity().supportFragmentManager,
                                                    "AlertErrorDialogFragment"
                                                )
                                        } else {
                                            // Any other field's first message is used as a key
                                            // into the `Util.laJson` translations; a missing key
                                            // throws `JSONException`, which is only logged.
                                            try {
                                                val errorKey =
                                                    (jsonObject.getJSONObject("meta")["errors"] as JSONObject)[errorK.toString()]
                                                        .let { (it as JSONArray).get(0).toString() }
                                                AlertErrorDialogFragment.newInstance(
                                                    Util.laJson!!.getString(errorKey),
                                                    ""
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
                                    i++
                                }
                            } else {
                                // With no field errors, meta.message_code is looked up in the same
                                // translation table.
                                try {
                                    val errorKey =
                                        jsonObject.getJSONObject("meta")["message_code"].toString()
                                    AlertErrorDialogFragment.newInstance(
                                        Util.laJson!!.getString(errorKey),
                                        ""
                                    )
                                        .show(
                                            requireActivity().supportFragmentManager,
                                            "AlertErrorDialogFragment"
                                        )
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        // Any other error status reads meta.message_code the same way; a malformed
                        // body is only logged.
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val errorKey =
                                jObjError.getJSONObject("meta")["message_code"].toString()
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorKey), "")
                                .show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // Network or conversion failures are only logged; the user gets no message, and the
            // form stays as it was.
            override fun onFailure(call: Call<RequestPageModel?>, t: Throwable) {
                Timber.tag("TAG").e("onFailure: ")
            }
        })
    }

    /**
     * Checks each required input, sets or clears its error text, and returns true only when every
     * check passes; all checks run, so every failing field is marked at once.
     */
    private fun validate(): Boolean {
        var isValid: Boolean
        if (edtUserName.text.isEmpty()) {
            edtUserName.error = mContext!!.resources.getString(R.string.hint_display_name_business)
            isValid = false
        } else {
            edtUserName.error = null
            // `isValid` is set to true only by the first check; each later check can only lower it
            // to false.
            isValid = true
        }
        if (edtName.text.isEmpty()) {
            edtName.error = mContext!!.resources.getString(R.string.hint_business_username)
            isValid = false
        } else {
            edtName.error = null
        }
        if (edtCategory.text.isEmpty()) {
            txtCategory.error = mContext!!.resources.getString(R.string.hint_business_category)
            isValid = false
        } else {
            txtCategory.error = null
        }
        // The color check looks at the displayed text, not at `mDefaultColor`.
        if (edtColor.text.isEmpty()) {
            edtColor.error = mContext!!.resources.getString(R.string.hint_color_your_brand)
            isValid = false
        } else {
            edtColor.error = null
        }
        if (edtProvince.text.isEmpty()) {
            txtProvince.error = mContext!!.resources.getString(R.string.hint_specify_your_province)
            isValid = false
        } else {
            txtProvince.error = null
        }
        if (!checkedPhysical.isChecked && !checkedDigital.isChecked) {
            txtProductType.error =
                mContext!!.resources.getString(R.string.err_specify_type_product)
            isValid = false
        } else {
            txtProductType.error = null
        }
        // A missing logo also scrolls to the top, where the logo button sits.
        if (fileToUpload == null) {
            btnLogo.error = mContext!!.resources.getString(R.string.err_choose_your_company_logo)
            isValid = false
            scroll.scrollTo(0, 0)
        } else {
            btnLogo.error = null
        }
        return isValid
    }

    /**
     * Opens the color picker seeded with `mDefaultIntColor`; cancel changes nothing.
     */
    private fun openColorPicker() {
        val colorPicker = AmbilWarnaDialog(
            mContext, mDefaultIntColor,
            object : AmbilWarnaDialog.OnAmbilWarnaListener {
                override fun onCancel(dialog: AmbilWarnaDialog) {}
                override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
                    mDefaultIntColor = color
                    // Pure white is rejected whatever the alpha: for example, 0x80FFFFFF masks to
                    // "#FFFFFF" and opens the error alert instead of being saved.
                    if (String.format("#%06X", 0xFFFFFF and mDefaultIntColor).uppercase(Locale.ROOT) == "#FFFFFF") {
                        val mFragmentDialog = AlertErrorDialogFragment.newInstance(getString(R.string.msg_color_error), "")
                        // With this fragment as listener, the alert's callback
                        // (`onFragmentInteraction()` below) reopens the picker so another color
                        // can be chosen.
                        mFragmentDialog.setListener(this@RequestTradingAccountDialogFragment)
                        mFragmentDialog.show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                    } else {
                        // An accepted color updates the saved text, the label, and the swatch, and
                        // hides the placeholder.
                        mDefaultColor = String.format("#%06X", 0xFFFFFF and mDefaultIntColor)
                        edtColor.text = mDefaultColor
                        colorTest.visibility = View.VISIBLE
                        colorTest.setCardBackgroundColor(color)
                        edtColor2.visibility = View.INVISIBLE
                    }
                }
            }
        )
        colorPicker.show()
    }

    /**
     * Category pick from the spinner: the text shown is what `validate()` checks, and `mDatum` is
     * what `sendRequest()` sends.
     */
    override fun onFragmentPageInteraction(datum: Datum) {
        mDatum = datum
        edtCategory.text = mDatum!!.name
        edtCategory.error = null
    }

    /**
     * Province pick from the spinner; it feeds `validate()` and `sendRequest()` the same way.
     */
    override fun onFragmentProvinceInteraction(datum: net.selmevan.app.models.province.Datum) {
        mPDatum = datum
        edtProvince.text = mPDatum!!.name
        edtProvince.error = null
    }

    /**
     * Product picks are not used by this form.
     */
    override fun onFragmentInteraction(mDatum: net.selmevan.app.models.product.Datum, mode: String) {}

    /**
     * Called back by the white-color alert, so the user goes straight back to the picker.
     */
    override fun onFragmentInteraction() {
        openColorPicker()
    }

    /**
     * City, county and bank picks do nothing in this form.
     */
    override fun onFragmentCityInteraction(datum: net.selmevan.app.models.province.Datum) {}
    override fun onFragmentCountyInteraction(datum: net.selmevan.app.models.province.Datum) {}
    override fun onFragmentBankInteraction(datum: net.selmevan.app.models.bank.Datum) {}

    /**
     * Host callback for a successful submission.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentBackInteraction()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Creates the dialog with its arguments in a bundle so they survive recreation; a null
         * `param1` opens the editable form, and a non-null one opens the read-only view.
         */
        @JvmStatic
        fun newInstance(param1: Data?, param2: String): RequestTradingAccountDialogFragment {
            val fragment = RequestTradingAccountDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
