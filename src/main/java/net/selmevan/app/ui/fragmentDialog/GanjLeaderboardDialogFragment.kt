/*
 * Shows a full-screen leaderboard dialog with a back button and a tab strip bound to a two-page
 * ViewPager. The pages are a public and a local leaderboard. The nested adapter builds its tab
 * titles from string resources and maps each pager position to a reversed index, so titles and
 * pages stay paired while their order is flipped. The dialog opens on the last pager position, and
 * on destruction it notifies any listener set through setListener.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.ui.component.CustomTabLayout
import net.selmevan.app.ui.fragment.LeaderboardLocalFragment
import net.selmevan.app.ui.fragment.LeaderboardPublicFragment

class GanjLeaderboardDialogFragment : BaseDialogFragment() {
    private lateinit var btnBack: ImageView
    private lateinit var tab: CustomTabLayout
    private lateinit var sliderView: ViewPager

    private var mListener: OnFragmentInteractionListener? = null
        private var mContext: Context? = null


    override fun getLayout(): Int {
        return R.layout.fragment_ganj_leaderboard_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {

        }
        setFullScreen(true)
        setToolbar(true)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    interface OnFragmentInteractionListener {
            fun onRequestBankInteraction()
    }


    fun setListener(listener: OnFragmentInteractionListener?) {
        mListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The base class's view is asserted non-null and stored as the root view; every lookup
        // below goes through rootView.
        setRootView(view!!)
        btnBack = rootView.findViewById(R.id.btn_back)
        tab = rootView.findViewById(R.id.tab)
        sliderView = rootView.findViewById(R.id.sliderView)


        btnBack.setOnClickListener { dismiss() }


        // A limit of two keeps pages up to two positions away alive, so with two tabs neither page
        // is rebuilt when swiped away.
        sliderView.offscreenPageLimit = 2
        val pagerAdapter = SectionPagerAdapter(getChildFragmentManager())
        sliderView.setAdapter(pagerAdapter)
        // Tab titles come from the adapter's getPageTitle, so they follow the same reversed order
        // as the pages.
        tab!!.setupWithViewPager(sliderView)
        if (sliderView.getAdapter() != null) {
            // With two pages this selects position 1, which getNewPosition maps to index 0: the
            // general tab and LeaderboardPublicFragment, shown without a scroll animation.
            sliderView.setCurrentItem(sliderView.getAdapter()!!.getCount() - 1, false)
        }


        return rootView
    }

    override fun onDestroy() {
        if (mListener != null) {
            mListener!!.onRequestBankInteraction()

            }
        super.onDestroy()
    }


    /**
     * Built with the child fragment manager, so the pages belong to this dialog rather than to the
     * host activity.
     */
    class SectionPagerAdapter internal constructor(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private var mTabs: ArrayList<String> = ArrayList();

        init {
            // Requires Util.mBaseActivity to be set before construction; the order added here is
            // logical index 0 (general), then 1 (local).
            mTabs!!.add(Util.mBaseActivity!!.resources.getString(R.string.tab_general))
            mTabs!!.add(Util.mBaseActivity!!.resources.getString(R.string.tab_local))

        }

        override fun getItem(position: Int): Fragment {
            when (getNewPosition(position)) {
                0 -> return LeaderboardPublicFragment()

                1 -> return LeaderboardLocalFragment()

            }
            return LeaderboardPublicFragment()
        }


        override fun getCount(): Int {
            return mTabs!!.size
        }

        override fun getPageTitle(position: Int): CharSequence {


            return mTabs!![getNewPosition(position)]

        }

        // Tabs are laid out in reverse order of mTabs
        private fun getNewPosition(position: Int): Int {
            // Example with two tabs: position 0 becomes 2 - 0 - 1 = 1 and position 1 becomes 0; an
            // empty tab list returns the position unchanged.
            var position = position
            if (mTabs != null)
                if (mTabs!!.size > 0)
                    position = mTabs!!.size - position - 1
            return position
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String): GanjLeaderboardDialogFragment {
            val fragment = GanjLeaderboardDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
