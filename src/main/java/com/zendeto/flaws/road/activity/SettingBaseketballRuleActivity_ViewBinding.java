/*
 * Assigns SettingBaseketballRuleActivity's six fields, the top bar, four EditTexts and the banner
 * FrameLayout, by id from source. A lookup fails with an exception naming the field when an id is
 * absent or its view has another class. No click listeners are bound here; the activity sets its
 * save and back handlers itself in initView.
 */
package com.zendeto.flaws.road.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scoreboard.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingBaseketballRuleActivity_ViewBinding implements Unbinder {
  public SettingBaseketballRuleActivity_ViewBinding(SettingBaseketballRuleActivity target,
      View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.et_time = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'et_time'", EditText.class);
    target.et_24s = Utils.findRequiredViewAsType(source, R.id.et_24s, "field 'et_24s'", EditText.class);
    target.et_fangui = Utils.findRequiredViewAsType(source, R.id.et_fangui, "field 'et_fangui'", EditText.class);
    target.et_addtime = Utils.findRequiredViewAsType(source, R.id.et_addtime, "field 'et_addtime'", EditText.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
