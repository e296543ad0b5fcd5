/*
 * Shows one credit facility, passed in as a Parcelable Datum, as a full-screen dialog listing its
 * installments. The header is filled from the Datum right away, while getList fetches the
 * installments with the stored token. A shimmer covers the list until the call ends. On success
 * the list is reversed and handed to ShomaInstallmentAdapter, which gets this fragment as its
 * LoadInstallments and click listener. loadEnd then fills the paid and remaining amounts.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.todkars.shimmer.ShimmerRecyclerView

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.shoma.Datum
import net.selmevan.app.models.shoma.GetInstallmentsModel
import net.selmevan.app.models.shoma.InstallmentsDatum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.TextUtils
import net.selmevan.app.tools.interfaces.LoadInstallments
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.ShomaInstallmentAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PensionersFacilitiesDetailDialogFragment : BaseDialogFragment() ,OnItemClickListener,
    LoadInstallments{
    /**
     * Read from the arguments in onCreate; later code unwraps it with !!, so the dialog must be
     * built through newInstance.
     */
    private var param1: Datum? = null

    /**
     * Set in onAttach, which runs before onCreateView, so setInit and the network callbacks can
     * unwrap it.
     */
    private var mContext: Context? = null
    private lateinit var btnBack : ImageView
    private lateinit var walletListRecycler : ShimmerRecyclerView
    private lateinit var shomaInstallmentAdapter : ShomaInstallmentAdapter
    private lateinit var linearLayoutManager : LinearLayoutManager
    private lateinit var walletPrice : TextView
    private lateinit var textView52 : TextView
    private lateinit var businessTitleToolbar  : TextView
    private lateinit var residueAmount  : TextView
    private lateinit var paidAmount  : TextView
    private lateinit var installmentsCount  : TextView
    private lateinit var btnProfileAdd  : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
        }

        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // setInit looks up every view through rootView, so the root must be stored before it runs.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        setInit()
        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        walletListRecycler = rootView.findViewById(R.id.wallet_list_recycler)
        walletPrice = rootView.findViewById(R.id.wallet_price)
        textView52 = rootView.findViewById(R.id.textView52)
        businessTitleToolbar = rootView.findViewById(R.id.business_title_toolbar)
        residueAmount = rootView.findViewById(R.id.residue_amount)
        paidAmount = rootView.findViewById(R.id.paid_amount)
        installmentsCount = rootView.findViewById(R.id.installments_count)
        btnProfileAdd = rootView.findViewById(R.id.btn_profile_add)
        btnBack.setOnClickListener {
            dismiss()
        }
        btnProfileAdd.setOnClickListener {

        }
        // The request starts before the header text is set, but its callback always runs later on
        // the main thread, so the order here does not matter.
        getList()

        // amounts are divided by 10 unless the currency setting is 0
        walletPrice.text = TextUtils.thousandSeparator(param1?.creditAmount?.div(
            if (Util.currency != 0) 10 else 1
        )!!
        )
        // Util.getBase supplies the unit label shown beside the amounts.
        textView52.text = Util.getBase(mContext!!)
        installmentsCount.text = "${param1?.installment} قسط"
        businessTitleToolbar.text = "اقساط ${param1?.id}"
    }

    private fun getList() {
        walletListRecycler.showShimmer()
        // The facility id and the global token select the installments; Retrofit delivers the
        // callback asynchronously.
        RetroClass.getApiService().getInstallment(param1!!.id,Util.token).enqueue(object :
            Callback<GetInstallmentsModel> {
            override fun onResponse(
                call: Call<GetInstallmentsModel>,
                response: Response<GetInstallmentsModel>
            ) {
                if (response.isSuccessful) {
                    setRecyclerView(response.body()!!.data!!)
                } else {
                    try {
                        // Error bodies are expected to be JSON with a meta.message_code, which is
                        // used as a key into Util.laJson for the text shown to the user.
                        val jsonObj = JSONObject(response.errorBody()!!.string())
                            .getJSONObject("meta")
                        val messageCode = jsonObj.get("message_code").toString()
                        // The alert is only shown while the fragment is resumed, because showing
                        // it through childFragmentManager after the fragment is paused or gone
                        // would be out of place.
                        if (isResumed)
                            AlertErrorDialogFragment.newInstance(
                                Util.laJson!!.getString(messageCode),
                                ""
                            ).show(childFragmentManager, AlertErrorDialogFragment::class.java.simpleName)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }


                }
                // Runs after both the success and the error branch, so the shimmer stops either
                // way.
                walletListRecycler.hideShimmer()
            }

            // A transport failure only stops the shimmer and shows no message.
            override fun onFailure(call: Call<GetInstallmentsModel>, t: Throwable) {
                walletListRecycler.hideShimmer()
            }
        })
    }

    private fun setRecyclerView(data: ArrayList<InstallmentsDatum>) {
        // Reverses the response list in place before it is shown.
        data.reverse()

        // The third constructor argument passes this fragment to the adapter, which is how loadEnd
        // can be reached.
        shomaInstallmentAdapter = ShomaInstallmentAdapter(mContext!!, data,this)
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        walletListRecycler.layoutManager = linearLayoutManager
        walletListRecycler.adapter = shomaInstallmentAdapter
        shomaInstallmentAdapter.onItemClickListener = this
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: Datum) =
            PensionersFacilitiesDetailDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                }
            }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_pensioners_facilities_detail_dialog
    }

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
        }
    }

    /**
     * An example with a nonzero currency, a creditAmount of 5,000,000 and payInstallments of
     * 1,200,000 shows paid 120,000 and remaining 380,000. The difference is taken before dividing.
     * A payment of 0 shows a bare "0" with no unit.
     */
    override fun loadEnd(payInstallments: Long) {
        // payInstallments is a Long, so this division is integer division and drops any remainder.
        paidAmount.text =  if (payInstallments != 0L) TextUtils.thousandSeparator(payInstallments.div(
            if (Util.currency != 0) 10 else 1
        )
        )+" "+ Util.getBase(mContext!!) else "0"
        val mine  = param1?.creditAmount
        residueAmount.text =  TextUtils.thousandSeparator((mine!!-payInstallments).div(
            if (Util.currency != 0) 10 else 1
        ))+" "+  Util.getBase(mContext!!)
    }
}
