/*
 * Shows a full-screen form for editing a business page's profile: its logo, brand color,
 * description and shipping amounts. After the views are bound, setView fills them from the shared
 * page in Util.mData, and listeners are then wired for the color picker, the image picker and the
 * save button. Saving runs validate, downsizes any picked image with saveBitmapToFile and builds
 * multipart text parts. It then calls one of two update endpoints, depending on whether an image
 * was chosen. Several values live in Util and are shared with other screens: mData, isCheck,
 * pageId, token, obligation and permissionsStorage. This dialog reads them and also writes some of
 * them back.
 */
package net.selmevan.app.ui.fragmentDialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import ir.sollenia.instagrampicker.InstagramPicker

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.HashMap

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.definitions.Util.isCheck
import net.selmevan.app.definitions.Util.laJson
import net.selmevan.app.definitions.Util.mData
import net.selmevan.app.definitions.Util.mMyBusinessProfileDialogFragment
import net.selmevan.app.definitions.Util.mParam1
import net.selmevan.app.definitions.Util.pageId
import net.selmevan.app.definitions.Util.permissionsStorage
import net.selmevan.app.definitions.Util.token
import net.selmevan.app.models.page.PageModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.PermissionHandler
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil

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

import timber.log.Timber

import yuku.ambilwarna.AmbilWarnaDialog

/**
 * Acts as the click listener for the back button and as the AlertErrorDialogFragment listener, so
 * that closing the white-color error reopens the color picker.
 */
class ProfileBusinessDialogFragment : BaseDialogFragment(), View.OnClickListener,
    AlertErrorDialogFragment.OnFragmentInteractionListener {

    private lateinit var animationView: LottieAnimationView
    private lateinit var animationView2: LottieAnimationView
    private lateinit var btnBack: ImageView
    private lateinit var btnEditProfile: ImageView
    private lateinit var edtColor: TextView
    private lateinit var edtDescription: EditText
    private lateinit var edtFreePrice: EditText
    private lateinit var edtPriceCode: EditText
    private lateinit var edtColor2: TextView
    private lateinit var checkedPolicy: CheckBox
    private lateinit var layoutTransportation: ConstraintLayout
    private lateinit var imgAvatarContainer: ImageView
    private lateinit var btnEditImage: TextView
    private lateinit var txtUserName: TextView
    private lateinit var txtName: TextView
    private lateinit var txtPriceCode: TextView
    private lateinit var msgTxtPriceCheck: TextView
    private lateinit var colorTest: CardView
    private lateinit var layoutColor: ConstraintLayout
    private lateinit var layoutPolicyLink: ConstraintLayout
    /**
     * Set in onAttach, and used for Glide, string resources, the cache directory and the content
     * resolver.
     */
    private var mContext: Context? = null
    /**
     * Holds the local file path of the picked logo and stays empty until an image is picked;
     * saveEdit uses it to choose between the two update endpoints and to decide whether to resize.
     */
    private var selectedImage: String = ""
    /**
     * Built in saveEdit only when an image was picked, and read only by the endpoint that takes an
     * image.
     */
    private var fileToUpload: MultipartBody.Part? = null
    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Holds the accepted color as an uppercase "#RRGGBB" string; it is sent without the '#' as
     * organ_color.
     */
    private var mDefaultColor: String? = ""
    /**
     * Holds the color as an int, used as the picker's starting color and updated on every OK
     * press.
     */
    private var mDefaultIntColor: Int? = 0

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the context for later use by the methods that load images, read resources and
        // query files.
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        // Must run after rootView is assigned, because every view lookup in setInit searches
        // rootView.
        setInit()

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is handed the last picked path, which is empty if no image was chosen in
        // this dialog.
        if (mListener != null) {
            mListener!!.onFragmentInteraction(selectedImage)
        }
    }


    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        animationView2 = rootView.findViewById(R.id.animation_view_2)
        btnBack = rootView.findViewById(R.id.btn_back)
        txtName = rootView.findViewById(R.id.edt_name)
        txtUserName = rootView.findViewById(R.id.txt_user_name)
        txtPriceCode = rootView.findViewById(R.id.txt_price_code)
        msgTxtPriceCheck = rootView.findViewById(R.id.msg_txt_price_check)
        edtDescription = rootView.findViewById(R.id.edt_description)
        imgAvatarContainer = rootView.findViewById(R.id.img_avatar_container)
        btnEditImage = rootView.findViewById(R.id.btn_edit_image)
        btnEditProfile = rootView.findViewById(R.id.btn_edit_profile)
        animationView = rootView.findViewById(R.id.animation_view_1)
        checkedPolicy = rootView.findViewById(R.id.checked_policy)
        edtFreePrice = rootView.findViewById(R.id.edt_free_price)
        edtPriceCode = rootView.findViewById(R.id.edt_price_code)
        layoutTransportation = rootView.findViewById(R.id.layout_Transportation)
        layoutColor = rootView.findViewById(R.id.layout_color)
        edtColor = rootView.findViewById(R.id.edt_color)
        edtColor2 = rootView.findViewById(R.id.edt_color2)
        colorTest = rootView.findViewById(R.id.color_test)

        // Fills the fields before the TextWatchers below are attached, so the already formatted
        // amounts from setView are not reformatted on load.
        setView()

        layoutColor.setOnClickListener {
            openColorPicker()
        }


        btnEditImage.setOnClickListener {
            if (baseActivity != null) {
                checkPermission()
            }
        }

        //Save Setting
        btnEditProfile.setOnClickListener {
            saveEdit()
        }

        edtFreePrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(editable: Editable?) {
                // Detaches itself first because the setText below would otherwise call
                // afterTextChanged again and loop.
                edtFreePrice.removeTextChangedListener(this)
                try {
                    var originalString = editable.toString()

                    var longUtilText: Long
                    if (originalString.contains(",")) {
                        // Strips the separators before parsing; for example "1,2345" becomes
                        // "12345", which is then regrouped by TextUtils.thousandSeparator.
                        originalString = originalString.replace(",".toRegex(), "")
                    }
                    // An empty or non-numeric text throws NumberFormatException, which is caught,
                    // so the field keeps what was typed; a cleared field stays empty.
                    longUtilText = originalString.toLong()

                    edtFreePrice.setText(TextUtils.thousandSeparator(longUtilText))
                    // Puts the cursor at the end, because replacing the text would otherwise move
                    // it.
                    edtFreePrice.setSelection(ViewUtil.getText(edtFreePrice).length)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }

                edtFreePrice.addTextChangedListener(this)
            }
        })

        // Applies the same remove, reformat and reattach cycle to the shipping-cost field.
        edtPriceCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(editable: Editable?) {
                edtPriceCode.removeTextChangedListener(this)
                try {
                    var originalString = editable.toString()

                    var longUtilText: Long
                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",".toRegex(), "")
                    }
                    longUtilText = originalString.toLong()

                    edtPriceCode.setText(TextUtils.thousandSeparator(longUtilText))
                    edtPriceCode.setSelection(ViewUtil.getText(edtPriceCode).length)

                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }

                edtPriceCode.addTextChangedListener(this)
            }
        })
        // Clears both amounts on every toggle; the watchers fail to parse the empty text and leave
        // it empty, and checkBox then syncs the shared flag and the layout.
        checkedPolicy.setOnClickListener { view: View? ->
            edtPriceCode.setText("")
            edtFreePrice.setText("")
            checkBox()
        }
        btnBack.setOnClickListener(this)
    }

    fun setListener(listener: OnFragmentInteractionListener?) {
        mListener = listener
    }


    /**
     * Mirrors the checkbox into Util.isCheck, which validate reads to skip the shipping checks;
     * when checked, the shipping-amount layout is hidden.
     */
    private fun checkBox() {
        if (checkedPolicy.isChecked) {
            isCheck = true
            layoutTransportation.visibility = View.GONE
        } else {
            isCheck = false
            layoutTransportation.visibility = View.VISIBLE
        }
    }


    private fun openColorPicker() {
        // The picker opens on the last color chosen or loaded, so mDefaultIntColor must be
        // non-null before it is called.
        val colorPicker = AmbilWarnaDialog(mContext, mDefaultIntColor!!,
            object : AmbilWarnaDialog.OnAmbilWarnaListener {
                override fun onCancel(dialog: AmbilWarnaDialog) {}
                override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
                    mDefaultIntColor = color
                    // The mask drops the alpha byte and keeps the RGB; for example 0xFF336699
                    // formats as "#336699".
                    val hex = String.format("#%06X", 0xFFFFFF and mDefaultIntColor!!).uppercase()
                    // Pure white is rejected with an error dialog whose callback reopens the
                    // picker; mDefaultIntColor has already become white here, while mDefaultColor
                    // and the swatch keep the last accepted color.
                    if (hex == "#FFFFFF") {
                        val msg = getString(R.string.msg_color_error)
                        val alertErrorDialogFragment =
                            AlertErrorDialogFragment.newInstance(msg, "")
                        alertErrorDialogFragment.setListener(this@ProfileBusinessDialogFragment)
                        alertErrorDialogFragment.show(
                            childFragmentManager,
                            "AlertErrorDialogFragment"
                        )

                    } else {
                        // Only a non-white color reaches this point, and it updates the text, the
                        // swatch and the placeholder label together.
                        mDefaultColor = String.format("#%06X", 0xFFFFFF and mDefaultIntColor!!)
                        edtColor.text = mDefaultColor
                        colorTest.visibility = View.VISIBLE
                        colorTest.setCardBackgroundColor(color)
                        edtColor2.visibility = View.INVISIBLE
                    }

                }
            })


        colorPicker.show()
    }


    @SuppressLint("SetTextI18n")
    private fun setView() {
        // Nothing is filled when there is no shared page, and the form stays at its layout
        // defaults.
        if (mData != null) {
            val requestOptions = RequestOptions().circleCrop()
            Glide.with(mContext!!)
                .load(mData!!.getLogoAddress())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .apply(requestOptions)
                .placeholder(R.drawable.ic_placeholder_page)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgAvatarContainer)

            txtName.text = mData!!.name
            txtUserName.text = mData!!.enName
            edtDescription.setText(mData!!.pageDescription)
            edtDescription.setSelection(ViewUtil.getText(edtDescription).length)
            // An unset (null) amount leaves its field empty.
            val freeShippingTest = mData!!.freeShippingAfter
            edtFreePrice.setText(if (freeShippingTest != null) TextUtils.thousandSeparator(freeShippingTest) else "")
            val priceTest = mData!!.shippingCost
            edtPriceCode.setText(if (priceTest != null) TextUtils.thousandSeparator(priceTest) else "")
            edtFreePrice.setSelection(ViewUtil.getText(edtFreePrice).length)
            edtPriceCode.setSelection(ViewUtil.getText(edtPriceCode).length)
            // The stored color may lack a leading '#', so it is added before use; "336699" becomes
            // "#336699". Color.parseColor throws IllegalArgumentException on text it cannot parse.
            mDefaultColor =
                if (mData!!.getOrganColor()!!.contains("#")) mData!!.getOrganColor() else "#${mData!!.getOrganColor()}"
            mDefaultIntColor =
                Color.parseColor(if (mData!!.getOrganColor()!!.contains("#")) mData!!.getOrganColor() else "#${mData!!.getOrganColor()}")
            edtColor.text = mDefaultColor
            colorTest.visibility = View.VISIBLE
            colorTest.setCardBackgroundColor(Color.parseColor(if (mData!!.getOrganColor()!!.contains("#")) mData!!.getOrganColor() else "#${mData!!.getOrganColor()}"))
            edtColor2.visibility = View.INVISIBLE

            // Shows the swatch when color text is present, and otherwise shows the placeholder
            // label.
            if (edtColor.text.isNotEmpty()) {
                edtColor2.visibility = View.INVISIBLE
                colorTest.visibility = View.VISIBLE
            } else {
                edtColor2.visibility = View.VISIBLE
                colorTest.visibility = View.GONE
            }

            // The box is checked only when both amounts are present and exactly zero; for example,
            // a free-shipping threshold of 0 with a shipping cost of 15000 leaves it unchecked.
            checkedPolicy.isChecked =
                mData!!.freeShippingAfter != null && mData!!.freeShippingAfter == 0.toLong() && mData!!.shippingCost != null && mData!!.shippingCost == 0.toLong()

            // Applies the restored checkbox state to Util.isCheck and to the shipping layout.
            checkBox()
            // Fall back to 5 when no obligation value is set
            val obligation = if (Util.obligation != null && Util.obligation != 0) {
                Util.obligation.toString()
            } else {
                "5"
            }

            txtPriceCode.text = obligation
            val msgCancel = mContext!!.resources.getString(R.string.msg_order_cancel)
            // Uses the same fallback of 5 as an Int, which String.format fills into the
            // msg_order_cancel text.
            val msgShip = if(Util.obligation != null && Util.obligation != 0){
                Util.obligation!!
            }else{
                5
            }
            val msgSet = String.format(msgCancel,msgShip)
            msgTxtPriceCheck.text = msgSet
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun saveEdit() {

        // When validation fails, the field errors set by validate are the only feedback, and no
        // request is made.
        if (validate()) {

            // Shows the loader and hides the save button until a response or failure restores
            // them, which prevents double submission.
            animationView.visibility = View.VISIBLE
            animationView.playAnimation()
            btnEditProfile.visibility = View.INVISIBLE

            if (selectedImage != "") {
                val file = File(selectedImage)
                // If resizing fails, the UI is restored and the save is abandoned without any
                // request.
                val resized = file.saveBitmapToFile() ?: run {
                    animationView.visibility = View.GONE
                    btnEditProfile.visibility = View.VISIBLE
                    return
                }
                // Uploads the resized cache copy, but names the form part with the original file's
                // name.
                val requestBody = resized.asRequestBody("*/*".toMediaTypeOrNull())
                fileToUpload = MultipartBody.Part.createFormData("logo_file", file.name, requestBody)
            }


            // The name is taken from the shared page data, not from the txtName view.
            val name = mData!!.name!!
                .toRequestBody("text/plain".toMediaTypeOrNull())

            val pageCategoryId = mData!!.pageCategoryId.toString()
                .toRequestBody("text/plain".toMediaTypeOrNull())

            // Removes the '#' so that "#336699" is sent as "336699".
            val organColor = mDefaultColor!!.replace("#", "")
                .toRequestBody("text/plain".toMediaTypeOrNull())


            val provinceId = mData!!.provinceId.toString()
                .toRequestBody("text/plain".toMediaTypeOrNull())

            val productId = mData!!.productType.toString()
                .toRequestBody("text/plain".toMediaTypeOrNull())


            val pageDescription = ViewUtil.getText(edtDescription).toString()
                .toRequestBody("text/plain".toMediaTypeOrNull())

            // Sends the amounts without separators, so "12,345" becomes "12345"; they are empty
            // strings when the free-shipping checkbox has cleared them.
            val freeShippingPrice = ViewUtil.getText(edtFreePrice).toString().replace(",", "")
                .toRequestBody("text/plain".toMediaTypeOrNull())

            val shippingCost = ViewUtil.getText(edtPriceCode).toString().replace(",", "")
                .toRequestBody("text/plain".toMediaTypeOrNull())

            val map: MutableMap<String, RequestBody> = HashMap()
            map["name"] = name
            map["page_category_id"] = pageCategoryId
            map["organ_color"] = organColor
            map["province_id"] = provinceId
            map["product_type"] = productId
            map["page_description"] = pageDescription
            map["free_shipping_after"] = freeShippingPrice
            map["shipping_cost"] = shippingCost

            // Chooses the endpoint that takes the logo part only when an image was picked;
            // otherwise it uses the text-only update.
            val call: Call<PageModel> = if (selectedImage != "") {

                RetroClass.apiService
                    .updatePageProfile(pageId, map,fileToUpload!!, token)

            } else {

                RetroClass.apiService
                    .updatePageProfileNot(pageId, map, token)


            }
            // Retrofit delivers these callbacks on the Android main thread, so the views can be
            // updated directly.
            call.enqueue(object : Callback<PageModel?> {
                override fun onResponse(call: Call<PageModel?>, response: Response<PageModel?>) {
                    if (response.isSuccessful) {
                        // On success, the returned page replaces the shared mData, the profile
                        // fragment is asked to reload its view, and this dialog closes.
                        mData = response.body()!!.data!!
                        mParam1 = Util.pageId
                        mMyBusinessProfileDialogFragment!!.getPageView()
                        dismiss()


                    }else{
                        try {
                            // Expects a JSON error body with meta.message_code and looks that code
                            // up in laJson to get the message shown; JSON parsing errors are only
                            // printed.
                            val mError = response.errorBody()!!.string()
                            val mJsonObject = JSONObject(mError)
                            val jsonObject = mJsonObject.getJSONObject("meta")
                            val messageCode = jsonObject.get("message_code").toString()
                            val messageText = laJson!!.getString(messageCode)

                            val dialogFragment =
                                AlertErrorDialogFragment.newInstance(messageText, "")
                            dialogFragment.show(
                                childFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // Restores the save button after both the success and the error branch.
                    animationView.visibility = View.GONE
                    btnEditProfile.visibility = View.VISIBLE
                }

                // A network failure is only logged, and the user sees the save button return with
                // no message.
                override fun onFailure(call: Call<PageModel?>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                    animationView.visibility = View.GONE
                    btnEditProfile.visibility = View.VISIBLE
                }
            })
        }

    }

    /**
     * Decodes the image twice. The first pass reads only its size, and the second pass decodes it
     * downsampled by a power of two. The result is written as a JPEG into the cache directory and
     * that file is returned, or null on any error.
     */
    private fun File.saveBitmapToFile(): File? {
        return try {
            // BitmapFactory options to downsize the image
            val o = BitmapFactory.Options()
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            o.inJustDecodeBounds = true
            o.inSampleSize = 6
            // factor of downsizing the image
            var inputStream = FileInputStream(this)
            BitmapFactory.decodeStream(inputStream, null, o)
            inputStream.close()

            // The new size we want to scale to
            val REQUIRED_SIZE = 50

            // Find the correct scale value. It should be the power of 2.
            var scale = 1
            // Doubles the scale while halving again would still keep both sides at least 50. For
            // 1600x1200 the scale goes 1, 2, 4, 8 and 16, then stops because 1200/16/2 = 37, so
            // the image decodes at about 100x75.
            while (o.outWidth / scale / 2 >= REQUIRED_SIZE &&
                o.outHeight / scale / 2 >= REQUIRED_SIZE
            ) {
                scale *= 2
            }
            val o2 = BitmapFactory.Options()
            o2.inSampleSize = scale
            inputStream = FileInputStream(this)
            // decodeStream returns null for data it cannot decode, and the !! below then throws
            // into the catch, which returns null.
            val selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2)

            inputStream!!.close()

            // the resized image goes to a separate file in the cache folder
            val outFile = File(mContext!!.cacheDir, name)
            val outputStream = FileOutputStream(outFile, false)
            selectedBitmap!!.compress(
                Bitmap.CompressFormat.JPEG,
                100 /*ignored for PNG*/,
                outputStream
            )
            outFile
        } catch (e: Exception) {
            // Any failure, including a missing file or an undecodable image, becomes null, which
            // saveEdit treats as a reason to abort.
            null
        }

    }


    /**
     * Checks every rule instead of stopping at the first failure, so all field errors are shown at
     * once.
     */
    private fun validate(): Boolean {
        var valid = true

        if (txtUserName.text.isEmpty()) {
            valid = false
            txtUserName.error = mContext!!.resources.getString(R.string.hint_enter_username)
        } else {
            txtUserName.error = null
        }
        // When the free-shipping box is checked, both amounts are exempt from validation.
        if (!isCheck) {
            if (ViewUtil.getText(edtFreePrice).toString() == "") {
                valid = false
                edtFreePrice.error =
                    mContext!!.resources.getString(R.string.msg_enter_free_shipping_amount)
            } else {
                edtFreePrice.error = null
            }

            if(ViewUtil.getText(edtPriceCode).toString() == ""){
                valid = false
                edtPriceCode.error =
                    mContext!!.resources.getString(R.string.msg_shipping_cost_invoice)
            }else if (ViewUtil.getText(edtPriceCode).toString()
                    .replace(",", "").toLong() > 3000000
            ) {
                valid = false

                val msg = mContext!!.resources.getString(R.string.err_fair_shipping_fee)
                val messageErr =
                    String.format(msg, ViewUtil.getText(edtPriceCode))

                edtPriceCode.error =
                    messageErr

            } else {
                edtPriceCode.error = null
            }
        }

        return valid

    }

    @SuppressLint("InlinedApi")
    private fun checkPermission() {
        // From API 33 (TIRAMISU), the media-read permissions replace the storage permissions; the
        // camera permission is requested in both cases.
        val mPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
        val permissionHandler = PermissionHandler()
        permissionHandler.checkPermission(
            baseActivity!!,
            mPermission,
            object : PermissionHandler.OnPermissionResponse {
                override fun onPermissionGranted() {
                    // Records the grant in Util and goes straight to the image picker; a denial
                    // only clears the flag.
                    permissionsStorage = true
                    uploadImage()
                }

                override fun onPermissionDenied() {
                    permissionsStorage = false
                }
            })
    }

    /**
     * Does not upload anything itself. It opens the picker, turns the returned string into a file
     * path in selectedImage and previews it; the upload happens later in saveEdit.
     */
    private fun uploadImage() {
        if (permissionsStorage) {
            // Posts the loader change to the UI thread because this method runs from the
            // permission callback.
            getActivity()?.runOnUiThread {
                animationView2.visibility = View.VISIBLE
                animationView2.playAnimation()
            }
            val picker =
                InstagramPicker(baseActivity!!)
            picker.show(
                90, 90
            ) { file ->

                if (file.contains("file://")) {
                    val html = file.split("file://")
                    selectedImage = html[1]
                } else if (file.contains("content://")) {
                    val projection = arrayOf(MediaStore.Images.Media.DATA)
                    val cursor: Cursor? = mContext!!.contentResolver.query(
                        Uri.parse(file),
                        projection,
                        null,
                        null,
                        null
                    )
                    // If the query returns no rows, or the column is absent or null,
                    // selectedImage keeps its previous value.
                    if (cursor != null && cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndex(projection[0])
                        if (columnIndex >= 0) selectedImage = cursor.getString(columnIndex) ?: selectedImage
                    }
                    cursor?.close()
                }
                // Previews selectedImage, which may still be the earlier path if the result could
                // not be resolved.
                val requestOptions = RequestOptions().circleCrop()
                Glide.with(mContext!!)
                    .load(selectedImage)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(false)
                    .apply(requestOptions)
                    .placeholder(R.drawable.ic_placeholder_page)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imgAvatarContainer)

                // Hides the loader that was shown before the picker opened.
                animationView2.visibility = View.GONE
            }
        }
    }


    override fun onResume() {
        // Hides the picker loader whenever the dialog resumes.
        animationView2.visibility = View.GONE
        super.onResume()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the back button is registered with this listener, and it closes the dialog.
            R.id.btn_back -> dismiss()
            else -> {
            }
        }
    }


    /**
     * Called by the white-color error dialog; the save-error dialog does not register this
     * listener, so only the color error reopens the picker.
     */
    override fun onFragmentInteraction() {
        openColorPicker()
    }


    override fun getLayout(): Int {
        // Names the layout the base class uses for this dialog; setInit looks up its view ids in
        // that layout.
        return R.layout.fragment_profile_business_dialog
    }

    /**
     * Receives the selected image path when this dialog is destroyed.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(selectedImage: String)
    }


    companion object {

        @JvmStatic
        fun newInstance(
            param1: String,
            param2: String
        ): ProfileBusinessDialogFragment {
            // Creates the dialog with an empty arguments bundle; the form's data comes from
            // Util.mData instead.
            return ProfileBusinessDialogFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }

    }

}
