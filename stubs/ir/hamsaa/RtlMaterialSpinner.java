// Stand-in for RtlMaterialSpinner (com.github.aliab:RTLMaterialSpinner, not served by any
// registry): an AppCompatSpinner that shows an error text in red under its selection (right-aligned
// in right-to-left layouts) while an error is set.
package ir.hamsaa;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Draws only the red error text under the selection; the library's spinner also draws a hint, a
 * floating label and an underline, which this stub never shows.
 */
public class RtlMaterialSpinner extends AppCompatSpinner {

    private final Paint errorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence error;
    private int basePaddingBottom;

    public RtlMaterialSpinner(Context context) {
        this(context, null);
    }

    public RtlMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        errorPaint.setColor(Color.parseColor("#D32F2F"));
        errorPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        basePaddingBottom = getPaddingBottom();
        setWillNotDraw(false);
    }

    public CharSequence getError() {
        return error;
    }

    public void setError(CharSequence error) {
        this.error = error;
        int extra = error == null ? 0 : Math.round(errorPaint.getFontSpacing());
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), basePaddingBottom + extra);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (error == null) return;
        String text = error.toString();
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        float x = rtl ? getWidth() - getPaddingRight() - errorPaint.measureText(text) : getPaddingLeft();
        canvas.drawText(text, x, getHeight() - errorPaint.descent(), errorPaint);
    }
}
