/*
 * A full-screen dialog shows the credit balance from the UserData it is given, and loads the
 * user's transactions from the API into a shimmer-loading list or an empty-state placeholder.
 * onCreate reads the argument and sets the dialog style. onCreateView lets the base class inflate
 * the layout, then calls setInit, which binds views, wires the buttons and starts getList. The
 * request callback either builds the adapter through setRecyclerView or shows an error dialog
 * whose text is looked up by message code. Item clicks return through onItemClick and open an
 * invoice dialog for the tapped entry.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.todkars.shimmer.ShimmerRecyclerView

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.shoma.Datum
import net.selmevan.app.models.shoma.ShomaTransactionModel
import net.selmevan.app.models.shoma.UserData
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.ShomaTransactionAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PensionersFacilitiesDialogFragment : BaseDialogFragment(), OnItemClickListener {
    /**
     * Restored from the arguments in onCreate and dereferenced with !! in setInit, so the fragment
     * must be built through newInstance.
     */
    private var param1: UserData? = null
    /**
     * Set in onAttach; the Toast, the adapter and the base label all dereference it with !!, so
     * they need the fragment attached.
     */
    private var mContext: Context? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var btnBack: ImageView
    private lateinit var btnSend: ImageView
    private lateinit var placeHolderFacilities: TextView
    private lateinit var walletListRecycler: ShimmerRecyclerView
    private var shomaTransactionAdapter: ShomaTransactionAdapter? = null
    private lateinit var walletPrice: TextView
    private lateinit var textView52: TextView
    private lateinit var btnTransaction: TextView
    private lateinit var mProgressBar: ProgressBar

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(
            param1: UserData
        ): PensionersFacilitiesDialogFragment {
            // Packs the UserData as a Parcelable under ARG_PARAM1, so it comes back in onCreate
            // even after the fragment is recreated.
            val fragment = PensionersFacilitiesDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
        }
        // These settings must come before the view is created, since the dialog style is applied
        // when its window is built.
        setFullScreen(true)
        setToolbar(true)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_BaseDialog_FullScreen_NoTitle_tamin)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

    }

    override fun getLayout(): Int {
        return R.layout.fragment_pensioners_facilities_dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates getLayout(), and the result is stored as rootView before setInit
        // looks up views in it.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        setInit()
        return rootView
    }

    /**
     * INIT
     */
    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSend = rootView.findViewById(R.id.btn_send)
        btnTransaction = rootView.findViewById(R.id.btn_transaction)
        placeHolderFacilities = rootView.findViewById(R.id.place_holder_facilities)
        walletListRecycler = rootView.findViewById(R.id.wallet_list_recycler)
        walletPrice = rootView.findViewById(R.id.wallet_price)
        textView52 = rootView.findViewById(R.id.textView52)
        mProgressBar = rootView.findViewById(R.id.progressBar)

        btnBack.setOnClickListener {
            dismiss()
        }
        btnSend.setOnClickListener {
            ReceptorsListDialogFragment().show(childFragmentManager, "ReceptorsDialogFragment")
        }
        btnTransaction.setOnClickListener {
            Toast.makeText(
                mContext!!,
                mContext!!.resources.getString(R.string.msg_coming_soon),
                Toast.LENGTH_SHORT
            ).show()
        }
        // The request runs asynchronously, so the balance below is filled straight from the
        // argument without waiting for the list.
        getList()
        // Amount is shown divided by 10 unless the currency setting is 0
        walletPrice.text = if (param1!!.creditAmount != null)
            // For example, a creditAmount of 125000 with a nonzero currency setting becomes 12500
            // before the thousands separator is added.
            TextUtils.thousandSeparator(param1!!.creditAmount!!.div(if (Util.currency == 0) 1 else 10))
        else "0"
        textView52.text = Util.getBase(mContext!!)
    }

    /**
     * get list
     */
    private fun getList() {
        // The shimmer stays on until one of the callbacks hides it, on success, error response or
        // network failure.
        walletListRecycler.showShimmer()
        val call = RetroClass.apiService.getTransaction(Util.token)
        call.enqueue(object : Callback<ShomaTransactionModel> {
            override fun onResponse(
                call: Call<ShomaTransactionModel>,
                response: Response<ShomaTransactionModel>
            ) {
                if (response.isSuccessful) {
                    // The body and its data are asserted non-null, and an empty list swaps the
                    // list for the placeholder.
                    if (response.body()!!.data!!.isEmpty()) {
                        walletListRecycler.visibility = View.GONE
                        placeHolderFacilities.visibility = View.VISIBLE
                    } else {
                        walletListRecycler.visibility = View.VISIBLE
                        placeHolderFacilities.visibility = View.GONE
                        setRecyclerView(response.body()!!.data)
                    }
                } else {
                    try {
                        // Reads meta.message_code from the error body; the code is then used as a
                        // key into Util.laJson to get the text to show.
                        val jObjError = JSONObject(
                            response.errorBody()!!.string()
                        ).getJSONObject("meta").get(
                            "message_code"
                        ).toString()
                        // The error dialog is shown only while the fragment is resumed, so a late
                        // response does not open it on a paused screen.
                        if (isResumed)
                            AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(jObjError), ""
                            ).show(childFragmentManager, "AlertErrorDialogFragment")
                    } catch (e: JSONException) {
                        // Only JSONException is caught, so a malformed error body or a code
                        // missing from laJson is just logged.
                        e.printStackTrace()
                    }
                }
                walletListRecycler.hideShimmer()
            }

            override fun onFailure(call: Call<ShomaTransactionModel>, t: Throwable) {
                // On network failure the shimmer is stopped, with no message and no change to the
                // list or placeholder.
                walletListRecycler.hideShimmer()
            }


        })

    }

    /**
     * setRecyclerView
     */
    private fun setRecyclerView(data: List<Datum>?) {
        // Each successful load builds a new adapter and layout manager, replacing any earlier
        // ones.
        shomaTransactionAdapter = ShomaTransactionAdapter(mContext!!, data!!)
        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        walletListRecycler.layoutManager = linearLayoutManager
        walletListRecycler.adapter = shomaTransactionAdapter
        // Item clicks from the adapter are routed back to onItemClick on this fragment.
        shomaTransactionAdapter!!.onItemClickListener = this
    }

    override fun onItemClick(view: View, position: Int) {
        // Only clicks on the view_parent view open an invoice, and position indexes the adapter
        // set in setRecyclerView.
        if (view.id == R.id.view_parent)
            PensionersInvoiceDialogFragment.newInstance(shomaTransactionAdapter!!.getItem(position))
                .show(childFragmentManager, "PensionersInvoiceDialogFragment")
    }

}
