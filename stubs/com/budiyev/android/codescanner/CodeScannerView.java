// Part of the CodeScanner stand-in (com.budiyev.android:code-scanner, not served by any registry):
// the frame the camera preview would fill; here it stays empty.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {

    public CodeScannerView(Context context) {
        super(context);
    }

    /**
     * Only FrameLayout reads these attributes; the library's own, such as the frame colour and the
     * flash and focus buttons, do nothing here.
     */
    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
