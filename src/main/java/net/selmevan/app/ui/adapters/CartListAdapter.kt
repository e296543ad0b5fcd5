/*
 * Shows a vertical list of per-seller invoices, one row per Datum. Each row has a nested list of
 * its cart items, a status chip, two action buttons whose meaning depends on the invoice status,
 * and a countdown that updates once per second. On bind, setInvoiceStatus first derives a status
 * code from the payment, seller, shipping and delivery fields and writes it into the Datum; the
 * labels, colors, countdown and every button click then read that code. Clicks call the REST
 * service through RetroClass and, on success, either ask the host LoadMore to reload or drop the
 * row locally through loadMore(type) or onFragmentInteraction(id). Callers create it with
 * Builder.build and feed pages through addItems.
 */
package net.selmevan.app.ui.adapters

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import net.selmevan.app.R
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.cart.CartAllDatum
import net.selmevan.app.models.cart.MModel
import net.selmevan.app.models.invoice.Cart
import net.selmevan.app.models.invoice.Datum
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.order.InvoiceIdMode
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.time.TimeAgo
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import net.selmevan.app.ui.fragmentDialog.BusinessProfileDialogFragment
import net.selmevan.app.ui.fragmentDialog.CustomerNotSatisfyDialogFragment
import net.selmevan.app.ui.fragmentDialog.DirectDialogFragment
import net.selmevan.app.ui.fragmentDialog.OrderMessageBottomSheetDialogFragment

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements LoadMore and both dialog listener interfaces so that nested invoice adapters and the
 * order-message and not-satisfied dialogs can report back with a page id, which removes the
 * matching row. The onLoadMore argument is the host's own LoadMore, used to reload after
 * server-side changes or when the list becomes empty.
 */
class CartListAdapter(private val mContext: Context, private val recyclerView: RecyclerView, private val childFragmentManager: FragmentManager, private val onLoadMore: LoadMore) : RecyclerView.Adapter<CartListAdapter.CartListViewHolder>(), LoadMore, OrderMessageBottomSheetDialogFragment.OnFragmentInteractionListener, CustomerNotSatisfyDialogFragment.OnFragmentInteractionListener {
    /**
     * Backing rows; setInvoiceStatus writes invoiceStatus into these objects during binding, so
     * the status is recomputed on every bind rather than stored once.
     */
    private var data: ArrayList<Datum> = ArrayList()

    /**
     * Holds the cart of the row whose deletion was last confirmed; it is shared by all rows and
     * overwritten on each confirm.
     */
    private var myList: ArrayList<Cart> = ArrayList()

    /**
     * Timer ticks arrive on a java.util.Timer thread and are posted through this handler, so views
     * are touched only on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        // Rows are rebound when the list returns to the window, so their countdowns start again
        recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                notifyDataSetChanged()
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartListViewHolder {

        // Inflated with attachToRoot false, since RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(recyclerView.context)
                .inflate(R.layout.item_list_invoices, parent, false)

        return CartListViewHolder(view)
    }

    /**
     * Rows are read through absoluteAdapterPosition rather than the position argument, including
     * inside click listeners and timer ticks, so each lookup uses where the holder sits at the
     * moment the code runs.
     */
    override fun onBindViewHolder(cartListViewHolder: CartListViewHolder, position: Int) {

        // Must run first: the countdown visibility, the countdown start, the title, the button
        // labels and the click branches below all read the invoiceStatus it writes.
        setInvoiceStatus(cartListViewHolder.absoluteAdapterPosition)

        cartListViewHolder.cardList = ArrayList()

        // Loads the seller logo with its source data kept in Glide's disk cache, fitted and then
        // given 28-pixel rounded corners. The placeholder shows until the image arrives and
        // cross-fades in.
        Glide.with(recyclerView.context).load(data[cartListViewHolder.absoluteAdapterPosition].pageLogo)
                .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false)
                .apply(RequestOptions().transforms(FitCenter(), RoundedCorners(28))).placeholder(R.drawable.ic_placeholder_page)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(cartListViewHolder.imgAvatarContainer)

        cartListViewHolder.namePage.text = data[cartListViewHolder.absoluteAdapterPosition].pageName

        // Selecting the TextView lets a marquee ellipsize, when the layout sets one, scroll a long
        // page name.
        cartListViewHolder.namePage.isSelected = true

        // Currency 0 shows the raw amount, any other currency divides it by 10
        cartListViewHolder.cartPrice.text = if (data[cartListViewHolder.absoluteAdapterPosition].shippingCost != null && data[cartListViewHolder.absoluteAdapterPosition].shippingCost != 0L) {
            // Example: a shippingCost of 50000 becomes 5000 before thousandSeparator groups it. A
            // null or zero cost takes the else branch and shows the free-shipping string.
            TextUtils.thousandSeparator(data[cartListViewHolder.absoluteAdapterPosition].shippingCost!!.div(if (Util.currency == 0)
                1
            else
                10))
        } else
            recyclerView.context.getString(R.string.msg_free)


        cartListViewHolder.txtRial.text = Util.getBase(recyclerView.context)


        // Uses the same null-or-zero test as the price, so the unit label is hidden exactly when
        // the free-shipping text is shown.
        cartListViewHolder.txtRial.visibility = if (data[cartListViewHolder.absoluteAdapterPosition].shippingCost != null && data[cartListViewHolder.absoluteAdapterPosition].shippingCost != 0L)
            View.VISIBLE
        else
            View.GONE




        // Opens the seller's profile dialog; for a row with a null pageId the click does nothing.
        cartListViewHolder.imgAvatarContainer.setOnClickListener {
            data[cartListViewHolder.absoluteAdapterPosition].pageId?.let { pageIdValue ->
                BusinessProfileDialogFragment.newInstance(pageIdValue, "").show(childFragmentManager, "BusinessProfileDialogFragment")
            }

        }

        // A fresh nested adapter is built on every bind. The cart cast and pageId!! throw if the
        // row has no cart list or no page id. This adapter is passed along as a LoadMore, so the
        // nested list can call loadMore(type) here to drop this row by page id.
        cartListViewHolder.invoicesListAdapter = InvoicesListAdapter(recyclerView.context,
                data[cartListViewHolder.absoluteAdapterPosition].cart as MutableList<Cart>,
                childFragmentManager,
                data[cartListViewHolder.absoluteAdapterPosition].pageId!!,
                this@CartListAdapter
        )


        // Each bind also gives the nested list a new vertical layout manager.
        val linearLayoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)

        cartListViewHolder.cartItemListRecycler.layoutManager = linearLayoutManager
        cartListViewHolder.cartItemListRecycler.adapter = cartListViewHolder.invoicesListAdapter


        // Statuses 2, 3 and 4 show the countdown box. Status 6 shows it only while
        // customerSatisfaction is 0, and any other status hides it.
        cartListViewHolder.layoutTimeAgo.visibility =
                when (data[cartListViewHolder.absoluteAdapterPosition].invoiceStatus) {
                    2, 3, 4 -> View.VISIBLE
                    6 -> {
                        if (data[cartListViewHolder.absoluteAdapterPosition].customerSatisfaction == 0)
                            View.VISIBLE
                        else
                            View.GONE
                    }
                    else -> View.GONE
                }


        // Holds the initial countdown string from TimeAgo, or empty when countdownStart returns
        // null for this status; the tick below recomputes it each second.
        cartListViewHolder.timerStr = countdownStart(data[cartListViewHolder.absoluteAdapterPosition])
                ?.let { (time, mode) -> TimeAgo(mContext).setTimer(time, mode) } ?: ""


        // A recycled holder may carry a timer that was already cancelled
        cartListViewHolder.timer.cancel()
        // A cancelled java.util.Timer cannot schedule new tasks, so every bind needs a new
        // instance.
        cartListViewHolder.timer = Timer()

        // Delay 0 and period 1000 ms: the first tick runs at once, then once per second until the
        // timer is cancelled.
        cartListViewHolder.timer.schedule(object : TimerTask() {
            override fun run() {

                // TimerTask runs on a background thread, so the view updates are posted to the UI
                // thread.
                mainHandler.post {
                    // A holder that no longer stands for a row (removed or reloaded away), or whose
                    // list has left the window, stops its timer here.
                    if (!recyclerView.isAttachedToWindow || cartListViewHolder.absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                        cartListViewHolder.timer.cancel()
                        return@post
                    }
                    // The start is read again on each tick from the row now at this holder's
                    // position, so a rebind to another row changes what is counted down.
                    val start = countdownStart(data[cartListViewHolder.absoluteAdapterPosition])
                    cartListViewHolder.timerStr = start?.let { (time, mode) -> TimeAgo(mContext).setTimer(time, mode) } ?: ""
                    if (cartListViewHolder.timerStr != "") {
                        // The string is split on dashes into day, hour, minute and second.
                        // Example: "0-5-3-9" shows 5:3:9 with no zero padding, while "2-5-3-9"
                        // shows only the day count followed by a fixed word. An empty string skips
                        // all of this and leaves the text as it was.
                        val day = cartListViewHolder.timerStr.split("-")[0].toInt()
                        val hour = cartListViewHolder.timerStr.split("-")[1].toInt()
                        val minutes = cartListViewHolder.timerStr.split("-")[2].toInt()
                        val seconds = cartListViewHolder.timerStr.split("-")[3].toInt()

                        if (day == 0)
                            cartListViewHolder.txtTimeAgo.text = "$hour:$minutes:$seconds"
                        else
                            cartListViewHolder.txtTimeAgo.text = "$day روز"


                        // When showTimeCount gives 0 for the same start and mode, the countdown
                        // has run out: the timer stops and the box stays hidden until the next
                        // bind.
                        if (start != null && TimeAgo(mContext).showTimeCount(start.first, start.second) == 0L) {

                            cartListViewHolder.timer.cancel()
                            cartListViewHolder.layoutTimeAgo.visibility = View.GONE

                        }
                    }

                }
            }
        }, 0, 1000)


        // Status 6 gets its own title; every other status gets the other title, even when the box
        // is hidden.
        cartListViewHolder.titleTimeAgo.text = if (data[cartListViewHolder.absoluteAdapterPosition].invoiceStatus != 6)
            "زمان باقیمانده تا لغو سفارش:"
        else
            "زمان باقیمانده تا ثبت خودکار:"


        // Sets both button labels and the status chip's text color for each status. Only status 6
        // also sets the chip's background tint, with white text on it.
        when (data[cartListViewHolder.absoluteAdapterPosition].invoiceStatus) {

            1 -> {


                cartListViewHolder.btnDeleteCart.text = "حذف سبد"
                cartListViewHolder.btnCompleteCart.text = "تکمیل سفارش"

                cartListViewHolder.btnStatus.text = "تکمیل نشده"
                cartListViewHolder.btnStatus.setTextColor(Color.parseColor("#FF4C4C"))
            }
            2 -> {
                cartListViewHolder.btnDeleteCart.text = "تماس با پشتیبانی"
                cartListViewHolder.btnCompleteCart.text = "گفتگو با فروشنده"

                cartListViewHolder.btnStatus.text = "منتظر تعیین وضعیت"
                cartListViewHolder.btnStatus.setTextColor(Color.parseColor("#FFB114"))
            }
            3 -> {

                cartListViewHolder.btnDeleteCart.text = "لغو درخواست"
                cartListViewHolder.btnCompleteCart.text = "پرداخت"


                cartListViewHolder.btnStatus.text = "منتظر پرداخت"
                cartListViewHolder.btnStatus.setTextColor(Color.parseColor("#FFB114"))
            }
            4 -> {

                cartListViewHolder.btnDeleteCart.text = "تحویل گرفتم"
                cartListViewHolder.btnCompleteCart.text = "گفتگو با فروشنده"


                cartListViewHolder.btnStatus.text = "در حال آماده\u200cسازی"
                cartListViewHolder.btnStatus.setTextColor(Color.parseColor("#13BF86"))

            }
            5 -> {

                cartListViewHolder.btnDeleteCart.text = "تحویل گرفتم"
                cartListViewHolder.btnCompleteCart.text = "رهگیری"


                cartListViewHolder.btnStatus.text = "ارسال شده"
                cartListViewHolder.btnStatus.setTextColor(Color.parseColor("#13BF86"))

            }
            6 -> {

                cartListViewHolder.btnDeleteCart.text = "عدم رضایت"
                cartListViewHolder.btnCompleteCart.text = "راضی هستم"

                cartListViewHolder.btnStatus.text = "تحویل شده"
                cartListViewHolder.btnStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#13BF86"))
                cartListViewHolder.btnStatus.setTextColor(Color.parseColor("#FFFFFF"))

            }
        }


        // The click reads the status at the moment of the tap, not when the row was bound. Status
        // 3 has no branch here, so for it this button does nothing.
        cartListViewHolder.btnCompleteCart.setOnClickListener {
            when (data[cartListViewHolder.absoluteAdapterPosition].invoiceStatus) {


                1 -> {


                    // Status 1 logs an order_update analytics event carrying the page id, then
                    // opens the order-message bottom sheet.
                    val myListMap: ArrayList<EventFireBaseModel> = ArrayList()


                    myListMap.add(EventFireBaseModel("page_id", "${data[cartListViewHolder.absoluteAdapterPosition].pageId}"))


                    Util.sendEvent(recyclerView.context, "order_update", myListMap)


                    // pageId, pageName and pageLogo are all forced non-null, so any null throws
                    // before the sheet opens. Registering this adapter as the sheet's listener
                    // routes its onFragmentInteraction(id) to the method below, which removes the
                    // row.
                    val mModel = MModel(data[cartListViewHolder.absoluteAdapterPosition].pageId!!, data[cartListViewHolder.absoluteAdapterPosition].pageName!!, data[cartListViewHolder.absoluteAdapterPosition].pageLogo!!)
                    val bottomSheetFragment = OrderMessageBottomSheetDialogFragment.newInstance(mModel)
                    bottomSheetFragment.setListener(this@CartListAdapter)
                    bottomSheetFragment.show(childFragmentManager, "OrderErrorBottomSheetDialogFragment")

                }
                2 -> {
                    // Statuses 2 and 4 open the direct-message dialog with the seller, titled with
                    // the page name and logo.
                    DirectDialogFragment.newInstance(data[cartListViewHolder.absoluteAdapterPosition].pageId!!,
                            false,
                            0,
                            ToolbarDirect(data[cartListViewHolder.absoluteAdapterPosition].pageName, data[cartListViewHolder.absoluteAdapterPosition].pageLogo),
                            false).show(childFragmentManager, "DirectDialogFragment")
                }

                4 -> {

                    DirectDialogFragment.newInstance(data[cartListViewHolder.absoluteAdapterPosition].pageId!!,
                            false,
                            0,
                            ToolbarDirect(data[cartListViewHolder.absoluteAdapterPosition].pageName, data[cartListViewHolder.absoluteAdapterPosition].pageLogo),
                            false).show(childFragmentManager, "DirectDialogFragment")


                }
                5 -> {


                    // Status 5: with a non-empty tracking code, it opens the tracking URL built
                    // from that code in a browser. FLAG_ACTIVITY_NEW_TASK is added and
                    // Util.mBaseActivity is forced non-null. Without a code, an error dialog with
                    // a fixed message is shown.
                    if (data[cartListViewHolder.absoluteAdapterPosition].trackingCode != null && data[cartListViewHolder.absoluteAdapterPosition].trackingCode != "") {
                        val url = String.format(Locale.ENGLISH, "https://tracking.post.ir/?id=%s", data[cartListViewHolder.absoluteAdapterPosition].trackingCode)
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        Util.mBaseActivity!!.startActivity(i)

                    } else {

                        AlertErrorDialogFragment.newInstance("کد رهگیری مرسوله شما پیدا نشد لطفا با فروشنده گفتگو بفرمایید", "").show(childFragmentManager, "AlertErrorDialogFragment")

                    }

                }
                6 -> {
                    // Status 6, satisfied: sends satisfy for this invoice id with the user token.
                    // A network failure is ignored.
                    val invoiceIdMode = InvoiceIdMode(data[cartListViewHolder.absoluteAdapterPosition].id)
                    RetroClass.getApiService().satisfy(invoiceIdMode, Util.token).enqueue(object : Callback<SuccessModel> {


                        override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {


                            if (response.isSuccessful) {




                                // Asks the host to reload. The position is read when the response
                                // arrives, so it is NO_POSITION (-1) if the row has already left
                                // the adapter.
                                onLoadMore.loadMore(cartListViewHolder.absoluteAdapterPosition)

                            } else {

                                try {


                                    // Error responses are expected to carry meta.message_code in
                                    // their JSON body. The code is looked up as a key in
                                    // Util.laJson, and the text is shown in an alert. Only
                                    // JSONException is caught, so a missing error body or a null
                                    // laJson throws.
                                    val jsonErrorObject = JSONObject(response.errorBody()!!.string())
                                    val strCode = jsonErrorObject.getJSONObject("meta").get("message_code").toString()
                                    val error = Util.laJson!!.getString(strCode)
                                    AlertErrorDialogFragment.newInstance(error, "").show(childFragmentManager, "AlertErrorDialogFragment")


                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }

                            }
                        }

                        override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

                        }
                    })

                }

            }
        }


        // The other button is also dispatched on the status read at tap time.
        cartListViewHolder.btnDeleteCart.setOnClickListener {
            when (data[cartListViewHolder.absoluteAdapterPosition].invoiceStatus) {
                1 -> {


                    // Statuses 1 and 3: after the user confirms, one deleteItem request is sent
                    // per cart item, and then the row is removed locally by page id straight away,
                    // without waiting for those responses.
                    PresentationTools.showConfirm(mContext, childFragmentManager, mContext.resources.getString(R.string.msg_cart_delete_confirm_invoice), mContext
                            .resources
                            .getString(R.string.title_address_delete_confirm)) {

                        // The cast requires the model's cart to be an ArrayList and throws
                        // ClassCastException for any other List type.
                        myList = data[cartListViewHolder.absoluteAdapterPosition].cart as ArrayList<Cart>


                        for (i1 in 0 until myList.size)


                            deleteItem(myList[i1].id, cartListViewHolder, cartListViewHolder.absoluteAdapterPosition, i1)



                        // Must come after the loop, because removing the row shifts the positions
                        // that the absoluteAdapterPosition lookups inside the loop depend on.
                        loadMore(data[cartListViewHolder.absoluteAdapterPosition].pageId!!)


                    }


                }
                2 -> {


                    // Status 2 opens the dialer with a fixed support number, but only when a base
                    // activity is registered. ACTION_DIAL needs no call permission, because the
                    // user places the call.
                    if (Util.mBaseActivity != null) {
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:02100000000"))
                        Util.mBaseActivity!!.startActivity(intent)

                    }
                }

                // Status 3 runs the same confirm-and-delete flow as status 1.
                3 -> {


                    PresentationTools.showConfirm(mContext, childFragmentManager, mContext.resources.getString(R.string.msg_cart_delete_confirm_invoice), mContext
                            .resources
                            .getString(R.string.title_address_delete_confirm)) {

                        myList = data[cartListViewHolder.absoluteAdapterPosition].cart as ArrayList<Cart>


                        for (i1 in 0 until myList.size)


                            deleteItem(myList[i1].id, cartListViewHolder, cartListViewHolder.absoluteAdapterPosition, i1)

                        loadMore(data[cartListViewHolder.absoluteAdapterPosition].pageId!!)
                    }


                }
                // Statuses 4 and 5: after confirmation, reports delivery of this invoice to the
                // seller page. Success asks the host to reload by position, and network failures
                // are ignored.
                4 -> {


                    PresentationTools.showConfirm(mContext, childFragmentManager, mContext.resources.getString(R.string.msg_cart_deliver_confirm_invoice), mContext
                            .resources
                            .getString(R.string.title_deliver_confirm)) {

                        val invoiceIdMode = InvoiceIdMode(data[cartListViewHolder.absoluteAdapterPosition].id)
                        RetroClass.getApiService().customerSayDelivered(data[cartListViewHolder.absoluteAdapterPosition].pageId!!,
                                invoiceIdMode, Util.token).enqueue(object : Callback<SuccessModel> {


                            override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {


                                if (response.isSuccessful) {




                                    onLoadMore.loadMore(cartListViewHolder.absoluteAdapterPosition)

                                } else {

                                    try {


                                        // Uses the same error-body mapping as the satisfy call.
                                        val jsonErrorObject = JSONObject(response.errorBody()!!.string())
                                        val strCode = jsonErrorObject.getJSONObject("meta").get("message_code").toString()
                                        val error = Util.laJson!!.getString(strCode)
                                        AlertErrorDialogFragment.newInstance(error, "").show(childFragmentManager, "AlertErrorDialogFragment")


                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }

                                }
                            }

                            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

                            }
                        })

                    }

                }

                // Status 5 repeats the status 4 delivery flow.
                5 -> {


                    PresentationTools.showConfirm(mContext, childFragmentManager, mContext.resources.getString(R.string.msg_cart_deliver_confirm_invoice), mContext
                            .resources
                            .getString(R.string.title_deliver_confirm)) {

                        val invoiceIdMode = InvoiceIdMode(data[cartListViewHolder.absoluteAdapterPosition].id)
                        RetroClass.getApiService().customerSayDelivered(data[cartListViewHolder.absoluteAdapterPosition].pageId!!,
                                invoiceIdMode, Util.token).enqueue(object : Callback<SuccessModel> {


                            override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {


                                if (response.isSuccessful) {





                                    onLoadMore.loadMore(cartListViewHolder.absoluteAdapterPosition)

                                } else {

                                    try {


                                        val jsonErrorObject = JSONObject(response.errorBody()!!.string())
                                        val strCode = jsonErrorObject.getJSONObject("meta").get("message_code").toString()
                                        val error = Util.laJson!!.getString(strCode)
                                        AlertErrorDialogFragment.newInstance(error, "").show(childFragmentManager, "AlertErrorDialogFragment")


                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }

                                }
                            }

                            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

                            }
                        })


                    }


                }

                6 -> {


                    // Status 6, not satisfied: opens the not-satisfied dialog for this invoice and
                    // page, so id and pageId must be non-null. The dialog reports back through
                    // onFragmentInteraction.
                    val customerNotSatisfyDialogFragment = CustomerNotSatisfyDialogFragment.newInstance(data[cartListViewHolder.absoluteAdapterPosition].id!!, data[cartListViewHolder.absoluteAdapterPosition].pageId!!)
                    customerNotSatisfyDialogFragment.setListener(this@CartListAdapter)
                    customerNotSatisfyDialogFragment.show(childFragmentManager, "customerNotSatisfyDialogFragment")


                }


            }
        }
    }

    // Derives the displayed invoice status from the payment, seller and shipping fields
    private fun setInvoiceStatus(position: Int) {


        // These checks run in order and none returns early, so a later match overwrites an earlier
        // one. A row that matches none keeps the invoiceStatus it arrived with; status 3 is never
        // assigned here and so only comes from the model. Status 1: paymentStatus other than 3,
        // not confirmed by the seller, and no checkout time.
        if (data[position].paymentStatus != 3 && data[position].sellerConfirm == 0 && data[position].checkoutTime == null)
            data[position].invoiceStatus = 1





        // Status 2: paid and checked out, awaiting the seller.
        if (data[position].paymentStatus == 3 && data[position].sellerConfirm == 0 && data[position].checkoutTime != null)
            data[position].invoiceStatus = 2





        // Status 4: paid, confirmed by the seller, post status 0, and sendStatus equal to one
        // fixed text.
        if (data[position].paymentStatus == 3 && data[position].postStatus == 0 && data[position].sendStatus == "درحال پردازش" && data[position].sellerConfirm == 1)
            data[position].invoiceStatus = 4





        // Status 5: has a tracking code and a nonzero post status but no delivery date, and
        // sendStatus equals another fixed text.
        if (data[position].trackingCode != null && data[position].postStatus != 0 && data[position].deliveryDate == null && data[position].sendStatus == "ارسال به پست")
            data[position].invoiceStatus = 5



        // Status 6: because of short-circuiting, sendStatus!! is reached only once deliveryDate is
        // set and postStatus is nonzero, and it throws then if sendStatus is null.
        if (data[position].deliveryDate != null && data[position].postStatus != 0 && data[position].sendStatus!!.contains("تحویل خریدار شد"))
            data[position].invoiceStatus = 6


    }


    /**
     * Sends one item deletion. Only error responses are handled, with the same meta.message_code
     * lookup; success and network failure produce no UI change here, since the caller removes the
     * row itself.
     */
    private fun deleteItem(id: Int?, cartListViewHolder: CartListViewHolder, position: Int, pos: Int) {


        RetroClass.getApiService().deleteItem(id, Util.token).enqueue(object : Callback<SuccessModel> {


            override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {


                if (!response.isSuccessful) {

                    try {


                        val jsonErrorObject = JSONObject(response.errorBody()!!.string())
                        val strCode = jsonErrorObject.getJSONObject("meta").get("message_code").toString()
                        val error = Util.laJson!!.getString(strCode)
                        AlertErrorDialogFragment.newInstance(error, "").show(childFragmentManager, "AlertErrorDialogFragment")


                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            }

            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

            }
        })

    }


    /**
     * Returns the row at an adapter position; an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    fun getItem(position: Int): Datum {
        return data[position]
    }

    /**
     * Each countdown status has its own start time and mode: 2 uses checkoutTime, 4 uses
     * sellerConfirmTime and 6 uses deliveryDate; other statuses have no countdown (null). The
     * matching field must be non-null for that status, or the !! throws.
     */
    private fun countdownStart(item: Datum): Pair<String, Int>? = when (item.invoiceStatus) {
        2 -> item.checkoutTime!! to 1
        4 -> item.sellerConfirmTime!! to 5
        6 -> item.deliveryDate!! to 7
        else -> null
    }

    /**
     * When isNewListAdapter is true, the list is replaced with a fresh one before appending, as
     * for a first page. When it is false, the data is appended, as for later pages. Either way
     * every row is redrawn.
     */
    fun addItems(data: List<Datum>, isNewListAdapter: Boolean) {

        if (isNewListAdapter) {
            this.data = ArrayList()
        }

        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size


    /**
     * Called by the order-message and not-satisfied dialogs with a page id; removes the first row
     * for that page.
     */
    override fun onFragmentInteraction(id: Int) {

        // The loop range is fixed before the loop starts, so the break after removal is required:
        // continuing would read past the shortened list. Only the first matching row is removed.
        for (i in 0 until data.size)
            if (data[i].pageId == id) {
                data.removeAt(i)

                // When the last row goes, the global flag is cleared and the home fragment's
                // flagView runs, which needs mHomeFragment to be set. The host LoadMore is then
                // called.
                if (data.size == 0) {
                    Util.flagState = false
                    Util.mHomeFragment!!.flagView()

                    onLoadMore.loadMore()

                }

                // Redraws every row, unlike loadMore(type), which notifies only the removed
                // position.
                notifyDataSetChanged()

                break
            }


    }


    /**
     * Holder state belongs to the item view and is reused across rows; each bind resets cardList,
     * the nested adapter, timerStr and the timer.
     */
    inner class CartListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var cardList: List<CartAllDatum>? = null
        var invoicesListAdapter: InvoicesListAdapter? = null
        var timerStr = ""
        /**
         * Starts as a live Timer; the first bind cancels it and installs its own.
         */
        var timer = Timer()

        val viewParent: ConstraintLayout = itemView.findViewById(R.id.view_parent)


        val imgAvatarContainer: ImageView = itemView.findViewById(R.id.img_avatar_container)
        val namePage: TextView = itemView.findViewById(R.id.name_page)
        val cartPrice: TextView = itemView.findViewById(R.id.cart_price)

        val txtRial: TextView = itemView.findViewById(R.id.txt_rial)
        val btnStatus: TextView = itemView.findViewById(R.id.btn_status)
        val cartItemListRecycler: RecyclerView = itemView.findViewById(R.id.cart_item_list_recycler)
        val btnDeleteCart: TextView = itemView.findViewById(R.id.btn_delete_cart)
        val btnCompleteCart: TextView = itemView.findViewById(R.id.btn_complete_cart)
        val layoutTimeAgo: ConstraintLayout = itemView.findViewById(R.id.layout_time_ago)
        val txtTimeAgo: TextView = itemView.findViewById(R.id.txt_time_ago)
        val titleTimeAgo: TextView = itemView.findViewById(R.id.title_time_ago)


    }

    companion object Builder {

        /**
         * Puts a vertical LinearLayoutManager and the new adapter onto the given RecyclerView, so
         * callers need not. The constructor has already registered the attach listener on that
         * RecyclerView.
         */
        fun build(mContext: Context, recyclerView: RecyclerView, childFragmentManager: FragmentManager, onLoadMore: LoadMore): CartListAdapter {
            val mListAdapter = CartListAdapter(mContext, recyclerView, childFragmentManager, onLoadMore)

            recyclerView
                    .layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            recyclerView
                    .adapter = mListAdapter
            return mListAdapter
        }
    }


    /**
     * Removes the first row whose pageId equals type; this adapter's delete flow calls it, and the
     * nested invoice adapters hold it as their LoadMore. The break and the empty-list handling
     * match onFragmentInteraction, but notifyItemRemoved(i) shifts the later rows without a full
     * redraw.
     */
    override fun loadMore(type: Int) {

        for (i in 0 until data.size)
            if (data[i].pageId == type) {
                data.removeAt(i)

                if (data.size == 0) {
                    Util.flagState = false
                    Util.mHomeFragment!!.flagView()

                    onLoadMore.loadMore()

                }

                notifyItemRemoved(i)

                break
            }


    }


    override fun loadMore() {

    }

}
