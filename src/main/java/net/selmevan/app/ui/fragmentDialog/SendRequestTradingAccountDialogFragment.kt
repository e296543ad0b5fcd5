/*
 * Collects a business page request. The user fills two text fields, picks a category and a
 * province through SpinnerDialogFragment, and picks a logo through a permission check and an image
 * picker; each choice is kept in a field of the dialog. The send button runs validate, which marks
 * every empty input and a missing logo, and only then does sendRequest build a multipart call from
 * those fields. The reply either notifies the listener and closes the dialog, or goes to
 * showError, which maps the error body onto field errors and alerts.
 */
package net.selmevan.app.ui.fragmentDialog

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import ir.sollenia.instagrampicker.InstagramPicker

import java.io.File

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.page.Datum
import net.selmevan.app.models.request.RequestPageModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.PermissionHandler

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

/**
 * Form for a new business page request, opened from MerchantAccountRequestsDialogFragment: display
 * name, user name, category, province and logo, sent to requestForNewPage. On success the listener
 * is told and the dialog closes.
 */
class SendRequestTradingAccountDialogFragment : BaseDialogFragment(),
    SpinnerDialogFragment.OnFragmentInteractionListener {
    /**
     * Optional. When it is unset, a successful request still closes the dialog but notifies no
     * one.
     */
    private var mListener: OnFragmentInteractionListener? = null
    private lateinit var btnBack: ImageView
    private lateinit var btnSend: TextView
    private lateinit var btnLogoPage: LinearLayout
    private lateinit var btnEditImage: TextView
    private lateinit var imgAvatar: ImageView
    private lateinit var edtUserName: EditText
    private lateinit var edtName: EditText
    private lateinit var edtCategory: TextView
    private lateinit var edtProvince: TextView
    private lateinit var txtProvince: TextView
    private lateinit var txtCategory: TextView
    private lateinit var txtPolicy: TextView
    private lateinit var scroll: NestedScrollView
    /**
     * Set in onAttach and needed by Glide in uploadImage; it is null before attach.
     */
    private var mContext: Context? = null
    /**
     * The chosen page category, set only in onFragmentPageInteraction. sendRequest reads it with
     * !!, relying on validate having found the category text filled.
     */
    private var mDatum: Datum? = null
    /**
     * The chosen province, set only in onFragmentProvinceInteraction and read with !! in
     * sendRequest.
     */
    private var mPDatum: net.selmevan.app.models.province.Datum? = null
    /**
     * The logo part built by uploadImage. Null means that no logo has been picked, which validate
     * rejects.
     */
    private var fileToUpload: MultipartBody.Part? = null

    override fun getLayout(): Int = R.layout.fragment_send_request_trading_account_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        setToolbar(true)
    }

    /**
     * rootView comes from the base class and must be assigned before setInit, because every view
     * lookup reads it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        // The send button is the view with the id btn_try_again.
        btnSend = rootView.findViewById(R.id.btn_try_again)
        btnLogoPage = rootView.findViewById(R.id.btn_logo_page)
        btnEditImage = rootView.findViewById(R.id.btn_edit_image)
        imgAvatar = rootView.findViewById(R.id.img_avatar_place_holder)
        edtUserName = rootView.findViewById(R.id.edt_user_name)
        edtName = rootView.findViewById(R.id.edt_name)
        edtCategory = rootView.findViewById(R.id.edt_category)
        edtProvince = rootView.findViewById(R.id.edt_province)
        txtCategory = rootView.findViewById(R.id.txt_category)
        txtProvince = rootView.findViewById(R.id.txt_province)
        txtPolicy = rootView.findViewById(R.id.txt_policy)
        // The form's NestedScrollView; validate scrolls it to the top when the logo is missing.
        scroll = rootView.findViewById(R.id.recycler_content)
        // The policy text is HTML from R.string.link, and LinkMovementMethod makes any links in it
        // tappable. The click listener also opens the rules page in a WebDialogFragment.
        txtPolicy.text = HtmlCompat.fromHtml(getString(R.string.link), HtmlCompat.FROM_HTML_MODE_LEGACY)
        txtPolicy.movementMethod = LinkMovementMethod.getInstance()
        txtPolicy.setOnClickListener {
            WebDialogFragment.newInstance(
                getString(R.string.opt_laws_regulations),
                "https://marketplace.example/pages/policy?from=android"
            ).show(childFragmentManager, "WebDialogFragment")
        }
        btnBack.setOnClickListener { dismiss() }
        // The logo area and the edit-image text both start the same permission check, which then
        // opens the picker.
        btnLogoPage.setOnClickListener { checkPermission() }
        btnEditImage.setOnClickListener { checkPermission() }
        btnSend.setOnClickListener {
            // Nothing is sent unless validate passes, which is what the !! reads in sendRequest
            // depend on.
            if (validate()) {
                sendRequest()
            }
        }
        // Both pickers open with the current choice's id, or "0" when nothing is chosen yet.
        edtCategory.setOnClickListener {
            val mFragmentDialog = SpinnerDialogFragment.newInstance(
                getString(R.string.hint_business_category), mDatum?.id?.toString() ?: "0", "0", "", ""
            )
            // This dialog is the spinner's listener, so the pick comes back through one of the
            // interaction callbacks below. Only the page and province callbacks store anything.
            mFragmentDialog.setListener(this)
            mFragmentDialog.show(requireActivity().supportFragmentManager, "SpinnerDialogFragment")
        }
        edtProvince.setOnClickListener {
            val mFragmentDialog = SpinnerDialogFragment.newInstance(
                getString(R.string.hint_specify_your_province), mPDatum?.id?.toString() ?: "0", "0", "", ""
            )
            mFragmentDialog.setListener(this)
            mFragmentDialog.show(requireActivity().supportFragmentManager, "SpinnerDialogFragment")
        }
    }

    /**
     * The opener registers here to hear about an accepted request. A listener set after the reply
     * arrives is not called.
     */
    fun setListener(listener: OnFragmentInteractionListener) {
        mListener = listener
    }

    private fun checkPermission() {
        // From API 33 the images permission replaces external-storage read, and the camera
        // permission is requested either way.
        val permissions = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        }
        // baseActivity must be non-null here, or the !! throws before any permission prompt.
        PermissionHandler().checkPermission(baseActivity!!, permissions, object : PermissionHandler.OnPermissionResponse {
            override fun onPermissionGranted() {
                // Util.permissionsStorage records the outcome in shared state; a grant opens the
                // picker at once.
                Util.permissionsStorage = true
                uploadImage()
            }

            override fun onPermissionDenied() {
                Util.permissionsStorage = false
            }
        })
    }

    private fun uploadImage() {
        InstagramPicker(baseActivity!!).show(90, 90) { result ->
            val selectedImage = result.removePrefix("file://")
            val file = File(selectedImage)
            // The server takes the logo under the multipart name "logo_file".
            fileToUpload = MultipartBody.Part.createFormData(
                "logo_file", file.name, file.asRequestBody("*/*".toMediaTypeOrNull())
            )
            // Picking a logo clears the missing-logo error that validate may have set.
            btnEditImage.error = null
            // The chosen file is drawn cropped to a circle, with the page placeholder shown until
            // it loads. mContext must be attached by this time.
            Glide.with(mContext!!)
                .load(selectedImage)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions().circleCrop())
                .placeholder(R.drawable.ic_placeholder_page)
                .into(imgAvatar)
        }
    }

    /**
     * Checks every input instead of stopping at the first, so all problems are marked at once.
     * edtUserName holds the display name and edtName the user name, as the hints here and
     * showError's en_name handling both show.
     */
    private fun validate(): Boolean {
        var isValid = true
        edtUserName.error = if (edtUserName.text.isEmpty()) getString(R.string.hint_display_name_business) else null
        edtName.error = if (edtName.text.isEmpty()) getString(R.string.hint_business_username) else null
        // Category and province errors are set on the txt labels, because the pick fields are
        // TextViews that only a spinner choice fills.
        txtCategory.error = if (edtCategory.text.isEmpty()) getString(R.string.hint_business_category) else null
        txtProvince.error = if (edtProvince.text.isEmpty()) getString(R.string.hint_specify_your_province) else null
        // For example, an empty display name together with no logo marks both errors, scrolls to
        // the top and returns false.
        if (edtUserName.error != null || edtName.error != null || txtCategory.error != null || txtProvince.error != null) {
            isValid = false
        }
        if (fileToUpload == null) {
            btnEditImage.error = getString(R.string.err_choose_your_company_logo)
            isValid = false
            // Only a missing logo scrolls the form; other field errors leave the scroll position
            // as it is.
            scroll.scrollTo(0, 0)
        }
        return isValid
    }

    /**
     * Sends each field as a text/plain part beside the logo part, with Util.token. The button is
     * disabled while the call runs and re-enabled on every outcome, which guards against a second
     * tap sending twice.
     */
    private fun sendRequest() {
        val params = HashMap<String, RequestBody>()
        // The display name goes out as name and the user name as en_name.
        params["name"] = edtUserName.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        params["en_name"] = edtName.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        params["page_category_id"] = mDatum!!.id.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        params["province_id"] = mPDatum!!.id.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        btnSend.isEnabled = false
        RetroClass.getApiService().requestForNewPage(Util.token, params, fileToUpload!!)
            .enqueue(object : Callback<RequestPageModel> {
                // Retrofit on Android delivers this on the main thread, so the views are touched
                // directly.
                override fun onResponse(call: Call<RequestPageModel>, response: Response<RequestPageModel>) {
                    btnSend.isEnabled = true
                    if (response.isSuccessful) {
                        // The listener is told before dismiss, while the dialog is still attached.
                        mListener?.onFragmentBackInteraction()
                        dismiss()
                    } else {
                        // The error body is read once and passed on as a string, which may be
                        // null.
                        showError(response.code(), response.errorBody()?.string())
                    }
                }

                // Shows the user nothing; the button only becomes usable again.
                override fun onFailure(call: Call<RequestPageModel>, t: Throwable) {
                    btnSend.isEnabled = true
                    Timber.tag("TAG").e("onFailure: ")
                }
            })
    }

    /**
     * A 422 names the wrong fields under meta.errors: logo_file and en_name mark their field and
     * show a fixed alert, any other shows its first code through Util.laJson. Otherwise, or when
     * meta.errors is empty, meta.message_code is shown through Util.laJson.
     */
    private fun showError(code: Int, body: String?) {
        try {
            // A null body becomes an empty string, which makes JSONObject throw JSONException, and
            // the catch then shows nothing.
            val meta = JSONObject(body ?: "").getJSONObject("meta")
            val errors = meta.optJSONObject("errors")
            // For example, a 422 with {"meta":{"errors":{"en_name":["c1"]}}} puts c1 on the
            // user-name field and shows the fixed already-registered text.
            if (code == 422 && errors != null && errors.length() > 0) {
                // One alert is shown for each key, all under the same tag, so several wrong fields
                // open several dialogs.
                for (key in errors.keys()) {
                    // Only the first entry of each key's array is used.
                    val first = (errors[key] as JSONArray).get(0).toString()
                    val message = when (key) {
                        "logo_file" -> {
                            btnEditImage.error = first
                            getString(R.string.err_size_logo_files)
                        }
                        "en_name" -> {
                            edtName.error = first
                            getString(R.string.err_username_already_registered)
                        }
                        else -> Util.laJson!!.getString(first)
                    }
                    AlertErrorDialogFragment.newInstance(message, "")
                        .show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                }
            } else {
                // A missing message_code, or a code that Util.laJson lacks, throws JSONException,
                // and no alert is shown.
                val message = Util.laJson!!.getString(meta["message_code"].toString())
                AlertErrorDialogFragment.newInstance(message, "")
                    .show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps the chosen category for sendRequest, shows its name and clears the error that validate
     * set.
     */
    override fun onFragmentPageInteraction(datum: Datum) {
        mDatum = datum
        edtCategory.text = datum.name
        txtCategory.error = null
    }

    /**
     * The province's counterpart of the category callback: it stores the pick, shows its name and
     * clears the label's error.
     */
    override fun onFragmentProvinceInteraction(datum: net.selmevan.app.models.province.Datum) {
        mPDatum = datum
        edtProvince.text = datum.name
        txtProvince.error = null
    }

    /**
     * The spinner listener has more callbacks than this form needs; these ignore their input.
     */
    override fun onFragmentInteraction(mDatum: net.selmevan.app.models.product.Datum, mode: String) {}
    override fun onFragmentBankInteraction(datum: net.selmevan.app.models.bank.Datum) {}
    override fun onFragmentCountyInteraction(datum: net.selmevan.app.models.province.Datum) {}
    override fun onFragmentCityInteraction(datum: net.selmevan.app.models.province.Datum) {}

    /**
     * Tells the opener that the request was accepted. It is called just before the dialog closes.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentBackInteraction()
    }
}
