/*
 * A Runnable posted every 16 ms drives the scrolling. Each run either moves along the layout
 * manager's axis or, at an end with looping on, jumps to the far item, and then reposts itself.
 * openAutoScroll sets speed and direction and starts it; detaching clears the running flag and
 * removes the pending run.
 */
package net.selmevan.app.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * A list that scrolls by itself once started, at a speed in pixels per second, forward or in
 * reverse. At the end it jumps back to the start when looping is on, otherwise it waits there.
 */
class AutoScrollRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private var speed = 0
    private var reverse = false
    private var loop = false
    private var running = false

    private val step = object : Runnable {
        override fun run() {
            if (!running) return
            // At speed 300, one frame is 300 * 16 / 1000 = 4 px; speeds below 63 round to 0 and
            // are raised to 1 px.
            val distance = max(1, speed * FRAME_MILLIS.toInt() / 1000) * if (reverse) -1 else 1
            val horizontal = layoutManager?.canScrollHorizontally() == true
            val canScroll = if (horizontal) canScrollHorizontally(distance) else canScrollVertically(distance)
            val count = adapter?.itemCount ?: 0
            if (canScroll) {
                if (horizontal) scrollBy(distance, 0) else scrollBy(0, distance)
            } else if (loop && count > 0) {
                scrollToPosition(if (reverse) count - 1 else 0)
            }
            postDelayed(this, FRAME_MILLIS)
        }
    }

    fun startAutoScroll() {
        running = true
        // Removing a pending run first keeps repeated starts from running two loops at once.
        removeCallbacks(step)
        postDelayed(step, FRAME_MILLIS)
    }

    fun openAutoScroll(speed: Int, reverse: Boolean) {
        this.speed = speed
        this.reverse = reverse
        startAutoScroll()
    }

    fun setLoopEnabled(loopEnabled: Boolean) {
        loop = loopEnabled
    }

    override fun onDetachedFromWindow() {
        running = false
        removeCallbacks(step)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val FRAME_MILLIS = 16L
    }
}
