/*
 * Subclasses the library's StoriesProgressView without adding behavior; its four constructors pass
 * their arguments straight to the matching superclass constructors, so it can be inflated from XML
 * with or without a style attribute or resource.
 */
package net.selmevan.app.ui.component;

import android.content.Context;
import android.util.AttributeSet;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public class MyStoriesProgressView extends StoriesProgressView {

    public MyStoriesProgressView(Context context) {
        super(context);
    }

    public MyStoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyStoriesProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyStoriesProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
