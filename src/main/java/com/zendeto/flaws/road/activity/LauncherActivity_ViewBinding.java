/*
 * ButterKnife binding that sets LauncherActivity.mSplashContainer from the splash_container view,
 * failing if that view is missing or is not a FrameLayout.
 */
package com.zendeto.flaws.road.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fbchafgfj.R;

public class LauncherActivity_ViewBinding implements Unbinder {
   public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
      target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
   }

   @Override
   public void unbind() {
   }
}
