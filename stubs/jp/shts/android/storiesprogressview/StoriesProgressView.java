// Stand-in for StoriesProgressView (com.github.shts:StoriesProgressView, not served by any
// registry): one horizontal bar per story, each filled over the story duration in force when it
// starts; reports next/previous/complete to the listener.
package jp.shts.android.storiesprogressview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class StoriesProgressView extends LinearLayout {

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private static final int MAX = 1000;
    private long storyDuration = 2000;
    private StoriesListener listener;
    private int current = -1;
    private ValueAnimator animator;

    public StoriesProgressView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public StoriesProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public StoriesProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int count) {
        destroy();
        removeAllViews();
        int gap = Math.round(2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            lp.setMargins(gap, 0, gap, 0);
            addView(bar, lp);
        }
    }

    public void setStoryDuration(long duration) {
        storyDuration = duration;
    }

    public void setStoriesListener(StoriesListener listener) {
        this.listener = listener;
    }

    private ProgressBar bar(int i) {
        return (ProgressBar) getChildAt(i);
    }

    public void startStories(int from) {
        for (int i = 0; i < getChildCount(); i++) bar(i).setProgress(i < from ? MAX : 0);
        start(from);
    }

    private void start(int index) {
        destroy();
        if (index < 0 || index >= getChildCount()) return;
        current = index;
        final ProgressBar bar = bar(index);
        final ValueAnimator anim = ValueAnimator.ofInt(0, MAX);
        anim.setDuration(storyDuration);
        anim.setInterpolator(new LinearInterpolator());
        anim.addUpdateListener(a -> bar.setProgress((Integer) a.getAnimatedValue()));
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (animator == anim) next();
            }
        });
        animator = anim;
        anim.start();
    }

    private void next() {
        animator = null;
        bar(current).setProgress(MAX);
        if (current + 1 < getChildCount()) {
            if (listener != null) listener.onNext();
            start(current + 1);
        } else if (listener != null) {
            listener.onComplete();
        }
    }

    public void skip() {
        if (current < 0 || current >= getChildCount()) return;
        destroy();
        next();
    }

    public void reverse() {
        if (current < 0 || current >= getChildCount()) return;
        bar(current).setProgress(0);
        if (current > 0) {
            bar(current - 1).setProgress(0);
            if (listener != null) listener.onPrev();
            start(current - 1);
        } else {
            start(0);
        }
    }

    public void pause() {
        if (animator != null) animator.pause();
    }

    public void resume() {
        if (animator != null) animator.resume();
    }

    /** Stops the running bar without reporting it as finished. */
    public void destroy() {
        if (animator != null) {
            ValueAnimator a = animator;
            animator = null;
            a.cancel();
        }
    }
}
