/*
 * Entry screen that either leaves the next step to the privacy dialog or moves on at once. When
 * showPrivacy returns false, LauncherActivity starts immediately. Otherwise the positive button
 * starts it and the negative button only finishes. In every path this activity finishes.
 */
package com.zendeto.flaws.road.activity;

import com.zendeto.flaws.road.base.ActivityContext;
import com.zendeto.flaws.road.view.PrivacyDialog;
import com.scoreboard.R;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

public final class StartActivity extends ActivityContext {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView() {
        boolean isShowed = PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onNegativeClick() {
                finish();
            }

            @Override
            public void onPositiveClick() {
                // The empty Pair array means the launch intent carries no extras.
                AnkoInternals.internalStartActivity(StartActivity.this, LauncherActivity.class, new Pair[0]);
                finish();
            }
        });
        if (!isShowed) {
            AnkoInternals.internalStartActivity(StartActivity.this, LauncherActivity.class, new Pair[0]);
            finish();
        }
    }
}
