/*
 * Shows a full-screen wallet menu for one wallet entry (a Datum passed through the fragment
 * arguments), with four tiles and a back button that each open a different dialog. When the views
 * are wired up, a bank-account status request starts; its status code and message are kept in
 * fields, and the minicart tile later branches on them. The mostamery tile fetches the user on
 * demand, and the retry callback repeats that fetch. Both network replies arrive asynchronously on
 * Retrofit callbacks.
 */
package net.selmevan.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.bank.MelalStatusModel
import net.selmevan.app.models.shoma.ShomaUserModel
import net.selmevan.app.models.wallet.Datum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.interfaces.LoadMore
import net.selmevan.app.tools.interfaces.OnItemClickListener
import net.selmevan.app.tools.interfaces.OnLoadRecycler
import net.selmevan.app.ui.fragmentDialog.AccountBankDialogFragment
import net.selmevan.app.ui.fragmentDialog.AlertErrorDialogFragment
import net.selmevan.app.ui.fragmentDialog.AuthenticationRequestDialogFragment
import net.selmevan.app.ui.fragmentDialog.ChargeWalletManagerDialogFragment
import net.selmevan.app.ui.fragmentDialog.CheckoutDialogFragment
import net.selmevan.app.ui.fragmentDialog.MessageTaminSheetDialogFragment
import net.selmevan.app.ui.fragmentDialog.PensionersFacilitiesDialogFragment
import net.selmevan.app.ui.fragmentDialog.ReceiveDialogFragment
import net.selmevan.app.ui.fragmentDialog.RequestAccountBankDialogFragment
import net.selmevan.app.ui.fragmentDialog.RequestAccountBankSuccessDialogFragment

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Acts as the click listener for its own tiles and as the listener for the dialogs it opens; the
 * list-loading interfaces are implemented with empty bodies.
 */
class CategoryFragment : BaseDialogFragment(), ReceiveDialogFragment.OnFragmentInteractionListener,
    LoadMore, OnItemClickListener, OnLoadRecycler, View.OnClickListener,
    AlertErrorDialogFragment.OnFragmentInteractionListener,
    AuthenticationRequestDialogFragment.OnFragmentInteractionListener {

    private lateinit var btnBack: ImageView
    private lateinit var checkoutLayout: ConstraintLayout
    private lateinit var minicartLayout: ConstraintLayout
    private lateinit var increaseLayout: ConstraintLayout
    private lateinit var mostameryLayout: ConstraintLayout

    private var mContext: Context? = null
    /**
     * Wallet entry from newInstance; the checkout and increase tiles dereference it with !!, so
     * the fragment must be created through newInstance.
     */
    private var param1: Datum? = null

    /**
     * Stays 0 until the status reply arrives, so a minicart tap before then takes the status-0
     * branch.
     */
    private var  melalStatus: Int? = 0
    private var  melalMessage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the Datum stored under ARG_PARAM1 by newInstance.
            param1 = it.getParcelable(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so onFragmentInteraction can read string resources.
        mContext = context
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view must be set before setInit, which looks up every tile inside rootView.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)

        // Publishes this instance through a static field on Util so other code can reach it.
        Util.mCategoryFragment = this
        setInit()
        return rootView

    }


    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        checkoutLayout = rootView.findViewById(R.id.checkout_layout)
        minicartLayout = rootView.findViewById(R.id.minicart_layout)
        increaseLayout = rootView.findViewById(R.id.increase_layout)
        mostameryLayout = rootView.findViewById(R.id.mostamery_layout)
        btnBack.setOnClickListener(this)
        checkoutLayout.setOnClickListener(this)
        minicartLayout.setOnClickListener(this)
        increaseLayout.setOnClickListener(this)
        mostameryLayout.setOnClickListener(this)

        // Starts the status request as soon as the views exist, so the result is usually ready
        // before the user taps the minicart tile.
        getMelalStatus()
    }

    private fun getMelalStatus() {
        // Sends the shared Util.token; the reply only updates the two status fields and opens no
        // dialog.
        val call: Call<MelalStatusModel> = RetroClass.apiService.checkMelalStatus(Util.token)
        call.enqueue(object : Callback<MelalStatusModel> {
            override fun onResponse(
                call: Call<MelalStatusModel>,
                response: Response<MelalStatusModel>
            ) {

                if (response.isSuccessful) {
                    // Both the body and its data are dereferenced with !!, so a successful reply
                    // without them throws inside the callback.
                    melalStatus = response.body()!!.data!!.status
                    // The reply's message is what the minicart tile shows at status 1.
                    melalMessage = response.body()!!.meta?.message

                } else {
                    // A failed reply leaves melalStatus and melalMessage as they were; the message
                    // code is parsed but not shown.
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val error = jObjError.getJSONObject("meta").get("message_code").toString()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<MelalStatusModel>, t: Throwable) {

            }
        })
    }

    /**
     * Layout resource for this fragment's view.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_category

    }


    companion object {
        @JvmStatic
        fun newInstance(param1: Datum) = CategoryFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_PARAM1, param1)
            }
        }

        private const val ARG_PARAM1 = "param1"
    }

    /**
     * The three list-loading callbacks and load have empty bodies and change nothing.
     */
    fun load() {

    }

    override fun loadMore() {

    }

    override fun loadMore(type: Int) {

    }

    override fun onLoadMore(position: Int) {

    }

    /**
     * Opens the authentication-request dialog with the charge message and false, and registers
     * this fragment as its listener; mContext!! requires the fragment to be attached.
     */
    override fun onFragmentInteraction() {
        AuthenticationRequestDialogFragment.newInstance(
            mContext!!.resources.getString(R.string.msg_complete_charge_tamin_item),
            false
        ).also {
            it.setListener(this)
        }
            .show(requireActivity().supportFragmentManager, "RequestTradingAccountDialogFragment")

    }

    /**
     * No view id is matched, so every item click returns without effect.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {

            else -> return
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_back -> {
                dismiss()
            }
            R.id.checkout_layout -> {
                // The checkout amount is the usable balance times the bitrate: a balance of 2.5 at
                // bitrate 4 passes 10.0.
                CheckoutDialogFragment.newInstance(
                    param1!!.usableBalance!!.toDouble() * param1!!.bitrate!!
                ).show(childFragmentManager, "CheckoutDialogFragment")
            }
            R.id.minicart_layout -> {

                // Each status opens a different dialog: 0 opens the account request, 1 shows the
                // stored message as an alert, 2 opens the account dialog, and 3 opens the
                // request-success dialog. Any other value does nothing.
                when (melalStatus) {
                    0 -> {

                        // Unlike the other branches, this dialog is shown on the activity's
                        // fragment manager, so it is not tied to this fragment's lifetime.
                        RequestAccountBankDialogFragment()
                            .show(
                                requireActivity().supportFragmentManager,
                                "RequestAccountBankDialogFragment"
                            )
                    }
                    1 -> {
                        // melalMessage!! throws if the status-1 reply carried no meta message.
                        AlertErrorDialogFragment.newInstance( melalMessage!!, "")
                            .show(childFragmentManager, "AlertErrorDialogFragment")                    }
                    2 -> {

                        AccountBankDialogFragment()
                            .show(childFragmentManager, "AccountBankDialogFragment")
                    }
                    3 -> {

                        RequestAccountBankSuccessDialogFragment()
                            .show(childFragmentManager, "RequestAccountBankSuccessDialogFragment")
                    }
                }

            }
            R.id.increase_layout -> {
                // Passes the whole wallet entry to the charge dialog.
                ChargeWalletManagerDialogFragment.newInstance(param1!!)
                    .show(childFragmentManager, "ChargeWalletManagerDialogFragment")
            }
            R.id.mostamery_layout -> {
                getUser()

            }
        }
    }


    private fun getUser() {
        // Each tap sends a new request; nothing stops several requests from running at once.
        val call: Call<ShomaUserModel> = RetroClass.apiService.getUser(Util.token)
        call.enqueue(object : Callback<ShomaUserModel> {
            override fun onResponse(
                call: Call<ShomaUserModel>,
                response: Response<ShomaUserModel>
            ) {
                // The reply can arrive after the fragment is detached, and childFragmentManager
                // can't be used then, so the reply is dropped.
                if (!isAdded) return
                // The national status must be exactly 3; otherwise the Tamin sheet opens with
                // false, whatever the server replied.
                if (Util.nationalStatus == null || Util.nationalStatus != 3) {
                    MessageTaminSheetDialogFragment.newInstance(false)
                        .show(childFragmentManager, "MessageTaminSheetDialogFragment")

                } else {
                    if (response.isSuccessful) {
                        PensionersFacilitiesDialogFragment.newInstance(response.body()!!.userData!!)
                            .show(childFragmentManager, "PensionersFacilitiesDialogFragment")

                    } else {
                        // A 404 opens the same sheet but with true, separate from the other error
                        // replies.
                        if (response.code() == 404) {
                            MessageTaminSheetDialogFragment.newInstance(true)
                                .show(childFragmentManager, "MessageTaminSheetDialogFragment")

                        } else {
                            try {
                                // The server's meta.message_code is used as a key into Util.laJson
                                // to find the text to show. A missing meta, a missing code, or a
                                // key not found in laJson throws JSONException and falls back to
                                // the fixed message.
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                val error =
                                    jObjError.getJSONObject("meta").get("message_code").toString()

                                AlertErrorDialogFragment.newInstance(Util.laJson!!.getString(error), "")
                                    .show(childFragmentManager, "AlertErrorDialogFragment")

                            } catch (e: JSONException) {
                                e.printStackTrace()
                                AlertErrorDialogFragment.newInstance("سرور تامین اجتماعی پاسخگو نیست.", "")
                                    .show(childFragmentManager, "AlertErrorDialogFragment")
                            }

                        }
                    }
                }
            }

            override fun onFailure(call: Call<ShomaUserModel>, t: Throwable) {
                // A transport failure is logged before the isAdded check, so it is logged even
                // when no dialog can be shown.
                Timber.tag("TAG").e("onFailure: ")
                if (!isAdded) return
                AlertErrorDialogFragment.newInstance("سرور تامین اجتماعی پاسخگو نیست.", "")
                    .show(childFragmentManager, "AlertErrorDialogFragment")
            }
        })
    }

    /**
     * The retry callback repeats the user request, so the user goes through the same branches
     * again.
     */
    override fun onFragmentInteractionBack() {
        getUser()
    }
}
