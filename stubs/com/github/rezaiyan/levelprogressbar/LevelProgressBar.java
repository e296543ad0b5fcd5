// Stand-in for LevelProgressBar (com.github.rezaiyan:LevelProgressBar, not served by any registry):
// a row of ten segments, of which the first `speed` ones are filled.
package com.github.rezaiyan.levelprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LevelProgressBar extends View {

    private static final int LEVELS = 10;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float speed;

    public LevelProgressBar(Context context) {
        super(context);
    }

    public LevelProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpeed(float speed) {
        this.speed = Math.max(0f, Math.min(LEVELS, speed));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) LEVELS;
        float top = getPaddingTop(), bottom = getHeight() - getPaddingBottom();
        for (int i = 0; i < LEVELS; i++) {
            paint.setColor(i < Math.round(speed) ? Color.parseColor("#FF9800") : Color.parseColor("#E0E0E0"));
            float left = getPaddingLeft() + i * w;
            canvas.drawRect(left + 2, top, left + w - 2, bottom, paint);
        }
    }
}
