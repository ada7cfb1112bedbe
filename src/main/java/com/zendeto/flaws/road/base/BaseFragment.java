package com.zendeto.flaws.road.base;

import android.os.Bundle;
import android.view.View;

/**
 * Adds initData(): it runs once the view exists, and again on every requestPendingAction().
 */
public abstract class BaseFragment extends BaseTopBarFragment {
    @Override
    protected void initViews() {
    }

    protected void initData() {
    }

    protected void requestPendingAction() {
        initData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }
}
