// Stand-in for ExpandableLayout (net.cachapa.expandablelayout, not served by any registry): a
// FrameLayout whose height animates between 0 (collapsed, the start state) and its content's.
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Scales the measured height by a fraction that setExpanded animates between 0 and 1, reporting
 * each step and state to the listener.
 */
public class ExpandableLayout extends FrameLayout {

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    public static final int COLLAPSED = 0, COLLAPSING = 1, EXPANDING = 2, EXPANDED = 3;

    private boolean expanded;
    private float fraction;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        super(context);
    }

    /**
     * This stub ignores attrs, unlike the library, which reads its duration and start state from
     * XML.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public void toggle() {
        setExpanded(!expanded);
    }

    public void setExpanded(final boolean expand) {
        if (expand == expanded) return;
        expanded = expand;
        if (animator != null) {
            ValueAnimator old = animator;
            animator = null;
            old.cancel();
        }
        final float target = expand ? 1f : 0f;
        if (!isAttachedToWindow()) {
            setFraction(target, expand ? EXPANDED : COLLAPSED);
            return;
        }
        final ValueAnimator anim = ValueAnimator.ofFloat(fraction, target);
        anim.setDuration(300);
        anim.addUpdateListener(a -> setFraction((Float) a.getAnimatedValue(), expand ? EXPANDING : COLLAPSING));
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (animator != anim) return; // cancelled by a newer call
                animator = null;
                setFraction(target, expand ? EXPANDED : COLLAPSED);
            }
        });
        animator = anim;
        anim.start();
    }

    private void setFraction(float f, int state) {
        fraction = f;
        requestLayout();
        if (listener != null) listener.onExpansionUpdate(f, state);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * fraction));
    }
}
