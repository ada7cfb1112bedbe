// Stand-in for QMUI's QMUIWindowInsetLayout2: a plain FrameLayout.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Window insets are ignored here, unlike in QMUI's layout.
 */
public class QMUIWindowInsetLayout2 extends FrameLayout {
    public QMUIWindowInsetLayout2(Context context) {
        super(context);
    }

    public QMUIWindowInsetLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
