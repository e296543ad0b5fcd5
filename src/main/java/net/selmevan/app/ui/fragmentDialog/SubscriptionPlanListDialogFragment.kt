/*
 * Shows a full-screen dialog that lists subscription plans fetched from the API, filtered by
 * platform text, and shows a summary card for the current plan when one is active. onCreateView
 * builds an empty adapter, then setInit binds the views and fills the card from shared Util state.
 * It then starts two independent requests: getLastInvoice, which sets Util.noFreePlan, and
 * getList, which fills the list. A tap on a plan goes through onItemClick. That method may block a
 * free plan or ask for confirmation, then calls ourOwnPayment. If that payment fails with code
 * 400-71, getAlborzWallet charges a wallet for the tapped plan, kept in item, and opens the
 * returned payment URL.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.PresentationTools
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.cart.CheckoutModel
import net.selmevan.app.models.page.LastInvoiceDateModel
import net.selmevan.app.models.subscription.Datum
import net.selmevan.app.models.wallet.ChargeWalletModel
import net.selmevan.app.models.wallet.WalletListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.time.MTime
import net.selmevan.app.ui.adapters.PlanListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class SubscriptionPlanListDialogFragment : BaseDialogFragment(), OnItemClickListener,
    AlertErrorDialogFragment.OnFragmentInteractionListener {

    /**
     * Set in onAttach. It is dereferenced with !! in onCreateView, setInit, onItemClick and the
     * wallet callback, so all of these rely on the fragment being attached.
     */
    var mContext: Context? = null

    /**
     * Filled in onCreate from the bundle that newInstance builds under ARG_PARAM1.
     */
    private var param1: Int? = null
    private lateinit var btnBack: ImageView
    private lateinit var activeOrderRecycler: RecyclerView
    private lateinit var viewPlaceholder: TextView
    private lateinit var btnChat: TextView
    private lateinit var constraintLayout38: ConstraintLayout
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Starts at 1 and only grows, one step each time the scroll listener asks for another page.
     */
    private var mPageNumber = 1
    /**
     * Replaced by a new filtered list on every successful getList response. The scroll listener
     * reads its size to decide whether to fetch again.
     */
    private var mList: ArrayList<Datum>? = null
    private var invoiceListAddressAdapter: PlanListAdapter? = null
    /**
     * The plan last tapped. getAlborzWallet reads its price and discount after two network round
     * trips, so it must still hold that plan when the wallet responses arrive.
     */
    private var item: Datum? = null
    private lateinit var txtAffiliateScorePrice: TextView
    private lateinit var txtDate: TextView
    private lateinit var txtRial: TextView
    private lateinit var txtFill: TextView
    private var bankStatus: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The !! makes the dialog throw right away if the base class returns no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        mList = ArrayList()
        // The adapter starts on an empty list. Plan data reaches it only later, through
        // setRecycler.
        invoiceListAddressAdapter = PlanListAdapter(mContext!!, mList!!)
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        activeOrderRecycler = rootView.findViewById(R.id.active_order_recycler)
        viewPlaceholder = rootView.findViewById(R.id.view_placeholder)
        btnChat = rootView.findViewById(R.id.btn_chat)
        constraintLayout38 = rootView.findViewById(R.id.constraintLayout38)
        txtFill = rootView.findViewById(R.id.txt_fill)
        txtAffiliateScorePrice = rootView.findViewById(R.id.txt_affiliate_score_price)
        txtRial = rootView.findViewById(R.id.txtRial)
        txtDate = rootView.findViewById(R.id.txt_date)

        btnBack.setOnClickListener {
            dismiss()
        }
        // Util.plan!! throws if the flag was never set. The card is filled only when a plan is
        // active and has an expiry string.
        if (Util.plan!! && Util.expire != null) {
            val today = Date()
            var now = Date()
            // exp starts as today. If parsing fails, diff is close to zero and the card shows 0
            // days.
            var exp: Date = today
            val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            try {
                // The "yyyy-MM-dd" pattern gives midnight at the start of that day in the default
                // time zone.
                exp = dateFormat.parse(Util.expire)
                now = Date(System.currentTimeMillis())
            } catch (e: ParseException) {
                Timber.tag("Exception").v(e.localizedMessage)
                e.printStackTrace()
            }
            val diff: Long = exp.time - now.time

            // The conversion truncates toward zero. 53 hours left shows 2 days, and 30 hours past
            // expiry shows -1.
            val convert: Long = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            txtDate.text = "$convert روز دیگر"

            txtFill.text = "%" + Util.wage
            txtRial.text = Util.getBase(mContext!!)
            // Divide by 10 unless the currency is 0
            txtAffiliateScorePrice.text = TextUtils.thousandSeparator(Util.wageMaxRial!! / if (Util.currency == 0) {
                1
            } else {
                10
            })
        }
        // Uses the same condition as the fill block above, so the card is visible exactly when its
        // fields were written.
        constraintLayout38.visibility = if (Util.plan!! && Util.expire != null) {
            View.VISIBLE
        } else {View.GONE}

        btnChat.setOnClickListener {
            // The chat button does nothing until Util.mPageData is loaded. Once it is, Util.pageId
            // must also be non-null.
            if (Util.mPageData!=null) {
                DirectWatcherDialogFragment.newInstance(Util.pageId!!, true, Util.mPageData!!)
                    .show(childFragmentManager, "DirectWatcherDialogFragment")
            }
        }
        // The two calls run concurrently. onItemClick reads Util.noFreePlan, which changes only
        // when this response arrives. A failed call leaves the previous value in place.
        getLastInvoice()
        getList(mPageNumber)

        activeOrderRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // At the bottom with at least 15 items: request the next page
                if (!recyclerView.canScrollVertically(1)) {
                    // Every time scrolling settles at the bottom, a new request goes out, so
                    // settling there repeatedly sends repeated fetches.
                    if (mList!!.size >= 15) {
                        mPageNumber++
                        getList(mPageNumber)
                    }
                }
            }
        })
    }

    /**
     * Util.noFreePlan ends false only when the response succeeds, carries lastData and lastDate,
     * and MTime.mDate(30, lastDate) returns false. Every other response sets it true.
     */
    private fun getLastInvoice() {
        val call = RetroClass.apiService.lastInvoiceDate(Util.pageId, Util.token)
        call.enqueue(object : Callback<LastInvoiceDateModel?> {
            override fun onResponse(
                call: Call<LastInvoiceDateModel?>,
                response: Response<LastInvoiceDateModel?>
            ) {
                if (response.isSuccessful) {
                    // body()!! throws if a successful response has an empty body.
                    if (response.body()!!.lastData != null) {
                        if (response.body()!!.lastData!!.lastDate != null) {
                            val mTime = MTime()
                            if (mTime.mDate(30, response.body()!!.lastData!!.lastDate!!)) {
                                Util.noFreePlan = true
                            } else {
                                Util.noFreePlan = false
                            }
                        } else {
                            Util.noFreePlan = true
                        }
                    } else {
                        Util.noFreePlan = true
                    }
                } else {
                    Util.noFreePlan = true
                }
            }

            override fun onFailure(call: Call<LastInvoiceDateModel?>, t: Throwable) {

            }
        })
    }

    /**
     * Settles the chosen plan id for Util.pageId. On success it refreshes the business profile
     * dialog held in Util, which must be set, then closes this dialog.
     */
    private fun ourOwnPayment(id: Int?) {
        val call: Call<SuccessModel>

        call = RetroClass.apiService.makePriceSettle(Util.pageId, id, Util.token)

        call.enqueue(object : Callback<SuccessModel?> {
            override fun onResponse(call: Call<SuccessModel?>, response: Response<SuccessModel?>) {
                if (response.isSuccessful) {
                    Util.mMyBusinessProfileDialogFragment!!.checkMakePrice()
                    dismiss()
                } else {
                    try {
                        val jObjError: JSONObject? =
                            JSONObject(response.errorBody()!!.string())
                        // The error body must be JSON with meta.message_code. A missing key or
                        // malformed JSON throws JSONException, which the catch below swallows, so
                        // no dialog appears.
                        val message_code: String? = jObjError!!.getJSONObject("meta").get("message_code").toString()

                        // This code sends the purchase to the wallet top-up path. Any other code
                        // is looked up in Util.laJson, and a code with no entry there also ends in
                        // the catch.
                        if (message_code == "400-71") {
                            getAlborzWallet()

                        } else {
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(message_code!!), "").show(
                                childFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<SuccessModel?>, t: Throwable) {
            }
        })
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: Int) =
            SubscriptionPlanListDialogFragment().apply {
                // Storing the value in arguments lets it survive fragment recreation. onCreate
                // reads it back under the same key.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }

    private fun getList(mPageNumber: Int) {
        val call = RetroClass.apiService.listOfPlans(Util.token)
        call.enqueue(object : Callback<net.selmevan.app.models.subscription.SubscriptionPlanModel> {
            override fun onResponse(
                call: Call<net.selmevan.app.models.subscription.SubscriptionPlanModel>,
                response: Response<net.selmevan.app.models.subscription.SubscriptionPlanModel>
            ) {
                if (response.isSuccessful) {
                    // Each success rebuilds the list from scratch. It keeps only items whose
                    // platform is non-null and contains the literal text below, compared
                    // case-sensitively.
                    mList = ArrayList()

                    for (i in response.body()!!.data!!.indices) {
                        if (response.body()!!.data!![i].platform!=null && response.body()!!.data!![i].platform!!.contains("بازار", false)) {
                            mList!!.add(response.body()!!.data!![i])
                        }
                    }

                    // mList is always non-null at this point, so only emptiness decides between
                    // the placeholder and the list.
                    if (mList!=null && mList!!.isNotEmpty()) {
                        viewPlaceholder.visibility = View.GONE
                        activeOrderRecycler.visibility = View.VISIBLE
                        setRecycler(mList)
                    } else {
                        viewPlaceholder.visibility = View.VISIBLE
                        activeOrderRecycler.visibility = View.GONE
                    }
                } else {
                    try {
                        val jObjError: JSONObject? =
                            JSONObject(response.errorBody()!!.string())
                        val message_code: String? = jObjError!!.getJSONObject("meta").get("message_code").toString()

                        // The message code is mapped through Util.laJson. This list error is shown
                        // on the child fragment manager.
                        AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(message_code!!), "").show(
                            childFragmentManager,
                            "AlertErrorDialogFragment"
                        )


                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<net.selmevan.app.models.subscription.SubscriptionPlanModel>, t: Throwable) {
                // On network failure the request is only logged, and the views keep whatever state
                // they had.
                Timber.tag("TAG").e("onFailure: ")
            }
        })
    }

    /**
     * Every call pushes the items into the adapter, attaches a new vertical layout manager and the
     * same adapter, and registers this fragment again as the click listener.
     */
    private fun setRecycler(items: List<Datum>?) {
        invoiceListAddressAdapter!!.updateItem(items!!)
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        activeOrderRecycler.layoutManager = linearLayoutManager
        activeOrderRecycler.adapter = invoiceListAddressAdapter
        invoiceListAddressAdapter!!.setOnItemClickListener(this)
    }

    override fun onItemClick(view: View, position: Int) {
        // Only taps on the row's view_parent start a purchase. Taps on other child views are
        // ignored.
        if (view.id == R.id.view_parent) {
            item = invoiceListAddressAdapter!!.getItem(position)
            // A free plan is one with price exactly 0. Because of short-circuiting,
            // Util.noFreePlan!! is evaluated only for such plans, and a null price skips this
            // check.
            if (item!!.price!=null && item!!.price!! == 0L && Util.noFreePlan!!) {
                AlertErrorDialogFragment.newInstance("متاسفانه شما در 30 روز گذشته فاکتور موفق ندارید و نمی توانید از اشتراک رایگان مینی کالا استفاده نمایید", "").show(
                        childFragmentManager,
                        "AlertErrorDialogFragment"
                    )
                return
            }
            // When a plan is already active, payment waits for the confirm callback. The return
            // keeps the direct payment below from also running.
            if (Util.plan!! && Util.expire != null) {
                PresentationTools.showConfirm(
                    mContext!!, requireActivity().supportFragmentManager,
                    "با فعالسازی این بسته اشتراکی، در صورت فعال بودن بسته اشتراکی دیگر ، آن بسته حذف خواهد شد و بسته جدید برای شما فعال می گردد.",
                    "فعالسازی"
                ) {
                    ourOwnPayment(item!!.id)
                }
                return
            }
            // With no active plan, payment starts without confirmation.
            ourOwnPayment(item!!.id)
        }
    }

    private fun getAlborzWallet() {
        // Requests wallet page 1 and uses the first wallet's id. An empty data list throws on
        // index 0.
        val call = RetroClass.apiService.myAlborzWallet(1, Util.token)
        call.enqueue(object : Callback<WalletListModel?> {
            override fun onResponse(call: Call<WalletListModel?>, response: Response<WalletListModel?>) {
                if (response.isSuccessful) {
                    val id = response.body()!!.data!![0].id
                    // Example: price 500000 with discount 100000 charges 400000. Both fields must
                    // be non-null.
                    val amount: Long = item!!.price!! - item!!.discount!!
                    val chargeWalletModel = ChargeWalletModel(amount, id, "ezpay")
                    val call = RetroClass.apiService.chargeWallet(chargeWalletModel, Util.token)
                    call.enqueue(object : Callback<CheckoutModel?> {
                        override fun onResponse(
                            call: Call<CheckoutModel?>,
                            response: Response<CheckoutModel?>
                        ) {
                            if (response.isSuccessful) {
                                // The flag is set on every successful checkout response, before
                                // the URL is checked.
                                Util.intentView = true
                                if (!response.body()!!.checkoutData!!.paymentUrl!!.startsWith("http://")
                                    && !response.body()!!.checkoutData!!.paymentUrl!!.startsWith("https://")
                                ) {
                                    AlertErrorDialogFragment.newInstance(
                                        mContext!!.resources.getString(R.string.err_port_closed),
                                        ""
                                    ).show(
                                        requireActivity().supportFragmentManager,
                                        "AlertErrorDialogFragment"
                                    )
                                } else {
                                    if (baseActivity != null) {
                                        // The host activity is finished first and then used to
                                        // launch the URL. If baseActivity is null, nothing opens.
                                        baseActivity!!.finish()

                                        val uri =
                                            Uri.parse(response.body()!!.checkoutData!!.paymentUrl)
                                        val intent = Intent(Intent.ACTION_VIEW, uri)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        // The view intent is limited to the single package named
                                        // here.
                                        intent.setPackage("com.android.chrome")
                                        baseActivity!!.startActivity(intent)
                                    }
                                }
                            } else {
                                try {
                                    val jObjError: JSONObject? =
                                        JSONObject(response.errorBody()!!.string())
                                    val message_code: String? = jObjError!!.getJSONObject("meta").get("message_code").toString()
                                    // Checkout errors use the activity's fragment manager rather
                                    // than the child one, with the same meta.message_code lookup.
                                    AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(
                                        message_code!!
                                    ), "").show(
                                        requireActivity().supportFragmentManager,
                                        "AlertErrorDialogFragment"
                                    )
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        // A network failure on checkout is ignored, with no message.
                        override fun onFailure(call: Call<CheckoutModel?>, t: Throwable) {}
                    })
                } else {
                    try {
                        val jObjError: JSONObject? =
                            JSONObject(response.errorBody()!!.string())
                        val message_code: String? = jObjError!!.getJSONObject("meta").get("message_code").toString()
                        // The alert is shown only while the child fragment manager is alive.
                        if (!childFragmentManager.isDestroyed) {
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(
                                message_code!!
                            ), "").show(
                                childFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            // A network failure on the wallet request is ignored as well.
            override fun onFailure(call: Call<WalletListModel?>, t: Throwable) {}
        })
    }

    /**
     * This no-op satisfies the AlertErrorDialogFragment listener, so dismissing those alerts
     * triggers no action here.
     */
    override fun onFragmentInteraction() {

    }

    override fun getLayout(): Int {
        // The layout resource for this dialog. It must contain every view id that setInit looks
        // up.
        return R.layout.fragment_subscription_plan_list_dialog
    }



}
