/*
 * Settings tab: sets the top bar title and routes taps on three rows by view id. layoutPrivacy and
 * policy both open PrivacyActivity, passing 0 and 1 respectively, and feedback opens
 * FeedbackActivity.
 */
package com.zendeto.flaws.road.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendeto.flaws.road.activity.FeedbackActivity;
import com.zendeto.flaws.road.activity.PrivacyActivity;
import com.zendeto.flaws.road.base.BaseTopBarFragment;
import com.fbchafgfj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends BaseTopBarFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("个人中心");
    }

    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view){
        // Ids other than the three bound ones match no case and do nothing.
        switch (view.getId()){
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
        }
    }
}
