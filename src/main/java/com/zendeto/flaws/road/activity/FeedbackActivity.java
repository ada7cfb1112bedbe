/*
 * Feedback screen with a title bar and a text box. Submitting shows a tip, clears the text and
 * closes the screen, and the title bar's p() view also closes it.
 */
package com.zendeto.flaws.road.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendeto.flaws.road.ad.BannerBaseActivity;
import com.fbchafgfj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BannerBaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.etContent)
    EditText etContent;

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topbar.setTitle("问题反馈");
        topbar.p().setOnClickListener(this::onBackClicked);
    }

    @OnClick
    public void onViewClick(View view) {
        // Only the submit button is handled, and the text is cleared before finish().
        if (view.getId() == R.id.btnSubmit) {
            showTip(etContent, "提交成功");
            etContent.setText("");
            finish();
        }
    }
}
