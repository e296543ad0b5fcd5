/*
 * Loads the contract list with Util.token and keeps only contracts whose scoreNeed is at most
 * Util.mScore, showing them in a vertical list. Picking a row opens
 * RequestCreditDirectDebitDialogFragment for that contract as a child dialog. If no contract
 * qualifies, an alert naming Util.username appears, and closing it dismisses this dialog. An
 * unsuccessful response dismisses it at once, while a network failure leaves it open with an empty
 * list.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.credit.ContractListModel
import net.selmevan.app.models.credit.Datum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.ContractListAdapter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestCreditContractDialogFragment : BaseDialogFragment(), OnItemClickListener {

    /**
     * Reset in onCreateView before each request, so a recreated view starts from an empty list.
     */
    private var mList: ArrayList<Datum>? = null
    private lateinit var btnBack: ImageView
    private lateinit var txtContract: TextView
    private var contractListAdapter: ContractListAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var creditRecycler: RecyclerView
    private var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        rootView=view!!
        btnBack= rootView.findViewById(R.id.btn_back)
        txtContract=rootView.findViewById(R.id.txt_contract)
        creditRecycler= rootView.findViewById(R.id.credit_recycler)
        // msg_contract is a format string whose placeholder takes Util.username; mContext must
        // already be set by onAttach.
        txtContract.text = String.format(mContext!!.resources.getString(R.string.msg_contract), Util.username)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            txtContract.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD)
        }

        btnBack.setOnClickListener {
            dismiss()
        }
        mList=ArrayList()
        getList()
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext=context
    }

    override fun getLayout(): Int =  R.layout.fragment_request_credit_contract_dialog


    private fun getList() {
        RetroClass.getApiService().listOfContracts(Util.token).enqueue(object : Callback<ContractListModel> {
            override fun onResponse(call: Call<ContractListModel>, response: Response<ContractListModel>) {
                // The response can arrive after the dialog is removed; returning here avoids
                // calling requireActivity or dismiss on a detached fragment.
                if (!isAdded) return
                if (response.isSuccessful) {
                    // keep only the contracts the user's score qualifies for
                    for (i in 0 until response.body()!!.data!!.size) {
                        // Equal scores qualify. For example, with mScore 620, a contract needing
                        // 500 is kept and one needing 700 is dropped. A null scoreNeed or mScore
                        // throws.
                        if (response.body()!!.data!![i].scoreNeed!! <= Util.mScore!!) {
                            mList!!.add(response.body()!!.data!![i])
                        }
                    }
                    if (!mList.isNullOrEmpty()) {
                        setRecycler(mList)
                    } else {
                        AlertErrorDialogFragment.newInstance(String.format(mContext!!.resources.getString(R.string.msg_contract_error),Util.username),"").apply {
                            setListener(object : AlertErrorDialogFragment.OnFragmentInteractionListener{
                                override fun onFragmentInteraction() {
                                    // The alert can outlive this dialog, so it dismisses only
                                    // while this dialog is still resumed.
                                    if (this@RequestCreditContractDialogFragment.isResumed)
                                        this@RequestCreditContractDialogFragment.dismiss()
                                }
                            })
                        }.show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                    }
                } else {
                    // Error responses close the dialog without showing any message.
                    dismiss()
                }

            }

            // Failure does nothing, so the dialog stays open with an empty list and no feedback.
            override fun onFailure(call: Call<ContractListModel>, t: Throwable) {

            }
        })
    }


    /**
     * Builds a new adapter on each call and routes its item clicks back to onItemClick.
     */
    private fun setRecycler(list: List<Datum>?){
        linearLayoutManager= LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false)
        contractListAdapter= ContractListAdapter(mContext!!,list!!)
        creditRecycler.layoutManager=linearLayoutManager
        creditRecycler.adapter=contractListAdapter
        contractListAdapter!!.setOnItemClickListener(this)
    }

    override fun onItemClick(view: View, position: Int) {
        // Only clicks on the row's view_parent open the next step; any other view the adapter
        // reports is ignored.
        if (view.id == R.id.view_parent){
            RequestCreditDirectDebitDialogFragment.newInstance(contractListAdapter!!.getItem(position)).show(childFragmentManager,"RequestCreditDirectDebitDialogFragment")

        }
    }


    /**
     * newInstance ignores both parameters and attaches an empty Bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RequestCreditContractDialogFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
