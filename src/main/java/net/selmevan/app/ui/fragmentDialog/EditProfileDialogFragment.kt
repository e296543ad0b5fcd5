/*
 * Lets the user edit their profile in a full-screen dialog: gender, price currency (rial or
 * toman), birthday on a Persian calendar, province, app language and avatar. setInit takes its
 * views from the base layout, fills them from the shared Util state and wires the click handlers,
 * which store picks either in this fragment's fields or straight into Util. Saving takes two
 * requests: setPriceMode posts the currency mode, and once any HTTP response comes back, saveEdit
 * validates and posts birthday, gender and province. Util's profile fields change only when the
 * user confirms the success dialog, which then notifies the listener and dismisses. The avatar
 * runs on its own chain: permission check, crop activity, onActivityResult resolving a file path,
 * a downscaled copy in the cache folder, then a multipart upload whose returned image replaces
 * Util.userImage.
 */
package net.selmevan.app.ui.fragmentDialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import ir.hamsaa.RtlMaterialSpinner
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.LanguageManager
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.login.UpdateUserInfoModel
import net.selmevan.app.models.province.Datum
import net.selmevan.app.models.bank.Datum as BankDatum
import net.selmevan.app.models.page.Datum as PageDatum
import net.selmevan.app.models.product.Datum as ProductDatum
import net.selmevan.app.models.user.PriceModeModel
import net.selmevan.app.models.user.UserImageModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.PermissionHandler
import net.selmevan.app.tools.Roozh
import net.selmevan.app.tools.SharedPreferencesUtil
import net.selmevan.app.tools.ViewUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Also acts as the listener of the SpinnerDialogFragment it opens for the province; only the
 * province callback does anything.
 */
class EditProfileDialogFragment : BaseDialogFragment(), SpinnerDialogFragment.OnFragmentInteractionListener {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var btnBack : ImageView
    private var mListener: OnFragmentInteractionListener? = null
    private lateinit var radioMan : RadioButton
    private lateinit var radioWoman : RadioButton
    private lateinit var radioToman : RadioButton
    private lateinit var radioRial : RadioButton
    /**
     * 0 means no gender chosen yet and makes validate fail; 1 is set by the man button, 2 by the
     * woman button.
     */
    private var gender = 0
    /**
     * Guards the birthday field so a quick second tap does not open a second date picker; the
     * handler sets it back to true after two seconds.
     */
    private var focusDate = true
    /**
     * Persian day, month and year last picked in the calendar; they stay 0 until a pick, and
     * showCalendar then falls back to its own initial date.
     */
    private var defDay = 0
    private var defMonth = 0
    private var defYears = 0
    private var defGYears = 0
    /**
     * Gregorian birthday as yyyy-MM-dd that saveEdit sends; it starts from Util.birthDate and
     * setDate replaces it after a pick.
     */
    private var defGeoBirth = ""
    /**
     * Set in onAttach; every mContext!! in this class relies on the fragment being attached.
     */
    private var mContext: Context? = null
    private lateinit var txtBirthday: TextView
    private lateinit var txtUserName : TextView
    private lateinit var imgAvatarContainer : ImageView
    private lateinit var btnEditImage : TextView
    private lateinit var btnEditProfile : ImageView
    /**
     * Either the stored remote avatar taken from Util.userImage or the local path of a freshly
     * cropped picture; an empty string makes bindAvatar load the built-in logo.
     */
    private var selectedImage: String = ""
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private lateinit var animationView2: LottieAnimationView
    private lateinit var animationView : LottieAnimationView
    private lateinit var edtLanguageMain : RtlMaterialSpinner
    private lateinit var hintLanguage : TextView
    private lateinit var txtProvince : TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            this.param1 = arguments!!.getString(ARG_PARAM1)
            this.param2 = arguments!!.getString(ARG_PARAM2)
        }
        setFullScreen(true)

        setToolbar(true)
    }

    /**
     * Hides the upload animation that uploadImage shows whenever the fragment comes back to the
     * front, including when the crop screen returns or is cancelled.
     */
    override fun onResume() {
        animationView2.visibility = View.GONE
        super.onResume()
    }


    /**
     * The view built by the base class is kept in rootView, which setInit reads every child view
     * from, so setInit must run after it is assigned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                     savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        rootView = v!!
        setInit()
        return rootView
    }

    override fun getLayout(): Int {
        return R.layout.fragment_edit_profile_dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * The listener gets the chosen image once a successful save is confirmed; with none set, that
     * notification is skipped.
     */
    fun setListener(listener: OnFragmentInteractionListener){
        mListener = listener
    }


    /**
     * Builds the whole screen state; the view lookups have to come first because the click
     * handlers and the initial fill below all use those fields.
     */
    private fun setInit(){
        sharedPreferencesUtil = SharedPreferencesUtil(this.mContext!!,
            "token"
        )

        animationView2 = rootView!!.findViewById(R.id.animation_view_2)
        animationView = rootView!!.findViewById(R.id.animation_view_1)
        btnBack = rootView!!.findViewById(R.id.btn_back)
        radioMan = rootView!!.findViewById(R.id.radio_man)
        radioWoman = rootView!!.findViewById(R.id.radio_woman)
        radioToman = rootView!!.findViewById(R.id.radio_toman)
        radioRial = rootView!!.findViewById(R.id.radio_rial)
        txtBirthday = rootView!!.findViewById(R.id.txt_birthday)
        txtUserName = rootView!!.findViewById(R.id.txt_user_name)
        imgAvatarContainer= rootView!!.findViewById(R.id.img_avatar_container)
        btnEditImage = rootView!!.findViewById(R.id.btn_edit_image)
        btnEditProfile = rootView!!.findViewById(R.id.btn_edit_profile)
        edtLanguageMain = rootView!!.findViewById(R.id.edt_language_main)
        hintLanguage = rootView!!.findViewById(R.id.hint_language)
        txtProvince = rootView!!.findViewById(R.id.edt_province)

        btnBack.setOnClickListener { dismiss() }

        // Each gender button paints itself dark with the highlight tint and greys out the other,
        // then records its code in gender; the server only sees it on save.
        radioMan.setOnClickListener {
            radioMan.setTextColor(Color.parseColor("#000000"))
            radioWoman.setTextColor(Color.parseColor("#cececf"))

            radioMan.buttonTintList = ColorStateList.valueOf(
                Color.parseColor(
                    "#FF551F"
                )
            )
            radioWoman.buttonTintList = ColorStateList.valueOf(
                Color.parseColor(
                    "#cececf"
                )
            )
            gender = 1
        }

        radioWoman.setOnClickListener {
            radioWoman.setTextColor(Color.parseColor("#000000"))
            radioMan.setTextColor(Color.parseColor("#cececf"))

            radioMan.buttonTintList = ColorStateList.valueOf(
                Color.parseColor(
                    "#cececf"
                )
            )
            radioWoman.buttonTintList = ColorStateList.valueOf(
                Color.parseColor(
                    "#FF551F"
                )
            )
            gender = 2
        }
        // The currency buttons write Util.currency at once (1 for toman, 0 for rial), before
        // setPriceMode sends the choice to the server.
        radioToman.setOnClickListener {
            radioToman.setTextColor(Color.parseColor("#000000"))
            radioRial.setTextColor(Color.parseColor("#cececf"))

            radioToman.buttonTintList = ColorStateList.valueOf(
                Color.parseColor(
                    "#FF551F"
                )
            )
            radioRial.buttonTintList = ColorStateList.valueOf(
                Color.parseColor(
                    "#cececf"
                )
            )
            Util.currency = 1
        }
        radioRial.setOnClickListener {
            radioRial.setTextColor(Color.parseColor("#000000"))
            radioToman.setTextColor(Color.parseColor("#cececf"))

            radioToman.buttonTintList = ColorStateList.valueOf(
                Color.parseColor(
                    "#cececf"
                )
            )
            radioRial.buttonTintList = ColorStateList.valueOf(
                Color.parseColor(
                    "#FF551F"
                )
            )
            Util.currency = 0
        }
        // A non-empty requestEditProvince implies Util.mEDatum was set by
        // onFragmentProvinceInteraction, so the assertion holds.
        if (Util.requestEditProvince != "") {
            txtProvince.text = Util.mEDatum!!.name
        }

        // Opens the province picker, passing the id of the cached province when the field has text
        // and Util.mEDatum exists, otherwise "0"; the choice comes back through
        // onFragmentProvinceInteraction.
        txtProvince.setOnClickListener {
            val dialogFragment: SpinnerDialogFragment
            dialogFragment = if (txtProvince.text.isEmpty()) {
                SpinnerDialogFragment.newInstance(mContext!!.resources.getString(R.string.hint_specify_your_province), "0", "0", "", "")
            } else {
                if (Util.mEDatum != null) {
                    SpinnerDialogFragment.newInstance(mContext!!.resources.getString(R.string.hint_specify_your_province), Util.mEDatum!!.id.toString(), "0", "", "")
                } else {
                    SpinnerDialogFragment.newInstance(mContext!!.resources.getString(R.string.hint_specify_your_province), "0", "0", "", "")
                }


            }
            dialogFragment.setListener(this)
            dialogFragment.show(
                childFragmentManager,
                "SpinnerDialogFragment"
            )

        }
        // Pre-fills from the shared state; the gender assertion needs Util.myGender to be set
        // before this dialog opens, and a value other than 1 or 2 leaves both buttons in their
        // layout state.
        txtUserName.text = Util.username
        gender = Util.myGender!!
        when (Util.myGender) {
            1 -> {
                radioMan.isChecked = true
                radioWoman.isChecked = false
                radioMan.setTextColor(Color.parseColor("#000000"))
                radioMan.buttonTintList = ColorStateList.valueOf(
                    Color.parseColor(
                        "#FF551F"
                    )
                )
            }
            2 -> {
                radioWoman.isChecked = true
                radioMan.isChecked = false
                radioWoman.setTextColor(Color.parseColor("#000000"))
                radioWoman.buttonTintList = ColorStateList.valueOf(
                    Color.parseColor(
                        "#FF551F"
                    )
                )
            }
        }

        // Any currency value other than 0 is shown as toman, matching the 1 that setPriceMode
        // sends when rial is not checked.
        when (Util.currency) {
            0 -> {
                radioRial.isChecked = true
                radioToman.isChecked = false
                radioRial.setTextColor(Color.parseColor("#000000"))
                radioRial.buttonTintList = ColorStateList.valueOf(
                    Color.parseColor(
                        "#FF551F"
                    )
                )
            }
            else -> {
                radioToman.isChecked = true
                radioRial.isChecked = false
                radioToman.setTextColor(Color.parseColor("#000000"))
                radioToman.buttonTintList = ColorStateList.valueOf(
                    Color.parseColor(
                        "#FF551F"
                    )
                )
            }
        }


        //birthdate
        val roozh = Roozh()
        // Util.birthDate is read as Gregorian year-month-day split on "-"; for example
        // "2000-01-01" gives 2000, 1 and 1, which Roozh turns into the Persian date shown.
        val yearG = Util.birthDate!!.split("-")[0].toInt()
        val monthG = Util.birthDate!!.split("-")[1].toInt()
        val dateG = Util.birthDate!!.split("-")[2].toInt()
        roozh.GregorianToPersian(yearG, monthG, dateG)
        // The English locale keeps the digits ASCII so the string compare with the default value
        // below works whatever the app language is.
        val birthDate = String.format(Locale.ENGLISH,"%04d/%02d/%02d", roozh.year, roozh.month, roozh.day)

        // When the converted date equals the default value, the field is left empty, yet
        // defGeoBirth still carries the stored Gregorian string for saveEdit.
        if (Util.birthDate != ""){
            txtBirthday.text = if (birthDate == "1178/10/11")"" else birthDate
            defGeoBirth = Util.birthDate!!
        }


        // The birthday can only be picked while it still holds the default value
        if (birthDate == "1178/10/11"){
            // First tap opens the calendar and clears focusDate; a second tap within two seconds
            // only sets it back, and every tap posts a reset that sets it true after two seconds.
            txtBirthday.setOnClickListener {
                if (focusDate){
                    focusDate = false
                    showCalendar()
                }else{
                    focusDate = true
                }

                //After 2 second
                Handler(Looper.getMainLooper()).postDelayed({
                    focusDate = true
                },2000)
            }
        }

        bindAvatar()

        // The picker chain starts only while the fragment has a base activity, because
        // PermissionHandler needs it.
        btnEditImage.setOnClickListener {
            if (baseActivity != null) {
                checkPermission()
            }
        }

        // Saving starts with the currency request; the profile fields go out from its callback,
        // not here.
        btnEditProfile.setOnClickListener {
            setPriceMode()
        }

        hintLanguage.text = LanguageManager.instance!!.getCurrentLanguage().name

        //region Spinner
        val countryAction = mContext!!.resources.getStringArray(R.array.language_action_list)
        // Position 0 of the language array is treated as a prompt row and ignored, so a real
        // choice at position n maps to LanguageManager.languages[n - 1]; for example position 2
        // picks languages[1].
        val adapterCountry =
            ArrayAdapter(
                mContext!!,
                android.R.layout.simple_spinner_item,
                countryAction
            )
        adapterCountry.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        edtLanguageMain.adapter = adapterCountry
        edtLanguageMain.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Selection is stored and saved through LanguageManager before the second
                // setLocale, which applies the id of the language now current.
                if (position != 0) {
                    Util.mBaseActivity!!.setLocale(LanguageManager.instance!!.getSelectedLanguage().id, true)
                    LanguageManager.instance!!.setSelectedLanguage(LanguageManager.languages!![position - 1])
                    LanguageManager.instance!!.save()
                    hintLanguage.visibility = View.GONE
                    Util.mBaseActivity!!.setLocale(LanguageManager.instance!!.currentLanguageId, true)
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
    }

    /**
     * Mode is 0 when rial is checked and 1 otherwise; on success Util.currency is set to the same
     * value.
     */
    private fun setPriceMode(){
        val mode = if (radioRial.isChecked) 0 else 1
        val priceParam = PriceModeModel(mode)
        val priceModeModel: Call<SuccessModel>? =
            RetroClass.apiService.updatePriceMode(priceParam, Util.token)
        // saveEdit runs after any HTTP response, successful or not, so profile fields are still
        // sent when the currency call is rejected; on a network failure nothing else happens.
        priceModeModel!!.enqueue(object : retrofit2.Callback<SuccessModel?> {
            override fun onResponse(call: Call<SuccessModel?>, response: Response<SuccessModel?>) {
                if (response.isSuccessful) {
                    Util.currency = if (radioRial.isChecked) 0 else 1
                }else {
                    try {
                        // Error bodies are expected as JSON with meta.message_code, which is used
                        // as a key into Util.laJson for the localized text; a parse error or a
                        // missing key both end in the JSONException catch.
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        val messageCode = jsonObject.getJSONObject("meta")["message_code"].toString()
                        val errorMessage = Util.laJson!!.getString(messageCode)
                        AlertErrorDialogFragment.newInstance(errorMessage, "")
                            .show(Util.mBaseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                saveEdit()
            }

            override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {
            }
        })
    }
    /**
     * Does nothing when validate fails; otherwise swaps the save button for the loading animation
     * until a response or failure restores it.
     */
    private fun saveEdit(){
        if (validate()){
            animationView.visibility = View.VISIBLE
            animationView.playAnimation()
            btnEditProfile.visibility = View.INVISIBLE
            // Birthday and gender are always sent; gender goes as its number in text form, for
            // example "2".
            val param = UpdateUserInfoModel()
            param.birthDate = defGeoBirth
            param.gender = gender.toString()
            // The province is only sent when a cached province with an id is present.
            if (Util.mEDatum?.id != null) {
                param.provinceId = Util.mEDatum!!.id
            }
            val updateUserProfile = RetroClass.apiService.updateUserProfile(Util.token, param)
            updateUserProfile.enqueue(object : Callback<UserImageModel?> {
                override fun onResponse(call: Call<UserImageModel?>, response: Response<UserImageModel?>) {
                    // The success dialog is only shown while the fragment is resumed; a success
                    // that arrives after leaving the screen skips the error branch and just
                    // restores the button.
                    if (response.isSuccessful && isResumed) {
                        val alertDialog = AlertErrorDialogFragment.newInstance(mContext!!.resources.getString(R.string.err_information_successfully_registered), "success")
                        alertDialog.setListener(object : AlertErrorDialogFragment.OnFragmentInteractionListener {
                            // Runs when the user confirms the success dialog: only then are the
                            // shared name, gender and birthday updated, the listener notified and
                            // this dialog closed.
                            override fun onFragmentInteraction() {
                                Util.username = ViewUtil.getText(txtUserName)
                                Util.myGender = gender
                                Util.birthDate = defGeoBirth
                                mListener?.onFragmentInteraction(selectedImage.toString())
                                dismiss()
                            }
                        })
                        alertDialog.show(childFragmentManager, "AlertErrorDialogFragment")
                    } else if (!response.isSuccessful) {
                        // The error dialog goes to the activity's fragment manager and is shown
                        // only while an activity is attached.
                        try {
                            animationView.visibility = View.GONE
                            val jsonObject = JSONObject(response.errorBody()!!.string())
                            val messageCode = jsonObject.getJSONObject("meta")["message_code"].toString()
                            if (activity != null && activity!!.supportFragmentManager != null) {
                                val alertDialog: AlertErrorDialogFragment = AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(messageCode), "")
                                alertDialog.show(activity!!.supportFragmentManager, "AlertErrorDialogFragment")
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    animationView.visibility = View.GONE
                    btnEditProfile.visibility = View.VISIBLE
                }

                // A network failure only restores the button; no message is shown.
                override fun onFailure(call: Call<UserImageModel?>, t: Throwable) {
                    animationView.visibility = View.GONE
                    btnEditProfile.visibility = View.VISIBLE
                }
            })
        }
    }
    /**
     * Only gender is checked; the error is set on the man button because the two buttons have no
     * shared field to hold it.
     */
    private fun validate() :Boolean {
        var isValid = true
        if (gender == 0){
            radioMan.error  = this.mContext!!.resources.getString(R.string.title_choose_gender)
            isValid = false
        }
        return isValid
    }
    /**
     * Prefers the stored avatar URL; with none, selectedImage stays as it was, and an empty value
     * loads the logo drawable, all cropped to a circle.
     */
    private fun bindAvatar(){
        if (Util.userImage != null)
            selectedImage = Util.userImage!!

        val options = RequestOptions().circleCrop()
        Glide.with(this.mContext!!)
            .load(
                if (selectedImage != "") selectedImage else
                    ContextCompat.getDrawable(this.mContext!!, R.drawable.ic_mask_logo)
            )
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .placeholder(R.drawable.shape_flat_logo_container)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgAvatarContainer)
    }
    /**
     * From Android 13 on, the request asks for media image and video read access; before that, for
     * external storage read and write; the camera is asked for in both cases.
     */
    private fun checkPermission() {
        val permission: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.CAMERA
            )
        } else {
            arrayOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }

        val permissionHandler = PermissionHandler()
        permissionHandler.checkPermission(this.baseActivity!!, permission, object :
            PermissionHandler.OnPermissionResponse {
            // The flag is stored in Util and checked again by uploadImage, so the crop screen
            // opens only after a grant.
            override fun onPermissionGranted() {
                Util.permissionsStorage = true
                uploadImage()
            }

            override fun onPermissionDenied() {
                Util.permissionsStorage = false
            }
        })
    }
    private fun uploadImage() {
        if (Util.permissionsStorage) {
            // The animation is shown before the crop activity starts and is hidden by onResume or
            // by the upload response.
            activity?.runOnUiThread {
                animationView2.visibility = View.VISIBLE
                animationView2.playAnimation()
            }
            // Opens the crop screen with an oval, fixed-ratio frame; passing this fragment sends
            // the result to its onActivityResult with the crop request code.
            CropImage.activity()
                .setFixAspectRatio(true)
                .setCropShape(CropImageView.CropShape.OVAL)
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(this.mContext!!, this)
        }
    }

    /**
     * Reacts only to a crop result with data and RESULT_OK; a cancel or another request code
     * leaves selectedImage and the avatar untouched.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (data != null) {
                val result = CropImage.getActivityResult(data)
                if (resultCode == Activity.RESULT_OK) {
                    when {
                        result.uri.toString().contains("file://") -> {
                            selectedImage = result.uri.toString().split("file://")[1]

                        }
                        result.uri.toString().contains("content://") -> {
                            // For a content URI the file path is read from the MediaStore DATA
                            // column of the first row; with no row or no path nothing is uploaded.
                            val projection = arrayOf(MediaStore.Images.Media.DATA)
                            val cursor = this.mContext!!.contentResolver.query(
                                Uri.parse(result.uri.toString()),
                                projection, null, null, null
                            )
                            selectedImage = cursor?.use { c ->
                                val columnIndex = c.getColumnIndex(projection[0])
                                if (c.moveToFirst() && columnIndex >= 0) c.getString(columnIndex) else null
                            } ?: return
                        }
                    }
                    // A URI matching neither scheme leaves selectedImage as it was, and that value
                    // is uploaded.
                    uploadPhoto(selectedImage)
                }
            }
        }
    }


    /**
     * Writes a downscaled JPEG copy of the given file to a file of the same name in the cache
     * folder and returns that copy, or returns null on any failure, in which case uploadPhoto
     * sends nothing.
     */
    private fun saveBitmapToFile(file: File):File? {
        return try {
            // BitmapFactory options to downsize the image
            var o = BitmapFactory.Options()
            // With inJustDecodeBounds set, this first pass decodes no pixels and only fills
            // o.outWidth and o.outHeight for the scale search.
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
            // Doubles scale while both halved sides stay at least requiredSize; with outWidth 400
            // and outHeight 300, scale goes 1, 2, 4 and stops because 300 / 4 / 2 is 37.
            while (o.outWidth / scale / 2 >= requiredSize &&
                o.outHeight / scale / 2 >= requiredSize) {
                scale *= 2
            }
            val o2 = BitmapFactory.Options()
            // The second pass decodes the real pixels, sampled down by the power of two found
            // above.
            o2.inSampleSize = scale
            inputStream = FileInputStream(file)
            var selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2)
            inputStream.close()

            // the resized image goes to a separate file in the cache folder, so the picked image
            // is left as it was
            val outFile = File(mContext!!.cacheDir, file.name)
            val outputStream = FileOutputStream(outFile)
            // Written as JPEG at quality 100 whatever the source format, so the size saving comes
            // from the sampling only.
            selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.close()
            outFile
        } catch (ignored: Exception) {
            null
        }
    }
    /**
     * Sends the downscaled cache copy as the "avatar" part, named after the original file; it
     * returns before any request when saveBitmapToFile gives null.
     */
    private fun uploadPhoto(imagePath: String) {
        val file = File(imagePath)
        val fileBody = RequestBody.create(
            "*/*".toMediaTypeOrNull(),
            saveBitmapToFile(file) ?: return
        )
        val multipartBodyFile = MultipartBody.Part.createFormData(
            "avatar",
            file.name, fileBody
        )
        RetroClass
            .apiService
            .updateImageUserProfile(
                Util.token,
                multipartBodyFile
            )
            .enqueue(object : Callback<UserImageModel?> {
                override fun onResponse(call: Call<UserImageModel?>, response: Response<UserImageModel?>) {
                    if (response.isSuccessful) {
                        // The server's image URL replaces Util.userImage and is drawn at once;
                        // selectedImage keeps the local path.
                        Util.userImage = response.body()!!.imageData!!.userImage

                        val options = RequestOptions().circleCrop()
                        Glide
                            .with(this@EditProfileDialogFragment.mContext!!)
                            .load(Util.userImage)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(false)
                            .apply(options)
                            .placeholder(R.drawable.ic_mask_logo)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(imgAvatarContainer)

                    } else {
                        // Same meta.message_code lookup as the other calls; the dialog needs a
                        // base activity to show.
                        try {
                            val jsonObject = JSONObject(response.errorBody()!!.string())

                            val messageCode = jsonObject.getJSONObject("meta")["message_code"].toString()
                            if (baseActivity != null) {
                                val alertDialog: AlertErrorDialogFragment =
                                    AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(messageCode), "")
                                alertDialog.show(
                                    baseActivity!!.supportFragmentManager,
                                    "AlertErrorDialogFragment"
                                )
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // The upload animation is hidden after every HTTP response; on a network
                    // failure it stays until onResume hides it.
                    animationView2.visibility = View.GONE
                }

                override fun onFailure(call: Call<UserImageModel?>, t: Throwable) {
                }
            })
    }

    private fun showCalendar(){
        // Starts at the last picked date, or at 1370/3/12 when nothing has been picked, with the
        // earliest year 1297; it cannot be cancelled by tapping outside, and a pick calls setDate.
        PersianDatePickerDialog(mContext)
            .setPositiveButtonString(mContext!!.resources.getString(R.string.action_ok))
            .setNegativeButton(mContext!!.resources.getString(R.string.btn_never_mind))
            .setTodayButton(mContext!!.resources.getString(R.string.today))
            .setTodayButtonVisible(true)
            .setMinYear(1297)
            .setMaxYear(-1)
            .setInitDate(if (defYears == 0) 1370 else defYears,  if (defMonth == 0) 3 else defMonth, if (defDay == 0) 12 else defDay)
            .setActionTextColor(Color.GRAY)
            .setTitleType(2)
            .setShowInBottomSheet(true)
            .setCancelable(false)
            .setListener(object : PersianPickerListener {
                override fun onDateSelected(persianPickerDate: PersianPickerDate) {
                    defYears = persianPickerDate.persianYear
                    defMonth = persianPickerDate.persianMonth
                    defDay = persianPickerDate.persianDay
                    setDate()
                }

                override fun onDismissed() {
                }
            }).show()
    }
    /**
     * Shows the Persian date in the field and stores its Gregorian form, which is what saveEdit
     * sends; it also clears any error on the field.
     */
    private fun setDate(){
        txtBirthday.error = null
        txtBirthday.text =  String.format(Locale.ENGLISH,"%04d/%02d/%02d", defYears, defMonth, defDay)
        val rz = Roozh()
        rz.PersianToGregorian(defYears, defMonth, defDay)
        defGYears = rz.year
        // The English locale keeps the digits ASCII in the yyyy-MM-dd form sent to the server.
        defGeoBirth = String.format(Locale.ENGLISH,"%04d-%02d-%02d", rz.year, rz.month, rz.day)
    }

    /**
     * Implemented by whoever opens this dialog and called once, after a confirmed successful save,
     * with the current image path or URL.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(selectedImage: String)
    }
    /**
     * Keeps the chosen province in Util so saveEdit can send its id and a later setInit can show
     * its name; the non-empty requestEditProvince is what setInit checks.
     */
    override fun onFragmentProvinceInteraction(datum: Datum) {
        Util.mEDatum = datum
        txtProvince.text = Util.mEDatum!!.name
        txtProvince.error = null
        Util.requestEditProvince = Util.mEDatum!!.id.toString()
    }

    /**
     * The other picker callbacks are required by the listener interface; the province picker used
     * here only needs the province callback.
     */
    override fun onFragmentCityInteraction(datum: Datum) {

    }

    override fun onFragmentCountyInteraction(datum: Datum) {
    }

    override fun onFragmentBankInteraction(datum: BankDatum) {

    }

    override fun onFragmentPageInteraction(datum: PageDatum) {
    }

    override fun onFragmentInteraction(mDatum: ProductDatum, mode: String) {
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * The two strings are stored in the arguments and read back into param1 and param2 in
         * onCreate.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): EditProfileDialogFragment {
            var fragment = EditProfileDialogFragment()
            var args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
