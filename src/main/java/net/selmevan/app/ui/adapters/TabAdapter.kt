/*
 * Supplies the five main tab fragments to a pager, with titles taken from a string array resource.
 * When the layout is right-to-left, positions are mirrored so the same fragment and title stay
 * paired at the opposite end.
 */
package net.selmevan.app.ui.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import net.selmevan.app.R
import net.selmevan.app.ui.fragment.CastFragment
import net.selmevan.app.ui.fragment.HomeFragment
import net.selmevan.app.ui.fragment.MagFragment
import net.selmevan.app.ui.fragment.MarketFragment
import net.selmevan.app.ui.fragment.SearchFragment

class TabAdapter(fm: FragmentManager?, mContext: Context, private val mIsRtlOrientation: Boolean) :
	FragmentStatePagerAdapter(
		fm!!
	) {
	/**
	 * The number of pages follows this array's length, through getCount.
	 */
	private val titles: Array<String> = mContext.resources.getStringArray(R.array.title_tab)

	override fun getItem(position: Int): Fragment {
		// Any mapped index beyond 4, such as with a longer title array, falls back to
		// HomeFragment.
		return when (getNewPosition(position)) {
			0 -> CastFragment()
			1 -> MarketFragment()
			2 -> HomeFragment()
			3 -> SearchFragment()
			4 -> MagFragment()
			else -> HomeFragment()
		}
	}

	override fun getPageTitle(position: Int): CharSequence? {
		val newPosition = getNewPosition(position)
		// Uses the same mapping as getItem, so each title matches its fragment.
		return if (titles.size >= newPosition) {
			titles[newPosition]
		} else super.getPageTitle(position)
	}

	override fun getCount(): Int {
		return titles.size
	}

	/**
	 * With 5 titles in RTL, position 0 maps to 4 and 4 maps to 0. An empty array leaves positions
	 * unchanged.
	 */
	private fun getNewPosition(position: Int): Int {
		return if (mIsRtlOrientation) {
			if (titles.size != 0) titles.size - position - 1 else position
		} else position
	}
}
