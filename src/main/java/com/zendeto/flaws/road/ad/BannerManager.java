/*
 * Keeps one shared instance that remembers the last attached activity, and setVisible toggles that
 * activity's bannerView. attach has to run before setVisible, because setVisible reads the
 * activity field.
 */
package com.zendeto.flaws.road.ad;

import android.app.Activity;
import android.view.View;

import com.fbchafgfj.R;

/**
 * Keeps the activity whose banner it shows or hides.
 */
public class BannerManager {
    private static final BannerManager instance = new BannerManager();
    private Activity activity;

    public static BannerManager getInstance() {
        return instance;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void setVisible(boolean visible) {
        // A layout without a bannerView is skipped.
        View banner = activity.findViewById(R.id.bannerView);
        if (banner != null) {
            banner.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
