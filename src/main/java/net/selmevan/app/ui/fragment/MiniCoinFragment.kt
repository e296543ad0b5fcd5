/*
 * Shows one wallet's balance and its history in two tabs, one for wallet transactions and one for
 * refunds, and opens dialogs to pay, receive or send from that wallet. After the view is built,
 * setInit wires the views and calls getWallet. On success getWallet replaces param1 and calls
 * setView, which builds the shared adapter and loads page one of the transactions and the rate
 * values. mMethodSearch records the active tab and pageNumber the current page; together they
 * decide what loadMore fetches next. Both lists are converted to TransactionDatum rows in mList
 * and pushed into the one adapter through setRecycler.
 */
package net.selmevan.app.ui.fragment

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
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.ezpay.EzpayBalanceModel
import net.selmevan.app.models.ezpay.EzpayTransactionModel
import net.selmevan.app.models.ezpay.History
import net.selmevan.app.models.miniCoin.CreditDiscountRateModel
import net.selmevan.app.models.wallet.Datum
import net.selmevan.app.models.wallet.RefundDatum
import net.selmevan.app.models.wallet.RefundModel
import net.selmevan.app.models.wallet.TransactionDatum
import net.selmevan.app.models.wallet.TransferDetailsWalletModel
import net.selmevan.app.models.wallet.WalletListModel
import net.selmevan.app.models.wallet.WalletTransactionModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.PermissionHandler
import net.selmevan.app.tools.Roozh
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.WalletEzTransactionAdapter
import net.selmevan.app.ui.adapters.WalletTransactionAdapter
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import net.selmevan.app.ui.fragmentDialog.MyDiscountCodeMarketDialogFragment
import net.selmevan.app.ui.fragmentDialog.PaymentDialogFragment
import net.selmevan.app.ui.fragmentDialog.ReceiveWalletManagerDialogFragment
import net.selmevan.app.ui.fragmentDialog.SendMiniCoinManagerDialogFragment
import net.selmevan.app.ui.fragmentDialog.TransactionDetailFragment

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A simple [Fragment] subclass.
 * Use the [MiniCoinFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MiniCoinFragment : BaseFragment(), View.OnClickListener, LoadMore, OnItemClickListener {
    /**
     * Set in onAttach. setInit and setView dereference it with !!, so they must run after attach.
     */
    private var mContext: Context? = null
    /**
     * The wallet passed in through newInstance, replaced by the first wallet from getWallet. Most
     * actions read its id, bitrate, typeId or title with !!.
     */
    private var param1: Datum? = null
    /**
     * The single adapter for both tabs. It is created in setView, so tab switches and loadMore
     * need setView to have run first.
     */
    private var settlementsListAdapter: WalletTransactionAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * A 1-based page index shared by both tabs. Each tab switch resets it to 1, and loadMore
     * raises it by one.
     */
    private var pageNumber = 1
    /**
     * Holds only the latest page of rows, whether transactions or converted refunds, and is what
     * setRecycler hands to the adapter.
     */
    private var mList: ArrayList<TransactionDatum>? = null
    private var mRList: List<RefundDatum>?=null
    private var mEzList: List<History>?=null
    private var walletEzTransactionAdapter: WalletEzTransactionAdapter?=null
    /**
     * Active tab: 1 means transactions and 2 means refunds. It starts at 1 in setInit, and any
     * value other than 1 makes loadMore fetch refunds.
     */
    private var mMethodSearch: Int?=null

    /**
     * The three lists start empty, so setView can pass mList!! to the adapter before any page has
     * arrived.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the Datum stored by newInstance under ARG_PARAM1. Without arguments, param1 stays
        // null until getWallet fills it.
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
        }
        mList = ArrayList()
        mRList = ArrayList()
        mEzList = ArrayList()
    }

    /**
     * The context is kept for the inflater-free calls in setInit and setView, such as resources
     * and the layout manager.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // rootView comes from BaseFragment. setInit uses it with !!, so it must be non-null before
        // setInit is called.
        rootView = super.onCreateView(inflater, container, savedInstanceState)

        // Runs once for each view creation and, through getWallet, also starts the first network
        // load.
        setInit()
        return rootView
    }

    /**
     * Binds every lateinit view, sets the loading state, attaches listeners and finally calls
     * getWallet. Binding must come first, because any lateinit read before assignment throws.
     */
    private fun setInit() {
        btnSend = rootView!!.findViewById(R.id.btn_send)
        btnTrc =rootView!!.findViewById(R.id.btn_trc)
        viewParent = rootView!!.findViewById(R.id.view_parent)
        mProgressBar =rootView!!.findViewById(R.id.progressBar)
        businessTitleToolbar=rootView!!.findViewById(R.id.business_title_toolbar)
        mTxtWallet=rootView!!.findViewById(R.id.txt_wallet)
        txtWalletFroze=rootView!!.findViewById(R.id.txt_wallet_froze)
        mTxtBtnSend =rootView!!.findViewById(R.id.title_btn_send)
        mConstraintLayout15=rootView!!.findViewById(R.id.constraintLayout15)
        mConstraintLayout13=rootView!!.findViewById(R.id.constraintLayout13)
        mConstraintLayout12=rootView!!.findViewById(R.id.constraintLayout12)
        mTxtBtnClearing=rootView!!.findViewById(R.id.title_btn_clearing)
        mTxtBtnCharge=rootView!!.findViewById(R.id.title_btn_charge)
        mTxtRial=rootView!!.findViewById(R.id.txt_rial)
        transactionListRecycler=rootView!!.findViewById(R.id.transaction_list_recycler)
        emptyLayout=rootView!!.findViewById(R.id.empty_layout)
        btnLayout=rootView!!.findViewById(R.id.btn_layout)
        layoutTxtWalletFroze =rootView!!.findViewById(R.id.layout_txt_wallet_froze)
        layoutTxtWalletMulct =rootView!!.findViewById(R.id.layout_txt_wallet_mulct)
        viewTxtWalletMulct =rootView!!.findViewById(R.id.view_txt_wallet_mulct)
        viewTxtWallet =rootView!!.findViewById(R.id.view_txt_wallet)
        animationViewAmount =rootView!!.findViewById(R.id.animation_view_amount)

        //refund
        emptyRefundLayout =rootView!!.findViewById(R.id.empty_refund_layout)
        // This recycler is only shown in refund mode. refundMode attaches the shared adapter to
        // it.
        refundListRecycler =rootView!!.findViewById(R.id.refund_list_recycler)
        transactionMod =rootView!!.findViewById(R.id.transaction_mod)

        layoutTransaction =rootView!!.findViewById(R.id.layout_transaction)
        layoutRefund =rootView!!.findViewById(R.id.layout_refund)
        btnProducts =rootView!!.findViewById(R.id.btn_products)
        viewBtnProducts =rootView!!.findViewById(R.id.view_btn_products)
        btnPage =rootView!!.findViewById(R.id.btn_page)
        viewBtnPage =rootView!!.findViewById(R.id.view_btn_page)
        paymentFab = rootView!!.findViewById(R.id.payment_fab)

        // Loading state: the animation plays while the balance text stays hidden. setView reverses
        // both once the wallet arrives.
        animationViewAmount.visibility = View.VISIBLE
        animationViewAmount.playAnimation()
        mTxtWallet.visibility = View.INVISIBLE
        mConstraintLayout13.visibility=View.VISIBLE
        transactionMod.visibility=View.GONE
        businessTitleToolbar.isSelected=true
        businessTitleToolbar.text="مینی کوین"
        btnSend.visibility=View.GONE
        btnTrc.visibility=View.VISIBLE
        viewTxtWallet.visibility=View.GONE
        mConstraintLayout15.visibility=View.GONE
        mTxtRial.visibility = View.GONE
        layoutTxtWalletFroze.visibility = View.GONE
        btnLayout.visibility=View.VISIBLE
        mTxtBtnCharge.text=mContext!!.resources.getString(R.string.title_payment)
        mTxtBtnCharge.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_set,0)
        mTxtBtnClearing.text=mContext!!.resources.getString(R.string.title_receive)
        mTxtBtnClearing.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.ic_get,0)
        // The progress bar stays visible until getList gets a response or a failure.
        mProgressBar.isIndeterminate = true
        mProgressBar.visibility = View.VISIBLE
        // The transaction tab is active at start, which keeps a first tap on btnProducts from
        // reloading it.
        mMethodSearch=1
        layoutTransaction.visibility=View.VISIBLE
        layoutRefund.visibility=View.GONE
        layoutTxtWalletMulct.visibility = View.GONE
        viewTxtWalletMulct.visibility = View.GONE

        // The tab buttons call transactionMode and refundMode directly. All other clickable views
        // are routed through onClick by their id.
        btnProducts.setOnClickListener { transactionMode() }
        btnPage.setOnClickListener { refundMode() }
        btnSend.setOnClickListener(this)
        btnTrc.setOnClickListener(this)
        mTxtBtnClearing.setOnClickListener(this)
        mTxtBtnCharge.setOnClickListener(this)
        paymentFab.setOnClickListener(this)
        mTxtBtnSend.setOnClickListener(this)
        // The last step, so all views are bound before any callback can touch them.
        getWallet()
    }
    /**
     * The views below are bound in setInit. Reading any of them before setInit has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var animationViewAmount: LottieAnimationView
    private lateinit var paymentFab: ImageButton
    private lateinit var btnLayout: ConstraintLayout
    private lateinit var emptyLayout:ConstraintLayout
    private lateinit var btnSend:ImageView
    private lateinit var btnTrc:ImageView
    private lateinit var mConstraintLayout13:LinearLayout
    private lateinit var mConstraintLayout12:LinearLayout
    private lateinit var viewParent:View
    private lateinit var mProgressBar:ProgressBar
    private lateinit var businessTitleToolbar:TextView
    private lateinit var mTxtBtnCharge:TextView
    private lateinit var mTxtBtnClearing:TextView
    private lateinit var mTxtRial:TextView
    private lateinit var mTxtWallet:TextView
    private lateinit var txtWalletFroze:TextView
    private lateinit var layoutTxtWalletFroze:LinearLayout
    private lateinit var layoutTxtWalletMulct:LinearLayout
    private lateinit var transactionListRecycler:RecyclerView

    private lateinit var viewTxtWallet:View
    private lateinit var viewTxtWalletMulct:View

    //refund
    private lateinit var emptyRefundLayout: ConstraintLayout
    private lateinit var refundListRecycler:RecyclerView
    private lateinit var transactionMod:ConstraintLayout

    private lateinit var layoutTransaction:ConstraintLayout
    private lateinit var layoutRefund:ConstraintLayout
    private lateinit var btnProducts:TextView
    private lateinit var viewBtnProducts:View
    private lateinit var btnPage:TextView
    private lateinit var viewBtnPage:View
    private lateinit var mTxtBtnSend:TextView
    private lateinit var mConstraintLayout15:LinearLayout

    /**
     * Fetches the wallet list and treats its first entry as this screen's wallet. Only a
     * successful response leads on to setView and the rest of the loading.
     */
    private fun getWallet() {

        // Util.token is passed as the auth value on every request in this class.
        val call = RetroClass.getApiService().myAlborzWallet(3, Util.token)
        call!!.enqueue(object : Callback<WalletListModel> {
            override fun onResponse(call: Call<WalletListModel>, response: Response<WalletListModel>) {
                // A non-2xx response goes to the else branch, which reads the error body as JSON.
                if (response.isSuccessful) {
                    val `object` = response.body()
                    // The first wallet in the response is taken as this fragment's wallet. An
                    // empty data list leaves the view as it is; a missing data list throws here.
                    param1 = `object`!!.data!!.getOrNull(0) ?: return
                    setView()
                } else {
                    // The error body must have a meta object with message_code. That code is
                    // looked up in Util.laJson to get the text shown in AlertErrorDialogFragment.
                    // A JSONException from parsing is caught and only printed.
                    val error: String
                    try {
                        error = response.errorBody()!!.string()
                        val o = JSONObject(error)
                        val meta = o.getJSONObject("meta")
                        val messageCode = meta.get("message_code").toString()
                        // When no activity is attached, the dialog is skipped, since it is shown
                        // on the activity's fragment manager.
                        if (baseActivity == null)
                            return
                        var mes_code = Util.laJson!!.getString(messageCode)
                        val newFragment = AlertErrorDialogFragment.newInstance(mes_code, "")
                        newFragment.show(baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            }

            // A transport failure is ignored here, so the loading animation stays in place.
            override fun onFailure(call: Call<WalletListModel>, t: Throwable) {

            }
        })


    }

    /**
     * Runs once the wallet is known. It builds the adapter from the still-empty mList and the
     * wallet's typeId, shows the balance in place of the animation, and starts the page-one and
     * rate requests.
     */
    private fun setView() {
        settlementsListAdapter = WalletTransactionAdapter(mContext!!, mList!!, param1!!.typeId!!, this@MiniCoinFragment, false)
        // Example: a balance of 1234567 is passed to thousandSeparatorFloat as 1234567.0 for
        // display.
        mTxtWallet.text = TextUtils.thousandSeparatorFloat(param1!!.balance!!.toDouble())

        mTxtBtnClearing.setTextSize(12F)
        mTxtBtnCharge.setTextSize(12F)
        mTxtBtnSend.setTextSize(12F)
        animationViewAmount.visibility = View.GONE
        mTxtWallet.visibility = View.VISIBLE

        // A vertical, non-reversed list. transactionMode builds a new manager the same way when
        // the tab is reselected.
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        transactionListRecycler.layoutManager = linearLayoutManager
        transactionListRecycler.adapter = settlementsListAdapter
        settlementsListAdapter!!.setOnItemClickListener(this)
        // pageNumber is 1 here. With false, the first page is handed to the adapter's updateItem
        // without the balance flag.
        getList(pageNumber, false)
        // Runs in parallel with getList. Neither request waits for the other.
        getMiniCoinRate()

        // The content container is revealed only after a wallet has been bound.
        viewParent.visibility = View.VISIBLE
    }

    /**
     * Switches to the transaction tab. The mMethodSearch guard makes repeated taps do nothing, so
     * a tab is not reloaded while it is already active.
     */
    private fun transactionMode() {
        if(mMethodSearch!=1){
            mMethodSearch=1

            btnProducts.setTextColor(Color.parseColor("#000000"))
            btnPage.setTextColor(Color.parseColor("#cececf"))
            viewBtnProducts.visibility=View.VISIBLE
            viewBtnPage.visibility=View.GONE
            layoutTransaction.visibility=View.VISIBLE
            layoutRefund.visibility=View.GONE

            // The adapter is re-attached to the transaction recycler, because refundMode may have
            // moved it to the refund recycler.
            linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            transactionListRecycler.layoutManager = linearLayoutManager
            transactionListRecycler.adapter = settlementsListAdapter
            settlementsListAdapter!!.setOnItemClickListener(this)

            // Paging restarts, and page one is loaded with updateUIBalance set to true.
            pageNumber=1
            getList(pageNumber,true)
        }

    }

    /**
     * Switches to the refund tab with the same guard as transactionMode, moves the shared adapter
     * to the refund recycler, and loads refund page one.
     */
    private fun refundMode() {
        if(mMethodSearch!=2){

            mMethodSearch=2
            btnPage.setTextColor(Color.parseColor("#000000"))
            btnProducts.setTextColor(Color.parseColor("#cececf"))
            viewBtnProducts.visibility=View.GONE
            viewBtnPage.visibility=View.VISIBLE
            layoutTransaction.visibility=View.GONE
            layoutRefund.visibility=View.VISIBLE

            linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            refundListRecycler.layoutManager = linearLayoutManager
            refundListRecycler.adapter = settlementsListAdapter
            settlementsListAdapter!!.setOnItemClickListener(this)

            // Starts again from page 1, so a later loadMore asks for page 2 of the refunds.
            pageNumber=1
            getRefundList(pageNumber)

        }
    }

    /**
     * Loads one page of refunds, converts each RefundDatum into a TransactionDatum row with a
     * local timestamp string, and hands the page to the adapter. The empty layout is shown only
     * when page one has no rows.
     */
    private fun getRefundList(num :Int) {//todo Refactor
        // num is the page to fetch. refundMode passes 1, and loadMore and loadAgain pass
        // pageNumber.
        val call = RetroClass.getApiService().vandarRefundList(num, Util.token)
        call!!.enqueue(object : Callback<RefundModel> {
            override fun onResponse(call: Call<RefundModel>, response: Response<RefundModel>) {
                if (response.isSuccessful) {
                    // The previous page is dropped, so mList holds only this page's converted
                    // rows, and loadMore's size check applies to them.
                    mList = ArrayList()
                    mRList = ArrayList()
                    val `object` = response.body()
                    mRList=`object`!!.data

                        // Each refund's createdAt must be non-null and must parse with the pattern
                        // below once the T has been swapped for a space and the fraction removed.
                        for ( i in mRList!!.indices){
                                // Parsing uses the device's default time zone, and the 3 h 30 min
                                // shift below is added on top of it.
                                val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                // Example: an ISO value of the form yyyy-MM-ddTHH:mm:ss.fff
                                // becomes yyyy-MM-dd HH:mm:ss. A value without a dot is kept whole
                                // after the T is replaced.
                                val vv= mRList!![i].createdAt!!.replace("T"," ").split(".")[0]

                                val date = sdf.parse(vv)
                                val cal = Calendar.getInstance()

                                cal.setTime(date)
                                // Calendar.MONTH is zero-based. One is added to the MONTH read
                                // below to give the 1-based month number handed to Roozh:
                                // index 2 becomes 3.
                                // Together with the next line, this shifts the parsed time forward
                                // by 3 hours 30 minutes before the fields are read, so h and m
                                // come out at that offset.
                                cal.add(Calendar.HOUR,3)
                                cal.add(Calendar.MINUTE,30)

                                val Y = cal[Calendar.YEAR]
                                val M = cal[Calendar.MONTH] + 1
                                val D = cal[Calendar.DAY_OF_MONTH]
                                val h = cal[Calendar.HOUR_OF_DAY]
                                val m = cal[Calendar.MINUTE]
                                val s = cal[Calendar.SECOND]


                                // Y, M and D go to Roozh.GregorianToPersian, and its year, month
                                // and day fields are read back. Hour, minute and second are taken
                                // from the shifted calendar unchanged.
                                val roozh = Roozh()
                                roozh.GregorianToPersian(Y, M, D)
                                val year = roozh.year.toString()
                                val month = roozh.month
                                val day = roozh.day


                                // The percent sign is spliced in through %s, so the built pattern
                                // is %04d-%02d-%02d %02d:%02d:%02d.
                                val zeroSign = "%"
                                val dateFormat = String.format("%s04d-%s02d-%s02d %s02d:%s02d:%s02d", zeroSign,zeroSign,zeroSign, zeroSign,zeroSign,zeroSign)

                                // Example: year 5, month 3, day 9 at 14:07:09 formats to
                                // 0005-03-09 14:07:09.
                                val logDate= String.format(dateFormat,year.toInt(),month,day,h,m,s)

                                // Each refund row sets mode to 1 and newBalance to "0".
                                // description and information both get the refund description, a
                                // fixed phrase and the invoice id.
                                val model= TransactionDatum()
                                model.id=mRList!![i].id
                                model.amount=mRList!![i].amount.toString()
                                model.mode=1
                                model.description=mRList!![i].description+" بابت فاکتور "+ mRList!![i].invoiceId.toString()
                                model.logDate=logDate
                                model.information=mRList!![i].description+" بابت فاکتور "+ mRList!![i].invoiceId.toString()
                                model.newBalance="0"

                                mList!!.add(model)
                        }

                    // On page one an empty result shows the empty-refund layout. On later pages
                    // the recycler is always shown and the page is passed on, even when it is
                    // empty.
                    if (num == 1) {
                        if (mList!!.isEmpty()) {
                            emptyRefundLayout.visibility = View.VISIBLE
                            refundListRecycler.visibility = View.GONE
                        } else {
                            emptyRefundLayout.visibility = View.GONE
                            refundListRecycler.visibility = View.VISIBLE
                            setRecycler(true)
                        }
                    } else {
                        // setRecycler(true) passes the updateUIBalance flag to the adapter for
                        // every refund page.
                        emptyRefundLayout.visibility = View.GONE
                        refundListRecycler.visibility = View.VISIBLE
                        setRecycler(true)
                    }
                } else {
                    // Same error handling as getWallet, except the dialog is shown on this
                    // fragment's child manager and there is no check for an attached activity.
                    val error: String
                    try {
                        error = response.errorBody()!!.string()
                        val o = JSONObject(error)
                        val meta = o.getJSONObject("meta")
                        val messageCode = meta.get("message_code").toString()
                        var mes_code = Util.laJson!!.getString(messageCode)
                        val newFragment = AlertErrorDialogFragment.newInstance(mes_code, "")
                        newFragment.show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }


            }

            // Failures are ignored, and the current tab keeps whatever rows it already showed.
            override fun onFailure(call: Call<RefundModel>, t: Throwable) {

            }
        })


    }

    /**
     * Loads the transaction history from getEzpayTransactions into mEzList. It uses the pageNumber
     * field to decide how the empty layout is shown, in the same way as getList.
     */
    private fun getEzList() {//todo Refactor
        val call = RetroClass.getApiService().getEzpayTransactions(Util.token)
        call!!.enqueue(object : Callback<EzpayTransactionModel> {
            override fun onResponse(call: Call<EzpayTransactionModel>, response: Response<EzpayTransactionModel>) {
                if (response.isSuccessful) {
                    // The history replaces mEzList outright. A null transactionData or history
                    // makes the !! below throw.
                    val oldList = mEzList
                    mEzList = ArrayList()
                    val `object` = response.body()
                    mEzList = `object`!!.transactionData!!.history

                    // The pageNumber field is read here, because this request takes no page
                    // argument of its own.
                    if (pageNumber == 1) {
                        if (mEzList!!.isEmpty()) {
                            emptyLayout.visibility = View.VISIBLE
                            transactionListRecycler.visibility = View.GONE
                        } else {
                            emptyLayout.visibility = View.GONE
                            transactionListRecycler.visibility = View.VISIBLE
                            setRecycler(false)
                        }

                    } else {
                        emptyLayout.visibility = View.GONE
                        transactionListRecycler.visibility = View.VISIBLE
                        setRecycler(false)
                    }
                } else {
                    val error: String
                    try {
                        error = response.errorBody()!!.string()
                        val o = JSONObject(error)
                        val meta = o.getJSONObject("meta")
                        val messageCode = meta.get("message_code").toString()
                        if(baseActivity==null)
                            return
                        var mes_code = Util.laJson!!.getString(messageCode)
                        val newFragment = AlertErrorDialogFragment.newInstance(mes_code, "")
                        newFragment.show(baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }


            }

            override fun onFailure(call: Call<EzpayTransactionModel>, t: Throwable) {

            }
        })


    }

    /**
     * Fetches the balance from getEzpayBalance. It writes balanceData.balance into the balance
     * text, and usableBalance multiplied by the wallet's bitrate into txtWalletFroze.
     */
    private fun updateEzpay() {
        val call = RetroClass.getApiService().getEzpayBalance(Util.token)
        call!!.enqueue(object : Callback<EzpayBalanceModel?> {
            override fun onResponse(call: Call<EzpayBalanceModel?>, response: Response<EzpayBalanceModel?>) {
                if (response.isSuccessful) {
                    mTxtWallet.text = TextUtils.thousandSeparator(response.body()!!.balanceData!!.balance!!)
                    // Example: a usableBalance of 200 and a bitrate of 0.5 give 100.0, which is
                    // then thousand-separated. param1 must hold a bitrate.
                    this@MiniCoinFragment.txtWalletFroze.text=TextUtils.thousandSeparator(response.body()!!.balanceData!!.usableBalance!!.toDouble()*param1!!.bitrate!!)
                }
            }
            override fun onFailure(call: Call<EzpayBalanceModel?>, t: Throwable) {
            }
        })
    }

    /**
     * Public refresh: shows the balance held in Util.mBalance, then reloads the refund list at the
     * current page, whichever tab is active.
     */
    fun loadAgain() {

        mTxtWallet.text = TextUtils.thousandSeparatorFloat(Util.mBalance.toDouble())
        getRefundList(pageNumber)
    }

    /**
     * Loads one page of wallet logs for param1's id. The parameter pageNumber shadows the field,
     * so callers must pass the page they want. updateUIBalance is passed through to the adapter
     * unchanged.
     */
    private fun getList(pageNumber: Int, updateUIBalance: Boolean) {//todo Refactor

        // param1 and its id must be set. This runs only after setView or a tab switch, both of
        // which follow getWallet.
        val call = RetroClass.getApiService().listOfWalletLogs(param1!!.id!!, pageNumber, Util.token)
        call!!.enqueue(object : Callback<WalletTransactionModel> {
            override fun onResponse(call: Call<WalletTransactionModel>, response: Response<WalletTransactionModel>) {
                if (response.isSuccessful) {
                    // The previous page is replaced, not appended, so mList holds only the rows of
                    // the page just received.
                    mList = ArrayList()
                    val `object` = response.body()
                    mList = `object`!!.transactionData as ArrayList<TransactionDatum>?

                    if (pageNumber == 1) {
                        // Only page one can show the empty layout. Later pages always show the
                        // recycler, even when they return no rows.
                        if (mList!!.isEmpty()) {
                            emptyLayout.visibility = View.VISIBLE
                            transactionListRecycler.visibility = View.GONE
                        } else {
                            emptyLayout.visibility = View.GONE
                            transactionListRecycler.visibility = View.VISIBLE
                            setRecycler(updateUIBalance)
                        }

                    } else {
                        emptyLayout.visibility = View.GONE
                        transactionListRecycler.visibility = View.VISIBLE
                        setRecycler(updateUIBalance)
                    }
                } else {
                    val error: String
                    try {
                        error = response.errorBody()!!.string()
                        val o = JSONObject(error)
                        val meta = o.getJSONObject("meta")
                        val messageCode = meta.get("message_code").toString()
                        // isAdded is checked because childFragmentManager can only be used while
                        // the fragment is attached.
                        if (!isAdded)
                            return
                        var mes_code = Util.laJson!!.getString(messageCode)
                        val newFragment = AlertErrorDialogFragment.newInstance(mes_code, "")
                        newFragment.show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

                // The progress bar is hidden after every response, successful or not, and after a
                // failure.
                mProgressBar.visibility = View.GONE

            }

            // A failure only hides the progress bar. pageNumber has already been raised by
            // loadMore and is not rolled back.
            override fun onFailure(call: Call<WalletTransactionModel>, t: Throwable) {
                mProgressBar.visibility = View.GONE
            }
        })


    }

    /**
     * Passes the current page in mList and the flag to the adapter's updateItem. mList and the
     * adapter must already exist.
     */
    private fun setRecycler(updateUIBalance: Boolean) {
        settlementsListAdapter!!.updateItem(mList!!, updateUIBalance)
    }

    /**
     * Routes clicks by view id. Receive actions open ReceiveWalletManagerDialogFragment with the
     * wallet id, and send actions open SendMiniCoinManagerDialogFragment with the whole wallet.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            // constraintLayout13 and title_btn_clearing open the same receive dialog, with the
            // wallet id and an empty second argument.
            R.id.constraintLayout13 -> {
                ReceiveWalletManagerDialogFragment.newInstance(param1!!.id!!, "")
                        .show(childFragmentManager, "ReceiveDialogFragment")

            }
            R.id.title_btn_clearing -> {
                ReceiveWalletManagerDialogFragment.newInstance(param1!!.id!!, "")
                        .show(childFragmentManager, "ReceiveDialogFragment")
            }

            // Before the send dialog opens, the wallet id and bitrate are stored in the shared
            // Util fields.
            R.id.constraintLayout12 -> {
                Util.walletId = param1!!.id
                Util.bitrate = param1!!.bitrate
                SendMiniCoinManagerDialogFragment.newInstance(param1!!)
                        .show(childFragmentManager, "SendMiniCoinManagerDialogFragment")

            }
            R.id.title_btn_charge -> {
                Util.walletId = param1!!.id
                Util.bitrate = param1!!.bitrate
                SendMiniCoinManagerDialogFragment.newInstance(param1!!)
                        .show(childFragmentManager, "SendMiniCoinManagerDialogFragment")

            }

            // Unlike the two branches above, these two open the send dialog without setting
            // Util.walletId or Util.bitrate.
            R.id.constraintLayout15 -> SendMiniCoinManagerDialogFragment.newInstance(param1!!)
                    .show(childFragmentManager, "SendMiniCoinManagerDialogFragment")

            R.id.title_btn_send -> SendMiniCoinManagerDialogFragment.newInstance(param1!!)
                    .show(childFragmentManager, "SendMiniCoinManagerDialogFragment")

            // Asks for camera permission first. The payment dialog opens either way, with true
            // when the permission is granted and false when it is denied.
            R.id.payment_fab -> {
                val permission = arrayOf(Manifest.permission.CAMERA)

                PermissionHandler().checkPermission(requireActivity(), permission, object : PermissionHandler.OnPermissionResponse {
                    override fun onPermissionGranted() {
                        PaymentDialogFragment.newInstance(true).show(childFragmentManager, "PaymentDialogFragment")
                    }

                    override fun onPermissionDenied() {
                        PaymentDialogFragment.newInstance(false).show(childFragmentManager, "PaymentDialogFragment")
                    }
                })

            }

            // This dialog is shown on the activity's fragment manager rather than the child
            // manager.
            R.id.btn_send ->{
                MyDiscountCodeMarketDialogFragment.newInstance(true)
                    .show(requireActivity().supportFragmentManager, "MyDiscountCodeMarketDialogFragment")
            }

            // Opens the fixed address in an external viewer. FLAG_ACTIVITY_NEW_TASK starts it as a
            // new task, and baseActivity must be attached.
            R.id.btn_trc ->{
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://tronscan.org/#/token20/TPzuXeuH3GhdVhs3KVyFLLTDrdMsLDV1eu"))
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                baseActivity!!.startActivity(browserIntent)
            }

        }
    }

    /**
     * Fetches the change rate and percent and stores both in shared Util fields. Nothing on this
     * screen is redrawn from them.
     */
    private fun getMiniCoinRate() {

        val apiServiceCall = RetroClass.getApiService().getChangeToCreditDiscountRate(Util.token)
        apiServiceCall!!.enqueue(object : Callback<CreditDiscountRateModel> {
            override fun onResponse(call: Call<CreditDiscountRateModel>, response: Response<CreditDiscountRateModel>) {

                if (response.isSuccessful) {
                    // Both values are read from data with !!, so a successful body without data
                    // throws.
                    Util.mChangeRate = response.body()!!.data!!.changeRate
                    Util.mPercent = response.body()!!.data!!.percent

                } else {
                    val error: String
                    try {
                        error = response.errorBody()!!.string()
                        val o = JSONObject(error)
                        val meta = o.getJSONObject("meta")
                        val messageCode = meta.get("message_code").toString()
                        if(baseActivity==null)
                            return
                        var mes_code = Util.laJson!!.getString(messageCode)
                        val newFragment = AlertErrorDialogFragment.newInstance(mes_code, "")
                        newFragment.show(baseActivity!!.supportFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }


            }

            override fun onFailure(call: Call<CreditDiscountRateModel>, t: Throwable) {

            }
        })

    }



    /**
     * The position-based loadMore variant does nothing here. Paging goes through the no-argument
     * loadMore.
     */
    override fun loadMore(position: Int) {

    }

    /**
     * Requests the next page only when the current page held at least 15 rows. Example: 15 rows
     * move page 1 to 2, while 14 rows stop paging.
     */
    override fun loadMore() {
        if (mList!!.size >= 15) {
            pageNumber += 1

            // Any value other than 1 is treated as the refund tab. Transactions reload with
            // updateUIBalance set to false.
            if(mMethodSearch!=1){
                getRefundList(pageNumber)
            }
            else{
                getList(pageNumber, false)
            }
        }
    }

    /**
     * Only clicks reported with the id view_parent are handled. They open
     * TransactionDetailFragment for the tapped row.
     */
    override fun onItemClick(view: View, position: Int) {

        when (view.id) {
            R.id.view_parent -> {
                // Row fields such as amount, mode, logDate, information and newBalance are
                // combined with the wallet's enableLogo, title and typeId from param1.
                val item = settlementsListAdapter!!.getItem(position)
                val model = TransferDetailsWalletModel(
                        param1!!.enableLogo,
                        item.amount,
                        item.mode,
                        param1!!.title,
                        item.logDate,
                        item.information,
                        item.newBalance,

                        param1!!.typeId)

                // The detail dialog is skipped when no activity is attached, because it uses the
                // activity's fragment manager.
                if(baseActivity!=null) {
                    val detailFragment = TransactionDetailFragment.newInstance(model)
                    detailFragment.show(baseActivity!!.supportFragmentManager, "TransactionDetailFragment")
                }
            }
        }


    }

    /**
     * Formats an epoch-milliseconds value with the given pattern in the default time zone.
     * Example: 0 with "yyyy-MM-dd" gives the epoch date in local time.
     */
    private fun getDate(milliSeconds: Long, dateFormat: String): String {

        val formatter = SimpleDateFormat(dateFormat)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.time)
    }

    /**
     * The layout resource id for this fragment.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_minicoin
    }

    companion object {
        /**
         * The bundle key shared by newInstance and onCreate.
         */
        private const val ARG_PARAM1 = "param1"

        /**
         * The factory stores the wallet as a Parcelable argument, so it can be restored when the
         * fragment is recreated and read back in onCreate.
         */
        @JvmStatic
        fun newInstance(param1: Datum): MiniCoinFragment {
            val fragment = MiniCoinFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
