/*
 * Attached as a RecyclerView scroll listener, it waits for the chosen scroll state. It then
 * compares each visible child's centre with the list's centre along the layout's orientation and
 * passes the closest adapter position to the callback.
 */
package net.selmevan.app.tools

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Scroll listener that reports the adapter position of the item nearest the middle of the list
 * each time the scroll state becomes [scrollState] (0, idle, when the list comes to rest).
 */
class MiddleItemFinder(
    context: Context?,
    private val layoutManager: LinearLayoutManager?,
    private val callback: MiddleItemCallback,
    private val scrollState: Int
) : RecyclerView.OnScrollListener() {

    fun interface MiddleItemCallback {
        fun itemOnTheMiddle(position: Int)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != scrollState || layoutManager == null) return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // An empty list reports NO_POSITION, so nothing is sent.
        if (first == RecyclerView.NO_POSITION) return
        val vertical = layoutManager.orientation == RecyclerView.VERTICAL
        // Child bounds and this midpoint are both in RecyclerView coordinates. For example, a
        // height of 1000 gives 500, and children centred at 300, 520 and 740 are 200, 20 and 240
        // away, so the second wins.
        val middle = if (vertical) recyclerView.height / 2 else recyclerView.width / 2
        var best = first
        var bestDistance = Int.MAX_VALUE
        for (position in first..last) {
            val view = layoutManager.findViewByPosition(position) ?: continue
            val centre = if (vertical) (view.top + view.bottom) / 2 else (view.left + view.right) / 2
            // Strict < keeps the earlier position on a tie; if no child view is found, best stays
            // at first.
            if (abs(centre - middle) < bestDistance) {
                best = position
                bestDistance = abs(centre - middle)
            }
        }
        callback.itemOnTheMiddle(best)
    }
}
