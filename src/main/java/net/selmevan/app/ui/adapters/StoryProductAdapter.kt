/*
 * Pages through the entries of a story's media list in a ViewPager2, creating one
 * ItemStoryProductFragment per entry. build() attaches the adapter to the pager, picks the
 * starting page, and stores the pager and dialog that nextPage() and prevPage() later act on. A
 * TabLayoutMediator gives every page a tab with the same icon. Both paging methods re-read the
 * pager's current item, so swipes made by hand are respected.
 */
package net.selmevan.app.ui.adapters

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import net.selmevan.app.R
import net.selmevan.app.models.pageStory.StoriesListModel
import net.selmevan.app.ui.fragment.ItemStoryProductFragment
import net.selmevan.app.ui.fragmentDialog.ShowStoriesDialogFragment

class StoryProductAdapter(fa: FragmentActivity, private val mList: StoriesListModel) : FragmentStateAdapter(fa) {

	var pager: ViewPager2? = null
	var currPos: Int? = null
	var mShowStoriesDialogFragment: ShowStoriesDialogFragment? = null

	companion object {
		fun build(
			fa: FragmentActivity, viewPager2: ViewPager2, tabLayout: TabLayout, data: StoriesListModel, myPosition: Int?,
			showStoriesDialogFragment: ShowStoriesDialogFragment
		): StoryProductAdapter {

			val adapter = StoryProductAdapter(fa, data)

			viewPager2.adapter = adapter
			viewPager2.offscreenPageLimit = 1
			// myPosition must be non-null or !! throws. It is set after the adapter is attached
			// because ViewPager2 clamps the item to the adapter's count.
			viewPager2.currentItem = myPosition!!
			adapter.pager = viewPager2
			adapter.mShowStoriesDialogFragment = showStoriesDialogFragment
			// Read back from the pager, so currPos holds the clamped start page rather than the
			// raw argument.
			adapter.currPos = viewPager2.currentItem

			TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
				tab.icon = ContextCompat.getDrawable(fa, R.drawable.minus)
			}.attach()
			return adapter
		}
	}

	override fun getItemCount(): Int {
		// media must be non-null here and in createFragment.
		return mList.media!!.size
	}

	override fun createFragment(position: Int): ItemStoryProductFragment {
		return ItemStoryProductFragment.newInstance(
			mList.media!![position]
		)
	}

	/**
	 * With 3 entries, page 1 moves to page 2, but page 2 fails 3 > 3 and closes the stored dialog
	 * instead.
	 */
	fun nextPage() {
		currPos = pager!!.currentItem
		if (itemCount > currPos!! + 1) {
			pager!!.currentItem = currPos!! + 1
		} else {
			mShowStoriesDialogFragment!!.dismiss()
		}

	}

	/**
	 * Page 0 gives -1 >= 0 false, so the first page stays put.
	 */
	fun prevPage() {
		currPos = pager!!.currentItem
		if (currPos!! - 1 >= 0) {
			pager!!.currentItem = currPos!! - 1
		}

	}
}
