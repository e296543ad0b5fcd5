/*
 * A full-screen dialog fragment loads pages of wallet history from the server and shows them in a
 * shimmer list. The mode argument picks the source. Mode 0 calls listOfWalletLogs with
 * Util.rialyData's id. Mode 1 calls vandarRefundList and turns each refund into a TransactionDatum
 * with a Persian-calendar date. Both loaders set isLoading, store the latest page in mList and
 * pass it to WalletTransactionAdapter through setRecycler: replace is true for the first page and
 * false for pages requested when the list can scroll no further down. Server errors go through
 * showError, and tapping a row opens TransactionDetailFragment built from that row and
 * Util.rialyData.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.todkars.shimmer.ShimmerRecyclerView

import java.text.SimpleDateFormat
import java.util.Calendar

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.wallet.RefundDatum
import net.selmevan.app.models.wallet.RefundModel
import net.selmevan.app.models.wallet.TransactionDatum
import net.selmevan.app.models.wallet.TransferDetailsWalletModel
import net.selmevan.app.models.wallet.WalletTransactionModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.Roozh
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.WalletTransactionAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Full-screen dialog listing wallet transactions (mode 0) or refunds (mode 1).
 * Use the [TransactionDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TransactionDialogFragment : BaseDialogFragment(), OnItemClickListener, LoadMore {

    /**
     * Null until onCreate reads the arguments; without arguments neither loader runs. With a
     * bundle that lacks the key, getInt yields 0.
     */
    private var mode: Int? = null
    private var titlePage: String? = null
    private lateinit var btnBack: ImageView
    private lateinit var businessTitleToolbar: TextView
    private lateinit var emptyLayout: ConstraintLayout
    private lateinit var refundListRecycler: ShimmerRecyclerView
    /**
     * Holds only the most recently fetched page, never the accumulated list: both loaders reassign
     * it on each response, and the scroll listener reads its size to decide whether another page
     * exists.
     */
    private var mList: ArrayList<TransactionDatum>? = null
    /**
     * Raw refund rows of the latest page, used only while building mList in getRefundList.
     */
    private var mRList: List<RefundDatum>? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Starts at 1 for the first load; the scroll listener advances it and the failure callbacks
     * roll it back.
     */
    private var pageNumber = 1
    /**
     * True while a request is in flight, so a repeated scroll-state change does not start a second
     * request; both callbacks clear it.
     */
    private var isLoading = false
    private var settlementsListAdapter: WalletTransactionAdapter? = null
    private var mContext: Context? = null

    override fun getLayout(): Int {
        return R.layout.fragment_transaction_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mode = it.getInt(ARG_PARAM1)
            titlePage = it.getString(ARG_PARAM2)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before setInit, which finds every view through getRootView.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        mList = ArrayList()
        mRList = ArrayList()

        // mContext was stored in onAttach, which runs before onCreateView. This empty list is only
        // the adapter's starting content; later pages reach the adapter through setRecycler, not
        // through this list.
        settlementsListAdapter =
            WalletTransactionAdapter(
                mContext!!,
                mList!!,
                Util.rialyData!!.typeId!!,
                this,
                false
            )

        setInit()
        return getRootView()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    private fun setInit() {
        businessTitleToolbar = getRootView().findViewById(R.id.business_title_toolbar)
        btnBack = getRootView().findViewById(R.id.btn_back)
        emptyLayout = getRootView().findViewById(R.id.empty_layout)
        refundListRecycler = getRootView().findViewById(R.id.refund_list_recycler)

        businessTitleToolbar.text = this.titlePage
        btnBack.setOnClickListener { dismiss() }
        refundListRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires when scrolling settles at the bottom, that is, when the list can no longer
                // scroll downward.
                if (!isLoading && !recyclerView.canScrollVertically(1)) {
                    // Example: a last page of 15 rows allows a request for the next page; a page
                    // of 14 ends paging, because mList holds only that last page.
                    if (mList!!.size >= 15) {
                        // pageNumber is advanced before the request and stepped back on a network
                        // failure, so a failed page is asked for again on the next scroll.
                        pageNumber++
                        if (this@TransactionDialogFragment.mode == 0) {
                            getList(pageNumber, false)
                        } else if (this@TransactionDialogFragment.mode == 1) {
                            getRefundList(pageNumber, false)
                        }
                    }
                }
            }
        })
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        refundListRecycler.layoutManager = linearLayoutManager
        refundListRecycler.adapter = settlementsListAdapter
        settlementsListAdapter!!.setOnItemClickListener(this)
        // The first load uses pageNumber 1 with replace true.
        if (mode == 0) {
            getList(pageNumber, true)
        } else if (mode == 1) {
            getRefundList(pageNumber, true)
        }
    }

    /**
     * The pageNumber parameter shadows the field, so the callbacks compare the page this request
     * asked for against the field's current value.
     */
    private fun getList(pageNumber: Int, replace: Boolean) {
        isLoading = true
        RetroClass.getApiService().listOfWalletLogs(
            Util.rialyData!!.id!!,
            pageNumber,
            Util.token
        ).enqueue(object :
            Callback<WalletTransactionModel> {
            override fun onResponse(
                call: Call<WalletTransactionModel>,
                response: Response<WalletTransactionModel>
            ) {
                isLoading = false


                if (response.isSuccessful) {
                    mList = ArrayList()
                    // The empty layout appears only when the first page is empty; an empty later
                    // page is still passed to the adapter with replace false.
                    mList = response.body()!!.transactionData as ArrayList<TransactionDatum>?
                    if (pageNumber == 1 && mList!!.isEmpty()) {
                        emptyLayout.visibility = View.VISIBLE
                        refundListRecycler.visibility = View.GONE
                        return
                    } else {
                        emptyLayout.visibility = View.GONE
                        refundListRecycler.visibility = View.VISIBLE
                        setRecycler(replace)
                    }
                } else {
                    showError(response)

                }
            }

            override fun onFailure(call: Call<WalletTransactionModel>, t: Throwable) {
                isLoading = false
                // The equality check means the failure of an older request whose page has already
                // been passed leaves the counter alone. Page 1 is never rolled back below 1.
                if (pageNumber > 1 && pageNumber == this@TransactionDialogFragment.pageNumber) this@TransactionDialogFragment.pageNumber = pageNumber - 1
            }
        })
    }

    /**
     * Shows the server's error message for a list request. The error body must be JSON with
     * meta.message_code, and that code is looked up in Util.laJson. A malformed body or an unknown
     * code throws JSONException, which is only printed, so no dialog appears; nor does one once
     * this dialog has closed.
     */
    private fun showError(response: Response<*>) {
        try {
            val jsonObject =
                JSONObject(response.errorBody()!!.string())
            val messageCode =
                jsonObject.getJSONObject("meta").get("message_code")
                    .toString()
            val message: String =
                Util.laJson!!.getString(messageCode)
            if (isAdded) {
                AlertErrorDialogFragment.newInstance(
                    message, ""
                )
                    .show(
                        childFragmentManager,
                        "AlertErrorDialogFragment"
                    )
            }
        } catch (je: JSONException) {
            je.printStackTrace()
        }
    }

    private fun getRefundList(pageNumber: Int, replace: Boolean) {
        isLoading = true
        // Shimmer is shown for every refund request, including later pages, and is hidden in both
        // callbacks.
        refundListRecycler.showShimmer()
        RetroClass.getApiService().vandarRefundList(
            pageNumber,
            Util.token
        ).enqueue(object :
            Callback<RefundModel> {
            override fun onResponse(
                call: Call<RefundModel>,
                response: Response<RefundModel>
            ) {
                isLoading = false

                if (response.isSuccessful) {
                    mList = ArrayList()
                    // mList is reset so that it ends up holding only this page's converted rows.
                    mRList = ArrayList()
                    mRList = response.body()!!.data
                    // Map each refund to a transaction row with a Persian date
                    for (i in mRList!!.indices) {
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        // The createdAt text has 'T' replaced by a space and everything from the
                        // first '.' dropped to fit the pattern; for example "…T22:45:10.123"
                        // becomes "… 22:45:10".
                        val date = sdf.parse(
                            mRList!![i].createdAt!!.replace("T", " ")
                                .split("\\.".toRegex()).toTypedArray()[0]
                        )
                        val cal = Calendar.getInstance()
                        cal.time = date

                        // The shift can change the calendar day before conversion: 22:45:10
                        // becomes 02:15:10 on the following day, and that following day is what
                        // gets converted.
                        cal.add(Calendar.HOUR, 3)
                        cal.add(Calendar.MINUTE, 30)
                        val year = cal[Calendar.YEAR]
                        // Calendar months are zero-based
                        val month = cal[Calendar.MONTH] + 1
                        val day = cal[Calendar.DAY_OF_MONTH]
                        val hour = cal[Calendar.HOUR_OF_DAY]
                        val minute = cal[Calendar.MINUTE]
                        val second = cal[Calendar.SECOND]
                        val roozh = Roozh()
                        // The month passed here is one-based; the converted year, month and day
                        // are then read back from roozh's fields.
                        roozh.GregorianToPersian(year, month, day)
                        // Only the date part comes from roozh; the time comes from the shifted
                        // Calendar. Each field is zero-padded, so hour 2, minute 15 and second 10
                        // give "02:15:10".
                        val dateTime = String.format(
                            "%04d-%02d-%02d %02d:%02d:%02d",
                            roozh.year,
                            roozh.month,
                            roozh.day,
                            hour,
                            minute,
                            second
                        )

                        val datum = TransactionDatum()
                        datum.id = mRList!![i].id
                        datum.amount = mRList!![i].amount.toString()
                        // Every refund row gets mode 1, the same text for description and
                        // information, and a fixed newBalance of "0".
                        datum.mode = 1
                        datum.description =
                            mRList!![i].description + " بابت فاکتور " + mRList!![i].invoiceId
                        datum.logDate = dateTime
                        datum.information =
                            mRList!![i].description + " بابت فاکتور " + mRList!![i].invoiceId
                        datum.newBalance = "0"
                        mList!!.add(datum)
                    }

                    if (pageNumber == 1 && mList!!.isEmpty()) {
                        emptyLayout.visibility = View.VISIBLE
                        refundListRecycler.visibility = View.GONE
                    } else {
                        emptyLayout.visibility = View.GONE
                        refundListRecycler.visibility = View.VISIBLE
                        setRecycler(replace)
                    }
                } else {
                    showError(response)

                }
                // Reached after both a success and a server error; onFailure hides the shimmer
                // separately.
                refundListRecycler.hideShimmer()
            }

            override fun onFailure(call: Call<RefundModel>, t: Throwable) {
                isLoading = false
                if (pageNumber > 1 && pageNumber == this@TransactionDialogFragment.pageNumber) this@TransactionDialogFragment.pageNumber = pageNumber - 1
                refundListRecycler.hideShimmer()
            }
        })
    }

    /**
     * Passes the whole current page together with the caller's replace flag; whether rows are
     * appended or replaced is decided by the adapter.
     */
    private fun setRecycler(replace: Boolean) {
        settlementsListAdapter!!.updateItem(mList!!, replace)
    }

    override fun onItemClick(view: View, position: Int) {
        // Only clicks reported from the view_parent view open details; position indexes the
        // adapter's items, not mList.
        if (view.id == R.id.view_parent) {
            val mData = settlementsListAdapter!!.getItem(position)

            val data = TransferDetailsWalletModel(
                Util.rialyData!!.enableLogo,
                mData.amount,
                mData.mode,
                Util.rialyData!!.title,
                mData.logDate,
                mData.information,
                mData.newBalance,
                Util.rialyData!!.typeId
            )
            // The detail dialog is shown on the activity's supportFragmentManager rather than this
            // dialog's childFragmentManager, and is skipped when baseActivity is null.
            if (baseActivity != null) {
                TransactionDetailFragment.newInstance(data)
                    .show(
                        baseActivity!!.supportFragmentManager,
                        "TransactionDetailFragment"
                    )
            }
        }
    }

    /**
     * Left empty; paging here is driven by the scroll listener in setInit.
     */
    override fun loadMore() {
    }

    override fun loadMore(type: Int) {
        // Calling this throws NotImplementedError.
        TODO("Not yet implemented")
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * @param param1 List mode: 0 for wallet transactions, 1 for refunds.
         * @param param2 Toolbar title.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: String) =
            TransactionDialogFragment().apply {
                // These keys are read back in onCreate.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
