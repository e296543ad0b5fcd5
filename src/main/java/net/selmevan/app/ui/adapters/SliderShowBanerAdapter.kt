/*
 * Fills a ViewPager2 with one ItemSliderBanerFragment per Datum and links it to a TabLayout that
 * acts as a page indicator. The companion build method creates the adapter and sets it on the
 * pager. It then registers a tab listener that reports the selected page to a dialog held in Util,
 * and finally attaches a TabLayoutMediator. The adapter must be set before attach(), because the
 * mediator reads it to create the tabs.
 */
package net.selmevan.app.ui.adapters

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import net.selmevan.app.R
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.baner.Datum
import net.selmevan.app.ui.fragment.ItemSliderBanerFragment

class SliderShowBanerAdapter(fa: FragmentActivity, private val mList: List<Datum>, private val flag: Boolean) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Each page gets its item, its index, the shared flag and the total count, so the fragment at
     * index 2 of a 5-item list knows both numbers.
     */
    override fun createFragment(position: Int): ItemSliderBanerFragment {
        return ItemSliderBanerFragment.newInstance(mList[position], position, flag, mList.size)
    }

    companion object {

        fun build(
            fa: FragmentActivity,
            viewPager2: ViewPager2,
            tabLayout: TabLayout,
            data: List<Datum>,
            flag: Boolean,
            showFragment: Int
        ): SliderShowBanerAdapter {
            val adapter = SliderShowBanerAdapter(fa, data, flag)
            viewPager2.adapter = adapter
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Sliders with a single item send nothing. Otherwise the page is sent
                    // one-based, so selecting tab 2 of 5 calls changePage(3, 5). A showFragment
                    // value other than 0 or 1 does nothing, and the !! throws if the chosen Util
                    // field is null.
                    if (data.size > 1) {
                        // 0: post dialog, 1: post details dialog
                        if (showFragment == 0) {
                            Util.mShowPostDialogFragment!!.changePage(tab!!.position + 1, data.size)
                        } else if (showFragment == 1) {
                            Util.mShowDetailsPostDialogFragment!!.changePage(tab!!.position + 1, data.size)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // One tab is created per page, and every tab gets the same selector drawable; the
            // position argument is not used.
            TabLayoutMediator(tabLayout, viewPager2) { tab: TabLayout.Tab, position: Int ->
                tab.icon = ContextCompat.getDrawable(fa, R.drawable.color_selector_tab_new)
            }.attach()
            return adapter
        }
    }
}
