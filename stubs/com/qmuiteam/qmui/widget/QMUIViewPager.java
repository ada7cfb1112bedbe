// Stand-in for QMUI's QMUIViewPager: a frame that shows the adapter's current page fragment.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

public class QMUIViewPager extends FrameLayout {
    private FragmentPagerAdapter adapter;
    private boolean swipeable = true;

    public QMUIViewPager(Context context) {
        super(context);
    }

    public QMUIViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public void setCurrentItem(int item) {
        adapter.showItem(this, item);
    }

    /**
     * The flag has no effect here, while QMUI uses it to allow page swiping.
     */
    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }
}
