/*
 * Shows a full-screen dialog listing one wallet's transaction log page by page, fetched from the
 * remote API and handed to a WalletTransactionAdapter. The Datum given to newInstance travels in
 * the argument bundle and is read back in onCreate. A tapped row's data is merged with that Datum
 * to open a transaction detail dialog. The adapter is built with the context saved in onAttach,
 * and the first page is requested once the views are bound in onCreateView. Each later page comes
 * from loadMore, and its result replaces mList before going to the adapter.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.wallet.Datum
import net.selmevan.app.models.wallet.TransactionDatum
import net.selmevan.app.models.wallet.TransferDetailsWalletModel
import net.selmevan.app.models.wallet.WalletTransactionModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.WalletTransactionAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChargeSimCartDetailsDialogFragment : BaseDialogFragment(), View.OnClickListener, LoadMore, OnItemClickListener {


    /**
     * Stays null if no arguments were set, in which case the !! uses in onItemClick throw.
     */
    private var param1: Datum? = null
    private lateinit var mContext: Context
    private lateinit var btnBack: ImageView
    private lateinit var transactionListRecycler: RecyclerView
    private lateinit var settlementsListAdapter: WalletTransactionAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var emptyLayout: ConstraintLayout
    /**
     * Holds only the most recently fetched page, not the running total; loadMore judges whether to
     * page on by its size.
     */
    private var mList: List<TransactionDatum>? = null
    /**
     * One-based index of the last requested page: raised by loadMore and lowered again by
     * onFailure.
     */
    private var pageNumber = 1

    override fun getLayout(): Int = R.layout.fragment_charge_sim_cart_details_dialog

    companion object {
        private const val ARG_PARAM1 = "param1"
        @JvmStatic
        fun newInstance(param1: Datum) =
            ChargeSimCartDetailsDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
        }
        mList = ArrayList()
        // mContext is already set here because onAttach runs before onCreate in the fragment
        // lifecycle.
        settlementsListAdapter = WalletTransactionAdapter(mContext, mList!!, 3, this, true)
        setFullScreen(true)
        setToolbar(true)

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
        // The base class inflates the layout from getLayout; the !! throws if it returns no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        transactionListRecycler = rootView.findViewById(R.id.transaction_list_recycler)
        emptyLayout = rootView.findViewById(R.id.empty_layout)
        btnBack.setOnClickListener(this)
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        transactionListRecycler.layoutManager = linearLayoutManager
        transactionListRecycler.adapter = settlementsListAdapter
        settlementsListAdapter.setOnItemClickListener(this)
        // Runs each time the view is created, so a recreated view starts again from the current
        // pageNumber.
        getList(pageNumber)

    }

    private fun getList(page: Int) {
        // Util.walletId must be set before this call or the !! throws.
        RetroClass.getApiService()
            .listOfWalletLogsAlone(Util.walletId!!, 32, page, Util.token)
            .enqueue(object : Callback<WalletTransactionModel> {
                override fun onResponse(
                    call: Call<WalletTransactionModel>,
                    response: Response<WalletTransactionModel>
                ) {

                    if (response.isSuccessful) {
                        mList = ArrayList()
                        // A successful response with no body throws here.
                        mList = response.body()!!.transactionData
                        // The empty state appears only for an empty first page; an empty page 3,
                        // for example, still goes to setRecycler and leaves the list visible.
                        if (page == 1 && mList!!.isEmpty()) {
                            emptyLayout.visibility = View.VISIBLE
                            transactionListRecycler.visibility = View.GONE
                        } else {
                            emptyLayout.visibility = View.GONE
                            transactionListRecycler.visibility = View.VISIBLE
                            setRecycler()
                        }

                    } else {
                        try {
                            // The error body must be JSON whose meta.message_code is a key into
                            // Util.laJson. A missing field or key raises JSONException, which is
                            // only logged, so no dialog appears.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val userMessage = jObjError.getJSONObject("meta").get("message_code").toString()
                            AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(userMessage), "").show(childFragmentManager, "AlertErrorDialogFragment")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }

                }

                // A network failure shows no message; pageNumber steps back so the next loadMore
                // requests the same page again.
                override fun onFailure(call: Call<WalletTransactionModel>, t: Throwable) {
                    // Stepping back only when the failed page is still the latest request keeps an
                    // older failure from lowering a newer page. For example, if pageNumber is 3
                    // and page 3 fails, it becomes 2.
                    if (page > 1 && page == pageNumber) {
                        pageNumber = page - 1
                    }
                }

            })

    }

    private fun setRecycler() {
        // Only the current page is passed; the false flag goes to the adapter as it stands.
        settlementsListAdapter.updateItem(mList!!, false)
    }

    override fun onClick(v: View?) {
        // A null view throws; only the back button is handled.
        when (v!!.id) {
            R.id.btn_back -> dismiss()
        }
    }

    override fun loadMore() {
        // A page with fewer than 15 items counts as the last one, so a page of 12 stops further
        // requests.
        if (mList!!.size >= 15) {
            pageNumber += 1
            getList(pageNumber)
        }
    }

    /**
     * The typed variant is left empty, so calls to it do nothing.
     */
    override fun loadMore(type: Int) {


    }

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.view_parent -> {
                val data = settlementsListAdapter.getItem(position)
                // The logo, title and type come from the dialog's Datum, while amount, mode, date,
                // information and new balance come from the tapped row.
                val transferDetailsWalletModel = TransferDetailsWalletModel(param1!!.enableLogo, data.amount, data.mode,
                    param1!!.title, data.logDate, data.information, data.newBalance, param1!!.typeId)

                // The detail dialog uses the host activity's fragment manager and is skipped if no
                // activity is attached.
                if (baseActivity != null) {
                    baseActivity!!.supportFragmentManager.let { TransactionDetailFragment.newInstance(transferDetailsWalletModel).show(it, "TransactionDetailFragment") }
                }
            }
        }
    }
}
