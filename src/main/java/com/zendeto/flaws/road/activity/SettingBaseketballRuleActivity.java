/*
 * Edits four whole-number settings kept in the "shezhi" SharedPreferences under bisaitime, ersi,
 * fangui and addTime. initView titles the top bar and wires its back view and the button from
 * topbar.t, and init() copies the stored values into the four EditTexts. On save the input is
 * checked, the caller gets RESULT_OK with isRefresh 1 only when the match time differs from the
 * stored one, and the values are written before the screen closes.
 */
package com.zendeto.flaws.road.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.zendeto.flaws.road.ad.BannerBaseActivity;
import com.scoreboard.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

@SuppressLint("NonConstantResourceId")
public class SettingBaseketballRuleActivity extends BannerBaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_time)
    EditText et_time;
    @BindView(R.id.et_24s)
    EditText et_24s;
    @BindView(R.id.et_fangui)
    EditText et_fangui;
    @BindView(R.id.et_addtime)
    EditText et_addtime;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Loaded in init() and rewritten in saveSettings; bisaitime must hold the stored value before
     * the save compares against it.
     */
    private int bisaitime;
    private int ersi;
    private int fangui;
    private int addTime;
    private SharedPreferences shared;
    private SharedPreferences.Editor editor;

    @SuppressLint("SetTextI18n")
    private void init() {
        shared = getSharedPreferences("shezhi", MODE_PRIVATE);

        if (shared != null) {
            // A missing key yields the default, so a first run shows 12, 24, 5 and 5.
            bisaitime = shared.getInt("bisaitime", 12);
            ersi = shared.getInt("ersi", 24);
            fangui = shared.getInt("fangui", 5);
            addTime = shared.getInt("addTime", 5);
            et_time.setText(bisaitime + "");
            et_24s.setText(ersi + "");
            et_fangui.setText(fangui + "");
            et_addtime.setText(addTime + "");
        } else {
            // This branch shows the same defaults as text but leaves the int fields at 0.
            et_time.setText("12");
            et_24s.setText("24");
            et_fangui.setText("5");
            et_addtime.setText("5");
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Empty fields and a match time that is 0 as a number (so also "00") are rejected.
     */
    private void saveSettings(View v) {
        String s_time = et_time.getText().toString();
        String s_24 = et_24s.getText().toString();
        String s_fangui = et_fangui.getText().toString();
        String s_addtime = et_addtime.getText().toString();
        // isEmpty is tested before parseInt(s_time), and || stops at the first true test, so an
        // empty time never reaches the parse.
        if (s_time == null || s_time.isEmpty() || Integer.parseInt(s_time) == 0 || s_24 == null || s_24.isEmpty()
                || s_fangui.isEmpty() || s_addtime.isEmpty()) {
            showTip(topbar, "请正确设置比赛时间");
            return;
        }

        Intent i = new Intent();
        // The comparison is by number against the stored one. With 12 stored, "012" is no change
        // and sends isRefresh 0.
        if (Integer.parseInt(s_time) == bisaitime) {
            i.putExtra("isRefresh", 0);
        } else {
            //比赛时间改变
            i.putExtra("isRefresh", 1);
        }
        // A result is set only on a successful save; leaving through the back view finishes
        // without one.
        setResult(RESULT_OK, i);

        shared = getSharedPreferences("shezhi", MODE_PRIVATE);
        editor = shared.edit();
        // The fields are overwritten only after the isRefresh comparison above has used the old
        // match time.
        bisaitime = Integer.parseInt(s_time);
        ersi = Integer.parseInt(s_24);
        fangui = Integer.parseInt(s_fangui);
        addTime = Integer.parseInt(s_addtime);
        editor.putInt("bisaitime", bisaitime);
        editor.putInt("ersi", ersi);
        editor.putInt("fangui", fangui);
        editor.putInt("addTime", addTime);
        // apply() updates the in-memory values at once and writes them to disk in the background.
        editor.apply();
        Toast.makeText(activityContext, "保存成功！", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_basketball;
    }

    @Override
    protected void initView() {
        topbar.setTitle("设置");
        topbar.p().setOnClickListener(this::onBackClick);
        final Button btn = topbar.t("保存", R.id.top_bar_right_image);
        btn.setTextColor(Color.parseColor("#FFFFFF"));
        init();
        btn.setOnClickListener(this::saveSettings);

        attachBanner(bannerView, findViewById(R.id.bannerView2));
    }
}
