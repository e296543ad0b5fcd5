/*
 * Shows a full-screen menu of settings rows and routes each tap to its own action. onCreate sets
 * the base class's full-screen and toolbar flags, onAttach keeps the context, and onCreateView
 * takes rootView from the base class and calls setInit to bind the rows. Every row shares this
 * fragment as its click listener, and onClick picks the action by view id. Back dismisses, three
 * rows open dialogs nested under this one, one opens a showcase dialog on the activity, and two
 * only show a toast.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util

class OtherWebDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private lateinit var btnBack: ImageView
    private lateinit var layoutBlueTick: ConstraintLayout
    private lateinit var layoutWalletSettings: ConstraintLayout
    private lateinit var layoutDeveloperProduct: ConstraintLayout
    private lateinit var layoutDeveloperSettings: ConstraintLayout
    private lateinit var layoutPaymentGateway: ConstraintLayout
    private lateinit var layoutMergeSettings: ConstraintLayout

    /**
     * Set in onAttach and read with !! in onClick, so onAttach must have run before any tap shows
     * a toast.
     */
    private var mContext: Context? = null

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                OtherWebDialogFragment().apply {
                    arguments = Bundle()
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        // Set in onCreate, which runs before onCreateView builds rootView.
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The !! throws a NullPointerException if the base class returns no view, so rootView is
        // never null past this point.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        // This must follow the rootView assignment, because every lookup in setInit goes through
        // rootView.
        setInit()

        return rootView
    }

    /**
     * Assigns all the lateinit view fields, so any access to them before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        layoutBlueTick = rootView.findViewById(R.id.layout_blue_tick)
        layoutDeveloperSettings = rootView.findViewById(R.id.layout_developer_settings)
        layoutWalletSettings = rootView.findViewById(R.id.layout_wallet_settings)
        layoutDeveloperProduct = rootView.findViewById(R.id.layout_developer_product)
        layoutPaymentGateway = rootView.findViewById(R.id.layout_payment_gateway)
        layoutMergeSettings = rootView.findViewById(R.id.layout_merge_settings)

        // One listener serves all seven views, and onClick tells them apart only by their ids.
        btnBack.setOnClickListener(this)
        layoutBlueTick.setOnClickListener(this)
        layoutWalletSettings.setOnClickListener(this)
        layoutDeveloperProduct.setOnClickListener(this)
        layoutDeveloperSettings.setOnClickListener(this)
        layoutPaymentGateway.setOnClickListener(this)
        layoutMergeSettings.setOnClickListener(this)

    }

    /**
     * Any id that matches no branch is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> dismiss()

            R.id.layout_blue_tick -> {
                val aboutWebServiceDialogFragment: AboutWebServiceDialogFragment = AboutWebServiceDialogFragment()
                // Shown on childFragmentManager, so the new dialog is nested inside this fragment.
                aboutWebServiceDialogFragment.show(childFragmentManager, "AboutWebServiceDialogFragment")
            }

            R.id.layout_wallet_settings -> {
                val storeDetailsFragment: StoreDetailsFragment = StoreDetailsFragment()
                storeDetailsFragment.show(childFragmentManager, "StoreDetailsFragment")
            }

            R.id.layout_developer_product -> {
                // Util.pageId and Util.flagState are read at tap time, and the !! throws if either
                // is still null.
                val pageId: Int = Util.pageId!!
                val flagState: Boolean = Util.flagState!!
                val dialogFragment: ShowcaseDialogFragment = ShowcaseDialogFragment.newInstance(pageId, 6, 0, flagState, 1)
                // Unlike the other rows, this one uses the activity's supportFragmentManager, so
                // the showcase dialog belongs to the activity and not to this fragment.
                dialogFragment.show(requireActivity().supportFragmentManager, "ShowcaseDialogFragment")
            }

            R.id.layout_developer_settings -> {
                val configurationDialogFragment: ConfigurationDialogFragment = ConfigurationDialogFragment()
                configurationDialogFragment.show(childFragmentManager, "ConfigurationDialogFragment")
            }

            R.id.layout_payment_gateway -> {
                // The payment row and the merge row both show the same msg_coming_soon toast and
                // open nothing.
                Toast.makeText(mContext!!, mContext!!.resources.getString(R.string.msg_coming_soon), Toast.LENGTH_SHORT).show()
            }

            R.id.layout_merge_settings -> {
                Toast.makeText(mContext!!, mContext!!.resources.getString(R.string.msg_coming_soon), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_other_web_dialog
    }
}
