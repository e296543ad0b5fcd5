/*
 * A ViewPager for pages holding a HorizontalScrollView: the inner view scrolls until it reaches an
 * end, and a further swipe in that direction is claimed by the pager so it changes page. Edge
 * state comes from canScroll and swipe direction from pairs of move events in dispatchTouchEvent.
 * The resulting flag is read by onInterceptTouchEvent until the next touch down.
 */
package net.selmevan.app.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerContainingHorizontalScrollView extends ViewPager {

    private boolean bDoIntercept = false;
    private boolean bHsvRightEdge = false;
    /**
     * Starts true because a scroll view starts at scrollX 0.
     */
    private boolean bHsvLeftEdge = true;
    private Float x_old;

    /**
     * Returns 0 for every other move event; only the second of each pair yields a distance, such
     * as 150 minus 170 giving -20 for a leftward move.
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

    public ViewPagerContainingHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == (MotionEvent.ACTION_DOWN)) {
            x_old = null;
            bDoIntercept = false;
        }
        if (ev.getAction() == (MotionEvent.ACTION_MOVE)) {
            float distanceSwipe = calculateDistanceSwipe(ev);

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

        // Once set, bDoIntercept stays set until the next ACTION_DOWN, so the pager keeps
        // intercepting for the rest of that gesture.
        if (bDoIntercept) {
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof HorizontalScrollView) {
            HorizontalScrollView hsv = (HorizontalScrollView) v;

            // Scroll range of the first child: with content 1000 wide in a 400-wide view, scrollX
            // 600 marks the right edge.
            int w = hsv.getChildAt(0).getWidth() - hsv.getWidth();
            int sx = ((HorizontalScrollView) v).getScrollX();
            if (sx == w)
                bHsvRightEdge = true;
            if (sx == 0)
                bHsvLeftEdge = true;
            // Returning true for any HorizontalScrollView keeps the pager from paging on its own;
            // only the intercept flag lets it take over.
            return true;
        } else
            return super.canScroll(v, checkV, dx, x, y);
    }
}
