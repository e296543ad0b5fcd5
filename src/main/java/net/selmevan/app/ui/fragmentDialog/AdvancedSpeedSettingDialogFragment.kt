/*
 * Implements a full-screen dialog where a product taken from the shared Util.pData record is
 * edited and then posted to the server. setView fills the form and the image slider from
 * Util.pData and creates a fresh Util.mBodyNewPostModel. Category pickers, the QR scanner and the
 * limitations dialog report back through the listener methods in this class. On send, validate
 * runs first; if it passes, the form, Util.mBodyNewPostModel, Util.pData and other Util values are
 * merged into one request body, which goes to one of two store endpoints chosen by Util.mMode. The
 * text watchers are attached only after setView has filled the fields.
 */
package net.selmevan.app.ui.fragmentDialog

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.volokh.danylo.hashtaghelper.HashTagHelper

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.digikala.DigikalaPostModel
import net.selmevan.app.models.post.BadgeOptionsModel
import net.selmevan.app.models.post.BodyNewPostModel
import net.selmevan.app.models.post.Medium
import net.selmevan.app.models.product.Datum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.PermissionHandler
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.ui.adapters.SliderProductAdapter

/**
 * Child dialogs are opened with childFragmentManager and given this fragment as their listener, so
 * picked categories and scanned codes arrive through the onFragmentInteraction overloads below.
 */
class AdvancedSpeedSettingDialogFragment : BaseDialogFragment(), SpinnerDialogFragment.OnFragmentInteractionListener, ScanQRDialogFragment.OnFragmentInteractionListener {

    /**
     * Set in onAttach and used for every resource string, so the form must not be built or
     * validated before the fragment is attached.
     */
    lateinit var mContext: Context
    /**
     * Told when the dialog closes through the back button or a back press; while it is null,
     * neither of those dismisses the dialog.
     */
    var mListener: OnFragmentInteractionListener? = null
    private lateinit var btnBack: ImageView
    /**
     * btnSend, viewLoad and animationView are not private, so code outside this class, such as the
     * callbacks handed this fragment, can reach them.
     */
    lateinit var btnSend: ImageView
    private lateinit var btnLimitationsSetting: ConstraintLayout
    private lateinit var edtTitle: EditText
    private lateinit var edtCategoryMain: TextView
    private lateinit var edtCategorySub: TextView
    private lateinit var edtCategoryPony: TextView
    private lateinit var edtBeforeDiscount: EditText
    private lateinit var edtPrice: EditText
    private lateinit var edtCount: EditText
    private lateinit var edtDescription: EditText
    private lateinit var txtCountText: TextView
    private lateinit var edtAffiliate: EditText
    private lateinit var edtCashBack: EditText
    private lateinit var edtIrancode: EditText
    private lateinit var btnQrCode: ImageButton
    /**
     * Overlay shown while a request is being prepared; it is hidden again at init and when the
     * discount check fails.
     */
    lateinit var viewLoad: View
    private lateinit var sliderView: ViewPager2
    private lateinit var checkedIsUsed: CheckBox
    private lateinit var checkedIsFake: CheckBox
    /**
     * Stays null until the description first gets text after the user edits it; setHashTag then
     * creates it once.
     */
    private var mTextHashTagHelper: HashTagHelper? = null
    lateinit var animationView: LottieAnimationView
    private lateinit var tab : TabLayout
    /**
     * amountPayable is copied into the request body only while this is true; nothing in this class
     * sets it to false.
     */
    private var priceCheck: Boolean = true

    /**
     * Keeps setHashTag from running more than once; it is cleared on the first call.
     */
    private var click: Boolean = true
    /**
     * Serializes the badge options into the JSON string stored in badgeOptions.
     */
    private val gSon = Gson()
    /**
     * mDatum, sDatum and pDatum hold the chosen item for the "m", "s" and "p" category fields.
     * Their ids are passed to the category pickers as the current selection and as the parent of
     * the next level.
     */
    private lateinit var mDatum: Datum
    private lateinit var sDatum: Datum
    private lateinit var pDatum: Datum
    /**
     * Rebuilt on each validate call and shown in one alert when validation fails, so it is valid
     * only after validate has run.
     */
    private lateinit var mError: StringBuilder

    override fun getLayout(): Int {
        return R.layout.fragment_advanced_speed_setting_dialog
    }

    /**
     * setCancelable(false) stops the dialog from being cancelled on its own, so a back press
     * reaches only the onBackPressed override created in onCreateDialog.
     */
    override fun onCreate(@Nullable savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
        // Full-screen mode also selects which branch the back-press handler in onCreateDialog
        // takes.
        setFullScreen(true)
        setToolbar(true)
        setCancelable(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    fun setListener(mListener: OnFragmentInteractionListener) {
        this.mListener = mListener
    }

    @Nullable
    override fun onCreateView(
        inflater: LayoutInflater, @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View? {
        // The base class builds the root view from getLayout; all findViewById calls in setInit
        // depend on setRootView having run first.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        // Puts this instance in a shared static slot so that code outside this class can reach it,
        // for example to call mNotifyDataSetChanged.
        Util.mAdvancedSpeedSettingDialogFragment = this
        setInit()

        return rootView
    }


    /**
     * Binds the views and fills them through setView, then attaches click handlers and text
     * watchers. The order matters: the price, before-discount and description watchers are
     * attached after setView, so the values setView writes are not reformatted and do not start
     * the hashtag helper.
     */
    @SuppressLint("SetTextI18n")
    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSend = rootView.findViewById(R.id.btn_send)
        edtCategoryMain = rootView.findViewById(R.id.edt_category_main)
        edtCategorySub = rootView.findViewById(R.id.edt_category_sub)
        edtCategoryPony = rootView.findViewById(R.id.edt_category_pony)
        edtPrice = rootView.findViewById(R.id.edt_price)
        edtCount = rootView.findViewById(R.id.edt_count)
        btnLimitationsSetting = rootView.findViewById(R.id.btn_limitations_setting)
        edtBeforeDiscount = rootView.findViewById(R.id.edt_before_discount)
        edtCashBack = rootView.findViewById(R.id.edt_cash_back)
        edtAffiliate = rootView.findViewById(R.id.edt_affiliate)
        edtIrancode = rootView.findViewById(R.id.edt_irancode)
        btnQrCode = rootView.findViewById(R.id.btn_qr_code)
        viewLoad = rootView.findViewById(R.id.view_load)
        checkedIsUsed = rootView.findViewById(R.id.checked_is_used)
        checkedIsFake = rootView.findViewById(R.id.checked_is_fake)
        sliderView = rootView.findViewById(R.id.sliderView)
        tab = rootView.findViewById(R.id.tab)
        edtTitle = rootView.findViewById(R.id.edt_title)
        edtDescription = rootView.findViewById(R.id.edt_description)
        txtCountText = rootView.findViewById(R.id.txt_count_text)
        // Sets the initial text colors of both check boxes before any click.
        checkBox()
        viewLoad.visibility = View.GONE
        animationView = rootView.findViewById(R.id.animation_view_1)

        // Each click recolors both boxes, so each label always reflects its own checked state.
        checkedIsUsed.setOnClickListener { checkBox() }
        checkedIsFake.setOnClickListener { checkBox() }

        // Swallows clicks while the loading overlay is shown
        viewLoad.setOnClickListener { }
        btnQrCode.setOnClickListener {
            val permission = arrayOf(Manifest.permission.CAMERA)
            // The QR scanner needs the camera, so the permission check comes first and its result
            // is handled by AdvancedSpeedSettingPermissionResponse.
            PermissionHandler().checkPermission(requireActivity(), permission, AdvancedSpeedSettingPermissionResponse(this))
        }
        // Reads Util.pData with !!, so Util.pData must be set before this dialog is created.
        setView()

        // When no listener is set the button does nothing, and the dialog stays open.
        btnBack.setOnClickListener {
            if (mListener != null) {
                mListener!!.onFragmentLoadingInteraction()
                this.dismiss()
            }
        }
        // When validation passes, the amounts are parsed with commas removed, so "150,000" becomes
        // 150000. An empty before-discount field becomes 1 and an empty price becomes 0; these
        // defaults only matter for the comparisons below.
        btnSend.setOnClickListener {
            if (validate()) {

                // The overlay goes up before the price check; if that check fails, the overlay is
                // hidden again.
                viewLoad.visibility = View.VISIBLE
                val beforeDiscount: Long = if (ViewUtil.getText(edtBeforeDiscount) != "") {
                    ViewUtil.getText(edtBeforeDiscount).replace(",", "").toLong()
                } else {
                    1
                }
                val price: Long = if (ViewUtil.getText(edtPrice) != "") {
                    ViewUtil.getText(edtPrice).replace(",", "").toLong()
                } else {
                    0
                }
                // With a before-discount value, the price must be strictly lower: 200,000 before
                // and 200,000 now is rejected, while 200,000 and 150,000 goes on to the send.
                if (ViewUtil.getText(edtBeforeDiscount)!="")
                {
                    if (price >= beforeDiscount)
                    {
                        AlertErrorDialogFragment.newInstance(
                            mContext.resources.getString(R.string.err_price_before_discount), ""
                        ).show(childFragmentManager, "AlertErrorDialogFragment")
                        viewLoad.visibility = View.GONE
                    }
                    else
                    {
                        // The animation replaces the send button, which stays invisible for the
                        // rest of this method.
                        animationView.visibility = View.VISIBLE
                        animationView.playAnimation()
                        btnSend.visibility = View.INVISIBLE
                        // Util.mBodyNewPostModel is filled first and then read back into the
                        // request body, so both hold the same amount, inventory and discount.
                        Util.mBodyNewPostModel!!.amountPayable = price
                        // An empty count becomes "1"; a count of "0" has already been rejected by
                        // validate.
                        Util.mBodyNewPostModel!!.inventory = if (edtCount.text.toString() != "") edtCount.text.toString() else "1"
                        if (edtBeforeDiscount.text.toString() != "" && beforeDiscount > price) {
                            Util.mBodyNewPostModel!!.beforeDiscount = beforeDiscount
                        }
                        // The request body is a fresh object each time, so fields that are left
                        // out below stay at their defaults.
                        val body = DigikalaPostModel()
                        // The shared model stores the approval flag as 1 or 0, while the request
                        // body gets the Boolean itself further down.
                        Util.mBodyNewPostModel!!.onlyApprovedUser = if (Util.onlyApprovedUser!!) 1 else 0
                        Util.mBodyNewPostModel!!.minimumCanPay=(Util.minimumCanPay)
                        Util.mBodyNewPostModel!!.limitPerUser=(Util.limitPerUser)
                        // The badge text is the percentage computed from the two amounts. For
                        // example, 200,000 before and 150,000 now gives 50,000 × 100 / 200,000 =
                        // 25, so "%25". The Long division cuts off fractions: 199,999 and 150,000
                        // give 24.
                        if ((ViewUtil.getText(edtBeforeDiscount).isNotEmpty())) {
                            if (ViewUtil.getText(edtBeforeDiscount).isNotEmpty()) {
                                // Discount badge shows the percentage off the pre-discount price
                                val percent: Int =
                                    ((beforeDiscount - price) * 100 / beforeDiscount).toInt()
                                // The badge is stored as a JSON string, with Util.organColor as
                                // its color.
                                val badgeOptions = BadgeOptionsModel()
                                badgeOptions.color = Util.organColor
                                badgeOptions.text = "%$percent"
                                Util.mBodyNewPostModel!!.badgeOptions = gSon.toJson(badgeOptions)
                                body.badgeOptions = (Util.mBodyNewPostModel!!.badgeOptions)
                            }
                        }
                        // The before-discount value goes into the body only when it was entered
                        // and is above the price, which always holds here after the check above.
                        if (priceCheck) {
                            body.amountPayable = (Util.mBodyNewPostModel!!.amountPayable)
                        }
                        if (edtBeforeDiscount.text.toString() != "" && beforeDiscount > price) {
                            body.beforeDiscount = (Util.mBodyNewPostModel!!.beforeDiscount)
                        }
                        // The limit per user and the minimum payment come from Util rather than
                        // from this form, and are added only when they are non-empty strings,
                        // parsed as Int.
                        if (Util.limitPerUser != null && Util.limitPerUser != "") {
                            body.limitPerUser = (Util.limitPerUser!!.toInt())
                        }
                        if (Util.minimumCanPay != null && Util.minimumCanPay != "") {
                            body.minimumCanPay = (Util.minimumCanPay!!.toInt())
                        }
                        // Cash back and affiliate share are parsed as Int and added only when
                        // their fields are non-empty.
                        if (ViewUtil.getText(edtCashBack) != "") {
                            body.cashBack = (ViewUtil.getText(edtCashBack).toInt())
                        }
                        if (ViewUtil.getText(edtAffiliate) != "") {
                            body.shareAmount = (ViewUtil.getText(edtAffiliate).toInt())
                        }

                        // Page id, title, description and the deepest chosen category id come from
                        // the form and the shared model. The check box states become isUsed and
                        // isFake.
                        body.pageId = (Util.pageId)
                        body.title = (ViewUtil.getText(edtTitle))
                        body.description = (ViewUtil.getText(edtDescription))
                        body.productCategoryId = (Util.mBodyNewPostModel!!.productCategoryId)
                        // Inventory was stored as a string above and is parsed back to Int here;
                        // "1" is used when the field was empty.
                        body.inventory = (Util.mBodyNewPostModel!!.inventory!!.toInt())
                        body.onlyApprovedUser = (Util.onlyApprovedUser)
                        body.isUsed = (checkedIsUsed.isChecked)
                        body.isFake = (checkedIsFake.isChecked)

                        // Media, min and max price, source URL and source id are copied unchanged
                        // from Util.pData; a media item removed in mNotifyDataSetChanged is
                        // therefore not sent.
                        if (Util.pData!!.media != null) {
                            body.media = (Util.pData!!.media!!)
                        }

                        body.maxPrice = (Util.pData!!.maxPrice)
                        body.minPrice = (Util.pData!!.minPrice)
                        body.digikalaUrl = (Util.pData!!.digikalaUrl)
                        body.digikalaId = (Util.pData!!.digikalaId)
                        // A gender not set on the shared model is sent as 0.
                        body.gender =
                            (if (Util.mBodyNewPostModel!!.gender != null) Util.mBodyNewPostModel!!.gender else 0)
                        // The Irancode field, filled by hand or by the QR scanner, is sent only
                        // when it is non-empty.
                        if (ViewUtil.getText(edtIrancode).isNotEmpty()) {
                            body.iranCode = ViewUtil.getText(edtIrancode)
                        }
                        // Util.mMode chooses the endpoint: 1 and 2 each send the same body to a
                        // different store call, with a callback that is given this fragment.
                        when (Util.mMode) {
                            1 -> {
                                RetroClass.apiService.storePostDigikala(
                                    body,
                                    Util.token
                                ).enqueue(
                                    StoreDigikalaCallback(this)
                                )
                            }
                            2 -> {
                                RetroClass.apiService.storePostBasalam(body, Util.token)
                                    .enqueue(StoreBasalamCallback(this))
                            }
                        }
                    }
                }
                else
                {
                    // This path has no before-discount value, so there is no price comparison, and
                    // beforeDiscount holds the default 1. The text checks below keep both it and
                    // the badge out of the body; everything else is built exactly as in the branch
                    // above.
                    animationView.visibility = View.VISIBLE
                    animationView.playAnimation()
                    btnSend.visibility = View.INVISIBLE
                    Util.mBodyNewPostModel!!.amountPayable = price
                    Util.mBodyNewPostModel!!.inventory = if (edtCount.text.toString() != "") edtCount.text.toString() else "1"
                    if (edtBeforeDiscount.text.toString() != "" && beforeDiscount > price) {
                        Util.mBodyNewPostModel!!.beforeDiscount = beforeDiscount
                    }
                    val body = DigikalaPostModel()
                    Util.mBodyNewPostModel!!.onlyApprovedUser = if (Util.onlyApprovedUser!!) 1 else 0
                    Util.mBodyNewPostModel!!.minimumCanPay=(Util.minimumCanPay)
                    Util.mBodyNewPostModel!!.limitPerUser=(Util.limitPerUser)
                    // The field is empty on this path, so no badge is built here.
                    if ((ViewUtil.getText(edtBeforeDiscount).isNotEmpty())) {
                        if (ViewUtil.getText(edtBeforeDiscount).isNotEmpty()) {
                            val percent: Int =
                                ((beforeDiscount - price) * 100 / beforeDiscount).toInt()
                            val badgeOptions = BadgeOptionsModel()
                            badgeOptions.color = Util.organColor
                            badgeOptions.text = "%$percent"
                            Util.mBodyNewPostModel!!.badgeOptions = gSon.toJson(badgeOptions)
                            body.badgeOptions = (Util.mBodyNewPostModel!!.badgeOptions)
                        }
                    }
                    if (priceCheck) {
                        body.amountPayable = (Util.mBodyNewPostModel!!.amountPayable)
                    }
                    if (edtBeforeDiscount.text.toString() != "" && beforeDiscount > price) {
                        body.beforeDiscount = (Util.mBodyNewPostModel!!.beforeDiscount)
                    }
                    if (Util.limitPerUser != null && Util.limitPerUser != "") {
                        body.limitPerUser = (Util.limitPerUser!!.toInt())
                    }
                    if (Util.minimumCanPay != null && Util.minimumCanPay != "") {
                        body.minimumCanPay = (Util.minimumCanPay!!.toInt())
                    }
                    if (ViewUtil.getText(edtCashBack) != "") {
                        body.cashBack = (ViewUtil.getText(edtCashBack).toInt())
                    }
                    if (ViewUtil.getText(edtAffiliate) != "") {
                        body.shareAmount = (ViewUtil.getText(edtAffiliate).toInt())
                    }

                    body.pageId = (Util.pageId)
                    body.title = (ViewUtil.getText(edtTitle))
                    body.description = (ViewUtil.getText(edtDescription))
                    body.productCategoryId = (Util.mBodyNewPostModel!!.productCategoryId)
                    body.inventory = (Util.mBodyNewPostModel!!.inventory!!.toInt())
                    body.onlyApprovedUser = (Util.onlyApprovedUser)
                    body.isUsed = (checkedIsUsed.isChecked)
                    body.isFake = (checkedIsFake.isChecked)

                    if (Util.pData!!.media != null) {
                        body.media = (Util.pData!!.media!!)
                    }

                    body.maxPrice = (Util.pData!!.maxPrice)
                    body.minPrice = (Util.pData!!.minPrice)
                    body.digikalaUrl = (Util.pData!!.digikalaUrl)
                    body.digikalaId = (Util.pData!!.digikalaId)
                    body.gender =
                        (if (Util.mBodyNewPostModel!!.gender != null) Util.mBodyNewPostModel!!.gender else 0)
                    if (ViewUtil.getText(edtIrancode).isNotEmpty()) {
                        body.iranCode = ViewUtil.getText(edtIrancode)
                    }
                    // The same Util.mMode dispatch as above: 1 and 2 choose the endpoint.
                    when (Util.mMode) {
                        1 -> {
                            RetroClass.apiService.storePostDigikala(
                                body,
                                Util.token
                            ).enqueue(
                                StoreDigikalaCallback(this)
                            )
                        }
                        2 -> {
                            RetroClass.apiService.storePostBasalam(body, Util.token)
                                .enqueue(StoreBasalamCallback(this))
                        }
                    }
                }

            } else {
                // mError holds the header and one starred line for each failed check, built by
                // validate.
                AlertErrorDialogFragment.newInstance(
                    mError.toString(), ""
                ).show(childFragmentManager, "AlertErrorDialogFragment")
            }
        }
        // Opens the limitations dialog without a listener; this class does not read its choices
        // directly.
        btnLimitationsSetting.setOnClickListener {
            LimitationsOptionsDialogFragment().show(childFragmentManager, "LimitationsOptionsDialogFragment")

        }
        // Reformats the entered amount with thousand separators
        edtPrice.addTextChangedListener(object : TextWatcher {
            // The watcher removes itself before setText and adds itself back afterwards; otherwise
            // setText would call afterTextChanged again. Commas are removed, and the number is
            // formatted and written back with the cursor at the end.
            override fun afterTextChanged(s: Editable?) {
                edtPrice.removeTextChangedListener(this)
                try {
                    var originalString = s.toString()
                    var longval: Long
                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",".toRegex(), "")
                    }
                    // Empty or non-numeric text throws here and is left as it is; the catch only
                    // logs it.
                    longval = originalString.toLong()

                    edtPrice.setText(TextUtils.thousandSeparator(longval))
                    edtPrice.setSelection(ViewUtil.getText(edtPrice).length)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                // The watcher is added back on both the success path and the exception path, so
                // formatting continues for later edits.
                edtPrice.addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Same self-removing formatting as the price watcher, applied to the before-discount
        // field.
        edtBeforeDiscount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field throws NumberFormatException on the toLong call; the text stays
                // empty and the watcher is added back.
                edtBeforeDiscount.removeTextChangedListener(this)
                try {
                    var originalString = s.toString()
                    var longval: Long
                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",".toRegex(), "")
                    }
                    longval = originalString.toLong()

                    edtBeforeDiscount.setText(TextUtils.thousandSeparator(longval))
                    edtBeforeDiscount.setSelection(ViewUtil.getText(edtBeforeDiscount).length)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                edtBeforeDiscount.addTextChangedListener(this)
            }
        })
        // After each edit, the remaining-count label is updated, and the hashtag helper is
        // attached once the description has text.
        edtDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // When the first character is typed, the cursor is moved to the end of the text.
                if (s!!.length == 1) {
                    edtDescription.setSelection(ViewUtil.getText(edtDescription).length)
                }
                // The count label shows maxEms minus the current length, through the
                // msg_count_text format string.
                txtCountText.text = String.format(mContext.resources.getString(R.string.msg_count_text),(edtDescription.maxEms - edtDescription.length()))
                if (ViewUtil.getText(edtDescription).isNotEmpty()) {
                    // click is cleared inside setHashTag, so later edits skip this call.
                    if (click) {
                        setHashTag()
                    }
                }
            }
        })
    }

    /**
     * position must not be null and must be an index into Util.pData.media. The item is removed
     * only after the user confirms in the dialog shown on the activity's fragment manager.
     */
    fun mNotifyDataSetChanged(position: Int?) {
        PresentationTools.showConfirm(mContext, requireActivity().supportFragmentManager, mContext.resources.getString(R.string.msg_wizard_delete_confirm),mContext.resources.getString(R.string.title_wizard_delete)) {
            // position is the index of the media item in Util.pData.media. The slider is rebuilt
            // from the shortened list, and its tabs are shown only when more than one item
            // remains.
            Util.pData!!.media!!.removeAt(position!!)
            val mData = ArrayList<Medium>()
            for (i in 0 until Util.pData!!.media!!.size) {
                val medium = Medium()
                medium.mediaAddress = Util.pData!!.media?.get(i)
                mData.add(medium)
            }

            if (Util.pData!!.media != null && Util.pData!!.media!!.size > 1) {
                tab.visibility = View.VISIBLE
            }
            else
            {
                tab.visibility = View.GONE
            }
            // Each Medium wraps one address from Util.pData.media, and the paging flag is set only
            // when more than one item remains.
            SliderProductAdapter.build(requireActivity(), sliderView, tab, mData,mData.size > 1, 1)
        }
    }

    /**
     * Creates the hashtag helper with the colorPending color, an empty click handler, and '_', '$'
     * and '-' as extra characters, then attaches it to the description field.
     */
    private fun setHashTag() {
        click = false
        mTextHashTagHelper = HashTagHelper.Creator.create(ContextCompat.getColor(mContext, R.color.colorPending), { }, charArrayOf('_', '$', '-'))
        mTextHashTagHelper!!.handle(edtDescription)
    }

    /**
     * Each call replaces Util.mBodyNewPostModel with a fresh BodyNewPostModel, so values stored in
     * it before this dialog opened are gone.
     */
    private fun setView() {
        mDatum = Datum()
        sDatum = Datum()
        pDatum = Datum()
        Util.mBodyNewPostModel = BodyNewPostModel()
        // productCategoryId is set from head to category to subcategory, so the deepest non-null
        // id wins. With headId 5, categoryId 12 and no subCategoryId, it ends as 12.
        if (Util.pData!!.headId != null) {
            mDatum.id = (Util.pData!!.headId)
            Util.mBodyNewPostModel!!.productCategoryId = (Util.pData!!.headId)
        }
        if (Util.pData!!.categoryId != null) {
            sDatum.id = (Util.pData!!.categoryId)
            Util.mBodyNewPostModel!!.productCategoryId = (Util.pData!!.categoryId)
        }
        if (Util.pData!!.subCategoryId != null) {
            pDatum.id = (Util.pData!!.subCategoryId)
            Util.mBodyNewPostModel!!.productCategoryId = (Util.pData!!.subCategoryId)
        }


        // Each category label is filled only when its name is present; an empty label later
        // decides which picker levels can be opened.
        if (Util.pData!!.headName != null) {
            mDatum.name = (Util.pData!!.headName)
            edtCategoryMain.text = Util.pData!!.headName
        }
        if (Util.pData!!.categoryName != null) {
            sDatum.name = (Util.pData!!.categoryName)
            edtCategorySub.text = Util.pData!!.categoryName
        }
        if (Util.pData!!.subCategoryName != null) {
            pDatum.name = (Util.pData!!.subCategoryName)
            edtCategoryPony.text = Util.pData!!.subCategoryName
        }
        // The slider and its tabs are built from the media addresses only when the list exists;
        // the tabs are shown only for more than one item.
        if (Util.pData!!.media != null) {
            val mData = ArrayList<Medium>()
            for (i in 0 until Util.pData!!.media!!.size) {
                val medium = Medium()
                medium.mediaAddress = Util.pData!!.media?.get(i)
                mData.add(medium)
            }
            if (Util.pData!!.media != null && Util.pData!!.media!!.size > 1) {
                tab.visibility = View.VISIBLE
                }
            else
            {
                tab.visibility = View.GONE
            }
            SliderProductAdapter.build(requireActivity(), sliderView, tab, mData,mData.size > 1, 1)
        }

        // These setText calls run before the text watchers are attached, so the amounts are
        // formatted here directly with TextUtils.thousandSeparator.
        edtTitle.setText(Util.pData!!.title)
        edtDescription.setText(Util.pData!!.description)
        // amountPayable is read with !!, so Util.pData must carry a price.
        edtPrice.setText(TextUtils.thousandSeparator(Util.pData!!.amountPayable!!))
        // The old price is shown only when it is non-null, non-zero and above the current price.
        // For example, 120,000 against 100,000 is shown, while 90,000 against 100,000 clears the
        // field.
        if (Util.pData!!.beforeDiscount != null && Util.pData!!.beforeDiscount != 0 && Util.pData!!.beforeDiscount!! > Util.pData!!.amountPayable!!) {
            edtBeforeDiscount.setText(TextUtils.thousandSeparator(Util.pData!!.beforeDiscount!!))
        } else {
            edtBeforeDiscount.setText("")
        }

        // The main picker passes the current main id when a name is already shown, and "0"
        // otherwise. It is opened in mode "m" with "0" as the last argument.
        edtCategoryMain.setOnClickListener {
            val spinner: SpinnerDialogFragment = if (edtCategoryMain.text.isEmpty()) {
                SpinnerDialogFragment.newInstance(mContext.resources.getString(R.string.err_select_product_category), "0", "0", "m", "0")
            } else {
                SpinnerDialogFragment.newInstance(mContext.resources.getString(R.string.err_select_product_category), mDatum.id.toString(), "0", "m", "0")
            }
            spinner.setListener(this)
            spinner.show(childFragmentManager, "SpinnerDialogFragment")
        }
        // The "s" picker opens only after a main category is shown and passes mDatum.id as its
        // last argument; otherwise the error is set on the main field.
        edtCategorySub.setOnClickListener {
            if (edtCategoryMain.text.isNotEmpty()) {
                val spinner: SpinnerDialogFragment = if (edtCategorySub.text.isEmpty()) {
                    SpinnerDialogFragment.newInstance(mContext.resources.getString(R.string.err_select_product_category), "0", "0", "s", mDatum.id.toString())
                } else {
                    SpinnerDialogFragment.newInstance(mContext.resources.getString(R.string.err_select_product_category), sDatum.id.toString(), "0", "s", mDatum.id.toString())
                }
                spinner.setListener(this)
                spinner.show(childFragmentManager, "SpinnerDialogFragment")
            } else {
                edtCategoryMain.error = mContext.resources.getString(R.string.err_first_main_product_category)
            }
        }
        // The "p" picker needs a subcategory shown and passes sDatum.id; otherwise the error is
        // set on the subcategory field.
        edtCategoryPony.setOnClickListener {
            if (edtCategorySub.text.isNotEmpty()) {
                val spinner: SpinnerDialogFragment = if (edtCategoryPony.text.isEmpty()) {
                    SpinnerDialogFragment.newInstance(mContext.resources.getString(R.string.err_select_product_category), "0", "0", "p", sDatum.id.toString())
                } else {
                    SpinnerDialogFragment.newInstance(mContext.resources.getString(R.string.err_select_product_category), pDatum.id.toString(), "0", "p", sDatum.id.toString())
                }
                spinner.setListener(this)
                spinner.show(childFragmentManager, "SpinnerDialogFragment")
            } else {
                edtCategorySub.error = mContext.resources.getString(R.string.err_First_subcategory_product)
            }
        }
    }

    /**
     * Each box's label gets one color when checked and another when unchecked.
     */
    private fun checkBox() {
        checkedIsUsed.setTextColor(Color.parseColor(if (checkedIsUsed.isChecked) "#000000" else "#BFBFBF"))
        checkedIsFake.setTextColor(Color.parseColor(if (checkedIsFake.isChecked) "#000000" else "#BFBFBF"))
    }

    /**
     * Runs every check instead of stopping at the first failure. Each failure sets an error on its
     * field and adds a line to mError, so the alert lists all problems at once.
     */
    private fun validate(): Boolean {
        var valid = true
        // mError starts with the general header; each failure appends the active_enter and star
        // strings and then its own message.
        mError = StringBuilder()
        mError.append(mContext.resources.getString(R.string.err_all_information_correctly))
        if (ViewUtil.getText(edtDescription).isEmpty()) {
            edtDescription.error = mContext.resources.getString(R.string.err_product_description_text)
            mError.append(mContext.resources.getString(R.string.active_enter))
            mError.append(mContext.resources.getString(R.string.star))
            mError.append(mContext.resources.getString(R.string.err_product_description_text))
            valid = false
        } else {
            edtDescription.error = null
        }
        if (edtCategoryMain.text.isEmpty()) {
            edtCategoryMain.error = mContext.resources.getString(R.string.err_select_product_category)
            mError.append(mContext.resources.getString(R.string.active_enter))
            mError.append(mContext.resources.getString(R.string.star))
            mError.append(mContext.resources.getString(R.string.err_select_product_category))
            valid = false
        } else {
            edtCategoryMain.error = null
        }


        // The affiliate minimum comes from Util.getPercentAffiliate applied to the price without
        // commas. It is checked only when both the affiliate and price fields are non-empty.
        if (ViewUtil.getText(edtAffiliate).isNotEmpty()) {
            if (ViewUtil.getText(edtPrice).isNotEmpty()) {
                val minAffiliate = Util.getPercentAffiliate(ViewUtil.getText(edtPrice).replace(",", "").toDouble())
                if (ViewUtil.getText(edtAffiliate).toDouble() < minAffiliate) {
                    edtAffiliate.error = String.format(getString(R.string.err_affiliate),minAffiliate)
                    mError.append(mContext.resources.getString(R.string.active_enter))
                    mError.append(mContext.resources.getString(R.string.star))
                    mError.append(String.format(getString(R.string.err_affiliate), minAffiliate))
                    valid = false
                }
                else
                {
                    // Cash back is checked only after the affiliate passes its minimum. Their sum
                    // may be at most 90: 50 and 40 pass, 50 and 45 fail.
                    if (ViewUtil.getText(edtCashBack).isNotEmpty()) {
                        if ((ViewUtil.getText(edtCashBack).toInt() + (ViewUtil.getText(edtAffiliate).toInt())) > 90)
                        {
                            edtCashBack.error = mContext.resources.getString(R.string.err_total_percentage_marketing)
                            edtAffiliate.error = mContext.resources.getString(R.string.err_total_percentage_marketing)
                            mError.append(mContext.resources.getString(R.string.active_enter))
                            mError.append(mContext.resources.getString(R.string.star))
                            mError.append(mContext.resources.getString(R.string.err_total_percentage_marketing))
                            valid = false
                        }
                    }
                    else
                    {
                        // With cash back empty, both marketing errors are cleared.
                        edtAffiliate.error = null
                        edtCashBack.error = null
                    }
                }
            }
        }

        // The price must be present and, without commas, at least 10000: "9,500" fails, "10,000"
        // passes.
        if (edtPrice.text.isEmpty()) {
            edtPrice.error = mContext.resources.getString(R.string.err_final_amount)
            mError.append(mContext.resources.getString(R.string.active_enter))
            mError.append(mContext.resources.getString(R.string.star))
            mError.append(mContext.resources.getString(R.string.err_final_amount))
            valid = false
        } else {
            if (edtPrice.text.toString() != "" && (edtPrice.text.toString().replace(",","").toLong() < 10000)) {
                edtPrice.error = mContext.resources.getString(R.string.err_final_amount_10000)
                mError.append(mContext.resources.getString(R.string.active_enter))
                mError.append(mContext.resources.getString(R.string.star))
                mError.append(mContext.resources.getString(R.string.err_final_amount_10000))
                valid = false
            } else {
                edtPrice.error = null
            }
        }

        // Only the exact text "0" is rejected; an empty count passes here, and the send handler
        // turns it into "1".
        if (ViewUtil.getText(edtCount) == "0") {
            edtCount.error = mContext.resources.getString(R.string.err_number_products_not_zero)
            mError.append(mContext.resources.getString(R.string.active_enter))
            mError.append(mContext.resources.getString(R.string.star))
            mError.append(mContext.resources.getString(R.string.err_number_products_not_zero))
            valid = false
        } else {
            edtCount.error = null
        }
        // true only when no check above set valid to false.
        return valid
    }

    /**
     * Implemented by the host to learn that this dialog is closing through the back button or a
     * back press.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentLoadingInteraction()
    }

    /**
     * Whichever level was picked most recently becomes productCategoryId, even if it is shallower
     * than a level picked earlier. A new main category clears the subcategory and third-level
     * text shown.
     */
    override fun onFragmentInteraction(mDatum: Datum, mode: String) {
        when (mode) {
            "m" -> {
                this.mDatum = mDatum
                edtCategoryMain.text = this.mDatum.name
                edtCategorySub.text = ""
                edtCategoryPony.text = ""
                Util.mBodyNewPostModel!!.productCategoryId = (this.mDatum.id)
                edtCategoryMain.error = null
            }
            "s" -> {
                sDatum = mDatum
                edtCategorySub.text = sDatum.name
                Util.mBodyNewPostModel!!.productCategoryId = (sDatum.id)
                edtCategorySub.error = null
            }
            "p" -> {
                pDatum = mDatum
                edtCategoryPony.text = pDatum.name
                Util.mBodyNewPostModel!!.productCategoryId = (pDatum.id)
                edtCategoryPony.error = null
            }
        }
    }

    /**
     * Only the category and QR callbacks act here; the bank, province, city, county and page
     * callbacks required by the implemented listener interfaces are left empty.
     */
    override fun onFragmentBankInteraction(datum: net.selmevan.app.models.bank.Datum) {
    }


    override fun onFragmentProvinceInteraction(datum: net.selmevan.app.models.province.Datum) {
    }


    override fun onFragmentCityInteraction(datum: net.selmevan.app.models.province.Datum) {
    }

    override fun onFragmentCountyInteraction(datum: net.selmevan.app.models.province.Datum) {
    }

    override fun onFragmentPageInteraction(datum: net.selmevan.app.models.page.Datum) {
    }

    /**
     * Returns a dialog built on Util.mBaseActivity, which must be set, instead of the fragment's
     * own context, with a custom back-press handler.
     */
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Takes the fragment so the back-press handler can read its child back stack and
        // fullScreen flag.
        class SpeedSettingDialog(private val dialogFragment: BaseDialogFragment, mContext: Context, theme: Int) : Dialog(mContext, theme) {
            @SuppressLint("RestrictedApi")
            override fun onBackPressed() {
                // A back press first pops any child fragment on the back stack, so only a press
                // with an empty stack closes anything.
                if (dialogFragment.childFragmentManager.backStackEntryCount > 0) {
                    dialogFragment.childFragmentManager.popBackStack()
                } else {
                    // Since onCreate turns on full-screen mode, the else branch runs here: the
                    // listener is told and the dialog dismissed, while a press with no listener
                    // does nothing.
                    if (!dialogFragment.fullScreen) {
                        dialogFragment.dismiss()
                    } else {
                        if (mListener != null) {
                            mListener!!.onFragmentLoadingInteraction()
                            dismiss()
                        }
                    }
                }
            }
        }
        // Uses the fragment's theme for the custom dialog.
        return SpeedSettingDialog(this, Util.mBaseActivity!!, theme)
    }
    /**
     * Receives the text scanned by the QR dialog, puts it in the Irancode field and moves the
     * cursor to the end.
     */
    override fun onFragmentInteraction(qrCode: String) {
        edtIrancode.setText(qrCode)
        edtIrancode.setSelection(ViewUtil.getText(edtIrancode).length)
    }


    /**
     * The factory ignores both parameters and attaches an empty arguments bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) = AdvancedSpeedSettingDialogFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }
}
