/*
 * Pages through a list of Medium items with one ItemSliderProductFragment per item, each given its
 * Medium, its position, the flag b and the total count. The companion build method creates the
 * adapter and sets it on the ViewPager2. It then links a TabLayout whose tabs all use the same
 * selector icon, and reports tab changes to Util.mNewPostDialogFragment.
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

class SliderProductAdapter(fa: FragmentActivity, private val mList: List<Medium>, private val b: Boolean) :
    FragmentStateAdapter(fa) {

    companion object {
        fun build(
            fa: FragmentActivity,
            viewPager2: ViewPager2,
            tabLayout: TabLayout,
            data: List<Medium>,
            b: Boolean,
            showFragment: Int
        ): SliderProductAdapter {

            // The adapter must be set on viewPager2 before the mediator below is attached, because
            // TabLayoutMediator.attach throws if the pager has no adapter.
            val adapter = SliderProductAdapter(fa, data, b)
            viewPager2.adapter = adapter
            tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Reports only when there is more than one item and showFragment is 0. The
                    // page is passed 1-based, so the tab at position 2 of 5 calls changePage(3,
                    // 5), and Util.mNewPostDialogFragment must then be non-null.
                    if (data.size > 1 && showFragment == 0)
                        Util.mNewPostDialogFragment!!.changePage(tab!!.position + 1, data.size)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
            TabLayoutMediator(tabLayout, viewPager2) { tab, _ ->
                tab.icon =
                    ContextCompat.getDrawable(fa, R.drawable.color_selector_tab_new)
            }.attach()
            return adapter
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun createFragment(position: Int): ItemSliderProductFragment {
        return ItemSliderProductFragment.newInstance(mList[position], position, b, mList.size)
    }

}
