/*
 * Pages a list of Medium items through a ViewPager2, one ItemSliderProductFragment each, with a
 * TabLayout as the dot indicator. build() wires everything in a fixed order: it sets the adapter,
 * adds a selection listener that forwards the current page number to a dialog stored in Util, and
 * then attaches the mediator. The mediator needs the adapter already set when attach() runs.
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
import net.selmevan.app.models.post.Medium
import net.selmevan.app.ui.fragment.ItemSliderProductFragment

class SliderShowProductAdapter(fa: FragmentActivity, private val mList: List<Medium>, private val flag: Boolean) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return mList.size
    }

    override fun createFragment(position: Int): ItemSliderProductFragment {
        // The fragment receives the medium, its index, the flag and the list size together.
        return ItemSliderProductFragment.newInstance(mList[position], position, flag, mList.size)
    }

    companion object {

        fun build(
            fa: FragmentActivity,
            viewPager2: ViewPager2,
            tabLayout: TabLayout,
            data: List<Medium>,
            flag: Boolean,
            showFragment: Int
        ): SliderShowProductAdapter {
            val adapter = SliderShowProductAdapter(fa, data, flag)
            viewPager2.adapter = adapter
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The update runs only when there are at least two items, and the page number
                    // is one-based: tab position 0 of 3 becomes changePage(1, 3). The value of
                    // showFragment chooses which Util dialog is updated, and a null field there
                    // throws.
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
            // Tabs differ only by their selected state, since every tab is given the same icon
            // whatever its position.
            TabLayoutMediator(tabLayout, viewPager2) { tab: TabLayout.Tab, position: Int ->
                tab.icon = ContextCompat.getDrawable(fa, R.drawable.color_selector_tab_new)
            }.attach()
            return adapter
        }
    }
}
