/*
 * Shows a full-screen dialog with a list of transfer requests and a button to start a new one. The
 * Double given to newInstance is kept in the arguments and passed on to
 * CryptoTransferRequestDialogFragment when the card and identity checks pass; otherwise
 * AuthenticationRequestDialogFragment is shown. onCreateView builds mList and its
 * SettlementsListAdapter before setInit binds the views and attaches that adapter to the recycler.
 * getList is called during setup, when the list is scrolled to the bottom holding at least 15
 * items, and when a child dialog calls onFragmentInteractionBack, which first resets pageNumber to
 * 1.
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
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.settlement.Datum
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.ui.adapters.SettlementsListAdapter

/**
 * Implements the listener interfaces of both child dialogs, so each can call back through
 * setListener(this).
 */
class CryptoTransferDialogFragment : BaseDialogFragment(), AuthenticationRequestDialogFragment.OnFragmentInteractionListener,
    CryptoTransferRequestDialogFragment.OnFragmentInteractionListener, LoadMore,OnItemClickListener{
    /**
     * Null until onCreate reads the arguments; newInstance always puts a value there, so the !! in
     * the send handler holds for fragments made by newInstance.
     */
    private var param1: Double? = null
    /**
     * Page counter starting at 1; the scroll listener raises it and onFragmentInteractionBack
     * resets it.
     */
    private var pageNumber : Int = 1

    private var mContext: Context? = null

    /**
     * The same list instance is handed to the adapter; the paging check reads its size.
     */
    private var mList: MutableList<Datum>? = null

    private lateinit var checkoutRecycler: RecyclerView
    private var settlementsListAdapter: SettlementsListAdapter? = null
    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var btnSend    : ImageView
    private lateinit var btnSendRule: ImageView
    private lateinit var btnBack    : ImageView
    private lateinit var btnPlaceHolder: TextView
    private lateinit var textView39: TextView
    private lateinit var viewPlaceholder: View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Reached only when arguments exist; getDouble returns 0.0 if the key is absent.
            param1 = requireArguments().getDouble(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!



        // The list and adapter are rebuilt on every view creation, and both must exist before
        // setInit, which attaches the adapter through setCheckoutRecycler.
        mList = ArrayList()
        settlementsListAdapter = SettlementsListAdapter(
            mContext!! ,mList!!,
            this,
        )


        setInit()
        return rootView
    }

    private fun setInit() {
        btnSend     = rootView.findViewById(R.id.btn_send)
        btnSendRule = rootView.findViewById(R.id.btn_send_rule)
        btnBack     = rootView.findViewById(R.id.btn_back)

        checkoutRecycler    = rootView.findViewById(R.id.checkout_recycler)
        viewPlaceholder     = rootView.findViewById(R.id.view_placeholder)
        btnPlaceHolder      = rootView.findViewById(R.id.btn_place_holder)
        textView39          = rootView.findViewById(R.id.textView39)
        textView39.text = mContext!!.resources.getString(R.string.hint_currently_no_transfer_requests)
        btnBack.setOnClickListener {
            this.dismiss()
        }

        btnSend.setOnClickListener {
            // A transfer request needs an active bank card and an identity status of exactly 3;
            // otherwise the user is sent to complete authentication. Util.bankCardStatus must not
            // be null here.
            if (Util.bankCardStatus!! && Util.identityStatus != null && Util.identityStatus == 3) {
                // param1!! throws if the fragment was built without arguments.
                val dialog = CryptoTransferRequestDialogFragment.newInstance(param1!!)
                dialog.setListener(this)
                dialog.show(childFragmentManager, "CryptoTransferRequestDialogFragment")
            } else {
                val dialog = AuthenticationRequestDialogFragment.newInstance(mContext!!.getResources().getString(R.string.msg_complete_settlement_request_item), true)
                dialog.setListener(this)
                // Shown on the activity's fragment manager rather than childFragmentManager, so it
                // is not nested inside this dialog.
                dialog.show(requireActivity().supportFragmentManager, "RequestTradingAccountDialogFragment")
            }
        }
        btnSendRule.setOnClickListener {
            WebDialogFragment.newInstance(getString(R.string.opt_wallet_laws_regulations), "https://shop.example/pages/wallet-rules?from=android").show(childFragmentManager,"WebDialogFragment")

        }

        setCheckoutRecycler()
        // Delegates to the send button, so the same card and identity checks apply to the
        // placeholder button.
        btnPlaceHolder.setOnClickListener{
            btnSend.callOnClick()
        }

        getList()

        // Request the next page once the list is scrolled to the bottom
        checkoutRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down, that is,
                // at the bottom; this runs on every scroll state change there, so each new fling
                // at the bottom can raise pageNumber again.
                if (!recyclerView.canScrollVertically(1)) {
                    // With 15 or more items, pageNumber goes from 1 to 2 and getList runs; with 14
                    // or fewer, nothing happens.
                    if (mList!!.size >= 15){
                        pageNumber++
                        getList()
                    }
                }
            }
        })
    }

    /**
     * Shows the placeholder and hides the recycler; it makes no request and does not read
     * pageNumber.
     */
    private fun getList() {
        viewPlaceholder.visibility = View.VISIBLE
        checkoutRecycler.visibility = View.GONE

    }

    private fun setCheckoutRecycler() {
        linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        checkoutRecycler.layoutManager = linearLayoutManager
        checkoutRecycler.adapter = settlementsListAdapter

        // Item clicks from the adapter come back to onItemClick, whose when has no branches, so
        // clicking an item does nothing.
        settlementsListAdapter!!.onItemClickListener = this

    }

    /**
     * Called back by a child dialog; it goes back to the first page and runs getList again.
     */
    override fun onFragmentInteractionBack() {
        pageNumber = 1
        getList()

    }

    /**
     * Both LoadMore methods are empty; paging comes from the scroll listener instead.
     */
    override fun loadMore() {

    }

    override fun loadMore(type: Int) {
    }

    override fun onItemClick(v: View, position: Int) {
        when(v.id){

        }
    }



    override fun getLayout(): Int {
        return R.layout.fragment_crypto_transfer_dialog

    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: Double): CryptoTransferDialogFragment {
            val fragment = CryptoTransferDialogFragment()
            val args = Bundle()
            args.putDouble(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
