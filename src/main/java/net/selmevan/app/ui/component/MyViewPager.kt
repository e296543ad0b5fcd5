/*
 * Both touch overrides return false, so the pager neither intercepts nor handles touches; children
 * still get their events, and only setCurrentItem changes the page.
 */
package net.selmevan.app.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * The main screen's pager. Pages change only through the bottom navigation (setCurrentItem),
 * which also marks the selected tab, so swiping is off.
 */
class MyViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false
}
