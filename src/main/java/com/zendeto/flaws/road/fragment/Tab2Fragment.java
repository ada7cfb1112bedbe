/*
 * Category tab with six sport views. A tap stores the view and calls requestPendingAction. The
 * runnable posted by initData maps the stored view's id to a title and type and opens
 * ScoreActivity with them as "title" and "type" extras. It then clears the stored view, title and
 * type.
 */
package com.zendeto.flaws.road.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendeto.flaws.road.activity.ScoreActivity;
import com.zendeto.flaws.road.base.BaseFragment;
import com.fbchafgfj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Fragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * Non-null only between a tap and the next posted run.
     */
    private View clickedView;
    private String selectedTitle;
    private int selectedType;

    /**
     * The title is read from the selectedTitle field, so that field must be set before this is
     * called, as the switch below does.
     */
    private void openScoreActivity(int type){
        Intent intent = new Intent(getContext(), ScoreActivity.class);
        intent.putExtra("title", selectedTitle);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        super.initViews();
        topbar.setTitle("分类");
    }

    @Override
    protected void initData() {
        super.initData();
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView != null){
                    // Types do not follow the order the ids are listed in. For example, tapping
                    // pingpang sets type 3 with its title, so ScoreActivity receives type 3, while
                    // lanqiu gives 0.
                    switch (clickedView.getId()){
                        case R.id.lanqiu:
                            selectedTitle = "篮球";
                            selectedType = 0;
                            break;
                        case R.id.zuqiu:
                            selectedTitle = "足球";
                            selectedType = 1;
                            break;
                        case R.id.paiqiu:
                            selectedTitle = "排球";
                            selectedType = 2;
                            break;
                        case R.id.wangqiu:
                            selectedTitle = "网球";
                            selectedType = 5;
                            break;
                        case R.id.pingpang:
                            selectedTitle = "乒乓球";
                            selectedType = 3;
                            break;
                        case R.id.yumaoqiu:
                            selectedTitle = "羽毛球";
                            selectedType = 4;
                            break;
                    }
                    openScoreActivity(selectedType);
                }
                // All three fields are reset on every run, whether or not a screen opened.
                clickedView = null;
                selectedTitle = null;
                selectedType = -1;
            }
        });
    }


    @OnClick({R.id.lanqiu, R.id.zuqiu, R.id.paiqiu, R.id.wangqiu, R.id.pingpang, R.id.yumaoqiu})
    public void onClick(View view) {
        clickedView = view;
        requestPendingAction();
    }
}
