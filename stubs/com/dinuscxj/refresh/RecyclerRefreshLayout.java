// Stand-in for RecyclerRefreshLayout (com.dinuscxj:recyclerrefreshlayout, not served by any
// registry): the platform-side SwipeRefreshLayout does the pull-to-refresh; the refresh style is kept
// only as a setting (the spinner always floats over the pinned content).
package com.dinuscxj.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RecyclerRefreshLayout extends SwipeRefreshLayout {

    public enum RefreshStyle { NORMAL, PINNED, FLOAT }

    /** Same single onRefresh() as SwipeRefreshLayout's, so setOnRefreshListener takes it. */
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    private RefreshStyle refreshStyle = RefreshStyle.NORMAL;

    public RecyclerRefreshLayout(Context context) {
        super(context);
    }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The style is only stored; in the library each style moves the spinner and the list in its
     * own way.
     */
    public void setRefreshStyle(RefreshStyle style) {
        refreshStyle = style;
    }
}
