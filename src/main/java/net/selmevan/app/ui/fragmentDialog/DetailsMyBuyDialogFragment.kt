/*
 * Shows one customer order invoice in a full-screen dialog, fetched by the order id passed as
 * param1, and lets the buyer confirm satisfaction or report a problem. Control runs onCreateView →
 * setInit → showInvoice, whose response feeds setView; setView fills every label, builds the item
 * list and wires the buttons. For a delivered order awaiting confirmation, setView calls setTime,
 * which starts a one-second countdown on the shared timer through getTime; when it ends, the
 * satisfaction button is clicked in code. The item adapter reports totals back through loadEnd. A
 * successful satisfy call and a closed complaint dialog both reload through showInvoice.
 */
package net.selmevan.app.ui.fragmentDialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ParseException
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.order.Data
import net.selmevan.app.models.order.InvoiceIdMode
import net.selmevan.app.models.order.Item
import net.selmevan.app.models.order.OrderInvoiceModel
import net.selmevan.app.models.page.PageModel
import net.selmevan.app.models.ticket.ToolbarDirect
import net.selmevan.app.models.wallet.WalletListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.Roozh
import net.selmevan.app.tools.TextUtils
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
 * Implements LoadEnd so OrderInvoicePageAdapter can push the payable total back here, and the
 * complaint dialog's listener so closing that dialog reloads the invoice.
 */
class DetailsMyBuyDialogFragment : BaseDialogFragment(), LoadEnd, CustomerNotSatisfyDialogFragment.OnFragmentInteractionListener {

    /**
     * Layout resource that BaseDialogFragment inflates inside super.onCreateView.
     */
    override fun getLayout(): Int = R.layout.fragment_details_my_buy_dialog
    /**
     * Set in onAttach; nearly every later use applies !!, so those paths assume the fragment is
     * still attached.
     */
    private var mContext: Context? = null
    /**
     * Created in onCreateView, scheduled by getTime and cancelled in onDestroy, so onDestroy needs
     * onCreateView to have run first or the lateinit read throws.
     */
    private lateinit var timer: Timer
    /**
     * Order id sent to customerOrderInvoice, wrapped in InvoiceIdMode for satisfy, and handed to
     * the complaint dialog.
     */
    private var param1: Int? = null
    /**
     * When true, onDestroy finishes the host activity and starts MainActivity.
     */
    private var param2: Boolean? = null
    /**
     * Rebuilt by each setView call; loadEnd and the product-count text read it with !!, so they
     * must not run before the first successful response.
     */
    private var invoicePageAdapter: OrderInvoicePageAdapter ?= null
    private var method: Int? = null
    private lateinit var txtTotalRial: TextView
    private lateinit var txtDiscountRial: TextView
    private lateinit var txtTotalPriceDiscountRial: TextView
    private lateinit var txtRial: TextView
    private var param3: Boolean? = null
    private var param4: Boolean? = null
    private var param5: Boolean? = null
    private lateinit var btnBack: ImageView
    private lateinit var businessTitleToolbar: TextView
    private lateinit var btnHistory: ImageView
    private lateinit var cartRecycler: RecyclerView
    private var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var imgAvatarContainer: ImageView
    private lateinit var nameRequest: TextView
    private lateinit var txtStatus: TextView
    private lateinit var txtDelivery: TextView
    private lateinit var btnQrCode: ImageButton
    private lateinit var btnCopy: ImageButton
    private lateinit var btnCallSeller: TextView
    private lateinit var btnChat: TextView
    private lateinit var layoutTimeNext: ConstraintLayout
    private lateinit var timeNext: TextView
    private lateinit var btnNext: TextView
    private lateinit var btnCall: TextView
    private lateinit var layoutDiscount: ConstraintLayout
    private lateinit var txtDiscount: TextView
    private lateinit var txtTotalPriceDiscount: TextView
    private lateinit var statusLayout: ConstraintLayout
    private lateinit var txtProductCount: TextView
    private lateinit var txtDatePayment: TextView
    private lateinit var txtAddress: TextView
    private lateinit var txtReceiver: TextView
    private lateinit var txtMobile: TextView
    private lateinit var txtDate: TextView
    private lateinit var txtTotalPrice: TextView
    private lateinit var txtShippingCost: TextView
    private lateinit var animationView2: LottieAnimationView
    private lateinit var animationView3: LottieAnimationView


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Copies the five bundle values set by newInstance; without arguments they stay null and the
     * later !! reads of param1 and param2 throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            param1 = args.getInt(ARG_PARAM1)
            param2 = args.getBoolean(ARG_PARAM2)
            param3 = args.getBoolean(ARG_PARAM3)
            param4 = args.getBoolean(ARG_PARAM4)
            param5 = args.getBoolean(ARG_PARAM5)
        }

        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        // setInit only enqueues the request, and Retrofit delivers its callback on the main thread
        // later, so timer is assigned before any response can reach setTime.
        setInit()
        timer = Timer()
        return rootView
    }

    /**
     * Binds every view from rootView, writes the currency label from Util.getBase, wires the back
     * button to dismiss, then starts the first invoice load.
     */
    private fun setInit() {

        btnBack = rootView.findViewById(R.id.btn_back)
        businessTitleToolbar = rootView.findViewById(R.id.business_title_toolbar)
        btnHistory = rootView.findViewById(R.id.btn_history)
        cartRecycler = rootView.findViewById(R.id.cart_recycler)
        imgAvatarContainer = rootView.findViewById(R.id.img_avatar_container)
        nameRequest = rootView.findViewById(R.id.name_request)
        txtStatus = rootView.findViewById(R.id.txt_status)
        txtProductCount = rootView.findViewById(R.id.txt_product_count)
        txtDatePayment = rootView.findViewById(R.id.txt_date_payment)
        layoutTimeNext = rootView.findViewById(R.id.layout_time_next)
        txtAddress = rootView.findViewById(R.id.txt_address)
        txtReceiver = rootView.findViewById(R.id.txt_receiver)
        txtMobile = rootView.findViewById(R.id.txt_mobile)
        txtDate = rootView.findViewById(R.id.txt_date)
        txtTotalPrice = rootView.findViewById(R.id.txt_total_price)
        txtShippingCost = rootView.findViewById(R.id.txt_shipping_cost)
        txtRial = rootView.findViewById(R.id.txt_rial)
        txtTotalRial = rootView.findViewById(R.id.txt_total_rial)
        txtDiscountRial = rootView.findViewById(R.id.txt_discount_rial)
        txtTotalPriceDiscountRial = rootView.findViewById(R.id.txt_total_price_discount_rial)
        btnQrCode = rootView.findViewById(R.id.btn_qr_code)
        btnCopy = rootView.findViewById(R.id.btn_copy)
        txtDelivery = rootView.findViewById(R.id.txt_delivery)
        btnCallSeller = rootView.findViewById(R.id.btn_call_seller)
        btnChat = rootView.findViewById(R.id.btn_chat)
        timeNext = rootView.findViewById(R.id.time_next)
        btnNext = rootView.findViewById(R.id.btn_try_again)
        btnCall = rootView.findViewById(R.id.btn_call)
        layoutDiscount = rootView.findViewById(R.id.discount_layout)
        txtDiscount = rootView.findViewById(R.id.txt_discount)
        txtTotalPriceDiscount = rootView.findViewById(R.id.txt_total_price_discount)
        statusLayout = rootView.findViewById(R.id.status_layout)
        animationView2 = rootView.findViewById(R.id.animation_view_2)
        animationView3 = rootView.findViewById(R.id.animation_view_3)

        txtRial.text = Util.getBase(mContext!!)
        txtTotalRial.text = Util.getBase(mContext!!)
        txtDiscountRial.text = Util.getBase(mContext!!)
        txtTotalPriceDiscountRial.text = Util.getBase(mContext!!)
        // Selecting a TextView is what lets it run marquee scrolling when its layout asks for that
        // ellipsize mode.
        businessTitleToolbar.isSelected = true
        btnBack.setOnClickListener {
            dismiss()
        }

        showInvoice()
    }

    /**
     * Fetches the invoice for param1 with Util.token. Called from setInit, after a successful
     * satisfy call and from onFragmentInteraction; every call that succeeds reruns setView, which
     * rebuilds the adapter and reattaches all click listeners.
     */
    fun showInvoice() {
        RetroClass.getApiService().customerOrderInvoice(param1!!, Util.token).enqueue(object : Callback<OrderInvoiceModel> {

            // A network failure is only logged; the screen keeps whatever it showed before.
            override fun onFailure(call: Call<OrderInvoiceModel>, t: Throwable) {
                Timber.tag("TAG").e("onFailure: ")
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onResponse(
                call: Call<OrderInvoiceModel>,
                response: Response<OrderInvoiceModel>
            ) {
                if (response.isSuccessful) {

                    // Assumes a successful response always carries a body with non-null data.
                    setView(response.body()!!.data!!)

                } else {
                    try {
                        // Expects an error body holding an object "meta" with a "message_code"
                        // field; the code is a key into Util.laJson for the displayed text, and a
                        // missing key in either place raises JSONException, which is caught and
                        // printed with no dialog.
                        val json = JSONObject(response.errorBody()!!.string())
                        val errorCode: String =
                            json.getJSONObject("meta").get("message_code").toString()
                        val alertErrorDialogFragment =
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCode), "")
                        // Uses the activity's fragment manager here, while the other error dialogs
                        // in this class use childFragmentManager.
                        alertErrorDialogFragment.show(
                            requireActivity().supportFragmentManager,
                            "AlertErrorDialogFragment"
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Cancels the timer first so no countdown tick reaches views after destruction, then, when
     * param2 is true, replaces the host activity with MainActivity.
     */
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
        if (param2!!){
            baseActivity!!.finish()
            startActivity(Intent(baseActivity, MainActivity::class.java))
        }
    }

    /**
     * Fills the whole screen from one Data object: converts the checkout time, builds the item
     * list and logo, sets texts and prices, wires the buttons and chooses what the status panel
     * shows.
     */
    @SuppressLint("SetTextI18n")
    private fun setView(data: Data) {

        // Replacing "T" with a space and dropping everything after the first "." turns a value
        // shaped like yyyy-MM-ddTHH:mm:ss.fraction into the pattern this format parses; a
        // different shape makes parse throw, and nothing here catches that.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dt = sdf.parse(
            data.checkoutTime!!.replace("T", " ").split(".").toTypedArray()[0]
        )
        val calendar = Calendar.getInstance()
        // The time is moved up by 3:30 before the Persian conversion
        calendar.apply {
            time = dt
            // Calendar months are zero-based, so month1 read below adds one to the raw MONTH
            // of the shifted date.
            // The 3:30 offset is added to the parsed wall-clock time, so any day or month rollover
            // happens before the conversion.
            add(Calendar.HOUR, 3)
            add(Calendar.MINUTE, 30)
        }
        // cal1 refers to the same Calendar object as calendar, already shifted; it is not a copy.
        val cal1 = calendar

        // Rollover example: a parsed 22:45:10 plus 3:30 becomes 02:15:10 on the next day, so day1
        // and the converted date move forward by one while hour becomes 2.
        val year1 = cal1[Calendar.YEAR]
        val month1 = cal1[Calendar.MONTH] + 1
        val day1 = cal1[Calendar.DATE]
        val hour = cal1[Calendar.HOUR_OF_DAY]
        val minute = cal1[Calendar.MINUTE]
        val second = cal1[Calendar.SECOND]

        val roozh1 = Roozh()
        // Only the date goes through Roozh; hour, minute and second are taken unchanged from the
        // shifted Calendar.
        roozh1.GregorianToPersian(year1, month1, day1)
        // No Locale is passed, so the digits follow the device's default locale; the later splits
        // on " " and "-" do not depend on the digits.
        val dateTime = String.format("%04d-%02d-%02d %02d:%02d:%02d", roozh1.year, roozh1.month, roozh1.day, hour, minute, second)

        // The cast requires data.items to be an ArrayList instance; this fragment is passed in as
        // the LoadEnd that receives the adapter's totals.
        invoicePageAdapter = OrderInvoicePageAdapter(mContext!!, data.items as ArrayList<Item>, childFragmentManager, this)

        // The logo is fitted inside the view and then given 28-pixel rounded corners; DATA disk
        // caching keeps the downloaded source rather than the transformed image.
        val requestOptions = RequestOptions()
            .transforms(FitCenter(), RoundedCorners(28))
        Glide.with(mContext!!)
            .load(data.pageLogo)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .apply(requestOptions)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgAvatarContainer)
        nameRequest.text = data.pageName
        txtStatus.text = data.sendStatus
        txtDelivery.text = data.deliveryCode
        btnQrCode.setOnClickListener {
            val dialog =
                QRCodeDialogFragment.newInstance(data.deliveryCode.toString())
            dialog.show(
                requireActivity().supportFragmentManager,
                "QRCodeDialogFragment"
            )
        }
        // Copies only when both a delivery code and baseActivity exist, so nothing happens
        // otherwise.
        btnCopy.setOnClickListener {
            if (data.deliveryCode != null && baseActivity != null) {
                Util.copyToClipboard(mContext!!, data.deliveryCode.toString())
                Toast.makeText(
                    baseActivity!!, baseActivity!!.resources.getString(R.string.copied_to_clipboard),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        linearLayoutManager = LinearLayoutManager(
            mContext, LinearLayoutManager.VERTICAL, false
        )
        cartRecycler.layoutManager = linearLayoutManager
        cartRecycler.adapter = invoicePageAdapter

        txtAddress.text = data.address
        txtReceiver.text = data.transferee
        txtMobile.text = data.phone
        // R.string.title_order is a format string that receives the order id.
        businessTitleToolbar.text = String.format(mContext!!.getString(R.string.title_order), data.id)

        // Only the date part of the converted value is shown, with dashes turned into slashes, so
        // yyyy-MM-dd reads yyyy/MM/dd; both date labels get the same text.
        txtDate.text = dateTime.split(" ").toTypedArray()[0].replace("-", "/")
        txtDatePayment.text = dateTime.split(" ").toTypedArray()[0].replace("-", "/")
        // Shipping is shown as a number unless it is exactly 0, in which case the free label is
        // used. The amount is divided by 10 unless Util.currency returns 0. For example,
        // 150000 with a non-zero currency is formatted from 15000.
        txtShippingCost.text = if (data.shippingCost == null || data.shippingCost != 0L) TextUtils.thousandSeparator(
            (data.shippingCost ?: 0L) / if (Util.currency == null || Util.currency != 0) 10 else 1) else mContext!!.resources.getString(R.string.msg_free)


        txtRial = rootView.findViewById(R.id.txt_rial)
        txtTotalRial = rootView.findViewById(R.id.txt_total_rial)
        txtDiscountRial = rootView.findViewById(R.id.txt_discount_rial)
        txtTotalPriceDiscountRial = rootView.findViewById(R.id.txt_total_price_discount_rial)


        // ACTION_DIAL opens the dialer with the number filled in and places no call, so no call
        // permission is needed; nothing happens while Util.mBaseActivity is null.
        btnCallSeller.setOnClickListener {
            if (Util.mBaseActivity != null){
                val number = Uri.parse("tel:02100000000")
                val callIntent = Intent(Intent.ACTION_DIAL, number)
                Util.mBaseActivity!!.startActivity(callIntent)
            }
        }
        // Chat first loads the page's name and logo through setDirection before the chat dialog
        // opens.
        btnChat.setOnClickListener {
            setDirection(data.pageId)
        }

        txtRial.text = Util.getBase(mContext!!)
        txtTotalRial.text = Util.getBase(mContext!!)
        txtDiscountRial.text = Util.getBase(mContext!!)
        txtTotalPriceDiscountRial.text = Util.getBase(mContext!!)

        // Cases: postStatus 2 with customerSatisfaction null shows the panel and countdown; 2 with
        // satisfaction 2 shows the panel without the countdown; satisfaction 1 or any other
        // postStatus hides it. deliveryDate must be non-null on the countdown path.
        if (data.postStatus != null && data.postStatus == 2 && (data.customerSatisfaction == null || data.customerSatisfaction != 1)) {
            statusLayout.visibility = ConstraintLayout.VISIBLE
            if (data.customerSatisfaction == null || data.customerSatisfaction != 2) {
                layoutTimeNext.visibility = View.VISIBLE
                setTime(data.deliveryDate!!)
            } else {
                layoutTimeNext.visibility = View.GONE
            }
        } else {
            statusLayout.visibility = View.GONE
        }

        // Uses the same zero test as the shipping text, so the currency label disappears exactly
        // when the free label is shown.
        txtRial.visibility = if (data.shippingCost == null || data.shippingCost != 0L) View.VISIBLE else View.GONE

        // Opens the history dialog with the full Data object of this response.
        btnHistory.setOnClickListener {
            val dialogFragment = OrderDetailsDialogFragment.newInstance(data, true)
            dialogFragment.show(childFragmentManager, "OrderDetailsDialogFragment")
        }

        // The panel is hidden only for an amount of exactly 0; a null amount keeps it visible and
        // is formatted from 0.
        if (data.discountAmount == null || data.discountAmount != 0L) {
            layoutDiscount.visibility = View.VISIBLE
            txtDiscount.text = TextUtils.thousandSeparator(
                (data.discountAmount ?: 0L) / if (Util.currency == null || Util.currency != 0) 10 else 1
            )
        } else {
            layoutDiscount.visibility = View.GONE
        }
        // This condition is the inverse form of the ones above: it divides by 1 only when
        // Util.currency is exactly 0, and by 10 otherwise, null included.
        txtTotalPriceDiscount.text = TextUtils.thousandSeparator(
            data.amount!! / if (Util.currency != null && Util.currency == 0) 1 else 10
        )

        // Built once per setView from param1 and captured by the click listener below.
        var invoiceIdMode = InvoiceIdMode(param1)
        // Also fired by the countdown through callOnClick. Showing the loader and disabling the
        // button prevents a second satisfy request while one is in flight.
        btnNext.setOnClickListener {
            animationView2.visibility = View.VISIBLE
            animationView2.playAnimation()
            btnNext.text = ""
            btnNext.isEnabled = false
            RetroClass.getApiService().satisfy(invoiceIdMode, Util.token).enqueue(object : Callback<SuccessModel> {
                override fun onResponse(
                    call: Call<SuccessModel>,
                    response: Response<SuccessModel>
                ) {

                    // On success the panel is hidden, the invoice is reloaded to show the new
                    // state, and addComment may open the store page.
                    if (response.isSuccessful) {
                        statusLayout.visibility = View.GONE
                        showInvoice()
                        addComment()
                    } else {
                        try {
                            val json = JSONObject(response.errorBody()!!.string())
                            val errorCode =
                                json.getJSONObject("meta").get("message_code").toString()
                            val alertErrorDialogFragment =
                                AlertErrorDialogFragment.newInstance(
                                    Util.laJson!!.getString(
                                        errorCode
                                    ), ""
                                )
                            alertErrorDialogFragment.show(
                                childFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // Runs after both success and HTTP error, so the button always returns to its
                    // normal label and enabled state once a response arrives.
                    animationView2.visibility = View.GONE
                    btnNext.text = mContext!!.resources.getString(R.string.btn_satisfied)
                    btnNext.isEnabled = true
                }

                // A network failure restores the button silently, with no message.
                override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                    animationView2.visibility = View.GONE
                    btnNext.text = mContext!!.resources.getString(R.string.btn_satisfied)
                    btnNext.isEnabled = true
                }

            })
        }

        // The complaint button is only wired when satisfaction is not 2; the dialog gets the order
        // and page ids, and this fragment as listener, so closing it reloads the invoice.
        if (data.customerSatisfaction == null || data.customerSatisfaction != 2) {
            btnCall.setOnClickListener {
                val dialog = CustomerNotSatisfyDialogFragment.newInstance(param1!!, data.pageId!!)
                dialog.setListener(this)
                dialog.show(childFragmentManager, "customerNotSatisfyDialogFragment")
            }
            // Counts the freshly built adapter right away; loadEnd writes the same text again once
            // the adapter reports.
            txtProductCount.text = String.format(
                ("%s %s"), invoicePageAdapter!!.getCount(),
                mContext!!.resources.getString(R.string.msg_product)
            )
        }
    }

    /**
     * Loads the page by id only to get its name and logo for the chat toolbar, then opens
     * DirectDialogFragment; a network failure does nothing.
     */
    private fun setDirection(pageId: Int?) {
        RetroClass.getApiService().showPage(pageId, Util.token).enqueue(object : Callback<PageModel> {
            override fun onResponse(call: Call<PageModel>, response: Response<PageModel>) {

                if (response.isSuccessful) {
                    val toolbarDirect = ToolbarDirect(
                        response.body()!!.data!!
                            .name, response.body()!!.data!!.getLogoAddress()
                    )
                    // pageId is read with !! here, so a null page id fails at this point, after
                    // the request already succeeded.
                    val dialogFragment = DirectDialogFragment.newInstance(pageId!!, false, 0, toolbarDirect, false)
                    dialogFragment.show(childFragmentManager, "DirectDialogFragment")
                } else {
                    try {
                        val json = JSONObject(response.errorBody()!!.string())
                        val errorCode: String =
                            json.getJSONObject("meta").get("message_code").toString()
                        val alertErrorDialogFragment =
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCode), "")
                        alertErrorDialogFragment.show(
                            childFragmentManager,
                            "AlertErrorDialogFragment"
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<PageModel>, t: Throwable) {}
        })
    }

    private fun getWalletGanj() {
        RetroClass.getApiService().myAlborzWallet(3, Util.token).enqueue(object : Callback<WalletListModel> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<WalletListModel>,
                response: Response<WalletListModel>
            ) {
                if (response.isSuccessful) {

                    Util.mDatum = response.body()!!.data!![0]
                    val walletDetailsFragment =
                        WalletDetailsFragment.newInstance(Util.mDatum!!)
                    walletDetailsFragment.show(
                        childFragmentManager,
                        "WalletDetailsFragment"
                    )


                } else {

                    try {
                        val json = JSONObject(response.errorBody()!!.string())
                        val errorCode: String =
                            json.getJSONObject("meta").get("message_code").toString()
                        val alertErrorDialogFragment =
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCode), "")
                        alertErrorDialogFragment.show(
                            childFragmentManager,
                            "AlertErrorDialogFragment"
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            }

            override fun onFailure(call: Call<WalletListModel>, t: Throwable) {}
        })
    }

    /**
     * Acts only when Util.appInstalledOrNot finds that store package; the intent targets this
     * app's own package name and is pinned to the store package so no other app handles it.
     */
    fun addComment() {
        if (Util.appInstalledOrNot(mContext!!, "com.farsitel.bazaar")) {
            val intent = Intent(Intent.ACTION_EDIT)
            intent.data = Uri.parse("bazaar://details?id=" + mContext!!.packageName)
            intent.setPackage("com.farsitel.bazaar")
            startActivity(intent)
        }
    }

    /**
     * Takes deliveryDate as a Persian-calendar text Y-M-D h:m:s, converts its date to Gregorian
     * with Roozh, adds two days, and either starts the countdown for the time left or hides the
     * status panel once that deadline has passed.
     */
    private fun setTime(date: String) {

        // The third dash field holds "D h:m:s", so day and time come from splitting it on the
        // space; the string must contain a time part with three colon-separated fields.
        val year = date.split("-").toTypedArray()[0]
        val month = date.split("-").toTypedArray()[1]
        val day = date.split("-").toTypedArray()[2].split(" ").toTypedArray()[0]
        val time = date.split("-").toTypedArray()[2].split(" ").toTypedArray()[1]

        val hour = time.split(":").toTypedArray()[0]
        val min = time.split(":").toTypedArray()[1]
        val sec = time.split(":").toTypedArray()[2]
        val roozh = Roozh()
        roozh.PersianToGregorian(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day))

        // Locale.ENGLISH keeps ASCII digits so the SimpleDateFormat below can parse the rebuilt
        // text.
        val dateTime = String.format(
            Locale.ENGLISH, "%04d-%02d-%02d %02d:%02d:%02d",
            roozh.year, roozh.month, roozh.day, Integer.parseInt(hour), Integer.parseInt(min), Integer.parseInt(sec)
        )

        var dt: Date? = null
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            dt = sdf.parse(dateTime)
        } catch (e: ParseException) {
            Timber.tag("Exception").v(e.localizedMessage)
        }

        val currentTime =
            Date(System.currentTimeMillis()).time
        // Deadline is two days after the delivery date
        val time2 = dt!!.time + 2 * ((1000 * 60) * 60 * 24)
        // time2 - currentTime is the number of milliseconds left before the automatic
        // confirmation.
        if (time2 > currentTime) {
            getTime(time2 - currentTime)
        } else {
            statusLayout.visibility = ConstraintLayout.GONE
        }

    }

    /**
     * Ticks at once and then every 1000 ms on the shared timer, each tick posting to the UI
     * thread. The first tick already subtracts 1000, so 3,500 ms left shows 2, 1, 0 and 0 seconds,
     * and the fourth tick, at -500, cancels the timer and clicks btnNext to send satisfy.
     */
    private fun getTime(remaining: Long) {
        var timerCount = remaining
        timer.schedule(object : TimerTask() {
            override fun run() {
                requireActivity().runOnUiThread {
                    timerCount -= 1000
                    val timerText = getTimergn(timerCount)
                    // getTimergn returns six digits, so the format receives hour tens, hour units,
                    // minute tens, minute units, second tens and second units as separate
                    // arguments.
                    timeNext.text = String.format(
                        mContext!!.resources.getString(R.string.title_automatic_registration),
                        timerText[0].toString(),
                        timerText[1].toString(),
                        timerText[2].toString(),
                        timerText[3].toString(),
                        timerText[4].toString(),
                        timerText[5].toString()
                    )
                    if (timerCount <= 0L) {
                        timer.cancel()
                        btnNext.callOnClick()
                    }
                }
            }
        }, 0, 1000)
    }

    /**
     * Integer division splits milliseconds into whole seconds, minutes and hours, with no wrap at
     * 24 hours. Example: 172,799,000 ms is 172,799 s, giving 59 s, 2,879 % 60 = 59 min and 47 h,
     * so "475959".
     */
    fun getTimergn(timerCount: Long): String {
        val second = timerCount / 1000 % 60
        val minute = timerCount / 1000 / 60 % 60
        val hour = timerCount / 1000 / 60 / 60
        return String.format(Locale.ENGLISH, "%02d%02d%02d", hour, minute, second)
    }


    /**
     * Bundle keys shared by newInstance and onCreate, so both sides must use the same names.
     */
    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val ARG_PARAM4 = "param4"
        private const val ARG_PARAM5 = "param5"

        /**
         * Stores all five values in the arguments bundle rather than in fields, so they survive
         * fragment recreation and onCreate can read them back.
         */
        @JvmStatic
        fun newInstance(
            param1: Int,
            param2: Boolean,
            param3: Boolean,
            param4: Boolean,
            param5: Boolean
        ): DetailsMyBuyDialogFragment {
            val fragment = DetailsMyBuyDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            args.putBoolean(ARG_PARAM2, param2)
            args.putBoolean(ARG_PARAM3, param3)
            args.putBoolean(ARG_PARAM4, param4)
            args.putBoolean(ARG_PARAM5, param5)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Called by the adapter once its items are loaded; only amountPayable is shown, scaled by the
     * same currency rule as above: 250,000 with a non-zero Util.currency is formatted from 25,000.
     */
    override fun loadEnd(beforeDiscount: Long, amountPayable: Long) {
        txtProductCount.text = String.format(
            ("%s %s"), invoicePageAdapter!!.getCount(),
            mContext!!.resources.getString(R.string.msg_product)
        )
        txtTotalPrice.text = TextUtils.thousandSeparator(
            amountPayable / if (Util.currency == null || Util.currency != 0) 10 else 1
        )
    }

    /**
     * Count changes and item deletion reported by the adapter do not update this screen.
     */
    override fun changPositiveCount(beforeDiscount: Long, amountPayable: Long) {}
    override fun changNegativeCount(beforeDiscount: Long, amountPayable: Long) {}
    override fun deleteItem() {}

    /**
     * The id passed back is ignored; any interaction from the complaint dialog just reloads the
     * whole invoice.
     */
    override fun onFragmentInteraction(id: Int) {
        showInvoice()
    }


}
