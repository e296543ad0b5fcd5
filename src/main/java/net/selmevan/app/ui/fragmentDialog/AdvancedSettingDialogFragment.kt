/*
 * Collects a new post's price, discount, stock, category, marketing percentages and product code
 * in a full-screen dialog, checks them, and submits the post as a multipart map of text/plain
 * parts. Form values and shared state in Util (mBodyNewPostModel, limitPerUser, minimumCanPay,
 * onlyApprovedUser, organColor, token, myAddresses) are copied into Util.mBodyNewPostModel,
 * wrapped as RequestBody parts keyed by server field name, and sent through RetroClass's
 * addNewPost with an AddNewPostCallback. Category choices come back from SpinnerDialogFragment
 * through onFragmentInteraction and must be made in order: main, then sub, then third level. A QR
 * scan result fills the code field. Util.mBodyNewPostModel must be non-null before a category is
 * picked or a post is sent, because every access uses `!!`.
 */
package net.selmevan.app.ui.fragmentDialog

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

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.post.BadgeOptionsModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.PermissionHandler
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Acts as the listener for the category spinners it opens and for the QR scanner, so both child
 * dialogs report back into this fragment's fields.
 */
class AdvancedSettingDialogFragment : BaseDialogFragment(),
    SpinnerDialogFragment.OnFragmentInteractionListener,
    ScanQRDialogFragment.OnFragmentInteractionListener {
    /**
     * Private and never reassigned in this class, so the amount_payable part is added on every
     * submission.
     */
    private var priceCheck: Boolean? = true
    private val gSon: Gson = Gson()
    /**
     * The third-level category picked in the spinner. It preselects that spinner's current item
     * and is only read while the third-level text is non-empty.
     */
    private var pDatum: net.selmevan.app.models.product.Datum? = null
    /**
     * The picked subcategory. Its id preselects the sub spinner and is passed as the parent id
     * when the third-level spinner opens.
     */
    private var sDatum: net.selmevan.app.models.product.Datum? = null
    /**
     * The picked main category. Its id preselects the main spinner and is passed as the parent id
     * when the sub spinner opens.
     */
    private var mDatum: net.selmevan.app.models.product.Datum? = null
    /**
     * Rebuilt from scratch on each validate call and read only when validation fails, so it always
     * holds the messages from the latest check.
     */
    private var mError: StringBuilder? = null
    /**
     * Set in onAttach and read with `!!` for every string resource, so it must be attached before
     * any click handler or validate runs.
     */
    var mContext: Context? = null
    var mListener: OnFragmentInteractionListener? = null

    private lateinit var btnQrCode: ImageButton
    private lateinit var btnLimitationsSetting: ConstraintLayout

    private lateinit var edtCategoryMain: TextView
    private lateinit var edtCategorySub: TextView
    private lateinit var edtCategoryPony: TextView
    private lateinit var edtPrice: EditText
    private lateinit var edtBeforeDiscount: EditText
    private lateinit var edtCount: EditText
    private lateinit var edtCashBack: EditText
    private lateinit var edtAffiliate: EditText
    private lateinit var edtIrancode: EditText
    private lateinit var checkedIsUsed: CheckBox
    private lateinit var checkedIsFake: CheckBox
    /**
     * Overlay shown while a submission is in progress. Its empty click listener keeps taps from
     * reaching the form underneath.
     */
    lateinit var viewLoad: View
    lateinit var animationView: LottieAnimationView
    /**
     * Calls the base class's setFullScreen and setToolbar with true before onCreateView runs, so
     * the flags are in place when the view is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {

        }

        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    fun setListener(mListener: OnFragmentInteractionListener?) {
        this.mListener = mListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base onCreateView supplies the root view, and `!!` throws if it is null. setRootView
        // must run before setInit because every findViewById below goes through rootView.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        setInit()
        return rootView
    }

    lateinit var btnSend: ImageView
    private lateinit var btnBack: ImageView
    /**
     * Binds every view from rootView and attaches all click and text listeners. It must run once
     * per created view, since all the lateinit fields are set here.
     */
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

        // Applies the checkbox text colours once so they match the initial checked state before
        // the user touches anything.
        checkBox()

        viewLoad.visibility = View.GONE
        animationView = rootView.findViewById(R.id.animation_view_1)


        // A click has already toggled the state when the listener runs, so checkBox recolours to
        // the new state.
        checkedIsUsed.setOnClickListener { checkBox() }
        checkedIsFake.setOnClickListener { checkBox() }

        // Asks for the CAMERA permission each time the QR button is pressed.
        // AdvancedSettingPermissionResponse receives the result with a reference to this fragment.
        btnQrCode.setOnClickListener {
            val permissionHandler = PermissionHandler()
            val permission = arrayOf("android.permission.CAMERA")
            permissionHandler.checkPermission(requireActivity(), permission,
                AdvancedSettingPermissionResponse(this)
            )
        }

        btnBack.setOnClickListener { dismiss() }
        // swallow clicks while the loading overlay is shown
        viewLoad.setOnClickListener {

        }
        btnSend.setOnClickListener {

            // Every check in validate runs before it returns, so all field errors are shown
            // together rather than one at a time.
            if (this.validate()) {

                viewLoad.visibility = View.VISIBLE
                // Commas inserted by the thousands-separator watcher are stripped before parsing,
                // e.g. "1,200,000" becomes 1200000. The default of 1 is never stored or sent,
                // because every later use is guarded by the field being non-empty.
                val beforeDiscount =
                    if (ViewUtil.getText(edtBeforeDiscount) != "") ViewUtil.getText(
                        edtBeforeDiscount
                    ).replace(",", "").toLong() else 1L
                // Parsed the same way as beforeDiscount. The default of 0 is unreachable in
                // practice because validate rejects an empty price.
                val amountPayable =
                    if (ViewUtil.getText(edtPrice) != "") ViewUtil.getText(edtPrice).replace(
                        ",",
                        ""
                    ).toLong() else 0L

                // Rejects a final price above the pre-discount price, e.g. before 100,000 and
                // price 120,000. An equal price passes this check and submission goes ahead.
                if (ViewUtil.getText(edtBeforeDiscount) != "" && amountPayable > beforeDiscount) {
                    AlertErrorDialogFragment.newInstance(
                        mContext!!.resources.getString(R.string.err_price_before_discount),
                        ""
                    ).show(childFragmentManager, "AlertErrorDialogFragment")
                    viewLoad.visibility = View.GONE
                } else {

                    // The send button is hidden rather than disabled, so it cannot be tapped again
                    // while the request is running.
                    animationView.visibility = View.VISIBLE
                    animationView.playAnimation()
                    btnSend.visibility = View.INVISIBLE

                    Util.mBodyNewPostModel!!.isUsed = (if (checkedIsUsed.isChecked) 1 else 0)
                    Util.mBodyNewPostModel!!.isFake = (if (checkedIsFake.isChecked) 1 else 0)

                    Util.mBodyNewPostModel!!.amountPayable = amountPayable
                    // An empty count is submitted as "1". validate only rejects the literal text
                    // "0".
                    Util.mBodyNewPostModel!!.inventory =
                        if (edtCount.text.toString() != "") edtCount.text.toString() else "1"
                    // The pre-discount value is stored only when it is strictly greater than the
                    // price. If the two are equal, the model keeps whatever beforeDiscount value
                    // it already had.
                    if (edtBeforeDiscount.text.toString() != "") {
                        if (beforeDiscount > amountPayable) {
                            Util.mBodyNewPostModel!!.beforeDiscount = beforeDiscount
                        }
                    }

                    val recordAttachment: MutableMap<String, RequestBody> = HashMap<String, RequestBody>()

                    // `!!` throws if Util.onlyApprovedUser is null, so that shared flag must be
                    // set before sending.
                    Util.mBodyNewPostModel!!.onlyApprovedUser =
                        ( if (Util.onlyApprovedUser!!) 1 else 0 )
                    Util.mBodyNewPostModel!!.minimumCanPay = Util.minimumCanPay
                    Util.mBodyNewPostModel!!.limitPerUser = Util.limitPerUser

                    if (ViewUtil.getText(edtBeforeDiscount).length > 0) {
                        if (ViewUtil.getText(edtBeforeDiscount).length > 0) {
                            // Discount percentage, truncated by Long division: before 150,000 and
                            // price 100,000 gives 50,000*100/150,000 = 33. If the two are equal it
                            // gives 0, and a badge is still built.
                            val badgeText =
                                ((beforeDiscount - amountPayable) * 100 / beforeDiscount).toInt()
                            val badgeOptionsModel = BadgeOptionsModel()
                            badgeOptionsModel.color = Util.organColor
                            // "%%" prints a literal percent sign before the number, so 33 becomes
                            // the badge text "%33".
                            badgeOptionsModel.text = String.format("%%%s", badgeText)
                            val json = gSon.toJson(badgeOptionsModel)
                            Util.mBodyNewPostModel!!.badgeOptions = json
                            // The badge is sent as the Gson JSON of BadgeOptionsModel (colour and
                            // text) inside a single text/plain part.
                            val body = Util.mBodyNewPostModel!!.badgeOptions.toString()
                                .toRequestBody("text/plain".toMediaTypeOrNull())
                            recordAttachment["badge_options"] = body
                        }
                    }

                    val pageId = Util.mBodyNewPostModel!!.pageId.toString()
                        .toRequestBody("text/plain".toMediaTypeOrNull())
                    val title = Util.mBodyNewPostModel!!.title.toString()
                        .toRequestBody("text/plain".toMediaTypeOrNull())
                    val description = Util.mBodyNewPostModel!!.description.toString()
                        .toRequestBody("text/plain".toMediaTypeOrNull())
                    val productCategoryId = Util.mBodyNewPostModel!!.productCategoryId.toString()
                        .toRequestBody("text/plain".toMediaTypeOrNull())
                    // amount_payable is sent from the model value just set above, not re-read from
                    // the field.
                    if (priceCheck!!) {
                        val amountPayableString = Util.mBodyNewPostModel!!.amountPayable.toString()
                            .toRequestBody("text/plain".toMediaTypeOrNull())
                        recordAttachment["amount_payable"] = amountPayableString
                    }
                    val inventory = Util.mBodyNewPostModel!!.inventory.toString()
                        .toRequestBody("text/plain".toMediaTypeOrNull())
                    // Repeats the strictly-greater rule used when storing, so before_discount is
                    // sent exactly when it was stored in this submission.
                    if (edtBeforeDiscount.text.toString() != "") {
                        if (beforeDiscount > amountPayable) {
                            val beforeDiscountString = Util.mBodyNewPostModel!!.beforeDiscount.toString()
                                .toRequestBody("text/plain".toMediaTypeOrNull())
                            recordAttachment["before_discount"] = beforeDiscountString
                        }
                    }
                    // The purchase limit and minimum payment come from shared Util state, not from
                    // this form. They are sent only when set and non-empty, whereas
                    // only_approved_user is always sent.
                    if (Util.limitPerUser != null && Util.limitPerUser != "") {
                        val limitPerUser = Util.limitPerUser.toString()
                            .toRequestBody("text/plain".toMediaTypeOrNull())
                        recordAttachment["limit_per_user"] = limitPerUser
                    }
                    val onlyApprovedUser = Util.mBodyNewPostModel!!.onlyApprovedUser.toString()
                        .toRequestBody("text/plain".toMediaTypeOrNull())
                    if (Util.minimumCanPay != null && Util.minimumCanPay != "") {
                        val minimumCanPay = Util.minimumCanPay.toString()
                            .toRequestBody("text/plain".toMediaTypeOrNull())
                        recordAttachment["minimum_can_pay"] = minimumCanPay
                    }
                    val isUsed = Util.mBodyNewPostModel!!.isUsed.toString()
                        .toRequestBody("text/plain".toMediaTypeOrNull())
                    val isFake = Util.mBodyNewPostModel!!.isFake.toString()
                        .toRequestBody("text/plain".toMediaTypeOrNull())
                    // Cash back and share amount are sent as the raw typed text, and only when the
                    // field is non-empty.
                    if (ViewUtil.getText(edtCashBack) != "") {
                        val cashBackString = ViewUtil.getText(edtCashBack)
                            .toRequestBody("text/plain".toMediaTypeOrNull())
                        recordAttachment["cash_back"] = cashBackString
                    }
                    if (ViewUtil.getText(edtAffiliate) != "") {
                        val shareAmountString = ViewUtil.getText(edtAffiliate)
                            .toRequestBody("text/plain".toMediaTypeOrNull())
                        recordAttachment["share_amount"] = shareAmountString
                    }
                    // A null gender in the model is sent as "0", so the gender part is always
                    // present.
                    val gender = if (Util.mBodyNewPostModel!!.gender != null) {
                        Util.mBodyNewPostModel!!.gender.toString()
                            .toRequestBody("text/plain".toMediaTypeOrNull())
                    } else {
                        "0".toRequestBody("text/plain".toMediaTypeOrNull())
                    }
                    recordAttachment["gender"] = gender
                    // The product code can be typed or filled by the QR callback, and it is
                    // omitted when empty.
                    if (ViewUtil.getText(edtIrancode).length > 0) {
                        val irancode = ViewUtil.getText(edtIrancode)
                            .toRequestBody("text/plain".toMediaTypeOrNull())
                        recordAttachment["iran_code"] = irancode
                    }
                    // The always-present parts are added last. Each key is distinct, so none of
                    // the optional parts above is overwritten.
                    recordAttachment["page_id"] = pageId
                    recordAttachment["title"] = title
                    recordAttachment["description"] = description
                    recordAttachment["product_category_id"] = productCategoryId
                    recordAttachment["inventory"] = inventory
                    recordAttachment["only_approved_user"] = onlyApprovedUser
                    recordAttachment["is_used"] = isUsed
                    recordAttachment["is_fake"] = isFake

                    // Util.myAddresses is dereferenced with `!!`. The overlay, animation and
                    // hidden send button are left as they are here, for AddNewPostCallback to
                    // handle once the response arrives.
                    RetroClass.getApiService()
                        .addNewPost(recordAttachment, Util.myAddresses!!, Util.token)
                        .enqueue(AddNewPostCallback(this))
                }

            } else {
                // On validation failure the overlay was never shown, so only the combined message
                // from mError is displayed.
                AlertErrorDialogFragment.newInstance(mError!!.toString(), "")
                    .show(childFragmentManager, "AlertErrorDialogFragment")
            }
        }

        // Opens the limitations dialog as a child. The values sent as limit_per_user and
        // minimum_can_pay are read from Util, not from this fragment.
        btnLimitationsSetting.setOnClickListener(View.OnClickListener {
            LimitationsOptionsDialogFragment().show(
                childFragmentManager, "LimitationsOptionsDialogFragment"
            )
        })
        // Mode "m" with parent "0" requests top-level categories. When a main category is already
        // shown, its id preselects it; mDatum is set whenever that text is set, so the `!!` holds.
        edtCategoryMain.setOnClickListener(View.OnClickListener {
            val spinnerDialogFragment =
                if (edtCategoryMain.text.length == 0) SpinnerDialogFragment.newInstance(
                    mContext!!.resources.getString(R.string.err_select_product_category),
                    "0",
                    "0",
                    "m",
                    "0"
                ) else SpinnerDialogFragment.newInstance(
                    mContext!!.resources.getString(R.string.err_select_product_category),
                    mDatum!!.id.toString(),
                    "0",
                    "m",
                    "0"
                )
            spinnerDialogFragment.setListener(this)
            spinnerDialogFragment.show(childFragmentManager, "SpinnerDialogFragment")
        })
        // The sub spinner needs the main category's id as its parent, so it is refused with an
        // error on the main field until one is chosen.
        edtCategorySub.setOnClickListener(View.OnClickListener {
            if (edtCategoryMain.text.length > 0) {
                val spinnerDialogFragment =
                    if (edtCategorySub.text.length == 0) SpinnerDialogFragment.newInstance(
                        mContext!!.resources.getString(R.string.err_select_product_category),
                        "0",
                        "0",
                        "s",
                        mDatum!!.id.toString()
                    ) else SpinnerDialogFragment.newInstance(
                        mContext!!.resources.getString(R.string.err_select_product_category),
                        sDatum!!.id.toString(),
                        "0",
                        "s",
                        mDatum!!.id.toString()
                    )
                spinnerDialogFragment.setListener(this)
                spinnerDialogFragment.show(childFragmentManager, "SpinnerDialogFragment")
            } else {
                edtCategoryMain.error =
                    mContext!!.resources.getString(R.string.err_first_main_product_category)
            }
        })
        // The third-level spinner uses the subcategory's id as its parent and requires the sub
        // text to be filled. After a new main pick clears that text, the user must choose a
        // subcategory again first.
        edtCategoryPony.setOnClickListener(View.OnClickListener {
            if (edtCategorySub.text.length > 0) {
                val spinnerDialogFragment =
                    if (edtCategoryPony.text.length == 0) SpinnerDialogFragment.newInstance(
                        mContext!!.resources.getString(R.string.err_select_product_category),
                        "0",
                        "0",
                        "p",
                        sDatum!!.id.toString()
                    ) else SpinnerDialogFragment.newInstance(
                        mContext!!.resources.getString(R.string.err_select_product_category),
                        pDatum!!.id.toString(),
                        "0",
                        "p",
                        sDatum!!.id.toString()
                    )
                spinnerDialogFragment.setListener(this)
                spinnerDialogFragment.show(childFragmentManager, "SpinnerDialogFragment")
            } else {
                edtCategorySub.error =
                    mContext!!.resources.getString(R.string.err_First_subcategory_product)
            }
        })
        // Reformats the price with thousands separators. The watcher removes itself before setText
        // so the change does not trigger it again, and re-adds itself afterwards.
        edtPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                edtPrice.removeTextChangedListener(this)
                try {
                    // Commas are removed before parsing, so reformatting already separated text
                    // gives the same result and the cursor is moved to the end.
                    var originalString = s.toString()
                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",".toRegex(), "")
                    }
                    val longval = originalString.toLong()
                    edtPrice.setText(TextUtils.thousandSeparator(longval))
                    edtPrice.setSelection(ViewUtil.getText(edtPrice).length)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                edtPrice.addTextChangedListener(this)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Same self-detaching thousands-separator formatting as the price field, applied to the
        // pre-discount amount.
        edtBeforeDiscount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                edtBeforeDiscount.removeTextChangedListener(this)
                try {
                    var originalString = s.toString()
                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",".toRegex(), "")
                    }
                    val longval = originalString.toLong()
                    edtBeforeDiscount.setText(TextUtils.thousandSeparator(longval))
                    edtBeforeDiscount.setSelection(ViewUtil.getText(edtBeforeDiscount).length)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                edtBeforeDiscount.addTextChangedListener(this)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Shows each checkbox label black when checked and light grey when unchecked.
     */
    private fun checkBox() {
        checkedIsUsed.setTextColor(Color.parseColor(if (checkedIsUsed.isChecked) "#000000" else "#BFBFBF"))
        checkedIsFake.setTextColor(Color.parseColor(if (checkedIsFake.isChecked) "#000000" else "#BFBFBF"))
    }

    /**
     * Sets or clears the error on each checked field and builds mError from a header followed by
     * one entry per failure (a line break resource, a star, then the message). It returns false if
     * any check failed.
     */
    private fun validate(): Boolean {
        var valid = true
        mError = StringBuilder()
        mError!!.append(mContext!!.resources.getString(R.string.err_all_information_correctly))

        //edt Category
        if (edtCategoryMain.text.length == 0) {
            edtCategoryMain.error =
                mContext!!.resources.getString(R.string.err_select_product_category)
            mError!!.append(mContext!!.resources.getString(R.string.active_enter))
            mError!!.append(mContext!!.resources.getString(R.string.star))
            mError!!.append(mContext!!.resources.getString(R.string.err_select_product_category))
            valid = false
        } else {
            edtCategoryMain.error = null
        }

        //edt affiliate
        val affiliatePercent = ViewUtil.getText(edtAffiliate)
        // The minimum affiliate percentage depends on the price, so this check runs only when both
        // the affiliate and price fields have text.
        if (affiliatePercent.length > 0) {
            if (ViewUtil.getText(edtPrice).length > 0) {

                val minAffiliate = Util.getPercentAffiliate(
                    ViewUtil.getText(edtPrice)
                        .replace(",", "").toDouble()
                )
                // Util.getPercentAffiliate gives the lowest allowed percentage for the
                // comma-stripped price, and that minimum is inserted into the err_affiliate
                // message.
                if (affiliatePercent.toDouble() < minAffiliate) {
                    val msg = String.format(
                        getString(R.string.err_affiliate),
                        minAffiliate
                    )
                    edtAffiliate.error = msg
                    mError!!.append(mContext!!.resources.getString(R.string.active_enter))
                    mError!!.append(mContext!!.resources.getString(R.string.star))
                    mError!!.append(msg)
                    valid = false
                } else {
                    // Cash back is checked only after the affiliate value passes its minimum. The
                    // two together may not exceed 90, e.g. 50 + 45 = 95 is rejected while 50 + 40
                    // passes.
                    if (ViewUtil.getText(edtCashBack).length <= 0) {
                        edtAffiliate.error = null
                        edtCashBack.error = null
                    } else {
                        val marketingPercent = ViewUtil.getText(edtCashBack).toInt()
                        if (marketingPercent + ViewUtil.getText(edtAffiliate).toInt() > 90) {
                            edtCashBack.error =
                                mContext!!.resources.getString(R.string.err_total_percentage_marketing)
                            edtAffiliate.error =
                                mContext!!.resources.getString(R.string.err_total_percentage_marketing)
                            mError!!.append(mContext!!.resources.getString(R.string.active_enter))
                            mError!!.append(mContext!!.resources.getString(R.string.star))
                            mError!!.append(mContext!!.resources.getString(R.string.err_total_percentage_marketing))
                            valid = false
                        }
                    }
                }
            }
        }

        //edt Price
        if (edtPrice.text.length == 0) {
            edtPrice.error = mContext!!.resources.getString(R.string.err_final_amount)
            mError!!.append(mContext!!.resources.getString(R.string.active_enter))
            mError!!.append(mContext!!.resources.getString(R.string.star))
            mError!!.append(mContext!!.resources.getString(R.string.err_final_amount))
            valid = false
        } else if (edtPrice.text.toString() != "" && edtPrice.text.toString().replace(",", "")
                .toLong() < 10000
        ) {
            edtPrice.error = mContext!!.resources.getString(R.string.err_final_amount_10000)
            mError!!.append(mContext!!.resources.getString(R.string.active_enter))
            mError!!.append(mContext!!.resources.getString(R.string.star))
            mError!!.append(mContext!!.resources.getString(R.string.err_final_amount_10000))
            valid = false
        } else {
            edtPrice.error = null
        }
        // Only the exact text "0" is rejected. An empty count passes here and is submitted as "1".
        if (ViewUtil.getText(edtCount) == "0") {
            edtCount.error = mContext!!.resources.getString(R.string.err_number_products_not_zero)
            mError!!.append(mContext!!.resources.getString(R.string.active_enter))
            mError!!.append(mContext!!.resources.getString(R.string.star))
            mError!!.append(mContext!!.resources.getString(R.string.err_number_products_not_zero))
            valid = false
        } else {
            edtCount.error = null
        }
        return valid
    }

    /**
     * Mode "m", "s" or "p" says which level was picked. Each pick overwrites `productCategoryId`,
     * so the most recently chosen level is the one submitted. A new main category clears the
     * subcategory and third-level text shown.
     */
    override fun onFragmentInteraction(
        mDatum: net.selmevan.app.models.product.Datum,
        mode: String
    ) {
        when (mode) {
            "m" -> {
                this.mDatum = mDatum
                edtCategoryMain.text = this.mDatum!!.name
                // Clearing these texts forces the sub and third levels to be chosen again, because
                // their click handlers check this text before opening.
                edtCategorySub.text = ""
                edtCategoryPony.text = ""
                Util.mBodyNewPostModel!!.productCategoryId = this.mDatum!!.id
                edtCategoryMain.error = null
            }
            "s" -> {
                sDatum = mDatum
                edtCategorySub.text = sDatum!!.name
                Util.mBodyNewPostModel!!.productCategoryId = sDatum!!.id
                edtCategorySub.error = null
            }
            "p" -> {
                pDatum = mDatum
                edtCategoryPony.text = pDatum!!.name
                Util.mBodyNewPostModel!!.productCategoryId = pDatum!!.id
                edtCategoryPony.error = null
            }
        }
    }

    /**
     * Puts the scanned code into the product code field and moves the cursor to its end.
     */
    override fun onFragmentInteraction(qrCode: String) {
        edtIrancode.setText(qrCode)
        edtIrancode.setSelection(ViewUtil.getText(edtIrancode).length)
    }

    /**
     * The layout resource that BaseDialogFragment inflates for this dialog.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_advanced_setting_dialog
    }

    /**
     * Callback type for the host, stored in mListener through setListener.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    /**
     * Required by the listener interfaces. They are left empty because this dialog only opens
     * product-category spinners and the QR scanner.
     */
    override fun onFragmentProvinceInteraction(datum: net.selmevan.app.models.province.Datum) {}
    override fun onFragmentCityInteraction(datum: net.selmevan.app.models.province.Datum) {}
    override fun onFragmentCountyInteraction(datum: net.selmevan.app.models.province.Datum) {}
    override fun onFragmentPageInteraction(datum: net.selmevan.app.models.page.Datum) {}
    override fun onFragmentBankInteraction(datum: net.selmevan.app.models.bank.Datum) {}

    /**
     * Creates the dialog with an empty arguments Bundle. Neither parameter is stored.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AdvancedSettingDialogFragment().apply {
                arguments = Bundle()
            }
    }
}
