/*
 * Shows a full-screen menu of ways to charge or exchange a wallet, and each row opens another
 * dialog. The wallet Datum arrives through newInstance's arguments and is read back in onCreate.
 * onCreateView then binds the views, and onClick routes each tap by view id. The SIM-card row
 * appears only when Util.minicoinToCharge is 1. The bank row first requests camera permission and
 * passes the outcome to the payment dialog as a flag.
 */
package net.selmevan.app.ui.fragmentDialog

import android.Manifest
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
import net.selmevan.app.models.wallet.Datum
import net.selmevan.app.tools.PermissionHandler

class SendMiniCoinManagerDialogFragment : BaseDialogFragment(), View.OnClickListener{
    /**
     * Holds the wallet read from arguments in onCreate. The code and SIM-card branches of onClick
     * dereference it with !!, so the fragment needs to be built through newInstance.
     */
    private var param1: Datum? = null

    private lateinit var btnBack : ImageView

    private lateinit var layoutChargeBank : ConstraintLayout
    private lateinit var layoutChargeCode : ConstraintLayout
    private lateinit var layoutChargeCredit : ConstraintLayout
    private lateinit var layoutChargeSimCart: ConstraintLayout
    private lateinit var layoutChangeRial: ConstraintLayout
    private lateinit var viewLayoutChargeSimCart: View
    private lateinit var viewCode: View

    /**
     * Captured in onAttach, so it refers to the host context from attachment onward.
     */
    private var mContext : Context? = null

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
        // The root view comes from the base class. setRootView has to run before setInit, because
        // setInit looks up every child through rootView.
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)
        setRootView(view!!)
        setInit()
        return getRootView()
    }

    private fun setInit(){
        btnBack = rootView.findViewById(R.id.btn_back)

        layoutChargeBank = rootView.findViewById(R.id.layout_charge_bank)
        layoutChargeCode = rootView.findViewById(R.id.layout_charge_code)
        layoutChargeCredit = rootView.findViewById(R.id.layout_charge_credit)
        layoutChargeSimCart = rootView.findViewById(R.id.layout_charge_sim_cart)
        layoutChangeRial = rootView.findViewById(R.id.layout_change_rial)
        viewLayoutChargeSimCart = rootView.findViewById(R.id.view_layout_charge_sim_cart)
        viewCode = rootView.findViewById(R.id.view_code)

        layoutChargeBank.setOnClickListener(this)
        layoutChargeCode.setOnClickListener(this)
        layoutChargeCredit.setOnClickListener(this)
        layoutChargeSimCart.setOnClickListener(this)
        layoutChangeRial.setOnClickListener(this)

        // The SIM-card row and its companion view follow the same test. Any other value, such as 0
        // or 2, sets both to GONE, so they take up no space in the layout.
        if (Util.minicoinToCharge == 1) {
            layoutChargeSimCart.visibility = View.VISIBLE
        } else {
            layoutChargeSimCart.visibility = View.GONE
        }
        if (Util.minicoinToCharge == 1) {
            viewLayoutChargeSimCart.visibility = View.VISIBLE
        } else {
            viewLayoutChargeSimCart.visibility = View.GONE
        }
        btnBack.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The code, SIM-card and bank dialogs go on childFragmentManager, so they are nested in this
     * dialog and go when it goes. The credit and rial dialogs go on the activity's manager
     * instead.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.layout_charge_code -> {
                // Hands the wallet's usable balance to the transfer dialog as a Double.
                CryptoTransferDialogFragment.newInstance(
                    param1!!.usableBalance!!.toDouble()
                ).show(childFragmentManager, "CryptoTransferDialogFragment")
            }
            R.id.layout_charge_sim_cart ->{
                ChargeSimCartDialogFragment.newInstance(param1!!, "").show(childFragmentManager, "ChargeSimCartFragment")
            }
            R.id.layout_charge_bank ->{

                // Both outcomes open PaymentDialogFragment. Granting camera access passes true and
                // denying it passes false, so the payment screen appears either way and only the
                // flag differs.
                val permission = PermissionHandler()
                val permissionsNeeded = arrayOf(
                    Manifest.permission.CAMERA
                )
                //callback Listeners
                permission.checkPermission(
                    requireActivity(),
                    permissionsNeeded,
                    object : PermissionHandler.OnPermissionResponse {
                        override fun onPermissionGranted() {
                            PaymentDialogFragment.newInstance(true).show(childFragmentManager, "PaymentDialogFragment")
                        }

                        override fun onPermissionDenied() {
                            PaymentDialogFragment.newInstance(false).show(childFragmentManager, "PaymentDialogFragment")
                        }
                    })

            }
            R.id.layout_charge_credit ->{
                ChangeMiniCoinDialogFragment().show(requireActivity().supportFragmentManager, "ChangeMiniCoinDialogFragment")
            }
            R.id.layout_change_rial ->{
                ChangeMiniCoinRialyDialogFragment().show(requireActivity().supportFragmentManager, "ChangeMiniCoinRialyDialogFragment")
            }
        }
    }

    /**
     * Gives the base class the layout resource it builds the root view from.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_send_mini_coin_manager_dialog
    }

    companion object {

        private const val ARG_PARAM1 = "param1"

        /**
         * Stores the Datum as a Parcelable in the arguments Bundle, which is restored when the
         * fragment is re-created.
         */
        @JvmStatic
        fun newInstance(param1: Datum) =
            SendMiniCoinManagerDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                }
            }
    }
}
