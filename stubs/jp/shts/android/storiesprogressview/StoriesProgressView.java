// Stand-in for StoriesProgressView (com.github.shts:StoriesProgressView, not served by any
// registry): one horizontal bar per story, each filled (by main-thread ticks) over the story
// duration in force when it starts; reports next/previous/complete to the listener.
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class StoriesProgressView extends LinearLayout {

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private static final int MAX = 1000;
    private static final long FRAME = 16;
    private long storyDuration = 2000;
    private StoriesListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int current = -1;
    private long segmentDuration = 1, elapsed, startedAt;
    private boolean running;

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
        segmentDuration = Math.max(1, storyDuration);
        elapsed = 0;
        resume();
    }

    /** Fills the current bar from the time elapsed; at the end, moves on. */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long e = elapsed + SystemClock.uptimeMillis() - startedAt;
            if (e >= segmentDuration) {
                running = false;
                next();
            } else {
                bar(current).setProgress((int) (e * MAX / segmentDuration));
                handler.postDelayed(this, FRAME);
            }
        }
    };

    private void next() {
        elapsed = segmentDuration;
        bar(current).setProgress(MAX);
        if (current + 1 < getChildCount()) {
            if (listener != null) listener.onNext();
            start(current + 1);
        } else if (listener != null) {
            listener.onComplete();
        }
    }

    public void skip() {
        if (current < 0 || current >= getChildCount() || (!running && elapsed >= segmentDuration)) return;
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
        if (!running) return;
        elapsed += SystemClock.uptimeMillis() - startedAt;
        destroy();
    }

    public void resume() {
        if (running || current < 0 || current >= getChildCount() || elapsed >= segmentDuration) return;
        running = true;
        startedAt = SystemClock.uptimeMillis();
        handler.post(tick);
    }

    /** Stops the running bar without reporting it as finished. */
    public void destroy() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
