/*
 * Shows a shortened copy of its text with a shared ellipsis suffix, and can switch between the
 * short and full text on click. Each setText call stores the full text, rebuilds the trimmed copy
 * and renders whichever copy the trim flag selects. Changing the trim length rebuilds and
 * re-renders the same way.
 */
package net.selmevan.app.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import net.selmevan.app.R;

public class ExpandableMyTextView extends AppCompatTextView {

    private static final int DEFAULT_TRIM_LENGTH = 35;
    /**
     * Static, so setEllipsis changes the suffix for every instance, and the new suffix only shows
     * once a trimmed copy is rebuilt.
     */
    private static  String ELLIPSIS = "";

    private CharSequence originalText;
    private CharSequence trimmedText;
    private BufferType bufferType;
    private boolean trim = true;
    private int trimLength;
    private boolean clickExpandable;

    public ExpandableMyTextView(Context context) {
        this(context, null);
    }

    public ExpandableMyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableMyTextView);
        trimLength = ta.getInt(R.styleable.ExpandableMyTextView_trimLength, DEFAULT_TRIM_LENGTH);
        // A view with the content_view id falls back to 25 characters instead of 35 when
        // trimLength is not set in XML.
        if (getId() == R.id.content_view) {
            trimLength = ta.getInt(R.styleable.ExpandableMyTextView_trimLength, 25);
        }
        clickExpandable = ta.getBoolean(R.styleable.ExpandableMyTextView_clickExpandable, false);
        ta.recycle();
        // Rebuild the trimmed copy now that trimLength holds the attribute value.
        trimmedText = getTrimmedText(originalText);
        setText();
        if (clickExpandable) {
            // Each click flips between trimmed and full text and redraws it.
            this.setOnClickListener(v -> {
                trim = !trim;
                setText();
                requestFocusFromTouch();
            });
        }
    }

    public void setEllipsis(String mELLIPSIS) {
        ELLIPSIS = mELLIPSIS;
    }

    private void setText() {
        super.setText(getDisplayableText(), bufferType);
    }

    private CharSequence getDisplayableText() {
        return trim ? trimmedText : originalText;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        originalText = text;
        trimmedText = getTrimmedText(text);
        bufferType = type;
        setText();
    }

    /**
     * Reads the originalText field and keeps characters 0 to trimLength inclusive. With trimLength
     * 35, a 50-character text becomes its first 36 characters plus the ellipsis, while null or a
     * text of 35 or fewer characters is returned unchanged.
     */
    private CharSequence getTrimmedText(CharSequence text) {
        if (originalText != null && originalText.length() > trimLength) {
            return new SpannableStringBuilder(originalText, 0, trimLength + 1)
                    .append(ELLIPSIS);
        } else {
            return originalText;
        }
    }

    public CharSequence getOriginalText() {
        return originalText;
    }

    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        trimmedText = getTrimmedText(originalText);
        setText();
    }

    public int getTrimLength() {
        return trimLength;
    }

    public boolean isClickExpandable() {
        return clickExpandable;
    }

    public void setClickExpandable(boolean clickExpandable) {
        this.clickExpandable = clickExpandable;
    }

}
