/*
 * Full-screen dialog that edits an existing product post whose stored values sit in
 * Util.mEditData, which must be set before the view is built. setInit fills the form from that
 * data, seeds shared Util fields for limits, cashback and affiliate, and wires the category
 * pickers, price formatting and the send button. Sending runs a chain: a changed cashback goes
 * through updateCashback, a changed affiliate share through updateShareAmount, and on success or
 * network failure each continues to setEditView. setEditView confirms a zero inventory before
 * setEdit validates the form and posts editPostModel with updatePost. Server errors are read from
 * the meta object of the error body and shown in AlertErrorDialogFragment, mostly through the
 * message table in Util.laJson.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.graphics.Color
import android.net.ParseException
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

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.post.BadgeOptionsModel
import net.selmevan.app.models.post.BodyNewPostModel
import net.selmevan.app.models.post.ChangeAffiliateModel
import net.selmevan.app.models.post.ChangeCashbackModel
import net.selmevan.app.models.post.EditPostModel
import net.selmevan.app.models.product.Datum
import net.selmevan.app.models.bank.Datum as BankDatum
import net.selmevan.app.models.page.Datum as PageDatum
import net.selmevan.app.models.province.Datum as ProvinceDatum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Dialog screen for the edit form; it is also the listener for SpinnerDialogFragment, so category
 * picks come back through onFragmentInteraction.
 */
class AdvancedEditSettingDialogFragment : BaseDialogFragment(), SpinnerDialogFragment.OnFragmentInteractionListener {

    private lateinit var btnButtonSetting: ConstraintLayout
    private lateinit var viewLoad: View
    private lateinit var edtCategoryPony: TextView
    private lateinit var edtCategorySub: TextView
    private lateinit var edtCategoryMain: TextView
    private lateinit var edtPrice: EditText
    private lateinit var edtCount: EditText
    private lateinit var btnLimitationsSetting: ConstraintLayout
    private lateinit var edtBeforeDiscount: EditText
    private lateinit var edtIrancode: EditText
    private lateinit var btnQrCode: ImageButton
    private lateinit var checkedIsUsed: CheckBox
    private lateinit var checkedIsFake: CheckBox
    private lateinit var edtCashBack: EditText
    private lateinit var edtAffiliate: EditText
    private lateinit var layoutEdtAffiliate: View
    /**
     * Set in onAttach; every resource lookup and confirm dialog below dereferences it with !!, so
     * those paths assume the fragment is attached.
     */
    private var mContext: Context? = null
    /**
     * Told only after a successful updatePost; without a listener the dialog stays open even when
     * the update succeeds.
     */
    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Main category pick; seeded in setInit from the stored category so the main field starts
     * filled.
     */
    private var mDatum: Datum? = null
    /**
     * Second-level pick; it stays null until a subcategory is chosen in the spinner, and the
     * third-level click reads its id, which is safe only because that click first requires
     * non-empty subcategory text.
     */
    private var sDatum: Datum? = null
    /**
     * Third-level pick, whose id becomes productCategoryId when chosen.
     */
    private var pDatum: Datum? = null
    private lateinit var animationView: LottieAnimationView
    private lateinit var btnBack: ImageView
    private lateinit var btnSend: ImageView
    /**
     * Starts true and gates whether setEdit copies the price into the request.
     */
    private var priceCheck: Boolean? = true
    /**
     * Post to update and page it belongs to, read from the arguments in onCreate; getInt yields 0
     * when a key is absent.
     */
    private var postId: Int? = null
    private var pageId : Int? = null

    private var mDefaultColor1 = ""

    private var mDefaultColor2 = ""
    /**
     * One request body reused across send attempts, so fields set only under a condition, such as
     * beforeDiscount, keep the value from an earlier attempt.
     */
    private val editPostModel = EditPostModel()
    /**
     * Rebuilt by each validate call and shown as one message when validation fails.
     */
    private var mError: StringBuilder? = null
    private val gSon = Gson()

    /**
     * Host callback fired after the post is updated on the server, just before the dialog
     * dismisses.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance stores param1 as the post id and param2 as the page id.
        arguments?.let {
            postId = it.getInt(ARG_PARAM1)
            pageId = it.getInt(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    /**
     * Must be called before sending for a successful update to close the dialog.
     */
    fun setListener(mListener: OnFragmentInteractionListener){
        this.mListener = mListener
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Builds the dialog with the post id (param1) and page id (param2) in its arguments.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: Int) =
            AdvancedEditSettingDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, param2)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class must return a view here; setInit then looks up every widget on rootView,
        // so it must run after setRootView.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        setInit()
        return rootView
    }


    /**
     * Fills the form from Util.mEditData, resets Util.mBodyNewPostModel to a fresh model, copies
     * limit, cashback and affiliate values into shared Util fields, and attaches every click and
     * text listener.
     */
    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSend = rootView.findViewById(R.id.btn_send)
        edtCategoryMain = rootView.findViewById(R.id.edt_category_main)
        edtCategorySub = rootView.findViewById(R.id.edt_category_sub)
        edtCategoryPony = rootView.findViewById(R.id.edt_category_pony)
        edtPrice = rootView.findViewById(R.id.edt_price)
        edtCount = rootView.findViewById(R.id.edt_count)
        btnButtonSetting = rootView.findViewById(R.id.btn_button_setting)
        btnLimitationsSetting = rootView.findViewById(R.id.btn_limitations_setting)
        edtBeforeDiscount = rootView.findViewById(R.id.edt_before_discount)
        edtIrancode = rootView.findViewById(R.id.edt_irancode)
        btnQrCode = rootView.findViewById(R.id.btn_qr_code)
        viewLoad = rootView.findViewById(R.id.view_load)
        checkedIsUsed = rootView.findViewById(R.id.checked_is_used)
        checkedIsFake = rootView.findViewById(R.id.checked_is_fake)
        edtCashBack = rootView.findViewById(R.id.edt_cash_back)
        edtAffiliate = rootView.findViewById(R.id.edt_affiliate)
        layoutEdtAffiliate = rootView.findViewById(R.id.layout_edt_affiliate)
        animationView = rootView.findViewById(R.id.animation_view_1)

        // Both boxes recolour their labels on each click through checkBox.
        checkedIsUsed.setOnClickListener { checkBox() }
        checkedIsFake.setOnClickListener { checkBox() }

        // Swallows touches while the loading overlay is shown
        viewLoad.setOnClickListener {  }

        viewLoad.visibility = View.GONE

        // Stored flags use 1 for true; any other value leaves the box unchecked.
        checkedIsUsed.isChecked = Util.mEditData!!.isUsed == 1
        checkedIsFake.isChecked = Util.mEditData!!.isFake == 1

        // The main category is prefilled only when both the stored id and Util.editCategory exist,
        // and productCategoryId is preset so an untouched send keeps the current category.
        mDatum = Datum()
        Util.mBodyNewPostModel = BodyNewPostModel()
        if (Util.mEditData!!.productCategoryId != null
            && Util.editCategory != null){
            mDatum!!.id = Util.mEditData!!.productCategoryId
            mDatum!!.name = Util.editCategory
            edtCategoryMain.text = mDatum!!.name
            editPostModel.productCategoryId = mDatum!!.id
        }

        // The stored price is shown with thousand separators; with no stored price the field is
        // empty, and validate will then reject the form.
        edtPrice.setText(
            if (Util.mEditData!!.amountPayable != null)
                TextUtils.thousandSeparator(Util.mEditData!!.amountPayable!!)
            else ""
        )

        if (Util.mEditData!!.amountPayable != null)
            edtPrice.setSelection(ViewUtil.getText(edtPrice).length)

        // The stored inventory is shown as it is, so an untouched form sends it back unchanged. A
        // stored 0 stays 0, and setEditView asks to confirm it as out of stock.
        edtCount.setText(Util.mEditData!!.inventory.toString())
        edtCount.setSelection(ViewUtil.getText(edtCount).length)

        // A stored beforeDiscount of 0 or less shows as empty, which setEdit treats as no discount
        // and so leaves beforeDiscount off the request.
        if (Util.mEditData!!.beforeDiscount!= null) {

            edtBeforeDiscount.setText(
                if (Util.mEditData!!.beforeDiscount!! > 0) {
                    TextUtils.thousandSeparator(Util.mEditData!!.beforeDiscount!!)
                } else ""
            )
            if (Util.mEditData!!.beforeDiscount!! > 0) {
                edtBeforeDiscount.setSelection(ViewUtil.getText(edtBeforeDiscount).length)
            }
        } else {
            edtBeforeDiscount.setText(
                 ""
            )
        }

        // The Iran code is shown but cannot be edited here.
        edtIrancode.setText(Util.mEditData!!.iranCode)
        edtIrancode.isEnabled = false
        edtIrancode.isClickable = false

        // Limit values are copied into Util as strings (null stays null); setEdit reads them back
        // when building the request.
        Util.minimumCanPay = Util.mEditData!!.minimumCanPay?.toString()
        Util.limitPerUser = Util.mEditData!!.limitPerUser?.toString()
        Util.onlyApprovedUser = Util.mEditData!!.onlyApprovedUser == 1

        Util.mBodyNewPostModel!!.minimumCanPay = Util.mEditData!!.minimumCanPay?.toString()
        Util.mBodyNewPostModel!!.limitPerUser = Util.mEditData!!.limitPerUser?.toString()
        Util.mBodyNewPostModel!!.onlyApprovedUser = Util.mEditData!!.onlyApprovedUser

        // A stored cashback or share amount of 0 is shown as an empty field; the cursor is then
        // moved to the end of each.
        edtCashBack.setText(
            if (Util.mEditData!!.cashBack == 0L) ""
            else Util.mEditData!!.cashBack.toString()
        )

        edtAffiliate.setText(
                if (Util.mEditData!!.shareAmount == 0L) ""
                else Util.mEditData!!.shareAmount.toString()
        )
        edtCashBack.setSelection(ViewUtil.getText(edtCashBack).length)
        edtAffiliate.setSelection(ViewUtil.getText(edtAffiliate).length)

        // Records the starting cashback and affiliate text; the send handler overwrites both with
        // the current text.
        Util.mCashback = ViewUtil.getText(edtCashBack)
        Util.mAffiliate = ViewUtil.getText(edtAffiliate)
        edtAffiliate.isEnabled = true
        // Set true here, so a changed affiliate value always goes through updateShareAmount from
        // the send handler.
        Util.mAffiliateIsEnabled = true

        btnBack.setOnClickListener { dismiss() }
        // Chooses the first step of the send chain. Example: stored cashback 5 and field "7" calls
        // updateCashback; field "5" skips to the affiliate test. An empty cashback field passes
        // both tests when the stored value is 0, so it is sent as 0.
        btnSend.setOnClickListener {
            Util.mCashback = ViewUtil.getText(edtCashBack)
            Util.mAffiliate = ViewUtil.getText(edtAffiliate)
            if (Util.mCashback != "0" && Util.mCashback != Util.mEditData!!.cashBack.toString())
                updateCashback()
            else if (Util.mAffiliate != "0" && Util.mAffiliate != Util.mEditData!!.shareAmount.toString())
                if (Util.mAffiliateIsEnabled!!)
                    updateShareAmount()
                else setEditView()
            else setEditView()
        }

        // Opens the limits dialog as a child dialog of this one.
        btnLimitationsSetting.setOnClickListener {
            val dialog = LimitationsOptionsDialogFragment()
            dialog.show(childFragmentManager, "LimitationsOptionsDialogFragment")
        }

        // Opens the main-category spinner in mode "m", passing the current main id as the
        // selection, or "0" when nothing is chosen.
        edtCategoryMain.setOnClickListener {

            val frag: SpinnerDialogFragment

            if (edtCategoryMain.text.isEmpty()) {
                frag = SpinnerDialogFragment.newInstance(
                    mContext!!.resources.getString(R.string.err_select_product_category),
                    "0","0","m","0"
                )
            } else {
                frag = SpinnerDialogFragment.newInstance(
                    mContext!!.resources.getString(R.string.err_select_product_category),
                    mDatum!!.id.toString(),"0","m","0"
                )
            }
            frag.setListener(this)
            frag.show(childFragmentManager, "SpinnerDialogFragment")
        }

        // The subcategory spinner (mode "s") needs a main category, whose id is passed as the
        // parent; without one it flags the main field instead.
        edtCategorySub.setOnClickListener {
            if (edtCategoryMain.text.isNotEmpty()) {
                val frag: SpinnerDialogFragment

                if (edtCategorySub.text.isEmpty()) {
                    frag = SpinnerDialogFragment.newInstance(
                        mContext!!.resources.getString(R.string.err_select_product_category),
                        "0","0","s",mDatum!!.id.toString()
                    )
                } else {
                    frag = SpinnerDialogFragment.newInstance(
                        mContext!!.resources.getString(R.string.err_select_product_category),
                        sDatum!!.id.toString(),"0","s",mDatum!!.id.toString()
                    )
                }
                frag.setListener(this)
                frag.show(childFragmentManager, "SpinnerDialogFragment")
            } else {
                edtCategoryMain.error = mContext!!.resources.getString(R.string.err_first_main_product_category)
            }
        }

        // The third-level spinner (mode "p") needs a subcategory and passes sDatum's id as the
        // parent.
        edtCategoryPony.setOnClickListener {
            if (edtCategorySub.text.isNotEmpty()) {
                val frag: SpinnerDialogFragment

                if (edtCategoryPony.text.isEmpty()) {
                    frag = SpinnerDialogFragment.newInstance(
                        mContext!!.resources.getString(R.string.err_select_product_category),
                        "0","0","p",sDatum!!.id.toString()
                    )
                } else {
                    frag = SpinnerDialogFragment.newInstance(
                        mContext!!.resources.getString(R.string.err_select_product_category),
                        pDatum!!.id.toString(),"0","p",sDatum!!.id.toString()
                    )
                }
                frag.setListener(this)
                frag.show(childFragmentManager, "SpinnerDialogFragment")
            } else {
                edtCategorySub.error = mContext!!.resources.getString(R.string.err_First_subcategory_product)
            }
        }

        // Reformats the price on every edit: commas are stripped, so "12,345" parses as 12345
        // before being formatted again and the cursor moved to the end.
        edtPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // The watcher detaches itself while it rewrites the text, because setText would
                // otherwise call afterTextChanged again without end; it is attached again at the
                // end.
                edtPrice.removeTextChangedListener(this)
                try {

                    var originalString: String = p0.toString()
                    if(originalString.contains(",")){
                        originalString = originalString.replace(",".toRegex(), "")
                    }
                    val longval: Long?

                    longval = originalString.toLong()

                    val formattedString = TextUtils.thousandSeparator(longval)
                    edtPrice.setText(formattedString)
                    edtPrice.setSelection(ViewUtil.getText(edtPrice).length)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }

                edtPrice.addTextChangedListener(this)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        // Same comma-stripping reformat as the price field, applied to the before-discount price.
        edtBeforeDiscount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                edtBeforeDiscount.removeTextChangedListener(this)
                try {

                    var originalString: String = p0.toString()
                    if(originalString.contains(",")){
                        originalString = originalString.replace(",".toRegex(), "")
                    }
                    val longval: Long?

                    longval = originalString.toLong()

                    val formattedString = TextUtils.thousandSeparator(longval)
                    edtBeforeDiscount.setText(formattedString)
                    edtBeforeDiscount.setSelection(ViewUtil.getText(edtBeforeDiscount).length)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }

                edtBeforeDiscount.addTextChangedListener(this)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
    }

    /**
     * Recolours both labels, black when checked and grey when not.
     */
    private fun checkBox() {
        checkedIsUsed.setTextColor(Color.parseColor(if (checkedIsUsed.isChecked) "#000000" else "#BFBFBF"))
        checkedIsFake.setTextColor(Color.parseColor(if (checkedIsFake.isChecked) "#000000" else "#BFBFBF"))
    }

    /**
     * Last step of the send chain. A count that is non-empty and non-zero submits at once. A count
     * of zero, or an empty count (which is then sent as 0), first asks the user to confirm that
     * the item is recorded as out of stock.
     */
    private fun setEditView() {
        if (ViewUtil.getText(edtCount) != "" && ViewUtil.getText(edtCount).toInt() != 0){
            setEdit()
        } else {
            if (ViewUtil.getText(edtCount) != ""){
                PresentationTools.showConfirm(
                    mContext!!, childFragmentManager,
                    mContext!!.resources.getString(R.string.msg_want_register_end_of_product),
                    mContext!!.resources.getString(R.string.btn_record_inventory_completion)) {
                    setEdit()
                }
            } else {
                PresentationTools.showConfirm(
                    mContext!!, childFragmentManager,
                    mContext!!.resources.getString(R.string.msg_record_end_product_inventory_zero),
                    mContext!!.resources.getString(R.string.btn_record_inventory_completion)) {
                    setEdit()
                }
            }
        }
    }


    private fun setTime(myDate: String) {
        val year = myDate.split("-")[0].toInt()
        val month = myDate.split("-")[1].toInt()
        val day = myDate.split("-")[2].split(" ")[0].toInt()
        val dateString = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month, day)
        val formatter = SimpleDateFormat("yyyy-MM-dd")

        var date: Date? = null
        try {
            date = formatter.parse(dateString)
        } catch (e: ParseException) {
            Timber.tag("Exception").v(e.localizedMessage)
        }
        val milliDues = date!!.time
        val milliResent = Date(System.currentTimeMillis()).time
        edtAffiliate.isEnabled = milliDues <= milliResent
        Util.mAffiliateIsEnabled = milliDues <= milliResent
    }

    /**
     * Final step of the send chain: validates, checks the discount, fills editPostModel from the
     * form and Util state, then calls updatePost and handles its response.
     */
    private fun setEdit() {
        if (validate()) {
            viewLoad.visibility = View.VISIBLE
            // An empty before-discount field defaults to 1, but that value is used only when the
            // field is non-empty, so it never reaches the request or the percent calculation.
            val beforeDiscount = when {
                ViewUtil.getText(edtBeforeDiscount) != "" -> ViewUtil.getText(edtBeforeDiscount).replace(",","").toLong()
                else -> 1
            }
            val price = if (ViewUtil.getText(edtPrice) != "") {
                ViewUtil.getText(edtPrice).replace(",","").toLong()
            } else 0

            // A before-discount price must be strictly above the final price. Example: price
            // 120,000 with before-discount 100,000 shows the error and sends nothing. A
            // before-discount of 0 always lands here, which keeps the percent division below from
            // dividing by zero.
            if (ViewUtil.getText(edtBeforeDiscount) != ""  && price >= beforeDiscount) {
                viewLoad.visibility = View.GONE

                AlertErrorDialogFragment.newInstance(
                    mContext!!.resources.getString(
                        R.string.err_price_before_discount
                    ),""
                )
                    .show(childFragmentManager, "AlertErrorDialogFragment")

            } else {
                // The send button is hidden and the animation played until a response or failure
                // restores them.
                animationView.visibility = View.VISIBLE
                animationView.playAnimation()
                btnSend.visibility = View.INVISIBLE
                if (priceCheck!!)
                    editPostModel.amountPayable = price
                // An empty count is sent as inventory 0.
                editPostModel.inventory = if (ViewUtil.getText(edtCount) != "")
                    ViewUtil.getText(edtCount).toInt() else 0
                if (
                    edtBeforeDiscount.text.toString() != "" &&
                    beforeDiscount > price
                )
                    editPostModel.beforeDiscount = beforeDiscount
                // Non-null because setInit copied it from the stored data.
                editPostModel.onlyApprovedUser = Util.onlyApprovedUser!!
                // A null limit leaves the request field unchanged; an empty string clears it to
                // null.
                Util.minimumCanPay?.let {
                    editPostModel.minimumCanPay = if (it != "") it.toInt() else null
                }
                Util.limitPerUser?.let {
                    editPostModel.limitPerUser = if (it != "") it.toInt() else null
                }
                // The discount badge percent uses Long integer division. Example: before-discount
                // 150,000 and price 120,000 give (30,000 × 100) / 150,000 = 20, so the badge text
                // is "%20" and is stored as Gson JSON with Util.organColor.
                if (ViewUtil.getText(edtBeforeDiscount).isNotEmpty()){
                    if (ViewUtil.getText(edtBeforeDiscount).isNotEmpty()){
                        val percent = ((beforeDiscount - price) * 100 / beforeDiscount).toInt()
                        val badge = BadgeOptionsModel()
                        badge.color = Util.organColor
                        badge.text = String.format("%%%s",percent)
                        val persianBadge = gSon.toJson(badge)
                        editPostModel.badgeOptions = persianBadge.toString()
                    }
                }
                // A null gender in the shared post model is sent as 0.
                editPostModel.gender = Util.mBodyNewPostModel!!.gender?:0
                editPostModel.pageId = pageId
                // Title and description are sent back as stored; this screen does not edit them.
                editPostModel.title = Util.mEditData!!.title
                editPostModel.description = Util.mEditData!!.description
                editPostModel.isUsed = checkedIsUsed.isChecked
                editPostModel.isFake = checkedIsFake.isChecked
                // Updates the post with the token from Util; the callback runs later, and both
                // branches restore the send button and hide the overlays.
                RetroClass.getApiService().updatePost(postId,editPostModel, Util.token)
                    .enqueue(object : Callback<SuccessModel> {
                        override fun onResponse(
                            call: Call<SuccessModel>,
                            response: Response<SuccessModel>
                        ) {
                            // On success the listener is told and the dialog closes only if a
                            // listener was set.
                            if (response.isSuccessful){
                                if(mListener != null) {
                                    mListener!!.onFragmentInteraction()
                                    dismiss()
                                }
                            } else if (response.code() == 422){
                                try {
                                    val s = response.errorBody()!!.string()

                                    val jObjError = JSONObject(s)

                                    val meta = jObjError.getJSONObject("meta").get("errors")

                                    if (meta.toString() != "{}") {
                                        // Walks the error keys by index and shows the first
                                        // message of each key.
                                        for (i in 0 .. (meta as JSONObject).names().length()) {

                                            val a = jObjError.getJSONObject("meta").get("errors") as JSONObject
                                            val key = a.names().get(i)

                                            // Iran-code errors are shown as the server's own text;
                                            // other keys have their first message used as a key
                                            // into Util.laJson.
                                            if (key == "iran_code") {
                                                val b = jObjError.getJSONObject("meta").get("errors") as JSONObject
                                                val jError = b.get(key.toString()) as JSONArray
                                                AlertErrorDialogFragment.newInstance(jError.get(0).toString(),"")
                                                    .show(childFragmentManager, "AlertErrorDialogFragment")
                                                continue
                                            }

                                            try {
                                                val b = jObjError.getJSONObject("meta").get("errors") as JSONObject
                                                val b1 = b.get(key.toString()) as JSONArray
                                                val error = b1.get(0).toString()

                                                // These alerts go to the activity's fragment
                                                // manager, unlike the child manager used elsewhere.
                                                if (activity != null && activity!!.supportFragmentManager != null) {
                                                    AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(error),"")
                                                        .show(activity!!.supportFragmentManager, "AlertErrorDialogFragment")
                                                }
                                            } catch (e: JSONException) {
                                                e.printStackTrace()
                                            }
                                        }
                                    } else {
                                        try {
                                            val jError = jObjError.getJSONObject("meta").get("message_code").toString()
                                            AlertErrorDialogFragment.newInstance(
                                                Util.laJson!!.getString(jError),"")
                                                .show(childFragmentManager, "AlertErrorDialogFragment")
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                    }

                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            } else {
                                try {
                                    val s = response.errorBody()!!.string()

                                    val jObjError = JSONObject(s)

                                    val jError = jObjError.getJSONObject("meta").get("message_code").toString()
                                    AlertErrorDialogFragment.newInstance(
                                        Util.laJson!!.getString(jError),"")
                                        .show(childFragmentManager, "AlertErrorDialogFragment")
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }

                            // Runs after every response branch, so the form is usable again even
                            // after an error.
                            animationView.visibility = View.GONE
                            btnSend.visibility = View.VISIBLE
                            viewLoad.visibility = View.GONE
                        }

                        override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                            animationView.visibility = View.GONE
                            btnSend.visibility = View.VISIBLE
                            viewLoad.visibility = View.GONE
                        }

                    })



            }
        } else {
            // Shows the general message plus one starred line for each failed check, as built by
            // validate.
            AlertErrorDialogFragment.newInstance(mError!!.toString(),"")
                .show(childFragmentManager, "AlertErrorDialogFragment")
        }
    }

    /**
     * Sends the cashback value, or 0 for an empty field, then continues the chain on success or
     * network failure; a 422 or other error response stops the chain after showing the error.
     */
    private fun updateCashback() {
        val changeCashbackModel = ChangeCashbackModel(pageId,
            if (Util.mCashback != "") Util.mCashback!!.toInt() else 0
        )
        RetroClass.getApiService().updatePostCashBack(postId,changeCashbackModel,
            Util.token).enqueue(object : Callback<SuccessModel>{
            override fun onResponse(
                call: Call<SuccessModel>,
                response: Response<SuccessModel>
            ) {
                // After cashback succeeds, an affiliate value that is non-empty and differs from
                // the stored share amount goes to updateShareAmount while its field is enabled;
                // otherwise the chain goes straight to setEditView.
                if (response.isSuccessful) {
                    if (Util.mAffiliate != "" && Util.mAffiliate != Util.mEditData!!.shareAmount.toString())
                        if (edtAffiliate.isEnabled)
                            updateShareAmount()
                        else setEditView()
                    else setEditView()

                }  else if (response.code() == 422){
                    try {
                        val s = response.errorBody()!!.string()

                        val jObjError = JSONObject(s)

                        val meta = jObjError.getJSONObject("meta").get("errors")

                        if (meta.toString() != "{}") {
                            for (i in 0 .. (meta as JSONObject).names().length()) {

                                val a = jObjError.getJSONObject("meta").get("errors") as JSONObject
                                val key = a.names().get(i)

                                if (baseActivity != null && baseActivity!!.supportFragmentManager != null){
                                    if (key == "cash_back") {
                                        val b = jObjError.getJSONObject("meta").get("errors") as JSONObject
                                        val jError = b.get(key.toString()) as JSONArray
                                        AlertErrorDialogFragment.newInstance(jError.get(0).toString(),"")
                                            .show(baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                                    } else {
                                        try {
                                            val b = jObjError.getJSONObject("meta").get("errors") as JSONObject
                                            val b1 = b.get(key.toString()) as JSONArray
                                            val error = b1.get(0).toString()

                                            if (activity != null && activity!!.supportFragmentManager != null) {
                                                AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(error),"")
                                                    .show(activity!!.supportFragmentManager, "AlertErrorDialogFragment")
                                            }
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        } else {
                            try {
                                val jError = jObjError.getJSONObject("meta").get("message_code").toString()
                                if (baseActivity!= null) {
                                    AlertErrorDialogFragment.newInstance(
                                        Util.laJson!!.getString(jError), ""
                                    )
                                        .show(
                                            baseActivity!!.supportFragmentManager,
                                            "AlertErrorDialogFragment"
                                        )
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        val s = response.errorBody()!!.string()

                        val jObjError = JSONObject(s)

                        val jError = jObjError.getJSONObject("meta").get("message_code").toString()
                        AlertErrorDialogFragment.newInstance(
                            Util.laJson!!.getString(jError),"")
                            .show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            // A network failure does not block the edit: the chain goes on with the affiliate step
            // or setEditView.
            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                if (Util.mAffiliate != "" && Util.mAffiliate != Util.mEditData!!.shareAmount.toString())
                    if (edtAffiliate.isEnabled)
                        updateShareAmount()
                    else setEditView()
                else setEditView()
            }

        })
    }

    /**
     * Sends the affiliate share value, or 0 for an empty field, then calls setEditView on success
     * or network failure.
     */
    private fun updateShareAmount() {
        val changeAffiliateModel = ChangeAffiliateModel(pageId,
            if (Util.mAffiliate != "") Util.mAffiliate!!.toInt() else 0
        )
        RetroClass.getApiService().updatePostAffiliate(postId,
            changeAffiliateModel, Util.token).enqueue(object : Callback<SuccessModel>{
            override fun onResponse(
                call: Call<SuccessModel>,
                response: Response<SuccessModel>
            ) {
                if (response.isSuccessful) {
                    // A successful share update moves on to the inventory confirm and the main
                    // update.
                    setEditView()
                }else if (response.code() == 422){
                    try {
                        val s = response.errorBody()!!.string()

                        val jObjError = JSONObject(s)

                        val meta = jObjError.getJSONObject("meta").get("errors")

                        // share_amount and iran_code errors show the server's text; other keys are
                        // looked up in Util.laJson.
                        if (meta.toString() != "{}") {
                            for (i in 0 .. (meta as JSONObject).names().length()) {

                                val a = jObjError.getJSONObject("meta").get("errors") as JSONObject
                                val key = a.names().get(i)

                                if (baseActivity!= null && baseActivity!!.supportFragmentManager != null){
                                    if (key == "share_amount") {
                                        val b = jObjError.getJSONObject("meta").get("errors") as JSONObject
                                        val jError = b.get(key.toString()) as JSONArray
                                        AlertErrorDialogFragment.newInstance(jError.get(0).toString(),"")
                                            .show(baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                                    } else if
                                            (key == "iran_code") {
                                        val b = jObjError.getJSONObject("meta").get("errors") as JSONObject
                                        val jError = b.get(key.toString()) as JSONArray
                                        AlertErrorDialogFragment.newInstance(jError.get(0).toString(),"")
                                            .show(baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                                    } else {
                                        try {
                                            val b = jObjError.getJSONObject("meta").get("errors") as JSONObject
                                            val b1 = b.get(key.toString()) as JSONArray
                                            val error = b1.get(0).toString()

                                            if (activity != null && activity!!.supportFragmentManager != null) {
                                                AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(error),"")
                                                    .show(activity!!.supportFragmentManager, "AlertErrorDialogFragment")
                                            }
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        } else {
                            try {
                                val jError = jObjError.getJSONObject("meta").get("message_code").toString()
                                if (baseActivity!= null) {
                                    AlertErrorDialogFragment.newInstance(
                                        Util.laJson!!.getString(jError), ""
                                    )
                                        .show(baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        val s = response.errorBody()!!.string()

                        val jObjError = JSONObject(s)

                        val jError = jObjError.getJSONObject("meta").get("message_code").toString()
                        AlertErrorDialogFragment.newInstance(
                            Util.laJson!!.getString(jError),"")
                            .show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

            }

            // A failed network call still continues to the main update.
            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                setEditView()
            }

        })
    }

    /**
     * Checks the category, affiliate, cashback and price fields, sets an error on each failing
     * field, and returns false if any check fails, with mError holding the combined message.
     */
    private fun validate(): Boolean {
        var isValidate = true
        mError = StringBuilder()

        mError!!.append(mContext!!.resources.getString(R.string.err_all_information_correctly))

        if (edtCategoryMain.text.isEmpty()) {
            edtCategoryMain.error = mContext!!.resources.getString(R.string.err_select_product_category)
            mError!!.append(mContext!!.resources.getString(R.string.active_enter)).append(
                mContext!!.resources.getString(R.string.star)).append(
                mContext!!.resources.getString(R.string.err_select_product_category))
            isValidate = false
        } else edtCategoryMain.error = null

        // Affiliate checks run only when both the affiliate and price fields hold text.
        if (ViewUtil.getText(edtAffiliate).isNotEmpty()) {
            if (ViewUtil.getText(edtPrice).isNotEmpty()) {
                // The minimum share comes from Util.getPercentAffiliate applied to the comma-free
                // price; a smaller entered value fails, and the message shows that minimum.
                var commission = Util.getPercentAffiliate(ViewUtil.getText(edtPrice).replace(",","").toDouble())
                if (ViewUtil.getText(edtAffiliate).toDouble() < commission) {
                    edtAffiliate.error = getString(R.string.err_affiliate).format(commission)
                    mError!!.append(mContext!!.resources.getString(R.string.active_enter))
                            .append(mContext!!.resources.getString(R.string.star))
                            .append(getString(R.string.err_affiliate).format(commission))
                    isValidate = false
                } else {
                    // Cashback and affiliate together may not exceed 90. Example: 60 + 40 = 100
                    // fails and flags both fields; 50 + 40 = 90 passes.
                    if (ViewUtil.getText(edtCashBack).isNotEmpty()) {
                        val cashback = ViewUtil.getText(edtCashBack).toInt()
                        if (cashback+ViewUtil.getText(edtAffiliate).toInt() > 90) {
                            edtCashBack.error = mContext!!.resources.getString(R.string.err_total_percentage_marketing)
                            edtAffiliate.error = mContext!!.resources.getString(R.string.err_total_percentage_marketing)
                            mError!!.append(mContext!!.resources.getString(R.string.active_enter))
                                .append(mContext!!.resources.getString(R.string.star))
                                .append(mContext!!.resources.getString(R.string.err_total_percentage_marketing))
                            isValidate = false
                        }
                    } else {
                        // Errors on the two marketing fields are cleared only when cashback is
                        // empty.
                        edtAffiliate.error = null
                        edtCashBack.error = null
                    }
                }
            }
        }

        // The price is required and must be at least 10,000 once commas are stripped. Example:
        // "9,500" gives 9500 and fails; text that does not parse counts as 0 and fails too.
        if (edtPrice.text.isEmpty()) {
            edtPrice.error = mContext!!.resources.getString(R.string.err_final_amount)
            mError!!.append(mContext!!.resources.getString(R.string.active_enter)).append(
                mContext!!.resources.getString(R.string.star)).append(
                mContext!!.resources.getString(R.string.err_final_amount))
            isValidate = false
        } else if (edtPrice.text.toString() != "" && (edtPrice.text.toString().replace(",", "").toLongOrNull() ?: 0L) < 10000 ){
            edtPrice.error = mContext!!.resources.getString(R.string.err_final_amount_10000)
            mError!!.append(mContext!!.resources.getString(R.string.active_enter)).append(
                mContext!!.resources.getString(R.string.star)).append(
                mContext!!.resources.getString(R.string.err_final_amount_10000))
            isValidate = false
        } else edtPrice.error = null

        return isValidate
    }

    /**
     * Result from SpinnerDialogFragment. Each level overwrites productCategoryId, so the deepest
     * level chosen last is the one sent. Picking a new main category clears the subcategory and
     * third-level text already shown.
     */
    override fun onFragmentInteraction(mDatum: Datum, mode: String) {

        when (mode) {
            "m" -> {
                this.mDatum = mDatum
                edtCategoryMain.text = this.mDatum!!.name
                edtCategorySub.text = ""
                edtCategoryPony.text = ""
                editPostModel.productCategoryId = this.mDatum!!.id
                edtCategoryMain.error = null
            }
            "s" -> {
                sDatum = mDatum
                edtCategorySub.text = sDatum!!.name
                editPostModel.productCategoryId = sDatum!!.id
                edtCategorySub.error = null
            }
            "p" -> {
                pDatum = mDatum
                edtCategoryPony.text = pDatum!!.name
                editPostModel.productCategoryId = pDatum!!.id
                edtCategoryPony.error = null
            }

        }
    }

    /**
     * Province, county, bank, page and city picks from the spinner are not used by this screen, so
     * these bodies do nothing.
     */
    override fun onFragmentProvinceInteraction(datum: ProvinceDatum) {

    }

    override fun onFragmentCountyInteraction(datum: ProvinceDatum) {

    }

    override fun onFragmentBankInteraction(datum: BankDatum) {

    }

    override fun onFragmentPageInteraction(datum: PageDatum) {

    }

    override fun onFragmentCityInteraction(datum: ProvinceDatum) {

    }

    /**
     * Layout the base dialog inflates in onCreateView.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_advanced_setting_dialog
    }

}
