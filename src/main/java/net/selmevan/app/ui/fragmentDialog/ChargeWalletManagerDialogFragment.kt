/*
 * Shows a full-screen dialog of ways to charge one wallet, the Datum passed through newInstance.
 * onCreate reads the wallet from the arguments. onCreateView lets the base class inflate the
 * layout and then binds the views. Each click on an option opens another dialog, so the wallet
 * must be in the arguments before any view code runs.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.EventFireBaseModel
import net.selmevan.app.models.wallet.Datum

class ChargeWalletManagerDialogFragment :
    BaseDialogFragment(),
    View.OnClickListener {
    /**
     * Every later use force-unwraps this field, so creating the fragment without newInstance makes
     * setInit throw.
     */
    private var param1: Datum? = null
    /**
     * Kept from onAttach and passed to Util.sendEvent when the bank option is clicked.
     */
    private var mContext: Context? = null
    private lateinit var btnBack: ImageView
    private lateinit var
    layoutChargeBank: ConstraintLayout

    private lateinit var
    layoutChargeCode: ConstraintLayout

    private lateinit var
    layoutChargeCredit: ConstraintLayout

    private lateinit var viewCode: View

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: Datum) =
            ChargeWalletManagerDialogFragment().apply {
                arguments =
                    Bundle().apply {
                        // The wallet is stored as a Parcelable in the arguments bundle, which
                        // Android restores when the fragment is recreated, so onCreate can read it
                        // again.
                        putParcelable(ARG_PARAM1, param1)
                    }
            }
    }

    override fun getLayout(): Int = R.layout.fragment_charge_wallet_manager_dialog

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
        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base class inflates the layout from getLayout. The root must be stored here before
        // setInit runs, because setInit looks up every view through getRootView.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)

        setInit()

        return getRootView()
    }

    private fun setInit() {
        btnBack = getRootView().findViewById(R.id.btn_back)
        layoutChargeBank = getRootView().findViewById(R.id.layout_charge_bank)
        layoutChargeCode = getRootView().findViewById(R.id.layout_charge_code)
        layoutChargeCredit = getRootView().findViewById(R.id.layout_charge_credit)
        viewCode = getRootView().findViewById(R.id.view_code)

        // Charge-by-code option is only offered for wallets of type 1
        layoutChargeCode.visibility = if (param1!!.typeId == 1) View.VISIBLE else View.GONE
        // The divider is shown or hidden together with the code option.
        viewCode.visibility = if (param1!!.typeId == 1) View.VISIBLE else View.GONE

        layoutChargeBank.setOnClickListener(this)
        layoutChargeCode.setOnClickListener(this)
        layoutChargeCredit.setOnClickListener(this)

        btnBack.setOnClickListener { dismiss() }
    }

    override fun onClick(v: View?) {
        // Only the three option layouts use this listener; the back button has its own lambda.
        when (v!!.id) {
            R.id.layout_charge_bank -> {
                // Wallets of type 3 get the coin dialog on the activity's fragment manager, and no
                // analytics event is sent for them.
                if (param1!!.typeId == 3) {
                    ChangeMiniCoinDialogFragment()
                        .show(requireActivity().supportFragmentManager, "ChangeMiniCoinDialogFragment")

                } else {
                    val items: ArrayList<EventFireBaseModel> = arrayListOf()
                    // For a wallet with id 42 this adds the pair "wallet_id" and "42".
                    items.add(EventFireBaseModel("wallet_id", "${param1!!.id}"))
                    Util.sendEvent(mContext!!, "charge_menu", items)
                    AdTrace.trackEvent(AdTraceEvent("v84w31"))


                    ChargeWalletFragment
                        .newInstance(param1!!, "")
                        .show(childFragmentManager, "ChargeWalletFragment")
                }
            }
            R.id.layout_charge_code -> {
                // This option can only be clicked when it is visible, which needs typeId 1.
                ChargeCodeWalletFragment().show(childFragmentManager, "ChargeCodeWalletFragment")
            }
            R.id.layout_charge_credit -> {
                RequestCreditRuleDialogFragment()
                    .show(childFragmentManager, "RequestCreditRuleDialogFragment")
            }
        }
    }


}
