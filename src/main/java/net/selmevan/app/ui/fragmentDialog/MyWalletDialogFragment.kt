/*
 * Shows a full-screen dialog listing the user's wallets from a single, unpaged API request.
 * setInit binds the views and calls getWalletList. A successful response builds a new
 * WalletListAdapter, may copy a balance into Util.mBalance, and only then wires the send button,
 * which opens WalletListActivationFragment with the loaded wallets' type ids. When that fragment
 * reports back through onFragmentInteraction, the list is requested again, and tapping a row opens
 * WalletDetailsFragment for that item.
 */
package net.selmevan.app.ui.fragmentDialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.wallet.Datum
import net.selmevan.app.models.wallet.WalletListModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.WalletListAdapter

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class MyWalletDialogFragment : BaseDialogFragment(), LoadMore, OnItemClickListener,
    WalletListActivationFragment.OnFragmentInteractionListener {


    private lateinit var walletListRecycler: RecyclerView
    private var walletListAdapter: WalletListAdapter? = null
    private lateinit var btnBack:ImageView
    private lateinit var btnSend:ImageView

    private var mContext: Context? = null
    /**
     * Replaced by each successful response; the send button's handler reads this field at click
     * time, so it always sees the latest list.
     */
    private var mList: List<Datum>? = null
    private var linearLayoutManager: LinearLayoutManager? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_my_wallet_dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    @SuppressLint("WrongConstant")
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        setInit()
        return rootView
    }

    private fun setInit(){
        btnBack = rootView.findViewById(R.id.btn_back)
        btnSend = rootView.findViewById(R.id.btn_send)
        btnBack.setOnClickListener{ dismiss() }
        walletListRecycler = rootView.findViewById(R.id.wallet_list_recycler)
        // btnSend gets no listener until the first successful response, so taps before then do
        // nothing.
        getWalletList()

    }

    private fun getWalletList() {
        RetroClass.getApiService().listOfMyWallet(
            Util.token)
            .enqueue(object : Callback<WalletListModel> {
                // Transport failures are only logged, with no message to the user, and the list
                // keeps whatever it showed before.
                override fun onFailure(call: Call<WalletListModel>, t: Throwable) {
                    Timber.tag("TAG")
                        .e("onFailure: ")
                }

                override fun onResponse(
                        call: Call<WalletListModel>,
                        response: Response<WalletListModel>
                ) {
                    if (response.isSuccessful) {
                        // body()!! throws on a missing body, and the mList!! below throws if data
                        // is null.
                        mList = response.body()!!.data
                        if (mList!!.isNotEmpty()) {
                            // Util.changeWallet acts as a one-shot flag: it is cleared here, so
                            // only the first response after it is set copies a balance. If several
                            // wallets have typeId 3, the last one's balance wins, and a null
                            // balance throws.
                            if (Util.changeWallet){
                                Util.changeWallet = false
                                mList!!.indices.forEach { i ->
                                    if (mList!![i].typeId != null && mList!![i].typeId == 3) {
                                        Util.mBalance = mList!![i].balance!!
                                    }
                                }
                            }


                            walletListRecycler.visibility = View.VISIBLE
                            // Each successful load builds a fresh adapter and layout manager
                            // instead of updating the old ones.
                            setWalletRecycler(mList)

                        } else {
                            walletListRecycler.visibility = View.GONE

                        }

                        // The listener is set again on every successful response, replacing the
                        // previous one.
                        btnSend.setOnClickListener {
                            val typeList = ArrayList<Int>()
                            if (mList != null && mList!!.isNotEmpty()){
                                // Gathers the non-null type ids in list order; for example,
                                // wallets with typeIds 1, null and 3 give [1, 3], and no wallets
                                // give an empty list.
                                mList!!.indices.forEach { i->
                                    mList!![i].typeId?.let { typeList.add(it) }
                                }
                            }
                            val dialogFragment = WalletListActivationFragment.newInstance(
                                typeList
                            )
                            // Registering this fragment as listener is what lets
                            // onFragmentInteraction reload the wallets; the dialog goes on the
                            // activity's manager, and requireActivity throws if this fragment is
                            // detached.
                            dialogFragment.setListener(this@MyWalletDialogFragment)
                            dialogFragment.show(
                                    requireActivity().supportFragmentManager,
                                    "WalletListActivationFragment"
                            )
                        }
                    } else {
                        try {
                            // Same error mapping as the other list dialogs: meta.message_code is
                            // looked up in Util.laJson, and JSON errors are only printed.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            val jObjMeta = jObjError.getJSONObject("meta")
                            val errorCode = jObjMeta["message_code"].toString()
                            val mLaJson = Util.laJson
                            val message = mLaJson!!.getString(errorCode)
                            val dialog =
                                    AlertErrorDialogFragment.newInstance(message, "")

                            // Skips the alert when the fragment is no longer attached to an
                            // activity.
                            activity?.let {
                                dialog.show(
                                        it.supportFragmentManager,
                                        "AlertErrorDialogFragment"
                                )
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                }
            })
    }

    private fun setWalletRecycler(data: List<Datum>?) {
        walletListAdapter = WalletListAdapter(mContext!!, data!!)
        linearLayoutManager =
                LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        walletListRecycler.layoutManager = linearLayoutManager
        walletListRecycler.adapter = walletListAdapter
        // The click listener is registered on each new adapter, since the previous adapter is
        // discarded.
        walletListAdapter!!.setOnItemClickListener(this)
    }

    override fun onItemClick(view: View, position: Int) {
        // Position comes from the current adapter, which is the one built from the latest
        // response.
        val items = walletListAdapter!!.getItem(position)
        val dialog =
                WalletDetailsFragment.newInstance(
                        items
                )
        dialog.show(requireActivity().supportFragmentManager,
                "WalletDetailsFragment"
        )

    }


    override fun loadMore() {

    }

    companion object {


        @JvmStatic
        fun newInstance() =
                MyWalletDialogFragment().apply {
                    arguments = Bundle()
                }
    }

    override fun onFragmentInteraction() {
        // Runs after WalletListActivationFragment reports back, requesting the whole list again so
        // new activations appear.
        getWalletList()
    }

    override fun loadMore(type: Int) {
    }
}
