/*
 * Shows a wallet screen: it fetches the user's wallet, displays its usable balance multiplied by
 * its bitrate, and then pages the wallet's transaction log into a RecyclerView. Control runs from
 * onCreateView through setInit to getAlborzWallet. Its success stores the first wallet in
 * Util.rialyData, which showTransaction, getList, the click handlers and onItemClick all read
 * afterwards. Paging relies on the shared pageNumber and isLoadingPage fields: the scroll listener
 * advances them, and getList's callbacks release the flag. Error responses are parsed for
 * meta.message_code, and the text for that code is looked up in Util.laJson and shown in an
 * AlertErrorDialogFragment.
 */
package net.selmevan.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.wallet.TransactionDatum
import net.selmevan.app.models.wallet.TransferDetailsWalletModel
import net.selmevan.app.models.wallet.WalletListModel
import net.selmevan.app.models.wallet.WalletTransactionModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.WalletTransactionAdapter
import net.selmevan.app.ui.fragmentDialog.AccountBankDialogFragment
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import net.selmevan.app.ui.fragmentDialog.ChargeCodeWalletFragment
import net.selmevan.app.ui.fragmentDialog.ChargeWalletFragment
import net.selmevan.app.ui.fragmentDialog.CheckoutDialogFragment
import net.selmevan.app.ui.fragmentDialog.MyDiscountCodeMarketDialogFragment
import net.selmevan.app.ui.fragmentDialog.RequestAccountBankDialogFragment
import net.selmevan.app.ui.fragmentDialog.RequestAccountBankSuccessDialogFragment
import net.selmevan.app.ui.fragmentDialog.RequestCreditRuleDialogFragment
import net.selmevan.app.ui.fragmentDialog.TransactionDetailFragment
import net.selmevan.app.ui.fragmentDialog.TransactionDialogFragment

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the click listener for its own views and as the row-click listener for the adapter.
 * The LoadMore callbacks are empty; paging is driven by the RecyclerView scroll listener instead.
 */
class WalletFragment : BaseDialogFragment(), View.OnClickListener,
    OnItemClickListener, LoadMore {

    /**
     * Created in showTransaction, so it stays null until the wallet request succeeds; setRecycler
     * and onItemClick dereference it with !! and therefore need the wallet loaded first.
     */
    private var settlementsListAdapter: WalletTransactionAdapter? = null

    private lateinit var transactionListRecycler: RecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var mProgressBar: ProgressBar
    private lateinit var emptyLayout: ConstraintLayout

    private lateinit var animationViewAmount: LottieAnimationView
    private lateinit var walletPrice: TextView
    private lateinit var txt0: TextView
    private lateinit var txt1: TextView
    private lateinit var txt2: TextView
    private lateinit var txt3: TextView
    private lateinit var txt4: TextView
    private lateinit var txt5: TextView

    private lateinit var btnSettlement: TextView
    private lateinit var btnTransaction: TextView
    private lateinit var miniCart: ImageView
    private lateinit var btnSet: TextView
    private lateinit var page0: ConstraintLayout
    private lateinit var page1: ConstraintLayout
    private lateinit var page2: ConstraintLayout
    private lateinit var page3: ConstraintLayout
    private lateinit var page4: ConstraintLayout
    private lateinit var page5: ConstraintLayout

    /**
     * Holds only the most recently returned page, not the accumulated list. The scroll listener
     * compares its size with 15: a page of 15 items allows the next request, while a page of 9
     * stops further requests.
     */
    private var mList: List<TransactionDatum>? = null

    protected override fun getLayout(): Int {
        return R.layout.fragment_wallet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
        setFullScreen(true)
        setToolbar(true)
    }

    /**
     * Saved in onAttach and used for the adapter, the layout manager and the toasts.
     */
    private var mContext: Context? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout returned by getLayout. The view is stored in rootView
        // before setInit runs, because setInit looks up every view through rootView.
        val view: View = super.onCreateView(inflater, container, savedInstanceState)!!
        rootView = view
        setInit()
        return rootView
    }

    private fun setInit() {

        walletPrice = rootView!!.findViewById(R.id.wallet_price)
        txt0 = rootView!!.findViewById(R.id.txt_0)
        txt1 = rootView!!.findViewById(R.id.txt_1)
        txt2 = rootView!!.findViewById(R.id.txt_2)
        txt3 = rootView!!.findViewById(R.id.txt_3)
        txt4 = rootView!!.findViewById(R.id.txt_4)
        txt5 = rootView!!.findViewById(R.id.txt_5)
        btnSettlement = rootView!!.findViewById(R.id.btn_settlement)
        animationViewAmount = rootView!!.findViewById(R.id.animation_view_amount)
        transactionListRecycler = rootView!!.findViewById(R.id.transaction_list_recycler)
        mProgressBar = rootView!!.findViewById(R.id.progressBar)
        emptyLayout = rootView!!.findViewById(R.id.empty_layout)

        btnTransaction = rootView!!.findViewById(R.id.btn_transaction)
        btnSet = rootView!!.findViewById(R.id.btn_set)
        miniCart = rootView!!.findViewById(R.id.mini_cart)
        page0 = rootView!!.findViewById(R.id.page_0)
        page1 = rootView!!.findViewById(R.id.page_1)
        page2 = rootView!!.findViewById(R.id.page_2)
        page3 = rootView!!.findViewById(R.id.page_3)
        page4 = rootView!!.findViewById(R.id.page_4)
        page5 = rootView!!.findViewById(R.id.page_5)

        // While the wallet loads, the animation plays and the price is blank; the successful
        // wallet response hides the animation and fills in the text.
        animationViewAmount.visibility = View.VISIBLE
        animationViewAmount.playAnimation()
        walletPrice.text = ""

        // All six labels are put into the selected state as soon as they are bound.
        txt0.isSelected = true
        txt1.isSelected = true
        txt2.isSelected = true
        txt3.isSelected = true
        txt4.isSelected = true
        txt5.isSelected = true

        btnSettlement.setOnClickListener(this)
        btnTransaction.setOnClickListener(this)
        btnSet.setOnClickListener(this)
        miniCart.setOnClickListener(this)
        page0.setOnClickListener(this)
        page1.setOnClickListener(this)
        page2.setOnClickListener(this)
        page3.setOnClickListener(this)
        page4.setOnClickListener(this)
        page5.setOnClickListener(this)

        // Load the next page once the list is scrolled to the bottom and the last page was full
        transactionListRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Fires on scroll-state changes; canScrollVertically(1) returning false means the list
            // cannot move further down. isLoadingPage is set before pageNumber is advanced, so
            // repeated events at the bottom cannot start a second request while one is in flight.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1)) {
                    if (!isLoadingPage && mList!!.size >= 15) {
                        isLoadingPage = true
                        pageNumber++
                        getList(pageNumber)
                    }
                }
            }
        })

        // Starts the chain: wallet first, then the transaction list, which needs the wallet's id
        // and typeId.
        getAlborzWallet()
    }

    /**
     * Requests the wallet with the argument 1 and Util.token. On success, data[0] becomes
     * Util.rialyData, and the price is usableBalance as a Double times bitrate, e.g. 2500 × 10 =
     * 25000.0, passed to TextUtils.thousandSeparator. showTransaction is called only after
     * Util.rialyData is set.
     */
    private fun getAlborzWallet() {
        mProgressBar.isIndeterminate = true
        mProgressBar.visibility = View.VISIBLE
        val call: Call<WalletListModel> = RetroClass.getApiService().myAlborzWallet(1, Util.token)
        call.enqueue(object : Callback<WalletListModel?> {
            override fun onResponse(
                call: Call<WalletListModel?>,
                response: Response<WalletListModel?>
            ) {
                if (response.isSuccessful) {
                    val responseModel: WalletListModel = response.body()!!
                    val data = responseModel.data
                    Util.rialyData = data!![0]

                    animationViewAmount.visibility = View.GONE
                    walletPrice.text =
                        TextUtils.thousandSeparator(Util.rialyData!!.usableBalance!!.toDouble() * Util.rialyData!!.bitrate!!)

                    showTransaction()
                } else {
                    // Reads the error body as JSON. meta.message_code is used as a key into
                    // Util.laJson, and a JSONException from either step is only printed. The
                    // dialog is shown only while baseActivity is non-null.
                    try {
                        val errorBody: ResponseBody = response.errorBody()!!
                        val result = errorBody.string()
                        val jsonObjectError = JSONObject(result)
                        val meta = jsonObjectError.getJSONObject("meta")
                        val code = meta["message_code"].toString()
                        if (baseActivity != null) {
                            val bankAccountListError: AlertErrorDialogFragment =
                                AlertErrorDialogFragment
                                    .newInstance(Util.laJson!!.getString(code), "")
                            bankAccountListError.show(
                                baseActivity!!.supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            // On a transport failure, it hides the spinner and stops and hides the animation; no
            // list is set up, so Util.rialyData keeps its previous value.
            override fun onFailure(call: Call<WalletListModel?>, t: Throwable) {
                mProgressBar.visibility = View.GONE
                animationViewAmount.cancelAnimation()
                animationViewAmount.visibility = View.GONE
            }
        })
    }

    /**
     * Builds an empty list and an adapter bound to the wallet's typeId, attaches a vertical
     * LinearLayoutManager, and then requests the current pageNumber, which is 1 on the first call.
     */
    private fun showTransaction() {
        mList = ArrayList<TransactionDatum>()
        settlementsListAdapter = WalletTransactionAdapter(
            mContext!!,
            mList!!,
            Util.rialyData!!.typeId!!,
            this,
            false
        )
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        transactionListRecycler.layoutManager = linearLayoutManager
        transactionListRecycler.adapter = settlementsListAdapter
        settlementsListAdapter!!.setOnItemClickListener(this)

        getList(pageNumber)
    }

    /**
     * Starts at 1 and is only ever incremented by the scroll listener.
     */
    private var pageNumber = 1
    private var isLoadingPage = false
    /**
     * The pageNumber parameter shadows the field, so the callbacks below test the page that was
     * actually requested.
     */
    private fun getList(pageNumber: Int) {
        RetroClass.getApiService().listOfWalletLogs(
            Util.rialyData!!.id!!,
            pageNumber,
            Util.token
        )
            .enqueue(object : Callback<WalletTransactionModel?> {

                override fun onResponse(
                    call: Call<WalletTransactionModel?>,
                    response: Response<WalletTransactionModel?>
                ) {
                    if (response.isSuccessful) {
                        // mList is replaced with the page's transactionData, which is the size the
                        // scroll listener checks next.
                        mList = ArrayList<TransactionDatum>()
                        mList = response.body()!!.transactionData
                        // The empty layout appears only when page 1 is empty. An empty later page
                        // takes the else branch and passes an empty list to setRecycler.
                        if (pageNumber == 1 && mList!!.isEmpty()) {
                            emptyLayout.visibility = View.VISIBLE
                            transactionListRecycler.visibility = View.GONE
                        } else {
                            emptyLayout.visibility = View.GONE
                            transactionListRecycler.visibility = View.VISIBLE
                            setRecycler()
                        }
                    } else {
                        try {
                            val errorBody: ResponseBody = response.errorBody()!!
                            val result = errorBody.string()
                            val jsonObjectError = JSONObject(result)
                            val meta = jsonObjectError.getJSONObject("meta")
                            val code = meta["message_code"].toString()
                            val bankAccountListError: AlertErrorDialogFragment =
                                AlertErrorDialogFragment
                                    .newInstance(Util.laJson!!.getString(code), "")
                            if (baseActivity != null) bankAccountListError.show(
                                baseActivity!!.supportFragmentManager,
                                "AlertErrorDialogFragment"
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // Runs after both success and error, so the next scroll to the bottom can
                    // issue another request; onFailure does the same.
                    mProgressBar.visibility = View.GONE
                    isLoadingPage = false
                }

                override fun onFailure(
                    call: Call<WalletTransactionModel?>,
                    t: Throwable
                ) {
                    mProgressBar.visibility = View.GONE
                    isLoadingPage = false
                }
            })
    }

    /**
     * Hands the latest page to the adapter's updateItem with the flag false.
     */
    private fun setRecycler() {
        settlementsListAdapter!!.updateItem(mList!!, false)
    }

    override fun onClick(v: View) {
        when (v.id) {

            // The checkout dialog receives the same usableBalance × bitrate figure shown in the
            // header, and only after the wallet has loaded.
            R.id.btn_settlement -> {
                if (Util.rialyData != null) {
                    CheckoutDialogFragment
                        .newInstance(
                            Util.rialyData!!.usableBalance!!.toDouble() *
                                    Util.rialyData!!.bitrate!!
                        )
                        .show(
                            childFragmentManager,
                            "CheckoutDialogFragment"
                        )
                }
            }


            R.id.btn_transaction -> {
                // Statuses 0 and 1 both open the bank-account request dialog on the activity's
                // fragment manager, 2 opens AccountBankDialogFragment, and 3 opens the success
                // dialog, both of these on childFragmentManager. Any other value does nothing.
                when (Util.melalStatus) {
                    0 -> RequestAccountBankDialogFragment()
                        .show(
                            requireActivity().supportFragmentManager,
                            "RequestAccountBankDialogFragment"
                        )
                    1 -> RequestAccountBankDialogFragment()
                        .show(
                            requireActivity().supportFragmentManager,
                            "RequestAccountBankDialogFragment"
                        )
                    2 -> AccountBankDialogFragment()
                        .show(childFragmentManager, "AccountBankDialogFragment")
                    3 -> RequestAccountBankSuccessDialogFragment()
                        .show(
                            childFragmentManager,
                            "RequestAccountBankSuccessDialogFragment"
                        )
                }
            }
            // Opens the same dialog as statuses 0 and 1, whatever Util.melalStatus holds.
            R.id.mini_cart -> RequestAccountBankDialogFragment()
                .show(
                    requireActivity().supportFragmentManager,
                    "RequestAccountBankDialogFragment"
                )
            R.id.btn_set -> {
                // The charge dialog opens only once the wallet has been loaded; Util.rialyData is
                // null before the first wallet response.
                if (Util.rialyData != null) {
                    ChargeWalletFragment.newInstance(Util.rialyData!!, "")
                        .show(requireActivity().supportFragmentManager, "ChargeWalletFragment")
                }
            }
            // The page_ tiles each open a dialog or show a toast; none of them depends on
            // Util.rialyData.
            R.id.page_0 -> {
                MyDiscountCodeMarketDialogFragment.newInstance(false)
                    .show(
                        requireActivity().supportFragmentManager,
                        "MyDiscountCodeMarketDialogFragment"
                    )
            }
            // Passes 1 and a fixed label. The tag is "RefundDialogFragment", not the class name,
            // so any lookup by tag must use that string.
            R.id.page_1 -> {
                TransactionDialogFragment.newInstance(
                    1,
                    "استرداد وجه",
                ).show(
                    requireActivity().supportFragmentManager,
                    "RefundDialogFragment"
                )
            }
            // page_2 and page_4 only show the coming-soon toast.
            R.id.page_2 -> Toast.makeText(
                mContext,
                mContext!!.resources.getString(R.string.msg_coming_soon),
                Toast.LENGTH_SHORT
            ).show()

            R.id.page_3 -> RequestCreditRuleDialogFragment()
                .show(
                    requireActivity().supportFragmentManager,
                    "RequestCreditRuleDialogFragment"
                )

            R.id.page_4 -> Toast.makeText(
                mContext,
                mContext!!.resources.getString(R.string.msg_coming_soon),
                Toast.LENGTH_SHORT
            ).show()

            R.id.page_5 -> ChargeCodeWalletFragment()
                .show(
                    requireActivity().supportFragmentManager,
                    "ChargeCodeWalletFragment"
                )
        }
    }

    /**
     * Reacts only to clicks on R.id.view_parent. It merges the clicked row's amount, mode, date,
     * information and new balance with the wallet's logo flag, title and typeId from
     * Util.rialyData into the detail model.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.view_parent -> {
                val item = settlementsListAdapter!!.getItem(position)
                val model = TransferDetailsWalletModel(
                    Util.rialyData!!.enableLogo,
                    item.amount,
                    item.mode,
                    Util.rialyData!!.title,
                    item.logDate,
                    item.information,
                    item.newBalance,
                    Util.rialyData!!.typeId,
                )
                // The detail dialog is shown only while baseActivity is non-null; otherwise the
                // click is dropped.
                if (baseActivity != null) {
                    val fragment = TransactionDetailFragment
                        .newInstance(model)

                    fragment.show(
                        baseActivity!!.supportFragmentManager,
                        "TransactionDetailFragment"
                    )
                }
            }
        }
    }

    /**
     * Both LoadMore overloads are no-ops; paging comes from the scroll listener in setInit.
     */
    override fun loadMore(type: Int) {
        //ignore
    }

    override fun loadMore() {
        //ignore
    }

    /**
     * Attaches an empty Bundle, so arguments is non-null when onCreate runs.
     */
    companion object {
        @JvmStatic
        fun newInstance(): WalletFragment {
            val fragment = WalletFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

}
