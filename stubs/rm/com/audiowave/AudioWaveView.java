// Stand-in for AudioWaveView (com.github.alxrm:audiowave-progressbar, not served by any registry):
// draws the raw audio bytes as bars, the played part (progress, 0 to 100) darker; when touchable,
// dragging sets the progress and reports it to the listener.
package rm.com.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reduces setRawData's bytes to bar levels and colours bars by progress; drags report through
 * OnProgressListener.
 */
public class AudioWaveView extends View {

    private static final int CHUNKS = 128;
    private final Paint played = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rest = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] levels = new float[0];
    private float progress;
    private boolean touchable = true;
    private OnProgressListener listener;

    public AudioWaveView(Context context) {
        this(context, null);
    }

    /**
     * This stub ignores attrs and fixes both colours, unlike the library, which takes wave colour
     * and chunk sizes from XML.
     */
    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        played.setColor(Color.parseColor("#FF5722"));
        rest.setColor(Color.parseColor("#BDBDBD"));
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        if (listener != null) listener.onProgressChanged(this.progress, false);
        invalidate();
    }

    /** Averages the samples' magnitudes into CHUNKS levels between 0 and 1. */
    public void setRawData(byte[] data) {
        int n = Math.min(CHUNKS, data.length);
        levels = new float[n];
        for (int c = 0; c < n; c++) {
            int from = (int) ((long) c * data.length / n), to = (int) ((long) (c + 1) * data.length / n);
            long sum = 0;
            for (int i = from; i < to; i++) sum += Math.abs(data[i]);
            levels[c] = to > from ? sum / (128f * (to - from)) : 0f;
        }
        invalidate();
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (levels.length == 0) return;
        float w = getWidth() / (float) levels.length, mid = getHeight() / 2f;
        for (int i = 0; i < levels.length; i++) {
            float h = Math.max(1f, levels[i] * mid);
            Paint p = (i + 0.5f) * 100f / levels.length <= progress ? played : rest;
            canvas.drawRect(i * w + w * 0.2f, mid - h, (i + 1) * w - w * 0.2f, mid + h, p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable || !isEnabled() || getWidth() == 0) return false;
        float p = Math.max(0f, Math.min(100f, event.getX() * 100f / getWidth()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onStartTracking(p);
                break;
            case MotionEvent.ACTION_MOVE:
                progress = p;
                if (listener != null) listener.onProgressChanged(p, true);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                progress = p;
                invalidate();
                if (listener != null) listener.onStopTracking(p);
                break;
            default:
                break;
        }
        return true;
    }
}
