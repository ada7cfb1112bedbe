/*
 * Home tab: tapping start stores a pending scoring request, title plus type 6, and calls
 * requestPendingAction. The runnable that initData posts on the top bar opens ScoreActivity with
 * those values as "title" and "type" extras if a type is pending, then resets type to -1.
 */
package com.zendeto.flaws.road.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendeto.flaws.road.activity.ScoreActivity;
import com.zendeto.flaws.road.base.BaseFragment;
import com.fbchafgfj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

@SuppressLint("NonConstantResourceId")
public class HomeFrament extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private String title;
    private int type = -1;

    private void openScoreActivity(int type){
        Intent intent = new Intent(getContext(), ScoreActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("首页");
    }

    @Override
    protected void initData() {
        // The reset runs whether or not anything opened, so a single tap opens ScoreActivity at
        // most once; title is left as it was.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (type != -1){
                    openScoreActivity(type);
                }
                type = -1;
            }
        });
    }

    @OnClick(R.id.start)
    public void onClick(View view) {
        title = "计分";
        type = 6;
        requestPendingAction();
    }

}
