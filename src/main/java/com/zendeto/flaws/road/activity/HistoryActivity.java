/*
 * Lists saved ScoreModel records of one type, newest first, with an empty-state label and a banner
 * ad. The type comes from the "title" extra of the launching intent.
 */
package com.zendeto.flaws.road.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zendeto.flaws.road.ad.BannerBaseActivity;
import com.zendeto.flaws.road.adapter.HistoryAdapter;
import com.zendeto.flaws.road.entity.ScoreModel;
import com.fbchafgfj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.litepal.LitePal;

@SuppressLint("NonConstantResourceId")
public class HistoryActivity extends BannerBaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void initView() {
        topbar.setTitle("历史记录");
        topbar.p().setOnClickListener(this::onBackClicked);
        // Matches rows whose type column equals the title extra and sorts them by id descending,
        // so the most recently inserted record comes first.
        List<ScoreModel> data = LitePal.where("type=?", getIntent().getStringExtra("title")).order("id desc").find(ScoreModel.class);
        HistoryAdapter adapter = new HistoryAdapter();
        // With no rows, the empty label is shown and the adapter is still attached, but f is never
        // called.
        if (data.size() > 0) {
            tv_empty.setVisibility(View.GONE);
            adapter.f(data);
        } else {
            tv_empty.setVisibility(View.VISIBLE);
        }
        list.setLayoutManager(new LinearLayoutManager(activityContext));
        list.setAdapter(adapter);

        showBanner(bannerView);
    }
}
