/*
 * Runs the shared screen setup in onCreate: it sets activityContext, shows the layout, binds the
 * annotated fields with ButterKnife, and then hands over to initView.
 */
package com.zendeto.flaws.road.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Base of every screen: shows getLayoutId(), binds its views, then calls initView().
 */
public abstract class ActivityContext extends FragmentActivity {
    protected Context activityContext;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        setContentView(getLayoutId());
        // Binding has to follow setContentView because the bound views are looked up in the shown
        // layout. initView comes after binding so the bound fields are already set.
        ButterKnife.bind(this);
        initView();
    }
}
