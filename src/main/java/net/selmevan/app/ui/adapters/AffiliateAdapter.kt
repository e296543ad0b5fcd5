/*
 * Feeds a fragment pager one AffiliateMagnetDialogFragment per Data entry. Each fragment is built
 * on demand in getItem from the item at that position plus two empty strings, and the page count
 * is taken from mList's size.
 */
package net.selmevan.app.ui.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import net.selmevan.app.models.affiliate.Data
import net.selmevan.app.ui.fragmentDialog.AffiliateMagnetDialogFragment

/**
 * fm and mList must be non-null, because both are forced with !!.
 */
class AffiliateAdapter(
    fm: FragmentManager?,
    mContext: Context,
    isRtlOrientation: Boolean,
    private val mList: ArrayList<Data>?

) : FragmentStatePagerAdapter(fm!!) {

    private val mIsRtlOrientation: Boolean = isRtlOrientation

    override fun getItem(position: Int): Fragment {
        return AffiliateMagnetDialogFragment.newInstance(
            mList!![position], "", ""
        )
    }

    override fun getCount(): Int {
        return mList!!.size
    }

    // Mirrors the index for right-to-left layouts
    private fun getNewPosition(position: Int): Int {
        var newPos = position
        if (mIsRtlOrientation) {
            if (!mList.isNullOrEmpty())
                newPos = mList.size - position - 1
            else
                newPos = position
        }
        return newPos

    }


}
