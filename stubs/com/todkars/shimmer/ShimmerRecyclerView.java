// Stand-in for ShimmerRecyclerView (com.todkars:shimmer-recyclerview, not served by any registry):
// a RecyclerView that pulses its own alpha while showShimmer() is in force, to show it is loading.
package com.todkars.shimmer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {

    private ObjectAnimator shimmer;

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showShimmer() {
        if (shimmer != null) return;
        // Fades the list's real items in and out; the library shows shimmering placeholder rows in
        // their place until hideShimmer.
        shimmer = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.4f);
        shimmer.setDuration(700);
        shimmer.setRepeatMode(ValueAnimator.REVERSE);
        shimmer.setRepeatCount(ValueAnimator.INFINITE);
        shimmer.start();
    }

    public void hideShimmer() {
        if (shimmer != null) {
            shimmer.cancel();
            shimmer = null;
        }
        setAlpha(1f);
    }
}
