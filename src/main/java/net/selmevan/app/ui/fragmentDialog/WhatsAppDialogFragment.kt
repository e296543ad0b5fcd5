/*
 * Shows a full-screen menu dialog with a back button that closes it and eight tappable layouts,
 * each of which opens another dialog fragment. onCreateView takes the root view from the base
 * class and stores it. setInit then looks up every view by id and sends all their clicks to
 * onClick, which branches on the clicked view's id. Some dialogs are shown on this dialog's child
 * fragment manager and others on the activity's fragment manager.
 */
package net.selmevan.app.ui.fragmentDialog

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

class WhatsAppDialogFragment : BaseDialogFragment() , View.OnClickListener {

    private lateinit var btnBack: ImageView
    private lateinit var layoutStatisticsUs: ConstraintLayout
    private lateinit var layoutWatcher: ConstraintLayout
    private lateinit var layoutTopPurchase: ConstraintLayout
    private lateinit var layoutLastPurchase: ConstraintLayout
    private lateinit var layoutTopSeller: ConstraintLayout
    private lateinit var layoutDiscussedProducts: ConstraintLayout
    private lateinit var layoutLovedProducts: ConstraintLayout
    private lateinit var layoutPopularStores: ConstraintLayout

    /**
     * Set in onAttach; as a lateinit field, reading it before attachment throws.
     */
    private lateinit var mContext: Context

    companion object {
        @JvmStatic
        fun newInstance() =
                WhatsAppDialogFragment().apply {
                    arguments = Bundle().apply { }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        // Runs in onCreate, so both settings are made before onCreateView builds the view.
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The !! throws at once if the base class returns no view. setRootView must run before
        // setInit, since every lookup there reads getRootView.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        setRootView(rootView!!)
        setInit()
        return getRootView()
    }

    /**
     * Assigns every lateinit view field, so each id must exist in the root view.
     */
    private fun setInit() {

        btnBack = getRootView().findViewById(R.id.btn_back);
        layoutStatisticsUs = getRootView().findViewById(R.id.layout_statistics_us);
        layoutWatcher = getRootView().findViewById(R.id.layout_watcher);
        layoutTopPurchase = getRootView().findViewById(R.id.layout_top_purchase);
        layoutLastPurchase = getRootView().findViewById(R.id.layout_last_purchase);
        layoutTopSeller = getRootView().findViewById(R.id.layout_top_seller);
        layoutDiscussedProducts = getRootView().findViewById(R.id.layout_discussed_products);
        layoutLovedProducts = getRootView().findViewById(R.id.layout_loved_products);
        layoutPopularStores = getRootView().findViewById(R.id.layout_popular_stores);

        // All nine views share this fragment as their listener, so onClick can tell them apart
        // only by view id.
        btnBack.setOnClickListener(this);

        layoutWatcher.setOnClickListener(this);
        layoutStatisticsUs.setOnClickListener(this);
        layoutTopPurchase.setOnClickListener(this);
        layoutLastPurchase.setOnClickListener(this);
        layoutTopSeller.setOnClickListener(this);
        layoutDiscussedProducts.setOnClickListener(this);
        layoutLovedProducts.setOnClickListener(this);
        layoutPopularStores.setOnClickListener(this);

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * A view id not listed here falls through the when, and the click does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.btn_back -> {
                dismiss();
            }
            R.id.layout_watcher -> {
                val fragment = DidebanDialogFragment();
                // On the child fragment manager, this dialog is nested in this one and is removed
                // along with it.
                fragment?.show(childFragmentManager, "DidebanDialogFragment")
            }
            R.id.layout_statistics_us -> {
                val fragment = AmareSelmevanDialogFragment();
                fragment?.show(childFragmentManager, "AmareSelmevanDialogFragment")
            }
            R.id.layout_top_purchase -> {
                val fragment = TopPurchaseListDialogFragment();
                // On the activity's fragment manager, this dialog stays open when this menu is
                // dismissed.
                fragment?.show(requireActivity().supportFragmentManager, "TopPurchaseListDialogFragment")
            }
            R.id.layout_last_purchase -> {
                val fragment = LastPurchaseListDialogFragment();
                fragment?.show(requireActivity().supportFragmentManager, "LastPurchaseListDialogFragment")
            }
            R.id.layout_top_seller -> {
                // Top sellers and popular stores open the same class, and the two calls differ
                // only in the argument, 0 here and 1 below.
                TopSellersListDialogFragment.newInstance(0)?.show(childFragmentManager, "TopSellersListDialogFragment");
            }
            R.id.layout_discussed_products -> {
                // Discussed and loved products share this class and tag, and the calls differ only
                // in the second argument, 4 here and 5 below. Util.flagState!! throws if flagState
                // is null at tap time.
                val fragment = ShowcaseDialogFragment.newInstance(0, 4, 0, Util.flagState!!, 0);
                fragment?.show(requireActivity().supportFragmentManager, "ShowcaseDialogFragment")
            }
            R.id.layout_loved_products -> {
                val fragment = ShowcaseDialogFragment.newInstance(0, 5, 0, Util.flagState!!, 0);
                fragment?.show(requireActivity().supportFragmentManager, "ShowcaseDialogFragment")
            }
            R.id.layout_popular_stores -> {
                TopSellersListDialogFragment.newInstance(1)?.show(childFragmentManager, "TopSellersListDialogFragment");
            }
        }
    }

    /**
     * Supplies this dialog's layout resource id to the base class.
     */
    override fun getLayout() = R.layout.fragment_whats_app_dialog
}
