/*
 * Decides per screen whether a banner shows. takeBannerTurn checks the shared ad switches and the
 * interval, and stamps lastShownTime when it says yes, so each yes uses up one turn. attachBanner
 * spends a single turn on two slots so both agree, and setBanner fills or empties a slot and sets
 * its visibility to match. Activity results are passed on to handleActivityResult after the
 * framework's own handling.
 */
package com.zendeto.flaws.road.ad;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.zendeto.flaws.road.base.ActivityContext;

/**
 * An activity with a banner slot. A banner shows only while ads are open and banners enabled, and
 * no sooner than adIntervalMillis after the last one.
 */
public abstract class BannerBaseActivity extends ActivityContext {
    /**
     * Static, so these are shared by every screen: a banner shown on one screen delays the banner
     * on the next screen built, and tests set them directly.
     */
    public static int adIntervalMillis = 0;
    public static long lastShownTime = 0;
    public static boolean bannerEnabled = true;

    private static boolean takeBannerTurn() {
        long now = System.currentTimeMillis();
        // With adIntervalMillis 60000 and a banner shown at time t, a call at t+1000 gives 1000 <
        // 60000, so no banner. With the interval at 0, every call passes unless ads are closed or
        // banners are off.
        if (AppConfig.adClosed || !bannerEnabled || now - lastShownTime < adIntervalMillis) {
            return false;
        }
        lastShownTime = now;
        return true;
    }

    private void setBanner(ViewGroup container, boolean show) {
        if (container == null) {
            return;
        }
        // Emptying the slot first means a second call never stacks placeholders, and a hide leaves
        // the slot empty as well as gone.
        container.removeAllViews();
        if (show) {
            View placeholder = new View(this);
            placeholder.setBackgroundColor(Color.LTGRAY);
            container.addView(placeholder, ViewGroup.LayoutParams.MATCH_PARENT, f.c.a.p.e_2.a(this, 50));
        }
        container.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    protected void attachBanner(FrameLayout bannerView, ViewGroup bannerView2) {
        // One turn serves both slots; calling takeBannerTurn once per slot would stamp the time on
        // the first call and refuse the second whenever the interval is above 0.
        boolean show = takeBannerTurn();
        setBanner(bannerView, show);
        setBanner(bannerView2, show);
    }

    protected void showBanner(FrameLayout bannerView) {
        setBanner(bannerView, takeBannerTurn());
    }

    protected void showTip(View anchor, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called with every activity result; subclasses that start activities for a result read it here.
     */
    protected void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
