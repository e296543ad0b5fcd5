/*
 * Shows one wallet's details in a full-screen dialog: its balance, its action buttons and a list
 * of its transactions, all shaped by the wallet's typeId. The Datum passed to newInstance is read
 * back in onCreate, which picks one of two list adapters. setInit then binds the views, sets
 * visibility and labels per typeId and starts the first network loads. Retrofit callbacks write
 * the results into mList, mRList or mEzList and push them to the adapter through setRecycler.
 * pageNumber and mMethodSearch carry the paging position and the active tab across loadMore,
 * loadAgain and the tab switchers.
 */
package net.selmevan.app.ui.fragmentDialog

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.ezpay.EzpayBalanceModel
import net.selmevan.app.models.ezpay.EzpayTransactionModel
import net.selmevan.app.models.ezpay.History
import net.selmevan.app.models.miniCoin.CreditDiscountRateModel
import net.selmevan.app.models.wallet.Datum
import net.selmevan.app.models.wallet.RefundDatum
import net.selmevan.app.models.wallet.RefundModel
import net.selmevan.app.models.wallet.TransactionDatum
import net.selmevan.app.models.wallet.TransferDetailsWalletModel
import net.selmevan.app.models.wallet.WalletTransactionModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.PermissionHandler
import net.selmevan.app.tools.Roozh
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.WalletEzTransactionAdapter
import net.selmevan.app.ui.adapters.WalletTransactionAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own click listener, paging listener and list item listener, so all button, scroll
 * and row events end up in the methods below.
 */
class WalletDetailsFragment : BaseDialogFragment(), View.OnClickListener, LoadMore, OnItemClickListener {
    /**
     * The wallet shown by this dialog. Almost every branch keys on its typeId, and its balance,
     * usableBalance and bitrate fields are dereferenced with !!, so they must be present for the
     * branches that read them.
     */
    private lateinit var param1: Datum

    /**
     * Set in onAttach, which runs before onCreate. That order is what lets onCreate already pass
     * mContext into the adapter constructors.
     */
    private lateinit var mContext: Context
    private lateinit var settlementsListAdapter: WalletTransactionAdapter
    private lateinit var walletEzTransactionAdapter: WalletEzTransactionAdapter
    private lateinit var transactionListRecycler: RecyclerView
    private lateinit var refundListRecycler: RecyclerView
    /**
     * Holds the rows last fetched for the non-Ezpay list, from either the transaction or the
     * refund endpoint. Its size after a fetch decides whether loadMore asks for another page.
     */
    private var mList: ArrayList<TransactionDatum> = ArrayList()
    /**
     * Raw refund rows from the last refund response. They are converted into TransactionDatum
     * entries in mList before display.
     */
    private var mRList: List<RefundDatum> = ArrayList()
    /**
     * Full Ezpay history from the last response. It is only used when typeId is 101.
     */
    private var mEzList: List<History> = ArrayList()
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var btnLayout: ConstraintLayout
    private lateinit var btnSend: ImageView
    private lateinit var btnTrc: ImageView
    private lateinit var btnBack: ImageView
    private lateinit var btnAccount: ImageView
    private lateinit var imgAvatarContainer: ImageView
    private lateinit var txtWallet: TextView
    private lateinit var txtWalletFroze: TextView
    private lateinit var titleBtnSend: TextView
    private lateinit var titleBtnClearing: TextView
    private lateinit var titleBtnCharge: TextView
    private lateinit var txtRial: TextView
    private lateinit var emptyLayout: ConstraintLayout
    private lateinit var emptyRefundLayout: ConstraintLayout
    private lateinit var layoutTxtWalletFroze: LinearLayout
    private lateinit var layoutTxtWalletMulct: LinearLayout
    private lateinit var viewTxtWalletMulct: View
    private lateinit var viewTxtWallet: View
    private lateinit var constraintLayout12: LinearLayout
    private lateinit var constraintLayout13: LinearLayout
    private lateinit var constraintLayout15: LinearLayout
    /**
     * One-based page index sent to the list endpoints. It is reset to 1 on every tab switch and
     * only grows in loadMore.
     */
    private var pageNumber = 1
    /**
     * Active tab: 1 is the transaction list and 2 is the refund list. loadMore and loadAgain read
     * it to choose which endpoint to call again.
     */
    private var mMethodSearch: Int? = null
    private lateinit var businessTitleToolbar: TextView
    private lateinit var transactionMod: ConstraintLayout
    private lateinit var layoutTransaction: ConstraintLayout
    private lateinit var layoutRefund: ConstraintLayout
    private lateinit var btnProducts: TextView
    private lateinit var viewBtnProducts: View
    private lateinit var btnPage: TextView
    private lateinit var viewBtnPage: View
    private lateinit var paymentFab: ImageButton

    override fun getLayout(): Int {
        return R.layout.fragment_wallet_details
    }

    /**
     * Builds exactly one adapter from the wallet type. settlementsListAdapter exists only when
     * typeId is not 101, and walletEzTransactionAdapter only when it is. Every later use of an
     * adapter is guarded by the same typeId test, because touching the uninitialised one would
     * throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // If there are no arguments, param1 stays uninitialised and the typeId check below
            // fails on first access. newInstance is the path that always supplies it.
            param1 = requireArguments().getParcelable(ARG_PARAM1)!!
        }
        mList = ArrayList()
        mRList = ArrayList()
        mEzList = ArrayList()

        if (param1.typeId != 101) {
            settlementsListAdapter = WalletTransactionAdapter(mContext, mList, param1.typeId!!, this, false)
        } else {
            walletEzTransactionAdapter = WalletEzTransactionAdapter(mContext, mEzList, this)
        }

        setFullScreen(true)
        setToolbar(true)
        // Publishes this instance through a static field on Util. Other code can then reach the
        // public loadAgain without holding a reference to the dialog.
        Util.mWalletDetailsFragment = this@WalletDetailsFragment
    }

    /**
     * Captures the host context for the adapters, Glide, string resources and the layout managers
     * used later.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class inflates the layout from getLayout(). setInit must run after this point
        // because every findViewById call reads rootView.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    /**
     * Binds views, applies the per-type layout rules, attaches the adapter and fires the first
     * requests. It starts on the transaction tab with the refund panel hidden.
     */
    private fun setInit() {
        btnSend = rootView.findViewById(R.id.btn_send)
        btnTrc = rootView.findViewById(R.id.btn_trc)
        btnBack = rootView.findViewById(R.id.btn_back)
        btnAccount = rootView.findViewById(R.id.btn_account)
        businessTitleToolbar = rootView.findViewById(R.id.business_title_toolbar)
        imgAvatarContainer = rootView.findViewById(R.id.img_avatar_container)
        txtWallet = rootView.findViewById(R.id.txt_wallet)
        txtWalletFroze = rootView.findViewById(R.id.txt_wallet_froze)
        titleBtnSend = rootView.findViewById(R.id.title_btn_send)
        constraintLayout15 = rootView.findViewById(R.id.constraintLayout15)
        constraintLayout13 = rootView.findViewById(R.id.constraintLayout13)
        constraintLayout12 = rootView.findViewById(R.id.constraintLayout12)
        titleBtnClearing = rootView.findViewById(R.id.title_btn_clearing)
        titleBtnCharge = rootView.findViewById(R.id.title_btn_charge)
        txtRial = rootView.findViewById(R.id.txt_rial)
        transactionListRecycler = rootView.findViewById(R.id.transaction_list_recycler)
        emptyLayout = rootView.findViewById(R.id.empty_layout)
        btnLayout = rootView.findViewById(R.id.btn_layout)
        layoutTxtWalletFroze = rootView.findViewById(R.id.layout_txt_wallet_froze)
        layoutTxtWalletMulct = rootView.findViewById(R.id.layout_txt_wallet_mulct)
        viewTxtWalletMulct = rootView.findViewById(R.id.view_txt_wallet_mulct)
        viewTxtWallet = rootView.findViewById(R.id.view_txt_wallet)
        emptyRefundLayout = rootView.findViewById(R.id.empty_refund_layout)
        refundListRecycler = rootView.findViewById(R.id.refund_list_recycler)
        transactionMod = rootView.findViewById(R.id.transaction_mod)
        layoutTransaction = rootView.findViewById(R.id.layout_transaction)
        layoutRefund = rootView.findViewById(R.id.layout_refund)
        btnProducts = rootView.findViewById(R.id.btn_products)
        viewBtnProducts = rootView.findViewById(R.id.view_btn_products)
        btnPage = rootView.findViewById(R.id.btn_page)
        viewBtnPage = rootView.findViewById(R.id.view_btn_page)
        paymentFab = rootView.findViewById(R.id.payment_fab)

        // Starting on tab 1 keeps the first tap on btnProducts a no-op, since transactionMode only
        // acts when the tab changes.
        mMethodSearch = 1
        layoutTransaction.visibility = View.VISIBLE
        layoutRefund.visibility = View.GONE
        layoutTxtWalletMulct.visibility = View.GONE
        viewTxtWalletMulct.visibility = View.GONE
        // The transaction/refund tab strip is shown only for typeId 1. That makes it the only type
        // where transactionMode and refundMode can be triggered.
        if (param1.typeId != 1) {
            transactionMod.visibility = View.GONE
        } else {
            transactionMod.visibility = View.VISIBLE
        }
        btnProducts.setOnClickListener { transactionMode() }
        btnPage.setOnClickListener { refundMode() }
        businessTitleToolbar.isSelected = true
        btnSend.setOnClickListener(this)
        btnTrc.setOnClickListener(this)
        btnBack.setOnClickListener(this)
        btnAccount.setOnClickListener(this)
        titleBtnClearing.setOnClickListener(this)
        titleBtnCharge.setOnClickListener(this)
        paymentFab.setOnClickListener(this)
        titleBtnSend.setOnClickListener(this)
        // For typeId 101 the three tiles are hidden and never get a click listener. Their actions
        // stay reachable only through the title buttons.
        if (param1.typeId != 101) {
            constraintLayout12.visibility = View.VISIBLE
            constraintLayout15.setOnClickListener(this)
            constraintLayout13.setOnClickListener(this)
            constraintLayout12.setOnClickListener(this)
        } else {
            constraintLayout15.visibility = View.GONE
            constraintLayout13.visibility = View.GONE
            constraintLayout12.visibility = View.GONE
        }

        businessTitleToolbar.text = param1.title
        // Per-type visibility rules: btnSend only for type 1, btnTrc only for type 3, btnAccount
        // and constraintLayout15 only for type 5. viewTxtWallet is hidden for types 3 and 5.
        btnSend.visibility = if (param1.typeId == 1) View.VISIBLE else View.GONE
        btnTrc.visibility = if (param1.typeId == 3) View.VISIBLE else View.GONE
        viewTxtWallet.visibility = if (param1.typeId == 3 || param1.typeId == 5) View.GONE else View.VISIBLE
        btnAccount.visibility = if (param1.typeId == 5) View.VISIBLE else View.GONE
        // constraintLayout13 is hidden for typeId 101, and for typeId 2 when the title exactly
        // equals the R.string.title_alborz_kart text. Every other wallet shows it.
        constraintLayout13.visibility =
            if (param1.typeId == 2 && param1.title == mContext.resources.getString(R.string.title_alborz_kart)) View.GONE
            else {
                if (param1.typeId == 101) View.GONE
                else View.VISIBLE
            }
        constraintLayout15.visibility = if (param1.typeId == 5) View.VISIBLE else View.GONE
        // The logo is cropped to a circle and cached on disk as source data. The placeholder is
        // shown until the image loads, and a cross-fade is applied when it arrives.
        val options = RequestOptions().circleCrop()
        Glide.with(mContext).load(param1.enableLogo).diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).apply(options).placeholder(R.drawable.ic_placeholder_page).transition(DrawableTransitionOptions.withCrossFade()).into(imgAvatarContainer)
        // Type 3 shows the raw balance through thousandSeparatorFloat with no bitrate applied. It
        // also hides the frozen-balance row and relabels the charge and clearing buttons as
        // payment and receive.
        if (param1.typeId == 3) {
            txtRial.visibility = View.INVISIBLE
            layoutTxtWalletFroze.visibility = View.GONE
            btnLayout.visibility = View.VISIBLE
            titleBtnCharge.text = mContext.resources.getString(R.string.title_payment)
            titleBtnCharge.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_set, 0)
            titleBtnClearing.text = mContext.resources.getString(R.string.title_receive)
            titleBtnClearing.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_get, 0)
            txtWallet.text = TextUtils.thousandSeparatorFloat(param1.balance!!.toDouble())
            titleBtnClearing.textSize = 12f
            titleBtnCharge.textSize = 12f
            titleBtnSend.textSize = 12f
        } else if (param1.typeId == 5) {
            txtRial.visibility = View.VISIBLE
            layoutTxtWalletFroze.visibility = View.GONE
            btnLayout.visibility = View.VISIBLE
            txtWallet.text = TextUtils.thousandSeparator(param1.balance!!.toDouble() * param1.bitrate!!)
            titleBtnCharge.text = "کالا برگ ها"
            titleBtnCharge.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_set, 0)
            titleBtnClearing.text = "رمز خرید"
            titleBtnClearing.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_get, 0)
            titleBtnClearing.textSize = 10f
            titleBtnCharge.textSize = 10f
            titleBtnSend.textSize = 10f
        } else {
            txtRial.visibility = View.VISIBLE
            layoutTxtWalletFroze.visibility = View.VISIBLE
            btnLayout.visibility = View.VISIBLE
            txtWallet.text = TextUtils.thousandSeparator(param1.balance!!.toDouble() * param1.bitrate!!)
            // The usable amount is computed once here from usableBalance × bitrate. It is then
            // either printed as a plain 0 or passed through thousandSeparator.
            val server = param1.usableBalance!!.toDouble() * param1.bitrate!!
            // Tests for zero through the Double's string form. 0.0 becomes "0.0", which splits
            // into "0" and "0", so the field shows "0". A value such as 12.5 splits into "12" and
            // "5", so it is formatted instead.
            if (server.toString().split(".")[0] == "0" && server.toString().split(".")[1].all { it == '0' }) {
                txtWalletFroze.text = 0.toString()
            } else {
                txtWalletFroze.text = TextUtils.thousandSeparator(server)
            }
            titleBtnClearing.textSize = 12f
            titleBtnCharge.textSize = 12f
            titleBtnSend.textSize = 12f
        }
        // The same vertical layout manager serves both adapters. transactionMode and refundMode
        // create fresh ones when tabs change.
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        transactionListRecycler.layoutManager = linearLayoutManager
        if (param1.typeId != 101) {
            transactionListRecycler.adapter = settlementsListAdapter
            settlementsListAdapter.setOnItemClickListener(this)
        } else {
            transactionListRecycler.adapter = walletEzTransactionAdapter
            walletEzTransactionAdapter.setOnItemClickListener(this)
        }
        // Non-Ezpay wallets load page 1 without the refresh flag, and type 3 also fetches the
        // conversion rate. Ezpay wallets request the balance and the full history as two
        // independent calls, with no order between their callbacks.
        if (param1.typeId != 101) {
            getList(pageNumber, false)
            if (param1.typeId == 3) {
                getMiniCoinRate()
            }
        } else {
            updateEzpay()
            getEzList()
        }
    }

    /**
     * Switches to the transaction tab only when it is not already active. It restyles the tab
     * headers and reattaches the adapter.
     */
    private fun transactionMode() {
        if (mMethodSearch != 1) {
            mMethodSearch = 1
            btnProducts.setTextColor(Color.parseColor("#000000"))
            btnPage.setTextColor(Color.parseColor("#cececf"))
            viewBtnProducts.visibility = View.VISIBLE
            viewBtnPage.visibility = View.GONE
            layoutTransaction.visibility = View.VISIBLE
            layoutRefund.visibility = View.GONE
            // A new LinearLayoutManager is created because the previous one may belong to
            // refundListRecycler. A RecyclerView's layout manager cannot serve two views at once.
            linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            transactionListRecycler.setLayoutManager(linearLayoutManager);
            transactionListRecycler.setAdapter(settlementsListAdapter);
            settlementsListAdapter.setOnItemClickListener(this);
            // Restarting at page 1 with refresh=true makes getList treat this as a fresh first
            // page, including the empty-state check.
            pageNumber = 1;
            getList(pageNumber, true);
        }
    }

    /**
     * Mirrors transactionMode for the refund tab. The same settlementsListAdapter is moved onto
     * refundListRecycler, so both tabs share one adapter and its items.
     */
    private fun refundMode() {
        if (mMethodSearch != 2) {
            mMethodSearch = 2
            btnPage.setTextColor(Color.parseColor("#000000"));
            btnProducts.setTextColor(Color.parseColor("#cececf"));
            viewBtnProducts.setVisibility(View.GONE)
            viewBtnPage.setVisibility(View.VISIBLE);
            layoutTransaction.setVisibility(View.GONE)
            layoutRefund.setVisibility(View.VISIBLE);
            linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            refundListRecycler.setLayoutManager(linearLayoutManager);
            // Moving the shared adapter here takes it off transactionListRecycler's display.
            // transactionMode moves it back.
            refundListRecycler.setAdapter(settlementsListAdapter);
            settlementsListAdapter.setOnItemClickListener(this);
            pageNumber = 1;
            getRefundList(pageNumber);
        }
    }

    /**
     * Fetches one page of refunds and maps each to a TransactionDatum in mList. That lets the
     * transaction adapter render refunds, and lets loadMore count them with the same 15-item rule.
     */
    private fun getRefundList(page: Int) {
        RetroClass.getApiService().vandarRefundList(page, Util.token).enqueue(object : Callback<RefundModel> {
            override fun onResponse(call: Call<RefundModel>, response: Response<RefundModel>) {
                if (response.isSuccessful) {
                    // Both lists are rebuilt from scratch for each page. mList then holds only
                    // this page's converted rows, and the refresh flag passed to the adapter
                    // decides how they are merged.
                    mList = ArrayList()
                    mRList = ArrayList()
                    mRList = response.body()!!.data!!
                    for (i in mRList.indices) {
                        val dateformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        // createdAt is normalised before parsing: "T" becomes a space and
                        // everything from the first dot is dropped. For example,
                        // "...T10:15:30.000Z" is parsed as "... 10:15:30".
                        val d = dateformat.parse(mRList[i].createdAt!!.replace("T", " ").split("\\.".toRegex()).toTypedArray()[0])
                        val calendar = Calendar.getInstance()
                        calendar.time = d!!
                        // The parsed time is moved forward by 3 h 30 min before its fields are
                        // read. For example, 10:15:30 becomes 13:45:30.
                        calendar.add(Calendar.HOUR, 3)
                        calendar.add(Calendar.MINUTE, 30)
                        val year = calendar[Calendar.YEAR]
                        // Calendar months are zero-based
                        val month = calendar[Calendar.MONTH] + 1
                        val day = calendar[Calendar.DAY_OF_MONTH]
                        val hour = calendar[Calendar.HOUR_OF_DAY]
                        val minutes = calendar[Calendar.MINUTE]
                        val seconds = calendar[Calendar.SECOND]
                        // Only the date passes through Roozh. The shifted hour, minute and second
                        // are reused unchanged in the formatted string.
                        val roozh = Roozh()
                        roozh.GregorianToPersian(year, month, day)
                        val fullTimeDate = String.format("%04d-%02d-%02d %02d:%02d:%02d", roozh.year, roozh.month, roozh.day, hour, minutes, seconds)
                        val transactionDatum = TransactionDatum()
                        transactionDatum.id = mRList[i].id
                        transactionDatum.amount = mRList[i].amount.toString()
                        // Every refund row is given mode 1, and its description and information
                        // are both built from the refund description plus the invoice id.
                        // newBalance is fixed at "0".
                        transactionDatum.mode = 1
                        transactionDatum.description = mRList[i].description + " بابت فاکتور " + mRList[i].invoiceId
                        transactionDatum.logDate = fullTimeDate
                        transactionDatum.information = mRList[i].description + " بابت فاکتور " + mRList[i].invoiceId
                        transactionDatum.newBalance = "0"
                        mList!!.add(transactionDatum)
                    }
                    // An empty result on the first page swaps in the refund empty view and returns
                    // early. An empty later page still reaches setRecycler.
                    if (page == 1) {
                        if (mList!!.isEmpty()) {
                            emptyRefundLayout.visibility = View.VISIBLE
                            refundListRecycler.visibility = View.GONE
                            return
                        }
                    }
                    emptyRefundLayout.visibility = View.GONE
                    refundListRecycler.visibility = View.VISIBLE
                    // page == 1 is used as the refresh flag, so the first page and a tab switch
                    // are passed to the adapter differently from appended pages.
                    setRecycler(page == 1)
                } else {
                    try {
                        // Error bodies are expected to carry meta.message_code. That code is
                        // looked up in the localised message table from Util.laJson. A body
                        // without these keys ends in the JSONException catch, and nothing is
                        // shown.
                        val jObj = JSONObject(response.errorBody()!!.string())
                        val errorCode = jObj.getJSONObject("meta").get("message_code").toString()
                        val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCode), "")
                        if (isAdded) alertErrorDialogFragment.show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            // Network failures are ignored, so the list and empty view keep their previous state
            // and no message is shown.
            override fun onFailure(call: Call<RefundModel>, t: Throwable) {}
        })
    }

    /**
     * The Ezpay history arrives in one response with no page parameter. The whole list is handed
     * to the Ezpay adapter.
     */
    private fun getEzList() {
        RetroClass.getApiService().getEzpayTransactions(Util.token).enqueue(object : Callback<EzpayTransactionModel> {
            override fun onResponse(call: Call<EzpayTransactionModel>, response: Response<EzpayTransactionModel>) {
                if (response.isSuccessful) {
                    val tempList = mEzList
                    mEzList = ArrayList()
                    mEzList = response.body()!!.transactionData!!.history!!
                    // The pageNumber check is effectively always true here. loadMore only advances
                    // when mList has 15 or more items, and mList is never filled for Ezpay
                    // wallets.
                    if (pageNumber == 1) {
                        if (mEzList.isEmpty()) {
                            emptyLayout.visibility = View.VISIBLE
                            transactionListRecycler.visibility = View.GONE
                            return
                        }
                    }
                    emptyLayout.visibility = View.GONE
                    transactionListRecycler.visibility = View.VISIBLE
                    // Unlike the other lists, the Ezpay adapter gets the full list each time with
                    // no refresh flag.
                    setRecycler(false)
                } else {
                    try {
                        val jObj = JSONObject(response.errorBody()!!.string())
                        val errorCode = jObj.getJSONObject("meta").get("message_code").toString()
                        // This error dialog goes to the activity's fragment manager and depends
                        // only on baseActivity, while getList and getRefundList use
                        // childFragmentManager guarded by isAdded.
                        if (baseActivity != null) {
                            val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCode), "")
                            alertErrorDialogFragment.show(baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<EzpayTransactionModel>, t: Throwable) {}
        })
    }

    /**
     * Updates the two balance fields for Ezpay wallets. The main balance from the response is
     * shown as is, while the usable balance is multiplied by the wallet's bitrate. Unsuccessful
     * responses are ignored.
     */
    private fun updateEzpay() {
        RetroClass.getApiService().getEzpayBalance(Util.token).enqueue(object : Callback<EzpayBalanceModel> {
            override fun onResponse(call: Call<EzpayBalanceModel>, response: Response<EzpayBalanceModel>) {
                if (response.isSuccessful) {
                    val balanceModel = response.body()
                    val balanceData = balanceModel!!.balanceData
                    txtWallet.text = TextUtils.thousandSeparator(balanceData!!.balance!!)
                    txtWalletFroze.text = TextUtils.thousandSeparator(balanceData.usableBalance!!.toDouble() * param1.bitrate!!)
                }
            }

            override fun onFailure(call: Call<EzpayBalanceModel>, t: Throwable) {}
        })
    }

    /**
     * Refreshes the balance from Util.mBalance and reloads the active tab at the current
     * pageNumber. Ezpay wallets reload their full history.
     */
    fun loadAgain() {
        // The balance is taken from the shared Util.mBalance rather than from param1, and is
        // formatted without bitrate for every wallet type.
        txtWallet.text = TextUtils.thousandSeparatorFloat(Util.mBalance.toDouble())
        if (param1.typeId != 101) {
            // Reloads the same page the user last reached, with refresh=true for the transaction
            // tab. The refund path derives its flag from page == 1 instead.
            if (mMethodSearch != 1) {
                getRefundList(pageNumber)
            } else {
                getList(pageNumber, true)
            }
        } else {
            getEzList()
        }
    }

    /**
     * Only the parameterless loadMore below does any paging. This overload is intentionally left
     * empty.
     */
    override fun loadMore(type: Int) {}
    /**
     * Fetches one page of this wallet's log by wallet id. The result is stored in mList, and the
     * refresh flag is passed through to the adapter.
     */
    private fun getList(page: Int, refresh: Boolean) {
        RetroClass.getApiService().listOfWalletLogs(param1.id!!, page, Util.token).enqueue(object : Callback<WalletTransactionModel> {
            override fun onResponse(call: Call<WalletTransactionModel>, response: Response<WalletTransactionModel>) {
                if (response.isSuccessful) {
                    mList = ArrayList()
                    // The response list is cast directly to ArrayList. The cast only holds if the
                    // model returns an ArrayList instance.
                    mList = response.body()!!.transactionData as ArrayList<TransactionDatum>
                    // Only page 1 shows the empty view. An empty later page reaches setRecycler
                    // with an empty list.
                    if (page == 1) {
                        if (mList!!.isEmpty()) {
                            emptyLayout.visibility = View.VISIBLE
                            transactionListRecycler.visibility = View.GONE
                            return
                        }
                    }
                    emptyLayout.visibility = View.GONE
                    transactionListRecycler.visibility = View.VISIBLE
                    // When called from setInit or loadMore, refresh is false. When called from
                    // transactionMode or loadAgain, it is true.
                    setRecycler(refresh)
                } else {
                    try {
                        val jObj = JSONObject(response.errorBody()!!.string())
                        val errorCode = jObj.getJSONObject("meta").get("message_code").toString()
                        val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCode), "")
                        if (isAdded) alertErrorDialogFragment.show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<WalletTransactionModel>, t: Throwable) {}
        })
    }

    /**
     * Pushes whichever list belongs to the wallet type to its adapter. The typeId test matches the
     * one in onCreate that decided which adapter exists.
     */
    private fun setRecycler(refresh: Boolean) {
        if (param1.typeId != 101) {
            mList.let { settlementsListAdapter.updateItem(it, refresh) }
        } else {
            walletEzTransactionAdapter.updateItem(mEzList)
        }
    }

    /**
     * Dispatches every button and tile click by view id. Several ids share a branch, so the title
     * button and its matching tile do the same thing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_send -> MyDiscountCodeMarketDialogFragment.newInstance(true).show(requireActivity().supportFragmentManager, "MyDiscountCodeMarketDialogFragment")
            R.id.btn_trc -> {
                // Opens a fixed web page in an external viewer. FLAG_ACTIVITY_NEW_TASK is added to
                // the intent, and baseActivity must be non-null here.
                val url = "https://tronscan.org/#/token20/TPzuXeuH3GhdVhs3KVyFLLTDrdMsLDV1eu"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                baseActivity!!.startActivity(intent)
            }
            R.id.btn_back -> dismiss()
            // For type 3, this opens the receive dialog with the wallet id. For all other types,
            // it opens checkout with usableBalance × bitrate; for example, 5 × 1000 gives 5000.0.
            R.id.title_btn_clearing, R.id.constraintLayout13 -> {
                if (param1.typeId != 3) {
                    val checkoutDialogFragment = CheckoutDialogFragment.newInstance(param1.usableBalance!!.toDouble() * param1.bitrate!!)
                    checkoutDialogFragment.show(childFragmentManager, "CheckoutDialogFragment")

                } else {
                    val receiveWalletManagerDialogFragment = ReceiveWalletManagerDialogFragment.newInstance(param1.id!!, "")
                    receiveWalletManagerDialogFragment.show(childFragmentManager, "ReceiveDialogFragment")
                }
            }
            // Type 3 opens the send dialog. Type 5 does nothing. Every other type logs analytics
            // events and then opens the charge dialog.
            R.id.constraintLayout12, R.id.title_btn_charge -> {
                if (param1.typeId == 3) {
                    // Stores the wallet id and bitrate in Util before the send dialog is shown, so
                    // the dialog flow can read them from there as well as from param1.
                    Util.walletId = param1.id
                    Util.bitrate = param1.bitrate
                    val sendMiniCoinManagerDialogFragment = SendMiniCoinManagerDialogFragment.newInstance(param1)
                    sendMiniCoinManagerDialogFragment.show(childFragmentManager, "SendMiniCoinManagerDialogFragment")
                } else if (param1.typeId != 5) {
                    val data: ArrayList<EventFireBaseModel> = ArrayList<EventFireBaseModel>()
                    data.add(EventFireBaseModel("wallet_id", param1.id.toString()))
                    Util.sendEvent(mContext, "charge_menu", data)
                    AdTrace.trackEvent(AdTraceEvent("v84w31"))
                    val chargeWalletManagerDialogFragment = ChargeWalletManagerDialogFragment.newInstance(param1)
                    chargeWalletManagerDialogFragment.show(childFragmentManager, "ChargeWalletManagerDialogFragment")
                }
            }
            // The send dialog is opened with the full wallet for every type. The visibility rules
            // in setInit control which wallets actually show these views.
            R.id.constraintLayout15, R.id.title_btn_send -> {
                val sendMiniCoinManagerDialogFragment = SendMiniCoinManagerDialogFragment.newInstance(param1)
                sendMiniCoinManagerDialogFragment.show(childFragmentManager, "SendMiniCoinManagerDialogFragment")
            }
            // Asks for the camera permission and opens the payment dialog in both outcomes. The
            // boolean tells the dialog whether the permission was granted.
            R.id.payment_fab -> {
                val permissions = arrayOf(Manifest.permission.CAMERA)
                val permissionHandler = PermissionHandler()
                permissionHandler.checkPermission(requireActivity(), permissions, object : PermissionHandler.OnPermissionResponse {
                    override fun onPermissionGranted() {
                        val paymentDialogFragment = PaymentDialogFragment.newInstance(true)
                        paymentDialogFragment.show(childFragmentManager, "PaymentDialogFragment")
                    }

                    override fun onPermissionDenied() {
                        val paymentDialogFragment = PaymentDialogFragment.newInstance(false)
                        paymentDialogFragment.show(childFragmentManager, "PaymentDialogFragment")
                    }
                })
            }
        }
    }

    /**
     * Loads the change rate and percent into Util.mChangeRate and Util.mPercent. It is only called
     * for type 3 wallets, and nothing in this class reads these values back.
     */
    private fun getMiniCoinRate() {
        RetroClass.getApiService().getChangeToCreditDiscountRate(Util.token).enqueue(object : Callback<CreditDiscountRateModel> {
            override fun onResponse(call: Call<CreditDiscountRateModel>, response: Response<CreditDiscountRateModel>) {
                if (response.isSuccessful) {
                    // The body and its data are dereferenced with !!, so a successful response
                    // with no data throws inside the callback.
                    Util.mChangeRate = response.body()!!.data!!.changeRate
                    Util.mPercent = response.body()!!.data!!.percent
                } else {
                    try {
                        val jObj = JSONObject(response.errorBody()!!.string())
                        val errorCode = jObj.getJSONObject("meta").get("message_code").toString()
                        if (baseActivity != null) {
                            val alertErrorDialogFragment = AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(errorCode), "")
                            alertErrorDialogFragment.show(baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<CreditDiscountRateModel>, t: Throwable) {}
        })
    }

    /**
     * Advances paging only if the last fetch filled mList with at least 15 rows. With 15 rows on
     * page 1, page 2 is requested; with 14 rows, nothing happens.
     */
    override fun loadMore() {
        // mList is filled by both getList and getRefundList, so the same threshold governs both
        // tabs.
        if (mList!!.size >= 15) {
            pageNumber++
            if (mMethodSearch != 1) {
                getRefundList(pageNumber)
            } else {
                getList(pageNumber, false)
            }
        }
    }

    /**
     * Opens a detail dialog for a tapped row. Only taps whose view id is view_parent are handled.
     * The row's fields come from whichever adapter matches the wallet type.
     */
    override fun onItemClick(view: View, position: Int) {
        if (view.id == R.id.view_parent) {
            if (param1.typeId != 101) {
                // Logo, title and typeId come from the wallet itself, and the other fields come
                // from the adapter's item at the tapped position.
                val transferDetailsWalletModel = TransferDetailsWalletModel(
                    param1.enableLogo,
                    settlementsListAdapter.getItem(position).amount,
                    settlementsListAdapter.getItem(position).mode,
                    param1.title,
                    settlementsListAdapter.getItem(position).logDate,
                    settlementsListAdapter.getItem(position).information,
                    settlementsListAdapter.getItem(position).newBalance,
                    param1.typeId
                )
                if (baseActivity != null) {
                    val transactionDetailFragment = TransactionDetailFragment.newInstance(transferDetailsWalletModel)
                    transactionDetailFragment.show(baseActivity!!.supportFragmentManager, "TransactionDetailFragment")
                }
            } else {
                // Ezpay rows hold a millisecond timestamp instead of a formatted date, so the date
                // is rebuilt here before conversion.
                val item = walletEzTransactionAdapter.getItem(position)
                // The timestamp is formatted in the device's default time zone, unlike the refund
                // path, which adds a fixed offset.
                val cr = getDate(item.utcTimestamp!!, "yyyy-MM-dd HH:mm:ss")
                val roozh = Roozh()
                // Splits "date time" on the space, then on "-" and ":". For example, a time part
                // of "14:05:09" gives hour 14, minute 5 and second 9.
                val split = cr.split(" ").toTypedArray()[0].split("-").toTypedArray()
                val split1 = cr.split(" ").toTypedArray()[1].split(":").toTypedArray()
                val year = split[0].toInt()
                val month = split[1].toInt()
                val day = split[2].toInt()
                val hour = split1[0].toInt()
                val minutes = split1[1].toInt()
                val seconds = split1[2].toInt()
                roozh.GregorianToPersian(year, month, day)
                val fullTimeDate = String.format(Locale.ENGLISH, "%04d/%02d/%02d %02d:%02d:%02d", roozh.year, roozh.month, roozh.day, hour, minutes, seconds)
                // mode is derived from the amount's sign: 0 or more gives 1 and a negative amount
                // gives 0. For example, -500 gives mode 0.
                val transferDetailsWalletModel = TransferDetailsWalletModel(param1.enableLogo,
                    item.amount.toString(),
                    if (item.amount!! >= 0) 1 else 0,
                    param1.title, fullTimeDate, item.description, item.balance.toString(), param1.typeId);
                if (baseActivity != null) {
                    val transactionDetailFragment = TransactionDetailFragment.newInstance(transferDetailsWalletModel)
                    transactionDetailFragment.show(baseActivity!!.supportFragmentManager, "TransactionDetailFragment")
                }
            }
        }
    }

    /**
     * Formats epoch milliseconds with the given pattern, using the default locale and time zone.
     */
    private fun getDate(milliSeconds: Long, dateFormat: String): String {
        val formatter = SimpleDateFormat(dateFormat)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.time)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * Puts the wallet in the arguments bundle under ARG_PARAM1, which is where onCreate reads
         * it back.
         */
        @JvmStatic
        fun newInstance(param1: Datum): WalletDetailsFragment {
            val walletDetailsFragment = WalletDetailsFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)
            walletDetailsFragment.arguments = args
            return walletDetailsFragment
        }
    }
}
