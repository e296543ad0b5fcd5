package net.selmevan.app.tools.interfaces;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * مشخص کردن عملیاتی که یک فرآیند در حال پردازش میتواند انجام دهد
 */
public interface IProgressView {

    // شروع فرآیند پردازش
    void start();

    // قطع فرآیند پردازش
    void dismiss();

    // تلاش مجدد فرآیند پردازش
    void retry();

    // الصاق کردن نما در مرکز یک RelativeLayout
    void appendToCenter(RelativeLayout mainLayout);

    // تلاس برای الصاق کردن یک نما در داخل یک ویو دیگر
    void appendTo(ViewGroup viewGroup);

    /**
     * Attaches a cancel button with the given label, text color, background and click handler.
     */
    void addCancelButton(String text, int textColor, int background, View.OnClickListener onClickListener);

    /**
     * Attaches a retry button with the given label, text color, background and click handler.
     */
    void addRetryButton(String text, int textColor, int background, View.OnClickListener onClickListener);

    void setBackgroundResource(int backgroundResource);

    void setCancelBackground(int background, int textColor);

    void setRetryBackground(int background, int textColor);

    /**
     * Message shown when processing fails, as opposed to the normal progress message.
     */
    void setErrorMessage(String str);

    void setMessage(String str);

    void setMessage(String str, int color);

    void setProgressColor(int color);

    /**
     * Applies a typeface together with a font style value to the view's text.
     */
    void setTypeFace(Typeface typeFace, int font_Type);
}
