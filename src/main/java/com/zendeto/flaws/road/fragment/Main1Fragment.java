/*
 * Menu screen: a 3-column grid of six sport icons plus a separate menu1 view. An icon tap stores
 * its grid position as selectedType and a menu1 tap stores the view; both then call
 * requestPendingAction. The runnable posted by initData turns a stored position into a title and
 * opens ScoreActivity, or, with no position but a stored view, opens type 6. It then clears both
 * fields.
 */
package com.zendeto.flaws.road.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendeto.flaws.road.activity.ScoreActivity;
import com.zendeto.flaws.road.adapter.IconAdapter;
import com.zendeto.flaws.road.base.BaseFragment;
import com.zendeto.flaws.road.decoration.GridSpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fbchafgfj.R;

import java.util.ArrayList;
import java.util.List;

public class Main1Fragment extends BaseFragment {

    @BindView(R.id.list)
    RecyclerView list;

    /**
     * -1 means no icon chosen; otherwise it holds the adapter position, 0 to 5.
     */
    private int selectedType = -1;
    private IconAdapter adapter;
    /**
     * Only tested for null; the view itself is never read.
     */
    private View clickedView;


    /**
     * Order matters: an icon's index here is the position reported on tap, and the switch in
     * initData maps 0 to 5 to titles in this same order.
     */
    private List<Integer> createIconList(){
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.menu2);
        list.add(R.mipmap.menu3);
        list.add(R.mipmap.menu4);
        list.add(R.mipmap.menu5);
        list.add(R.mipmap.menu6);
        list.add(R.mipmap.menu7);
        return list;
    }

    private void initRecycler(){
        adapter = new IconAdapter(createIconList());
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Span count 3 matches the GridLayoutManager's, so spacing lines up with the columns.
        list.addItemDecoration(new GridSpacingItemDecoration(3, f.c.a.p.e_2.a(getContext(), 29), f.c.a.p.e_2.a(getContext(), 10)));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position)-> {
            onMenuItemClick(quickAdapter, view, position);
        });
    }

    private void onMenuItemClick(BaseQuickAdapter adapter, View view, int position){
        selectedType = position;
        requestPendingAction();
    }

    private void openScoreActivity(int type, String title){
        Intent intent = new Intent(getContext(), ScoreActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main1;
    }
    @Override
    protected void initViews() {
        super.initViews();
        initRecycler();
    }

    @Override
    protected void initData() {
        super.initData();
        list.post(new Runnable() {
            @Override
            public void run() {
                // A chosen icon wins over a menu1 tap if both were recorded, and a position
                // outside 0 to 5 opens nothing. For example, tapping the third icon stores 2 and
                // opens ScoreActivity with type 2 and the title 排球.
                if (selectedType != -1){
                    switch (selectedType){
                        case 0:
                            openScoreActivity(selectedType, "篮球");
                            break;
                        case 1:
                            openScoreActivity(selectedType, "足球");
                            break;
                        case 2:
                            openScoreActivity(selectedType, "排球");
                            break;
                        case 3:
                            openScoreActivity(selectedType, "网球");
                            break;
                        case 4:
                            openScoreActivity(selectedType, "乒乓球");
                            break;
                        case 5:
                            openScoreActivity(selectedType, "羽毛球");
                            break;
                    }
                }else {
                    if (clickedView != null){
                        openScoreActivity(6, "计分");
                    }
                }
                // Both fields are cleared on every run, so a stale choice cannot reopen the screen
                // on a later run.
                clickedView = null;
                selectedType = -1;
            }
        });
    }

    @OnClick(R.id.menu1)
    public void onClick(View view) {
        clickedView = view;
        requestPendingAction();
    }
}
