/*
 * Shows one order as a full-screen dialog with a title, a payment time and four stages: seller
 * success, tracking code, get post and buyer satisfaction. Each stage has a tinted connector view,
 * a status label, an icon and a timestamp. Arguments from newInstance are read in onCreate, and
 * views are bound in onCreateView. setView then starts a chain in which setSellerSuccess decides
 * which later stages appear, and each stage method calls the next only when its own stage is
 * complete, so stages past the first unfinished one keep their layout state. Cancellation by
 * rejectedBy is applied last and overrides what the chain set.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.models.order.Data
import net.selmevan.app.tools.Roozh

class OrderDetailsDialogFragment : BaseDialogFragment() {

    private lateinit var btnBack: ImageView
    private lateinit var businessTitleToolbar: TextView
    /**
     * Order model from the arguments; every stage method dereferences it with !!, so the dialog
     * must be built through newInstance.
     */
    private var orderData: Data? = null
    /**
     * Stays null until onCreate; getBoolean yields false when the key is absent, but if arguments
     * are null it stays null and the !! in setView throws.
     */
    private var showOrderId: Boolean? = null
    private lateinit var imgSellerSuccess: ImageView
    private lateinit var imgTrackingCode: ImageView
    private lateinit var imgGetPost: ImageView
    private lateinit var imgBuyerSatisfaction: ImageView
    private lateinit var payToSellerTime: TextView
    private lateinit var sellerConfirmTime: TextView
    private lateinit var saveTrackingCodeDate: TextView
    private lateinit var customerSatisfyTime: TextView
    private lateinit var deliveryDate: TextView
    private lateinit var textView88: TextView
    private lateinit var textView89: TextView
    private lateinit var textView90: TextView
    private lateinit var textView91: TextView
    private lateinit var viewSellerSuccess: View
    private lateinit var viewTrackingCode: View
    private lateinit var viewGetPost: View
    private lateinit var viewBuyerSatisfaction: View
    private lateinit var contentLayoutTrackingCode: ConstraintLayout
    private lateinit var contentLayoutGetPost: ConstraintLayout
    private lateinit var contentLayoutBuyerSatisfaction: ConstraintLayout
    private lateinit var txtStatusSellerSuccess: TextView
    private lateinit var txtStatusTrackingCode: TextView
    private lateinit var txtStatusGetPost: TextView
    private lateinit var txtStatusBuyerSatisfaction: TextView

    /**
     * Set in onAttach, which runs before onCreate and onCreateView, so the resource lookups in the
     * set methods can use !! on it.
     */
    private var mContext: Context? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            orderData = it.getParcelable(ARG_PARAM1)
            showOrderId = it.getBoolean(ARG_PARAM2)
        }

        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The !! makes a null result from the base class fail here rather than at the first
        // findViewById.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!


        btnBack = rootView.findViewById(R.id.btn_back)
        businessTitleToolbar = rootView.findViewById(R.id.business_title_toolbar)
        imgSellerSuccess = rootView.findViewById(R.id.img_seller_success)
        imgTrackingCode = rootView.findViewById(R.id.img_tracking_code)
        imgGetPost = rootView.findViewById(R.id.img_get_post)
        imgBuyerSatisfaction = rootView.findViewById(R.id.img_buyer_satisfaction)
        payToSellerTime = rootView.findViewById(R.id.pay_to_seller_time)
        sellerConfirmTime = rootView.findViewById(R.id.seller_confirm_time)
        saveTrackingCodeDate = rootView.findViewById(R.id.save_tracking_code_date)
        customerSatisfyTime = rootView.findViewById(R.id.customer_satisfy_time)
        deliveryDate = rootView.findViewById(R.id.delivery_date)
        textView88 = rootView.findViewById(R.id.textView88)
        textView89 = rootView.findViewById(R.id.textView89)
        textView90 = rootView.findViewById(R.id.textView90)
        textView91 = rootView.findViewById(R.id.textView91)
        viewSellerSuccess = rootView.findViewById(R.id.view_seller_success)
        viewTrackingCode = rootView.findViewById(R.id.view_tracking_code)
        viewGetPost = rootView.findViewById(R.id.view_get_post)
        viewBuyerSatisfaction = rootView.findViewById(R.id.view_buyer_satisfaction)
        contentLayoutTrackingCode = rootView.findViewById(R.id.content_layout_tracking_code)
        contentLayoutGetPost = rootView.findViewById(R.id.content_layout_get_post)
        contentLayoutBuyerSatisfaction =
            rootView.findViewById(R.id.content_layout_buyer_satisfaction)
        txtStatusSellerSuccess = rootView.findViewById(R.id.txt_status_seller_success)
        txtStatusTrackingCode = rootView.findViewById(R.id.txt_status_tracking_code)
        txtStatusGetPost = rootView.findViewById(R.id.txt_status_get_post)
        txtStatusBuyerSatisfaction = rootView.findViewById(R.id.txt_status_buyer_satisfaction)


        businessTitleToolbar.isSelected = true

        btnBack.setOnClickListener {
            dismiss()
        }

        // setView must run after every lateinit view above is bound; touching an unbound one
        // throws UninitializedPropertyAccessException.
        setView()
        return rootView
    }

    private fun setView() {

        // When showOrderId is false the format argument is an empty string, so the title keeps its
        // template text with nothing substituted.
        val title = String.format(
            mContext!!.resources.getString(R.string.title_order_status),
            if (showOrderId!!) {
                orderData!!.id
            } else ""
        )
        businessTitleToolbar.text = title


        // A checkoutTime containing 'T' is parsed, shifted and converted below; otherwise
        // invoiceDate is shown as stored, and it must then be non-null.
        if (orderData!!.checkoutTime?.contains("T") == true) {
            // No locale or time zone is given, so parsing and the Calendar below both use the
            // device defaults, and the fields read back match the parsed wall-clock time plus the
            // fixed offset.
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            // Replacing 'T' with a space and splitting on '.' drops fractional seconds, so a time
            // part of 22:45:10.123 leaves 22:45:10 in element 0. A string without '.' passes
            // through whole, and parse throws ParseException if element 0 does not start with the
            // pattern.
            val strippedTime = orderData!!.checkoutTime!!.replace("T", " ").split(".")

            val dt = dateFormat.parse(strippedTime[0])
            val cal = Calendar.getInstance()
            cal.time = dt!!
            // add a 3:30 offset; the month is made 1-based when it is read below
            // HOUR and MINUTE are added on the Calendar, so an offset that passes midnight also
            // rolls the day, month and year.
            cal.add(Calendar.HOUR, 3)
            // Worked case: with 22:45:10 parsed, adding 3 h and then 30 min gives 02:15:10, and
            // the date moves forward one day.
            cal.add(Calendar.MINUTE, 30)

            val year = cal[Calendar.YEAR]
            val month = cal[Calendar.MONTH] + 1
            val day = cal[Calendar.DATE]
            val hour = cal[Calendar.HOUR_OF_DAY]
            val min = cal[Calendar.MINUTE]
            val sec = cal[Calendar.SECOND]


            // Only the date fields go through Roozh: GregorianToPersian receives the shifted year,
            // month and day, and its year, month and day fields are read back, while hour, minute
            // and second come straight from the calendar.
            val converter = Roozh()
            converter.GregorianToPersian(year, month, day)

            // The pattern pads to yyyy-MM-dd HH:mm:ss, so a month of 3 prints as 03. Hyphens then
            // become slashes and the single space becomes ' - ', giving yyyy/MM/dd - HH:mm:ss.
            val finalString = String.format("%04d-%02d-%02d %02d:%02d:%02d"
                , converter.year,converter.month,converter.day,hour,min,sec
            ).replace("-", "/").replace(" ", " - ")
            payToSellerTime.text = finalString

        } else {
            // This path only swaps the space for ' - ' and keeps the hyphens, unlike the other
            // timestamps in this dialog.
            payToSellerTime.text = orderData!!.invoiceDate!!.replace(" ", " - ")
        }
        // The title and payment time are set once before the stage chain starts and are not
        // touched again.
        setSellerSuccess()

    }

    private fun setSellerSuccess() {

        val sellerConfirm = orderData!!.sellerConfirm
        // Value 1 shows the done icon, 2 the close icon, and any other value the pending icon,
        // with matching tints and label text.
        when (sellerConfirm) {
            1 -> {
                viewSellerSuccess.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#13BF86"))
                // In the done case the connector is tinted and then made INVISIBLE, which keeps
                // its space in the layout.
                viewSellerSuccess.visibility = View.INVISIBLE
                txtStatusSellerSuccess.visibility = View.VISIBLE
                txtStatusSellerSuccess.setTextColor(Color.parseColor("#13BF86"))
                txtStatusSellerSuccess.text = "انجام شد"
                imgSellerSuccess.setImageResource(R.drawable.ic_done)
                imgSellerSuccess.setBackgroundResource(R.drawable.shape_flat_request_credit_enable)
            }


            2 -> {
                viewSellerSuccess.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#e30000"))
                viewSellerSuccess.visibility = View.VISIBLE
                txtStatusSellerSuccess.visibility = View.VISIBLE
                txtStatusSellerSuccess.setTextColor(Color.parseColor("#FF4C4C"))
                txtStatusSellerSuccess.text = "لغو شده"
                imgSellerSuccess.setImageResource(R.drawable.ic_close)
                imgSellerSuccess.setBackgroundResource(R.drawable.shape_flat_request_credit_failed)
            }
            else -> {
                viewSellerSuccess.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#CDCDCD"))
                viewSellerSuccess.visibility = View.VISIBLE
                // Pending shows its label only when sellerConfirm is not 0, so an unknown value
                // such as 5 shows the pending text while 0 hides it.
                txtStatusSellerSuccess.visibility =
                    if (sellerConfirm == 0) View.INVISIBLE else View.VISIBLE
                txtStatusSellerSuccess.setTextColor(Color.parseColor("#ffffff"))
                txtStatusSellerSuccess.text = "در حال انجام"
                imgSellerSuccess.setImageResource(R.drawable.ic_pend)
                imgSellerSuccess.setBackgroundResource(R.drawable.shape_flat_request_credit_disable)
            }
        }

        textView88.text = when (sellerConfirm) {
            2 -> mContext!!.resources.getString(R.string.title_seller_cancelled_order)
            1 -> mContext!!.resources.getString(R.string.title_seller_accepted_order)
            else -> mContext!!.resources.getString(R.string.opt_confirmation_seller)
        }



        // Empty unless a time exists and sellerConfirm is not 0. Each hyphen becomes a slash and
        // each space becomes ' - ', the same rewrite the later stages use.
        sellerConfirmTime.text =
            if (orderData!!.sellerConfirmTime != null && sellerConfirm != 0) orderData!!.sellerConfirmTime!!.replace(
                "-",
                "/"
            ).replace(" ", " - ") else ""

        // Value 2 removes all three later stages with GONE. The stage methods below then do not
        // run unless rejectedBy brings the tracking stage back.
        contentLayoutTrackingCode.visibility =
            if (sellerConfirm != 2) View.VISIBLE else View.GONE
        contentLayoutGetPost.visibility =
            if (sellerConfirm != 2) View.VISIBLE else View.GONE
        contentLayoutBuyerSatisfaction.visibility =
            if (sellerConfirm != 2) View.VISIBLE else View.GONE


        // Later stages are filled only when sellerConfirm is 1. sendMethod 3 hides the tracking
        // stage and goes straight to setGetPost, and any other method goes through
        // setTrackingCode.
        if (sellerConfirm == 1) {
            val sendMethod = orderData!!.sendMethod
            when (sendMethod) {
                3 -> {
                    contentLayoutTrackingCode.visibility = View.GONE
                    setGetPost()
                }
                else -> {
                    contentLayoutTrackingCode.visibility = View.VISIBLE
                    setTrackingCode()
                }
            }
        }
        // Checked after the acceptance branch so a rejection overrides it. Values 3 and 2 reuse
        // the tracking stage to show the cancellation, even where sendMethod 3 or sellerConfirm 2
        // had hidden it, and other values change nothing.
        val rejectedBy = orderData!!.rejectedBy
        when (rejectedBy) {
            3 -> {
                contentLayoutTrackingCode.visibility = View.VISIBLE
                setRejectSystem()
            }
            2 -> {
                contentLayoutTrackingCode.visibility = View.VISIBLE
                setRejectAdmin()
            }
        }


    }

    /**
     * Draws the tracking stage as cancelled for rejectedBy 3 and hides the two stages after it.
     * rejectTime must be non-null, or the !! throws.
     */
    private fun setRejectSystem() {
        viewTrackingCode.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#e30000"))

        imgTrackingCode.setImageResource(R.drawable.ic_close)
        imgTrackingCode.setBackgroundResource(R.drawable.shape_flat_request_credit_failed)
        txtStatusTrackingCode.visibility = View.VISIBLE
        txtStatusTrackingCode.setTextColor(Color.parseColor("#FF4C4C"))
        txtStatusTrackingCode.text = "لغو شده"

        textView89.text = mContext!!.resources.getString(R.string.title_automatic_cancellation_timeout)
        saveTrackingCodeDate.text = orderData!!.rejectTime!!.replace("-", "/").replace(" ", " - ")

        contentLayoutGetPost.visibility = View.GONE
        contentLayoutBuyerSatisfaction.visibility = View.GONE
    }

    /**
     * Same drawing as setRejectSystem for rejectedBy 2, differing only in the string resource put
     * in textView89.
     */
    private fun setRejectAdmin() {
        viewTrackingCode.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#e30000"))

        imgTrackingCode.setImageResource(R.drawable.ic_close)
        imgTrackingCode.setBackgroundResource(R.drawable.shape_flat_request_credit_failed)
        txtStatusTrackingCode.visibility = View.VISIBLE
        txtStatusTrackingCode.setTextColor(Color.parseColor("#FF4C4C"))
        txtStatusTrackingCode.text = "لغو شده"

        textView89.text = mContext!!.resources.getString(R.string.title_cancellation_support)
        saveTrackingCodeDate.text = orderData!!.rejectTime!!.replace("-", "/").replace(" ", " - ")

        contentLayoutGetPost.visibility = View.GONE
        contentLayoutBuyerSatisfaction.visibility = View.GONE
    }


    private fun setTrackingCode() {
        val trackingCode = orderData!!.trackingCode
        // A null or empty trackingCode counts as pending; any non-empty code marks the stage done.
        val isDone = trackingCode != null && trackingCode.isNotEmpty()
        viewTrackingCode.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(if (isDone) "#13BF86" else "#CDCDCD"))
        viewTrackingCode.visibility = if (isDone) View.INVISIBLE else View.VISIBLE
        txtStatusTrackingCode.visibility = if (isDone) View.VISIBLE else View.INVISIBLE
        txtStatusTrackingCode.setTextColor(Color.parseColor(if (isDone) "#13BF86" else "#ffffff"))
        txtStatusTrackingCode.text = if (isDone) "انجام شد" else "در حال انجام"
        imgTrackingCode.setImageResource(if (isDone) R.drawable.ic_done else R.drawable.ic_pend)
        imgTrackingCode.setBackgroundResource(if (isDone) R.drawable.shape_flat_request_credit_enable else R.drawable.shape_flat_request_credit_disable)

        textView89.text = if (isDone) mContext!!.resources.getString(R.string.title_registration_tracking_code) else mContext!!.resources.getString(R.string.opt_shipment_tracking)

        val saveTrackingCodeDateValue = orderData!!.saveTrackingCodeDate
        // The date is cleared while pending, even if saveTrackingCodeDate holds a value.
        saveTrackingCodeDate.text= if (saveTrackingCodeDateValue != null && isDone) saveTrackingCodeDateValue.replace("-", "/").replace(" ", " - ") else ""


        // The post stage is evaluated only once a tracking code exists, so a pending tracking
        // stage leaves the post and satisfaction stages in their layout state.
        if (isDone) {
            setGetPost()
        }
    }

    private fun setGetPost() {
        val postStatus = orderData!!.postStatus
        // Only postStatus 2 counts as done; every other value, including null, shows pending.
        val isPosted = postStatus == 2
        viewGetPost.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(if (isPosted) "#13BF86" else "#CDCDCD"))
        viewGetPost.visibility = if (isPosted) View.INVISIBLE else View.VISIBLE
        txtStatusGetPost.visibility = if (isPosted) View.VISIBLE else View.INVISIBLE
        txtStatusGetPost.setTextColor(Color.parseColor(if (isPosted) "#13BF86" else "#ffffff"))
        txtStatusGetPost.text = if (isPosted) "انجام شد" else "در حال انجام"
        imgGetPost.setImageResource(if (isPosted) R.drawable.ic_done else R.drawable.ic_pend)
        imgGetPost.setBackgroundResource(if (isPosted) R.drawable.shape_flat_request_credit_enable else R.drawable.shape_flat_request_credit_disable)

        val sendMethod = orderData!!.sendMethod
        // With sendMethod 3 the shown date is deliveryDate, otherwise saveTrackingCodeDate. Once
        // posted, the chosen field must be non-null because !! throws on null.
        deliveryDate.text =
            when (sendMethod) {
                3 -> {
                    if (isPosted) {
                        orderData!!.deliveryDate!!.replace("-", "/").replace(" ", " - ")
                    } else ""
                }
                else -> {
                    if (isPosted) {
                        orderData!!.saveTrackingCodeDate!!.replace("-", "/").replace(" ", " - ")
                    }else ""
                }
            }






        // The satisfaction stage is filled only after posting, which is the end of the chain.
        if (isPosted) {
            setBuyerSatisfaction()
        }
    }

    private fun setBuyerSatisfaction() {
        // Value 1 shows the done drawing, 2 the cancelled drawing and anything else pending, and
        // every property below switches on these same three cases.
        val customerSatisfaction = orderData!!.customerSatisfaction
        viewBuyerSatisfaction.backgroundTintList = ColorStateList.valueOf(
            Color.parseColor(
                when (customerSatisfaction) {
                    1 -> "#13BF86"
                    2 -> "#e30000"
                    else -> "#fafafa"
                }
            )
        )
        // The connector keeps its space but is hidden only for 1. For 2 or pending it stays
        // visible with the tint chosen above.
        viewBuyerSatisfaction.visibility =
            if (customerSatisfaction == 1) View.INVISIBLE else View.VISIBLE
        // The label is hidden only for 0, so an unknown value such as 7 shows the pending text in
        // #ffffff.
        txtStatusBuyerSatisfaction.visibility =
            if (customerSatisfaction == 0) View.INVISIBLE else View.VISIBLE
        txtStatusBuyerSatisfaction.setTextColor(
            Color.parseColor(
                when (customerSatisfaction) {
                    1 -> "#13BF86"
                    2 -> "#FF4C4C"
                    else -> "#ffffff"
                }
            )
        )
        txtStatusBuyerSatisfaction.text = when (customerSatisfaction) {
            2 -> "لغو شده"
            1 -> "انجام شد"
            else -> "در حال انجام"
        }
        imgBuyerSatisfaction.setImageResource(
            when (customerSatisfaction) {
                1 -> R.drawable.ic_done
                2 -> R.drawable.ic_close
                else -> R.drawable.ic_pend
            }
        )
        imgBuyerSatisfaction.setBackgroundResource(
            when (customerSatisfaction) {
                1 -> R.drawable.shape_flat_request_credit_enable
                2 -> R.drawable.shape_flat_request_credit_failed
                else -> R.drawable.shape_flat_request_credit_disable
            }
        )


        textView91.text = when (customerSatisfaction) {
            2 -> mContext!!.resources.getString(R.string.title_buyer_dissatisfaction)
            1 -> mContext!!.resources.getString(R.string.title_buyer_consent)
            else -> mContext!!.resources.getString(R.string.opt_buyer_consent)
        }


        // Empty when no time is stored or customerSatisfaction is 0; otherwise the same hyphen and
        // space rewrite as the other stages.
        customerSatisfyTime.text =
            if (orderData!!.customerSatisfyTime != null && customerSatisfaction != 0) orderData!!.customerSatisfyTime!!.replace(
                "-",
                "/"
            ).replace(" ", " - ") else ""


    }

    /**
     * Supplies this dialog's layout resource through the base class's getLayout hook.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_order_details_dialog
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and onCreate; both sides must use these constants for
         * the arguments to be found.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * The only place in this file that fills the arguments onCreate reads. A dialog created
         * any other way leaves orderData and showOrderId null.
         */
        @JvmStatic
        fun newInstance(param1: Data, param2: Boolean) =
            OrderDetailsDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putBoolean(ARG_PARAM2, param2)
                }
            }
    }


}
