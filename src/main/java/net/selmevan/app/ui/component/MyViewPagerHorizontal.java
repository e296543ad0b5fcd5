/*
 * A ViewPager that lets a nested HorizontalScrollView scroll first and takes over a swipe only
 * once that view is at an edge and the finger keeps moving past it. canScroll records the edges
 * and dispatchTouchEvent compares successive move positions against them. When a swipe runs past
 * an edge it sets the intercept flag, which onInterceptTouchEvent then honors. Touch down clears
 * the flag and the stored position.
 */
package net.selmevan.app.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.ViewPager;

public class MyViewPagerHorizontal extends ViewPager {


    private boolean enabled;
    private boolean bDoIntercept = false;
    private boolean bHsvRightEdge = false;
    private boolean bHsvLeftEdge = true;
    private Float x_old;

    /**
     * Works on pairs of move events: the first stores its x and returns 0, and the next returns
     * the difference and clears it. Moves at x 200 then 180 give -20, a right-to-left swipe.
     */
    private float calculateDistanceSwipe(MotionEvent ev) {
        float distanceSwipe = 0;
        if (x_old == null) {
            x_old = ev.getX();
        } else {
            distanceSwipe = ev.getX() - x_old;
            x_old = null;
        }
        return distanceSwipe;
    }

    public MyViewPagerHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        enabled = false;

        if (ev.getAction() == (MotionEvent.ACTION_DOWN)) {
            x_old = null;
            bDoIntercept = false;
        }

        if (ev.getAction() == (MotionEvent.ACTION_MOVE)) {

            float distanceSwipe = calculateDistanceSwipe(ev);

            // A leftward move that starts while the scroll view is at its right edge hands the
            // gesture to the pager; any leftward move also means it has left its left edge.
            if (distanceSwipe < 0) {
                // Do right->left
                if (bHsvRightEdge) {
                    bDoIntercept = true;
                    bHsvRightEdge = false;
                }
                bHsvLeftEdge = false;

            } else if (distanceSwipe > 0) {
                // Do left->right
                if (bHsvLeftEdge) {
                    bDoIntercept = true;
                    bHsvLeftEdge = false;
                }
                bHsvRightEdge = false;
            }


        }


        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {


        // Once set, bDoIntercept stays set until the next touch down, so the pager keeps
        // intercepting for the rest of the gesture.
        if (bDoIntercept) {
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Reports any HorizontalScrollView as scrollable so the pager leaves the swipe to it. It
        // also notes whether the view is scrolled fully right (scrollX equal to content width
        // minus viewport width) or fully left.
        if (v instanceof HorizontalScrollView) {
            HorizontalScrollView hsv = (HorizontalScrollView) v;

            int w = hsv.getChildAt(0).getWidth() - hsv.getWidth();
            int sx = hsv.getScrollX();
            if (sx == w)
                bHsvRightEdge = true;
            if (sx == 0)
                bHsvLeftEdge = true;


            return true;
        } else
            return super.canScroll(v, checkV, dx, x, y);
    }
}
