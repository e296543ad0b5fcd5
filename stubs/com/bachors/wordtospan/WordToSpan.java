// Stand-in for the WordToSpan library (com.bachors:Word-To-Span, not served by any registry):
// colours the @mentions and #tags of a text in a TextView and reports clicks on them.
package com.bachors.wordtospan;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WordToSpan {

    public interface ClickListener {
        void onClick(String type, String text);
    }

    /**
     * This pattern finds only @ and # words; the library also colours and reports links, mail
     * addresses and phone numbers, which stay plain text here.
     */
    private static final Pattern WORD = Pattern.compile("([@#])[\\p{L}\\p{N}_.]+");

    private int colorMention = Color.BLUE;
    private boolean underlineMention;
    private String text = "";
    private ClickListener clickListener;

    public WordToSpan setColorMENTION(int color) {
        colorMention = color;
        return this;
    }

    public WordToSpan setUnderlineMENTION(boolean underline) {
        underlineMention = underline;
        return this;
    }

    public WordToSpan setLink(String text) {
        this.text = text == null ? "" : text;
        return this;
    }

    /** Shows the text in the view with each mention and tag coloured and clickable. */
    public WordToSpan into(TextView view) {
        SpannableString spannable = new SpannableString(text);
        Matcher m = WORD.matcher(text);
        while (m.find()) {
            final String type = "@".equals(m.group(1)) ? "mention" : "tag";
            final String word = m.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (clickListener != null) clickListener.onClick(type, word);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Tags take the mention colour and underline here, while the library has
                    // separate tag settings.
                    ds.setColor(colorMention);
                    ds.setUnderlineText(underlineMention);
                }
            }, m.start(), m.end(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public WordToSpan setClickListener(ClickListener listener) {
        clickListener = listener;
        return this;
    }
}
