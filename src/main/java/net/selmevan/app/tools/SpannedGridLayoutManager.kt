/*
 * Works in two phases. onLayoutChildren places every item into cell coordinates on a grid of
 * occupied flags, and fill turns the cells that cross the visible window into measured, positioned
 * child views. Scrolling only moves the offset and calls fill, so cells stays valid until the next
 * layout pass, which recomputes all items.
 */
package net.selmevan.app.tools

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

/**
 * Vertical grid of [spanCount] columns where each item covers the columns and rows its
 * [SpanInfo] asks for (e.g. 2x2 for a featured post among 1x1 ones). Items are placed in order,
 * each in the first free spot, reading row by row. A cell is as wide as the grid divided by
 * [spanCount], and its height is that width divided by [cellAspectRatio].
 */
class SpannedGridLayoutManager(
    private val spanLookup: (Int) -> SpanInfo,
    private val spanCount: Int,
    private val cellAspectRatio: Float
) : RecyclerView.LayoutManager() {

    /**
     * Spans below 1 are treated as 1, and a columnSpan wider than spanCount is cut to spanCount.
     */
    class SpanInfo(val columnSpan: Int, val rowSpan: Int)

    /** Each item's place, in cells. */
    private val cells = ArrayList<Rect>()
    /**
     * Pixel sizes of one cell (this and cellHeight), recomputed on each layout pass.
     */
    private var cellWidth = 0
    private var cellHeight = 0
    private var contentHeight = 0
    /**
     * Pixels scrolled from the top, kept between 0 and contentHeight minus the visible height.
     */
    private var scroll = 0
    private val decorInsets = Rect()

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun canScrollVertically(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            cells.clear()
            return
        }
        // For example, 1080 px wide, no padding, 3 columns and a ratio of 0.75 give cells of 360 ×
        // 480; any remainder from the integer division is left blank at the right.
        cellWidth = (width - paddingLeft - paddingRight) / spanCount
        cellHeight = (cellWidth / cellAspectRatio).toInt()
        cells.clear()
        val taken = ArrayList<BooleanArray>()
        // free grows taken to reach every row it tests, so the rows marked at the next step always
        // exist.
        fun free(row: Int, column: Int, columns: Int, rows: Int): Boolean {
            for (r in row until row + rows) {
                while (taken.size <= r) taken.add(BooleanArray(spanCount))
                for (c in column until column + columns) if (taken[r][c]) return false
            }
            return true
        }
        // For example, 3 columns with a 2×2 item then three 1×1 items: the 2×2 takes columns 0–1
        // of rows 0–1, the next two fill column 2 of rows 0 and 1, and the last starts row 2.
        for (position in 0 until state.itemCount) {
            val span = spanLookup(position)
            val columns = min(max(span.columnSpan, 1), spanCount)
            val rows = max(span.rowSpan, 1)
            var row = 0
            var column = -1
            // A fresh row always fits because columns never exceeds spanCount, so this loop ends.
            while (column < 0) {
                column = (0..spanCount - columns).firstOrNull { free(row, it, columns, rows) } ?: -1
                if (column < 0) row++
            }
            for (r in row until row + rows) for (c in column until column + columns) taken[r][c] = true
            cells.add(Rect(column, row, column + columns, row + rows))
        }
        contentHeight = taken.size * cellHeight
        // Clamps a scroll offset left too far down after the data or the size shrank.
        scroll = min(scroll, max(0, contentHeight - visibleHeight()))
        fill(recycler)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Returning less than dy at either end tells RecyclerView the edge has been reached; for
        // example, scroll 0 and dy −50 consume 0.
        val target = min(max(scroll + dy, 0), max(0, contentHeight - visibleHeight()))
        val consumed = target - scroll
        scroll = target
        fill(recycler)
        return consumed
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int = scroll

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int = visibleHeight()

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int = contentHeight

    override fun scrollToPosition(position: Int) {
        // Takes effect through the layout pass that requestLayout triggers; before the first
        // layout cells is empty and the call does nothing.
        if (position !in cells.indices) return
        scroll = min(cells[position].top * cellHeight, max(0, contentHeight - visibleHeight()))
        requestLayout()
    }

    /** While the list measures its own height (wrap_content), every item is laid out. */
    private fun visibleHeight(): Int =
        if (heightMode == View.MeasureSpec.UNSPECIFIED) contentHeight else height - paddingTop - paddingBottom

    private fun fill(recycler: RecyclerView.Recycler) {
        // All children are detached first and only cells crossing the window are added back;
        // getViewForPosition hands back scrapped views before creating new ones.
        detachAndScrapAttachedViews(recycler)
        val bottom = scroll + visibleHeight()
        for (position in cells.indices) {
            val cell = cells[position]
            val top = cell.top * cellHeight
            // For example, scroll 400 and a visible height of 1000 give a window of 400..1400;
            // with 360 px rows, a cell covering only row 0 ends at 360 and is skipped.
            if (cell.bottom * cellHeight <= scroll || top >= bottom) continue
            val view = recycler.getViewForPosition(position)
            addView(view)
            val w = cell.width() * cellWidth
            val h = cell.height() * cellHeight
            val params = view.layoutParams as RecyclerView.LayoutParams
            calculateItemDecorationsForChild(view, decorInsets)
            // Measuring exactly to the cell minus insets and margins makes the decorated view fill
            // its span.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    max(0, w - decorInsets.left - decorInsets.right - params.leftMargin - params.rightMargin),
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    max(0, h - decorInsets.top - decorInsets.bottom - params.topMargin - params.bottomMargin),
                    View.MeasureSpec.EXACTLY
                )
            )
            val left = paddingLeft + cell.left * cellWidth
            // The content position minus scroll gives the on-screen top.
            val y = paddingTop + top - scroll
            layoutDecoratedWithMargins(view, left, y, left + w, y + h)
        }
        // Views scrolled out of sight go back to the pool.
        for (holder in ArrayList(recycler.scrapList)) recycler.recycleView(holder.itemView)
    }
}
