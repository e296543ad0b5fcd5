/*
 * Shows one of the seller's orders in a full-screen dialog, loaded by its invoice id (param1), and
 * lets the seller accept, reject or ship it. showInvoice fetches the invoice, and setView fills
 * the labels, the item list and the visible sections from it. setView also starts a countdown on
 * the shared timer; when that countdown reaches zero it clicks btnCall, which opens the reject
 * sheet. The accept and reject bottom sheets call back into this class, which then runs
 * confirmInvoice or rejectOrder. A successful confirm calls showInvoice again to redraw the page.
 * The portal clicks set the shared method field, which decides whether btnSubmit sends a tracking
 * code or a delivery code.
 */
package net.selmevan.app.ui.fragmentDialog

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ParseException
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.order.Data
import net.selmevan.app.models.order.InvoiceIdMode
import net.selmevan.app.models.order.Item
import net.selmevan.app.models.order.OrderInvoiceModel
import net.selmevan.app.models.order.SaveDeliveryCodeModel
import net.selmevan.app.models.order.TrackerModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.PermissionHandler
import net.selmevan.app.tools.Roozh
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.ViewUtil
import net.selmevan.app.tools.interfaces.LoadEnd
import net.selmevan.app.ui.activities.MainActivity
import net.selmevan.app.ui.adapters.OrderInvoicePageAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Implements LoadEnd so that OrderInvoicePageAdapter can report when its items are loaded. The
 * three listener interfaces receive results from the QR scanner, the reject sheet and the accept
 * sheet.
 */
class DetailsMySellDialogFragment : BaseDialogFragment(), LoadEnd
    , ScanQRDialogFragment.OnFragmentInteractionListener
    , OrderFailedBottomSheetDialogFragment.OnFragmentInteractionListener
    , OrderAcceptBottomSheetDialogFragment.OnFragmentInteractionListener {

    // Invoice id from the arguments. showInvoice uses it to load the order, and confirmInvoice
    // uses it to confirm the order.
    private var param1: Int? = null
    private var param2: Boolean? = null
    private var param3: Boolean? = null
    // Chosen delivery method. The portal clicks set it to 0, 1 or 3, and setView sets it from
    // data.sendMethod for an order that has already been posted. A null value means nothing has
    // been chosen, and validate then refuses to submit.
    private var method: Int? = null
    // Assigned in onAttach. Every mContext!! below relies on the fragment still being attached
    // when that code runs.
    var mContext: Context? = null
    private lateinit var cartRecycler: RecyclerView
    private var linearLayoutManager: LinearLayoutManager? = null
    private var invoicePageAdapter: OrderInvoicePageAdapter? = null
    private lateinit var businessTitleToolbar: TextView
    private lateinit var recyclerContent: NestedScrollView
    private lateinit var txtDate: TextView
    private lateinit var txtProductCount: TextView
    private lateinit var txtTotalPrice: TextView
    private lateinit var txtShippingCost: TextView
    private lateinit var btnStatus: TextView
    private lateinit var btnQrCode: ImageButton
    private lateinit var txtAddress: TextView
    private lateinit var viewEdtDescription: View
    lateinit var constraintLayout7: ConstraintLayout
    lateinit var constraintLayout8: ConstraintLayout
    private lateinit var constraintLayout21: ConstraintLayout
    private lateinit var statusLayout: ConstraintLayout
    private lateinit var txtReceiver: TextView
    private lateinit var txtMobile: TextView
    private lateinit var btnSupport: ImageView
    private lateinit var txtRial: TextView
    private lateinit var txtTotalRial: TextView
    private lateinit var txtDiscountRial: TextView
    private lateinit var txtTotalPriceDiscountRial: TextView
    private lateinit var txtDiscount: TextView
    private lateinit var txtTotalPriceDiscount: TextView
    lateinit var btnSubmit: TextView
    private lateinit var btnNext: TextView
    private lateinit var btnCallMobile: TextView
    private lateinit var btnChat: TextView
    private lateinit var timeCall: TextView
    private lateinit var timeConfirm: TextView
    lateinit var txtTrackingOld: TextView
    private lateinit var btnCall: TextView
    lateinit var animationView1: LottieAnimationView
    private lateinit var btnBack: ImageView
    private lateinit var animationView2: LottieAnimationView
    private lateinit var animationView3: LottieAnimationView
    private lateinit var edtTracking: EditText
    lateinit var edtTrackingMore: EditText
    private lateinit var viewTxtTrackingCode2: View
    private lateinit var imageView13: ImageView
    private lateinit var textView37: TextView
    private lateinit var textView51: TextView
    private lateinit var textView54: TextView
    private lateinit var textView55: TextView
    private lateinit var textView4: TextView
    private lateinit var portal1: ConstraintLayout
    private lateinit var portal2: ConstraintLayout
    private lateinit var portal3: ConstraintLayout
    private lateinit var portal4: ConstraintLayout
    private lateinit var radioButton1: RadioButton
    private lateinit var radioButton2: RadioButton
    private lateinit var radioButton3: RadioButton
    private lateinit var radioButton4: RadioButton
    // One Timer serves both countdowns (getTime and getConfirmTime). Cancelling it stops every
    // task scheduled on it. It is cancelled in onDestroy and when a countdown reaches zero.
    private lateinit var timer: Timer

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"

        /**
         * Packs the three values into the arguments Bundle, so onCreate can read them back after
         * the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: Boolean, param3: Boolean) =
            DetailsMySellDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putBoolean(ARG_PARAM2, param2)
                    putBoolean(ARG_PARAM3, param3)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the params stay null, and the param1!! in showInvoice then throws. The
        // fragment must therefore be built through newInstance.
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
            param2 = it.getBoolean(ARG_PARAM2)
            param3 = it.getBoolean(ARG_PARAM3)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_details_my_sell_dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored before onCreateView runs, so setInit and the network callbacks can read resources
        // through it.
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Takes the view that the base class returns and requires it to be non-null. Every
        // findViewById in setInit searches this root.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        // The timer is created after setInit has queued the invoice request. The request is
        // asynchronous, so its callback, which may schedule on the timer, runs only after this
        // assignment.
        timer = Timer()
        return rootView
    }

    // Binds every view and sets the currency labels. It wires the text watchers, the portal clicks
    // and the QR button, and calls showInvoice last, once all views exist.
    private fun setInit() {
        businessTitleToolbar = rootView.findViewById(R.id.business_title_toolbar)
        recyclerContent = rootView.findViewById(R.id.recycler_content)
        txtDate = rootView.findViewById(R.id.txt_date)
        txtTotalPrice = rootView.findViewById(R.id.txt_total_price)
        txtShippingCost = rootView.findViewById(R.id.txt_shipping_cost)
        btnStatus = rootView.findViewById(R.id.btn_status)
        btnQrCode = rootView.findViewById(R.id.btn_qr_code)
        btnSupport = rootView.findViewById(R.id.btn_support)
        btnBack = rootView.findViewById(R.id.btn_back)
        cartRecycler = rootView.findViewById(R.id.cart_recycler)
        viewEdtDescription = rootView.findViewById(R.id.view_edt_description)
        txtAddress = rootView.findViewById(R.id.txt_address)
        txtReceiver = rootView.findViewById(R.id.txt_receiver)
        txtMobile = rootView.findViewById(R.id.txt_mobile)
        txtRial = rootView.findViewById(R.id.txt_rial)
        txtTotalRial = rootView.findViewById(R.id.txt_total_rial)
        txtDiscountRial = rootView.findViewById(R.id.txt_discount_rial)
        txtTotalPriceDiscountRial = rootView.findViewById(R.id.txt_total_price_discount_rial)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        timeCall = rootView.findViewById(R.id.time_call)
        btnCall = rootView.findViewById(R.id.btn_call)
        timeConfirm = rootView.findViewById(R.id.time_confirm)
        edtTracking = rootView.findViewById(R.id.edt_tracking)
        edtTrackingMore = rootView.findViewById(R.id.edt_tracking_more)
        txtTrackingOld = rootView.findViewById(R.id.txt_tracking_old)
        btnSubmit = rootView.findViewById(R.id.btn_submit)
        viewTxtTrackingCode2 = rootView.findViewById(R.id.view_txt_tracking_code2)
        constraintLayout7 = rootView.findViewById(R.id.constraintLayout7)
        constraintLayout8 = rootView.findViewById(R.id.constraintLayout8)
        constraintLayout21 = rootView.findViewById(R.id.constraintLayout21)
        statusLayout = rootView.findViewById(R.id.status_layout)
        imageView13 = rootView.findViewById(R.id.imageView13)
        textView37 = rootView.findViewById(R.id.textView37)
        textView51 = rootView.findViewById(R.id.textView51)
        textView55 = rootView.findViewById(R.id.textView55)
        textView54 = rootView.findViewById(R.id.textView54)
        textView4 = rootView.findViewById(R.id.textView4)
        portal1 = rootView.findViewById(R.id.portal_1)
        portal2 = rootView.findViewById(R.id.portal_2)
        portal3 = rootView.findViewById(R.id.portal_3)
        portal4 = rootView.findViewById(R.id.portal_4)
        radioButton1 = rootView.findViewById(R.id.radioButton1)
        radioButton2 = rootView.findViewById(R.id.radioButton2)
        radioButton3 = rootView.findViewById(R.id.radioButton3)
        radioButton4 = rootView.findViewById(R.id.radioButton4)
        txtProductCount = rootView.findViewById(R.id.txt_product_count)
        btnCallMobile = rootView.findViewById(R.id.btn_call_mobile)
        btnChat = rootView.findViewById(R.id.btn_chat)
        animationView1 = rootView.findViewById(R.id.animation_view_1)
        animationView2 = rootView.findViewById(R.id.animation_view_2)
        animationView3 = rootView.findViewById(R.id.animation_view_3)
        txtDiscount = rootView.findViewById(R.id.txt_discount)
        txtTotalPriceDiscount = rootView.findViewById(R.id.txt_total_price_discount)
        // Fills the four currency suffix labels from Util.getBase. setView sets the same four
        // labels again after the invoice arrives.
        txtRial.text = Util.getBase(mContext!!)
        txtTotalRial.text = Util.getBase(mContext!!)
        txtDiscountRial.text = Util.getBase(mContext!!)
        txtTotalPriceDiscountRial.text = Util.getBase(mContext!!)
        businessTitleToolbar.isSelected = true
        txtReceiver.isSelected = true
        // btnSubmit is enabled and styled only while this field has text. Both watchers drive the
        // same button, so the field edited last decides its state.
        edtTracking.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (edtTracking.length() == 0) {
                    btnSubmit.setBackgroundResource(R.drawable.shape_flat_discount)
                    btnSubmit.setTextColor(Color.parseColor("#b5b5b5"))
                    btnSubmit.setEnabled(false)
                } else {
                    btnSubmit.setBackgroundResource(R.drawable.shape_flat_discount_enable)
                    btnSubmit.setTextColor(Color.parseColor("#FFFFFF"))
                    btnSubmit.setEnabled(true)
                }
            }

            // Repeats the enabled state after the edit, based on the field's final length.
            override fun afterTextChanged(s: Editable?) {
                btnSubmit.setEnabled(edtTracking.text.length > 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        // Same rule for the delivery-code field. When a portal click clears this field while it
        // holds text, this watcher sees length 0 and greys out btnSubmit until the visible field
        // is edited.
        edtTrackingMore.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (edtTrackingMore.length() == 0) {
                    btnSubmit.setBackgroundResource(R.drawable.shape_flat_discount)
                    btnSubmit.setTextColor(Color.parseColor("#b5b5b5"))
                    btnSubmit.setEnabled(false)
                } else {
                    btnSubmit.setBackgroundResource(R.drawable.shape_flat_discount_enable)
                    btnSubmit.setTextColor(Color.parseColor("#FFFFFF"))
                    btnSubmit.setEnabled(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                btnSubmit.setEnabled(edtTrackingMore.text.length > 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        btnBack.setOnClickListener { dismiss() }
        // Opens the dialer with a fixed support number through Util.mBaseActivity. ACTION_DIAL
        // only fills the dialer and does not place the call. Nothing happens while mBaseActivity
        // is null.
        btnSupport.setOnClickListener {
            if (Util.mBaseActivity != null) {
                val uri = Uri.parse("tel:02100000000")
                val intent = Intent(Intent.ACTION_DIAL, uri)
                Util.mBaseActivity!!.startActivity(intent)
            }
        }
        // Method 0 shows the tracking-code field and btnSubmit, hides the QR button and clears the
        // delivery-code field. validate then checks edtTracking.
        portal1.setOnClickListener {
            method = 0
            btnQrCode.visibility = View.GONE
            viewTxtTrackingCode2.visibility = View.VISIBLE
            radioButton1.buttonTintList =
                ColorStateList.valueOf(Color.parseColor("#FF551F"))
            radioButton2.buttonTintList =
                ColorStateList.valueOf(Color.parseColor("#b7b7b7"))
            radioButton4.buttonTintList =
                ColorStateList.valueOf(Color.parseColor("#b7b7b7"))
            radioButton1.isChecked = true
            radioButton2.isChecked = false
            radioButton4.isChecked = false
            textView55.text =
                mContext!!.resources.getString(R.string.title_tracking_code_order)
            textView55.visibility = View.VISIBLE
            edtTracking.visibility = View.VISIBLE
            btnSubmit.visibility = View.VISIBLE
            edtTrackingMore.visibility = View.GONE
            edtTrackingMore.text.clear()
        }
        // Method 1 hides the entry and btnSubmit with INVISIBLE. INVISIBLE keeps their space in
        // the layout, so the surrounding views do not shift.
        portal2.setOnClickListener {
            method = 1
            btnQrCode.visibility = View.GONE
            viewTxtTrackingCode2.visibility = View.GONE
            radioButton1.buttonTintList =
                ColorStateList.valueOf(Color.parseColor("#b7b7b7"))
            radioButton2.buttonTintList =
                ColorStateList.valueOf(Color.parseColor("#FF551F"))
            radioButton4.buttonTintList =
                ColorStateList.valueOf(Color.parseColor("#b7b7b7"))
            radioButton1.isChecked = false
            radioButton2.isChecked = true
            radioButton4.isChecked = false
            textView55.text =
                mContext!!.resources.getString(R.string.title_tracking_code_order)
            textView55.visibility = View.INVISIBLE
            edtTracking.visibility = View.INVISIBLE
            edtTrackingMore.visibility = View.GONE
            btnSubmit.visibility = View.INVISIBLE
            edtTrackingMore.text.clear()
        }
        // Method 3 switches to the delivery-code field and shows the QR button. It clears the
        // tracking-code field, so only one of the two fields holds text at a time.
        portal4.setOnClickListener {
            method = 3
            btnQrCode.visibility = View.VISIBLE
            viewTxtTrackingCode2.visibility = View.VISIBLE
            radioButton1.buttonTintList =
                ColorStateList.valueOf(Color.parseColor("#b7b7b7"))
            radioButton2.buttonTintList =
                ColorStateList.valueOf(Color.parseColor("#b7b7b7"))
            radioButton4.buttonTintList =
                ColorStateList.valueOf(Color.parseColor("#FF551F"))
            radioButton1.isChecked = false
            radioButton2.isChecked = false
            radioButton4.isChecked = true
            textView55.text =
                mContext!!.resources.getString(R.string.title_parcel_receipt_code)
            textView55.visibility = View.VISIBLE
            edtTracking.visibility = View.INVISIBLE
            edtTrackingMore.visibility = View.VISIBLE
            btnSubmit.visibility = View.VISIBLE
            edtTracking.text.clear()
        }
        // Asks for the CAMERA permission through PermissionHandler. The response object keeps a
        // reference to this fragment. A scanned code comes back through
        // onFragmentInteraction(qrCode).
        btnQrCode.setOnClickListener {
            PermissionHandler().checkPermission(
                requireActivity(),
                arrayOf(Manifest.permission.CAMERA),
                DetailsMySellPermissionResponse(this@DetailsMySellDialogFragment)
            )
        }
        showInvoice()
    }

    private fun validate(): Boolean {
        var valid = true
        // A null method or any method other than 3 checks the tracking-code field. Only method 3
        // checks the delivery-code field.
        if (method == null || method!! != 3) {
            if (edtTracking.text.isNotEmpty()) {
                edtTracking.error = null
            } else {
                valid = false
                edtTracking.error =
                    mContext!!.resources.getString(R.string.hint_enter_tracking_code)
            }
        } else {
            if (edtTrackingMore.text.isNotEmpty()) {
                edtTrackingMore.error = null
            } else {
                valid = false
                edtTrackingMore.error =
                    mContext!!.resources.getString(R.string.hint_enter_delivery_code)
            }
        }
        // A missing method always fails validation and puts the choose-shipment message on
        // edtTracking.
        if (method == null) {
            valid = false
            edtTracking.error = mContext!!.resources.getString(R.string.err_choose_send_shipment)
        } else {
            edtTracking.error = null
        }
        return valid
    }

    // Requests the invoice with Util.pageId, param1 and Util.token. The page is filled only when
    // the response succeeds and the dialog is still resumed. Responses that arrive after the
    // dialog has paused are dropped.
    private fun showInvoice() {
        RetroClass.getApiService().sellerOrderInvoice(
            Util.pageId!!,
            param1!!,
            Util.token
        )
            .enqueue(object : Callback<OrderInvoiceModel> {
                // A network failure is only logged. The page stays unfilled and no retry is made.
                override fun onFailure(call: Call<OrderInvoiceModel?>, t: Throwable) {
                    Timber.tag("TAG").e("onFailure: ")
                }

                override fun onResponse(
                    call: Call<OrderInvoiceModel?>,
                    response: Response<OrderInvoiceModel?>
                ) {
                    if (response.isSuccessful) {
                        if (this@DetailsMySellDialogFragment.isResumed) setView(response.body()!!.data!!)
                    } else {
                        try {
                            // The error body is expected to look like
                            // {"meta":{"message_code":...}}. The code is used as a key into
                            // Util.laJson to get the text shown to the user. A body that does not
                            // parse, or a missing key, raises JSONException, which is printed and
                            // no dialog appears.
                            val jsonObject = JSONObject(response.errorBody()!!.string())
                            val messageCode = jsonObject.getJSONObject("meta")["message_code"].toString()
                            val message = Util.laJson!!.getString(messageCode)
                            val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(
                                message,
                                ""
                            )
                            alertErrorDialogFragment.show(
                                childFragmentManager, "AlertErrorDialogFragment"
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }

    // Fills the whole page from the invoice. It also decides which sections are visible and which
    // countdown to start, and wires the buttons that need the loaded data.
    private fun setView(data: Data) {
        var s = ""
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Makes the checkout time match the formatter. The "T" separator becomes a space, and the
        // fraction after "." is dropped, so "HH:mm:ss.fff" parses as "HH:mm:ss".
        val checkouttime = data.checkoutTime!!.replace("T", " ")
        val dateCheckout = formatter.parse(checkouttime.split(".")[0])
        val calendar = Calendar.getInstance()
        // Adds 3 h 30 min, which is 10,800,000 + 1,800,000 = 12,600,000 ms. For example, 22:45:00
        // becomes 02:15:00 on the next day, and the date fields below move with it.
        calendar.timeInMillis = dateCheckout!!.time + (1000 * 60 * 60 * 3) + (1000 * 60 * 30)
        // s is the shifted time in "yyyy-MM-dd HH:mm:ss" form. setTime later parses it as the
        // start of the 24-hour cancellation window.
        s = String.format(
            "%04d-%02d-%02d %02d:%02d:%02d",
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH],
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            calendar[Calendar.SECOND]
        )
        val roozh = Roozh()
        // Passes the shifted Gregorian year, month (converted from Calendar's 0-based month) and
        // day to Roozh. sPersian then combines roozh's year, month and day with the unchanged
        // clock time.
        roozh.GregorianToPersian(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH]
        )
        var sPersian = String.format(
            "%04d-%02d-%02d %02d:%02d:%02d",
            roozh.year,
            roozh.month,
            roozh.day,
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            calendar[Calendar.SECOND]
        )
        val arrayList = data.items as ArrayList<Item>
        // The adapter receives this fragment as its LoadEnd. loadEnd then fills the product count
        // once the items have loaded.
        invoicePageAdapter = OrderInvoicePageAdapter(
            mContext!!,
            arrayList,
            childFragmentManager,
            this@DetailsMySellDialogFragment
        )
        // The "other" delivery option (portal4) is offered only when discountAmount is 0 or absent.
        // Otherwise it is hidden and a notice is shown.
        if (data.discountAmount == null || data.discountAmount == 0L) {
            portal4.setVisibility(View.VISIBLE)
        } else {
            portal4.setVisibility(View.GONE)
            val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(
                mContext!!.resources.getString(R.string.msg_delivery_only_postal_company),
                "success"
            )
            alertErrorDialogFragment
                .show(
                    Util.mBaseActivity!!.supportFragmentManager,
                    "AlertErrorDialogFragment"
                )
        }
        // A vertical, non-reversed list of the order items inside the nested scroll view.
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        cartRecycler.setLayoutManager(linearLayoutManager)
        cartRecycler.setAdapter(invoicePageAdapter)
        txtAddress.text = data.address
        txtReceiver.text = data.transferee
        txtMobile.text = data.phone
        // Dials the buyer's number and adds a leading "0" when it is missing. A number already
        // starting with "0" is used unchanged. btnCallMobile below builds the same number.
        txtMobile.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_DIAL, Uri.parse(
                        "tel:" + (if (data.phone!!.startsWith("0")) data.phone else "0" + data.phone)
                    )
                )
            )
        }
        btnCallMobile.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_DIAL, Uri.parse(
                        "tel:" + (if (data.phone!!.startsWith("0")) data.phone else "0" + data.phone)
                    )
                )
            )
        }
        btnChat.setOnClickListener { }
        // A null sendStatus leaves btnStatus with its layout text, but the click listener below is
        // still set.
        if (data.sendStatus != null)
            btnStatus.text = java.lang.String.format(
                mContext!!.resources.getString(R.string.btn_view_status),
                data.sendStatus
            )
        btnStatus.setOnClickListener {
            val orderDetailsDialogFragment = OrderDetailsDialogFragment.newInstance(data, true)
            orderDetailsDialogFragment.show(childFragmentManager, "OrderDetailsDialogFragment")
        }
        // The two layouts always have opposite visibility. Only sellerConfirm == 0 shows
        // statusLayout, and null or any other value shows constraintLayout21.
        statusLayout.visibility =
            if (data.sellerConfirm == null || data.sellerConfirm != 0) View.GONE else View.VISIBLE
        constraintLayout21.visibility =
            if (data.sellerConfirm == null || data.sellerConfirm != 0) View.VISIBLE else View.GONE
        // The 24-hour countdown starts only in the sellerConfirm == 0 state, using the shifted
        // checkout time s.
        if (data.sellerConfirm != null && data.sellerConfirm!! == 0) setTime(s)
        // timeConfirm and its countdown are used only when sellerConfirm == 1 and
        // sellerConfirmTime is present. setConfirmTime may hide timeConfirm again if the deadline
        // has passed.
        timeConfirm.visibility =
            if (data.sellerConfirm == null || data.sellerConfirm != 1 || data.sellerConfirmTime == null) View.GONE else View.VISIBLE
        if (data.sellerConfirm != null && data.sellerConfirm!! == 1 && data.sellerConfirmTime != null)
            setConfirmTime(data.sellerConfirmTime!!)
        // The description row appears only for a non-null, non-empty customerComment.
        viewEdtDescription.visibility =
            if (data.customerComment != null && !data.customerComment?.isEmpty()!!) View.VISIBLE else View.GONE
        businessTitleToolbar.text =
            java.lang.String.format(mContext!!.resources.getString(R.string.title_order), data.id)
        // Shows only the date half of sPersian, with dashes turned into slashes. "yyyy-MM-dd
        // HH:mm:ss" becomes "yyyy/MM/dd".
        txtDate.text = sPersian.split(" ")[0].replace("-", "/")
        // Divides the amount by 10 unless Util.currency is exactly 0 (a null currency also
        // divides), using integer division. For example, 125005 becomes 12500, which is passed to
        // TextUtils.thousandSeparator.
        txtTotalPrice.text =
            TextUtils.thousandSeparator(
                (data.amount!! / if (Util.currency == null || Util.currency != 0) 10 else 1)
            )
        // A null or zero shipping cost shows the "free" string. txtRial is hidden in the same
        // case, so no unit follows that word.
        txtShippingCost.text =
            if (data.shippingCost != null && data.shippingCost != 0L) TextUtils.thousandSeparator(
                (data.shippingCost!! / if (Util.currency == null || Util.currency != 0) 10 else 1)
            ) else mContext!!.resources.getString(R.string.msg_free)
        // Finds the same id again and sets all four currency labels once more after the invoice
        // has loaded.
        txtRial = rootView.findViewById(R.id.txt_rial)
        txtRial.setText(Util.getBase(mContext!!))
        txtTotalRial.setText(Util.getBase(mContext!!))
        txtDiscountRial.setText(Util.getBase(mContext!!))
        txtTotalPriceDiscountRial.setText(Util.getBase(mContext!!))
        txtRial.visibility = if (data.shippingCost != null && data.shippingCost!! != 0L) View.VISIBLE else View.GONE
        // Only when isReject is 0 is the shipping area switched. postStatus 0 shows
        // constraintLayout8. A null or non-zero postStatus loads the stored sendMethod into
        // method, configures the summary through setPostView and shows the saved tracking code in
        // constraintLayout7. A null or non-zero isReject leaves both layouts as the layout file
        // sets them.
        if (data.isReject != null && data.isReject!! == 0) {
            if (data.postStatus == null || data.postStatus!! != 0) {
                method = data.sendMethod
                setPostView()
                constraintLayout7.visibility = View.VISIBLE
                constraintLayout8.visibility = View.GONE
                txtTrackingOld.text = data.trackingCode
            } else {
                constraintLayout7.visibility = View.GONE
                constraintLayout8.visibility = View.VISIBLE
            }
        }
        // The discount and the net total use the same currency division. For example, amount
        // 200000 and discount 50000 with a non-zero currency show 5,000 and 15,000. A null or zero
        // discount leaves both labels untouched.
        if (data.discountAmount != null && data.discountAmount!! != 0L) {
            txtDiscount.text =
                TextUtils.thousandSeparator(
                    (data.discountAmount!! / if (Util.currency == null || Util.currency != 0) 10 else 1)
                )
            txtTotalPriceDiscount.text =
                TextUtils.thousandSeparator(
                    ((data.amount!! - data.discountAmount!!) / if (Util.currency == null || Util.currency != 0) 10 else 1)
                )
        }
        // Opens the accept sheet for this order. Its result comes back through
        // onFragmentAcceptInteraction, which calls confirmInvoice.
        btnNext.setOnClickListener {
            val orderAcceptBottomSheetDialogFragment = OrderAcceptBottomSheetDialogFragment.newInstance(data)
            orderAcceptBottomSheetDialogFragment.setListener(this@DetailsMySellDialogFragment)
            orderAcceptBottomSheetDialogFragment.show(
                childFragmentManager, ""
            )
        }
        // Opens the reject sheet. Its result comes back through onFragmentInteraction(data), which
        // calls rejectOrder. The countdowns click this button when they expire, so a timeout opens
        // the sheet rather than rejecting the order on its own.
        btnCall.setOnClickListener {
            val orderFailedBottomSheetDialogFragment = OrderFailedBottomSheetDialogFragment.newInstance(data)
            orderFailedBottomSheetDialogFragment
                .setListener(this@DetailsMySellDialogFragment)
            orderFailedBottomSheetDialogFragment.show(
                childFragmentManager, "OrderFailedBottomSheetDialogFragment"
            )
        }
        // Runs only after validate passes. It then shows the spinner and disables the button, so
        // the code cannot be sent twice while the request is in flight.
        btnSubmit.setOnClickListener {
            if (validate()) {
                animationView1.visibility = View.VISIBLE
                animationView1.playAnimation()
                btnSubmit.text = ""
                btnSubmit.isEnabled = false
                // validate has already refused a null method. Methods 0 and 1 reach the first
                // branch and send a TrackerModel that carries the method, and method 3 sends a
                // SaveDeliveryCodeModel. The entered code and this fragment go to the callback
                // class that handles the response.
                if (method == null || method!! != 3) {
                    val trackingCode: String = ViewUtil.getText(edtTracking)
                    val apiService =  RetroClass.getApiService()
                    val serviceId = data.pageId!!
                    val trackerModel = TrackerModel(data.id, trackingCode, method)
                    apiService.saveTrackingPostCode(serviceId, trackerModel, Util.token)
                        .enqueue(
                            DetailsMySellTrackingCallback(
                                trackingCode,
                                this@DetailsMySellDialogFragment
                            )
                        )
                } else {
                    val deliveryCode: String = ViewUtil.getText(edtTrackingMore)
                    val apiService = RetroClass.getApiService()
                    val serviceId = data.pageId!!
                    val saveDeliveryCodeModel = SaveDeliveryCodeModel(data.id, deliveryCode)
                    apiService
                        .saveDeliveryCode(
                            serviceId,
                            saveDeliveryCodeModel,
                            Util.token
                        )
                        .enqueue(
                            DetailsMySellDeliveryCallback(
                                deliveryCode,
                                this@DetailsMySellDialogFragment
                            )
                        )
                }
            }
        }
    }

    // Expects sellerConfirmTime as "Y-M-D H:M:S" with one space and whole-number seconds. Any
    // other shape throws while being split or converted to numbers. The date part goes through
    // Roozh.PersianToGregorian, the clock part is reused as is, and the rebuilt string is parsed
    // into a Date.
    private fun setConfirmTime(date: String) {
        val roozh = Roozh()
        roozh.PersianToGregorian(
            date.split("-".toRegex()).toTypedArray()[0].toInt(),
            date.split("-".toRegex()).toTypedArray()[1].toInt(),
            date.split("-".toRegex()).toTypedArray()[2].split(" ".toRegex()).toTypedArray()[0].toInt()
        )
        val newDate =
            java.lang.String.format(
                Locale.ENGLISH,
                "%04d-%02d-%02d %02d:%02d:%02d",
                roozh.year,
                roozh.month,
                roozh.day,
                date.split("-".toRegex()).toTypedArray()[2].split(" ".toRegex()).toTypedArray()[1].split(
                    ":".toRegex()
                ).toTypedArray()[0].toInt(),
                date.split("-".toRegex()).toTypedArray()[2].split(" ".toRegex()).toTypedArray()[1].split(
                    ":".toRegex()
                ).toTypedArray()[1].toInt(),
                date.split("-".toRegex()).toTypedArray()[2].split(" ".toRegex()).toTypedArray()[1].split(
                    ":".toRegex()
                ).toTypedArray()[2].toInt()
            )
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var lastSeenComments: Date? = null
        try {
            lastSeenComments = simpleDateFormat.parse(newDate)
        } catch (e: ParseException) {
            Timber.tag("Exception").v(e.localizedMessage)
        }
        // The deadline is the confirm time plus Util.obligation days. For example, an obligation
        // of 2 adds 2 × 86,400,000 = 172,800,000 ms.
        val timeMeli =
            lastSeenComments!!.time + (1000 * 60 * 60 * 24 * Util.obligation!!)
        val now = Date(System.currentTimeMillis()).time
        // A deadline already in the past hides timeConfirm, and no countdown starts.
        if (timeMeli > now) getConfirmTime(timeMeli - now) else timeConfirm.visibility =
            View.GONE
    }

    // Ticks every second starting immediately, and subtracts 1000 before each display, so the
    // first text shows one second less than the remaining time. For example, 90,061,000 ms becomes
    // 90,060,000, which formats as "01010100": day 1, hour 1, minute 1, second 0.
    private fun getConfirmTime(h3: Long) {
        var h3 = h3
        timer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so the view updates are posted to the
                // UI thread. requireActivity throws if the fragment is no longer attached when a
                // tick runs.
                requireActivity().runOnUiThread {
                    h3 -= 1000
                    val s = getTimergnConfirm(h3)
                    // Rebuilds each two-digit field from its pair of characters in the eight-digit
                    // string. This relies on the day count staying below 100.
                    val day = java.lang.String.format(
                        Locale.ENGLISH,
                        "%s%s",
                        s[0],
                        s[1]
                    ).toInt()
                    val hour = java.lang.String.format(
                        Locale.ENGLISH,
                        "%s%s",
                        s[2],
                        s[3]
                    ).toInt()
                    val minute = java.lang.String.format(
                        Locale.ENGLISH,
                        "%s%s",
                        s[4],
                        s[5]
                    ).toInt()
                    val second = java.lang.String.format(
                        Locale.ENGLISH,
                        "%s%s",
                        s[6],
                        s[7]
                    ).toInt()
                    // Whole days show the day-and-hour text. Otherwise a non-zero hour shows the
                    // hour text, and under one hour the minute text is shown. The seconds are
                    // parsed but not displayed.
                    if (day == 0) {
                        if (hour != 0)
                            timeConfirm.text =
                                java.lang.String.format(
                                    mContext!!.resources.getString(R.string.title_automatic_confirm_hour),
                                    hour
                                )
                        else
                            timeConfirm.text = java.lang.String.format(
                                mContext!!.resources.getString(R.string.title_automatic_confirm),
                                minute
                            )
                    } else
                        timeConfirm.text = java.lang.String.format(
                            mContext!!.resources.getString(R.string.title_automatic_confirm_day),
                            day,
                            hour
                        )
                    // The countdown starts at an arbitrary millisecond value, so it may step past zero
                    if (h3 <= 0L) {
                        // Cancelling stops every task on the shared timer. The click then opens
                        // the reject sheet once the time has run out.
                        timer.cancel()
                        btnCall.callOnClick()
                    }
                }
            }
        }, 0, 1000)
    }

    // Shows the spinner on btnCall and asks the server to reject invoice data.id. The button is
    // restored whether the response succeeds, fails or never arrives.
    private fun rejectOrder(data: Data) {
        animationView3.visibility = View.VISIBLE
        animationView3.playAnimation()
        btnCall.text = ""
        btnCall.isEnabled = false
        RetroClass.getApiService()
            .rejectInvoiceBusiness(InvoiceIdMode(data.id), Util.token)
            .enqueue(object : Callback<SuccessModel> {
                override fun onResponse(
                    call: Call<SuccessModel?>,
                    response: Response<SuccessModel?>
                ) {
                    if (response.isSuccessful) {
                        // The analytics event and the success dialog appear only while the dialog
                        // is resumed. A late success is otherwise dropped without any message.
                        if (this@DetailsMySellDialogFragment.isResumed) {
                            val items = ArrayList<EventFireBaseModel>()
                            items.add(EventFireBaseModel("invoice_id", data.id.toString()))
                            Util.sendEvent(mContext!!, "invoice_reject", items)
                            val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(
                                String.format(
                                    mContext!!.resources.getString(R.string.err_invoice_number_deposited),
                                    data.id
                                ),
                                "success"
                            )
                            // Closing the success dialog finishes the host activity and starts
                            // MainActivity. Nothing happens if baseActivity is null.
                            alertErrorDialogFragment.setListener(object :
                                AlertErrorDialogFragment.OnFragmentInteractionListener {
                                override fun onFragmentInteraction() {
                                    if (baseActivity != null) {
                                        baseActivity!!.finish()
                                        val intent = Intent(
                                            baseActivity,
                                            MainActivity::class.java
                                        )
                                        startActivity(intent)
                                    }
                                }
                            }
                            )
                            alertErrorDialogFragment.show(
                                this@DetailsMySellDialogFragment.childFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        }
                    } else {
                        // Same meta.message_code lookup as in showInvoice. A JSONException only
                        // prints its stack trace.
                        try {
                            val jsonObject =
                                JSONObject(response.errorBody()!!.string())
                            val messageCode = jsonObject.getJSONObject("meta")["message_code"].toString()
                            val message = Util.laJson!!.getString(messageCode)
                            val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(
                                message,
                                ""
                            )
                            alertErrorDialogFragment.show(
                                this@DetailsMySellDialogFragment.childFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // Runs after both the success branch and the error branch, so the button
                    // always comes back after a server response.
                    animationView3.visibility = View.GONE
                    btnCall.text =
                        mContext!!.resources.getString(R.string.title_order_reject_confirm)
                    btnCall.isEnabled = true
                }

                override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {
                    animationView3.visibility = View.GONE
                    btnCall.text =
                        mContext!!.resources.getString(R.string.title_order_reject_confirm)
                    btnCall.isEnabled = true
                }
            })
    }

    // Fills the shipped-order summary for the current method: 0 uses the post icon with a tint and
    // a tracking link, 1 uses the ic_snap icon, and 3 clears the icon. Any other non-null value,
    // and null, leave the summary views unchanged.
    fun setPostView() {
        if (method == null || method!! != 0) {
            if (method != null && method!! == 1) {
                imageView13.setImageResource(R.drawable.ic_snap)
                textView37.text = mContext!!.resources.getString(R.string.opt_snap_box)
                textView51.text = mContext!!.resources.getString(R.string.dsc_sending_order_snap_box)
                textView54.text = mContext!!.resources.getString(R.string.title_order_tracking_code)
                textView4.text = mContext!!.resources.getString(R.string.title_tracking_code_order)
            } else if (method != null && method!! == 3) {
                imageView13.setImageResource(0)
                textView37.text = mContext!!.resources.getString(R.string.tile_other)
                textView51.text = mContext!!.resources.getString(R.string.dsc_sending_order_myself)
                textView54.text = mContext!!.resources.getString(R.string.title_parcel_receipt_code)
                textView4.text = mContext!!.resources.getString(R.string.title_parcel_receipt_code)
            }
        } else {
            imageView13.setImageResource(R.drawable.ic_post)
            imageView13.imageTintList = ColorStateList.valueOf(Color.parseColor("#fedb00"))
            textView37.text = mContext!!.resources.getString(R.string.opt_post_company)
            textView51.text =
                mContext!!.resources.getString(R.string.dsc_sending_order_post_company)
            textView54.text = mContext!!.resources.getString(R.string.title_order_tracking_code)
            textView4.text = mContext!!.resources.getString(R.string.title_tracking_code_order)
            // Builds a tracking web address from the text of txtTrackingOld and opens it with
            // ACTION_VIEW through baseActivity. FLAG_ACTIVITY_NEW_TASK is added to the intent, and
            // nothing happens while baseActivity is null.
            txtTrackingOld.setOnClickListener {
                if (baseActivity != null) {
                    val i = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            String.format(
                                Locale.ENGLISH,
                                "https://tracking.post.ir/?id=%s",
                                ViewUtil.getText(txtTrackingOld)
                            )
                        )
                    )
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    baseActivity!!.startActivity(i)
                }
            }
        }
    }

    // The cancellation deadline is 24 hours (86,400,000 ms) after s, which already includes the 3
    // h 30 min shift from setView. A deadline in the past swaps statusLayout out for
    // constraintLayout21 straight away.
    private fun setTime(date: String) {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var lastSeenComments: Date? = null
        try {
            lastSeenComments = simpleDateFormat.parse(date)
        } catch (e: ParseException) {
            Timber.tag("Exception").v(e.localizedMessage)
        }
        val timeMeli = lastSeenComments!!.time + (1000 * 60 * 60 * 24)
        val now = Date(System.currentTimeMillis()).time
        if (timeMeli > now) getTime(timeMeli - now) else {
            statusLayout.visibility = View.GONE
            constraintLayout21.visibility = View.VISIBLE
        }
    }

    // Counts down the cancellation window one second at a time and redraws timeCall on the UI
    // thread. The six characters of getTimergn are passed in order as six separate format
    // arguments: two hour digits, two minute digits, then two second digits. For example,
    // 3,723,000 ms gives "010203", passed as '0','1','0','2','0','3'.
    private fun getTime(h3: Long) {
        var h3 = h3
        timer.schedule(object : TimerTask() {
            override fun run() {
                requireActivity().runOnUiThread {
                    h3 -= 1000
                    val s = getTimergn(h3)
                    val hour = s[0]
                    val minute = s[1]
                    val second = s[2]
                    val hourL = s[3]
                    val minuteL = s[4]
                    val secondL = s[5]
                    timeCall.text =
                        String.format(
                            mContext!!.resources.getString(R.string.title_automatic_cancellation),
                            hour,
                            minute,
                            second,
                            hourL,
                            minuteL,
                            secondL
                        )
                    // The countdown starts at an arbitrary millisecond value, so it may step past zero
                    if (h3 <= 0L) {
                        timer.cancel()
                        btnCall.callOnClick()
                    }
                }
            }
        }, 0, 1000)
    }

    // Total hours are not wrapped at 24, so the value fits the six-character layout only while it
    // stays below 100. For example, 86,399,000 ms gives "235959".
    fun getTimergn(timerCount: Long): String {
        val second = timerCount / 1000 % 60
        val minute = timerCount / 1000 / 60 % 60
        val hour = timerCount / 1000 / 60 / 60
        return java.lang.String.format(Locale.ENGLISH, "%02d%02d%02d", hour, minute, second)
    }

    // Splits the time into days, hours (0 to 23), minutes and seconds, each padded to two digits.
    // For example, 90,060,000 ms gives "01010100".
    fun getTimergnConfirm(timerCount: Long): String {
        val second = timerCount / 1000 % 60
        val minute = timerCount / 1000 / 60 % 60
        val hour = timerCount / 1000 / 60 / 60 % 24
        val day = timerCount / 1000 / 60 / 60 / 24
        return java.lang.String.format(
            Locale.ENGLISH,
            "%02d%02d%02d%02d",
            day,
            hour,
            minute,
            second
        )
    }

    // Confirms the invoice by param1, not by the loaded data's id. A success while resumed calls
    // showInvoice again, and setView then rebuilds the adapter, rewires the buttons and may start
    // a countdown.
    private fun confirmInvoice() {
        animationView2.visibility = View.VISIBLE
        animationView2.playAnimation()
        btnNext.text = ""
        btnNext.isEnabled = false
        RetroClass.getApiService()
            .confirmInvoice(InvoiceIdMode(param1), Util.token)
            .enqueue(object : Callback<SuccessModel> {
                override fun onResponse(
                    call: Call<SuccessModel?>,
                    response: Response<SuccessModel?>
                ) {
                    if (response.isSuccessful) {
                        if (this@DetailsMySellDialogFragment.isResumed) showInvoice()
                    } else {
                        try {
                            val jsonObject =
                                JSONObject(response.errorBody()!!.string())
                            val messageCode = jsonObject.getJSONObject("meta")["message_code"].toString()
                            val message = Util.laJson!!.getString(messageCode)
                            val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(
                                message,
                                ""
                            )
                            alertErrorDialogFragment.show(
                                this@DetailsMySellDialogFragment.childFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // Runs after both the success and the error branch, so btnNext is re-enabled
                    // and its label restored either way.
                    animationView2.visibility = View.GONE
                    btnNext.text =
                        mContext!!.resources.getString(R.string.btn_title_order_accept_confirm)
                    btnNext.isEnabled = true
                }

                override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {
                    animationView2.visibility = View.GONE
                    btnNext.text =
                        mContext!!.resources.getString(R.string.btn_title_order_accept_confirm)
                    btnNext.isEnabled = true
                }
            })
    }

    // Called by OrderInvoicePageAdapter once its items are loaded. It uses only the adapter's
    // count and ignores both amount arguments.
    override fun loadEnd(beforeDiscount: Long, amountPayable: Long) {
        txtProductCount.text = String.format(
            "%s %s",
            invoicePageAdapter!!.getCount(), mContext!!.resources.getString(R.string.msg_product)
        )
    }

    // The invoice list here is read-only, so the count-change and delete callbacks do nothing.
    override fun changPositiveCount(beforeDiscount: Long, amountPayable: Long) {}
    override fun changNegativeCount(beforeDiscount: Long, amountPayable: Long) {}
    override fun deleteItem() {}
    override fun onDestroy() {
        // Stops pending ticks, so no TimerTask calls requireActivity after the fragment is
        // destroyed.
        timer.cancel()
        super.onDestroy()
    }

    override fun onFragmentInteraction(qrCode: String) {
        // Puts the scanned code into the delivery-code field and moves the cursor to its end.
        // Setting the text fires the watcher, which enables btnSubmit when the code is not empty.
        edtTrackingMore.setText(qrCode)
        edtTrackingMore.setSelection(ViewUtil.getText(edtTrackingMore).length)
    }
    // Result of the reject sheet: it sends the rejection for the given order.
    override fun onFragmentInteraction(data: Data) {rejectOrder(data)}
    // Result of the accept sheet: it confirms through param1, and the passed data is not used.
    override fun onFragmentAcceptInteraction(data: Data) {confirmInvoice()}
}
