/*
 * Shows one screen as a full-screen dialog, with the screen picked by an integer given to
 * newInstance. newInstance stores the integer in the arguments bundle, and onCreate reads it into
 * param1. onCreateView then runs setInit, and setInit runs getPager to put the chosen child
 * fragment into the pager_menu container. The menu button and the back key both dismiss the
 * dialog. Each new view registers this instance in Util.mPagerDialogFragment.
 */
package net.selmevan.app.ui.fragmentDialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.ui.fragment.DiscountCodeMarketFragment
import net.selmevan.app.ui.fragment.HomeFragment
import net.selmevan.app.ui.fragment.MarketFragment
import net.selmevan.app.ui.fragment.MiniCoinFragment
import net.selmevan.app.ui.fragment.SearchFragment
import net.selmevan.app.ui.fragment.WalletFragment

/**
 * A simple [Fragment] subclass.
 * Use the [PagerDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PagerDialogFragment : BaseDialogFragment() {
    /**
     * Stays null when no arguments were set, and getPager then falls to its else branch.
     */
    private var param1: Int? = null
    private var mContext: Context? = null
    private var pagerMenu: FrameLayout? = null
    private lateinit var menuFab: ImageButton
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView must be assigned before setInit, because setInit looks up its views through it;
        // a null result from the base class throws here.
        rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        Util.mPagerDialogFragment = this
        setInit()
        return rootView
    }

    private fun setInit() {
        pagerMenu = rootView.findViewById(R.id.pager_menu)
        // menuFab is lateinit, so reading it before setInit has run throws.
        menuFab = rootView.findViewById(R.id.menu_fab)

        getPager()

        menuFab.setOnClickListener { dismiss() }
    }

    // Shows the page for the requested index; unknown or missing indexes fall back to home
    private fun getPager() {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val fragment: Fragment
        // The specific cases are checked before the 0..15 range because they lie inside it. For
        // example, 10 gives HomeFragment, 3 gives MiniCoinFragment, and 20 or null gives
        // HomeFragment.
        fragment = when (param1) {
            5 -> {
                SearchFragment()
            }
            9 -> {
                MarketFragment()
            }
            10 -> {
                HomeFragment()
            }
            13 -> {
                DiscountCodeMarketFragment()
            }
            14 -> {
                WalletFragment()
            }
            in 0..15 -> {
                MiniCoinFragment()
            }
            else -> {
                HomeFragment()
            }
        }
        // The order is enter, exit, pop enter, pop exit.
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        fragmentTransaction.replace(R.id.pager_menu, fragment)
        // This commits even after state has been saved, and accepts that the change can be lost if
        // the state is restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built on the activity held in Util, not on mContext, and this throws if
        // that field is null.
        val mBaseActivity = Util.mBaseActivity!!
        val theme = theme
        return object : Dialog(mBaseActivity, theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_peger_dialog
    }

    fun load() {}

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment PagerDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int): PagerDialogFragment {
            // The value goes into arguments rather than a field, so the framework can restore it
            // when it recreates the fragment.
            val fragment = PagerDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
