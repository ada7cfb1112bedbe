/*
 * Runs a scoreboard with two teams' scores kept as text in TextViews, in one of two modes chosen
 * by the "type" intent extra: basketball (mode 0) or a count-up timer. In mode 0, loadSettings
 * reads match length, shot clock, foul limit and extra time from the "shezhi" preferences. Two
 * Handlers then tick timeTask and shotClockTask once a second; at zero, timeTask advances the
 * period, snapshots the score and stops. Snapshots go into an on-screen list and a list waiting to
 * be saved, which saveCurrentRecord, saveRecords and deleteRecord keep in step through shared
 * timestamps. Taps route through onClick, which sets teamKey before the score, reset and rename
 * helpers read it.
 */
package com.zendeto.flaws.road.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendeto.flaws.road.adapter.ScoreAdapter;
import com.zendeto.flaws.road.ad.BannerBaseActivity;
import com.zendeto.flaws.road.decoration.GridSpacingItemDecoration;
import com.zendeto.flaws.road.entity.ScoreModel;
import com.zendeto.flaws.road.util.ImageUtils;
import com.fbchafgfj.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import f.b.a.k_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 计分
 */
@SuppressLint("all")
public class ScoreActivity extends BannerBaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * The layout that captureScreenshot draws into a bitmap and saves as an image.
     */
    @BindView(R.id.ns_cut)
    QMUIWindowInsetLayout2 ns_cut;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.btn_play)
    ImageView btn_play;
    @BindView(R.id.tv_team1_score)
    TextView tv_team1_score;
    @BindView(R.id.tv_team2_score)
    TextView tv_team2_score;
    @BindView(R.id.tv_name_team1)
    TextView tv_name_team1;
    @BindView(R.id.tv_name_team2)
    TextView tv_name_team2;
    @BindView(R.id.tv_24s)
    TextView tv_24s;

    @BindView(R.id.btn1_point1)
    QMUIAlphaImageButton btn_point1;
    @BindView(R.id.btn1_point2)
    QMUIAlphaImageButton btn_point2;
    @BindView(R.id.btn1_point3)
    QMUIAlphaImageButton btn_point3;
    @BindView(R.id.btn2_point1)
    QMUIAlphaImageButton btn2_point1;
    @BindView(R.id.btn2_point2)
    QMUIAlphaImageButton btn2_point2;
    @BindView(R.id.btn2_point3)
    QMUIAlphaImageButton btn2_point3;
    @BindView(R.id.team1_ball)
    QMUIAlphaImageButton team1_ball;
    @BindView(R.id.team2_ball)
    QMUIAlphaImageButton team2_ball;
    @BindView(R.id.tv_time)
    TextView tv_time;


    @BindView(R.id.fanggui1)
    Button fanggui1;
    @BindView(R.id.fanggui2)
    Button fanggui2;


    private ScoreAdapter adapter;
    /**
     * 0 selects basketball with a countdown, shot clock and periods; any other value makes
     * timeTask count up. Outside mode 0, loadSettings never runs, so shotClockLimit, shotClock,
     * foulLimit and timeRemaining keep the default 0.
     */
    private int mode;
    private String title;
    private int shotClockLimit; // 进攻时限，单位为秒
    private int matchDuration; // 比赛时长，单位为秒
    private int extraTime;//加时时长
    private int timeRemaining; // 当前剩余的主时间，单位为秒
    private int shotClock; // 当前剩余的进攻时限，单位为秒
    /**
     * Both handlers are built with the looper of the thread creating the activity, so both tasks
     * run on the same thread as the views they change.
     */
    private final Handler timeHandler = new Handler();
    private String timeText; // 存储格式化的时间文本
    private final Handler shotClockHandler = new Handler();
    /**
     * Mirrors btn_play's icon. toggleClock uses it to choose between posting and removing both
     * tasks, so every path that stops the clock sets it back to 0.
     */
    private int running; // 用于记录定时器是否正在运行：0表示否，1表示是

    /**
     * scoreText and score are scratch fields shared by addPoints and decrementScore; they only
     * hold the most recently parsed value.
     */
    private String scoreText;
    private int score;
    private int team1Fouls = 0; // 球队1累计犯规数
    private int team2Fouls = 0; // 球队2累计犯规数
    /**
     * Incremented before each snapshot, so the first id is 1. Nothing resets it, not even
     * loadSettings.
     */
    private int recordId = 0;
    private final List<ScoreModel> adapterRecords = new ArrayList<>();
    private List<ScoreModel> pendingRecords = new ArrayList<>();
    /**
     * Set to 1 by each snapshot and cleared only after the save button writes pendingRecords
     * outside mode 0; mode 0 never reads it.
     */
    private int hasNewRecord = 0;//比赛计时模式，是否有新的比赛记录

    private int team1Possession = 0; // 蓝队是否持球：0表示否，1表示是
    private int team2Possession = 0; // 红队是否持球：0表示否，1表示是
    /**
     * Set by onClick just before decrementScore, incrementScore or a dialog. Any value other than
     * "team1" is treated as team 2.
     */
    private String teamKey; // 要记录的球队

    private SharedPreferences prefs;
    private int foulLimit;
    /**
     * Periods 1 to 4 are regular time and 5 is extra time. Reaching 6 ends the match and sets it
     * back to 1.
     */
    private int period = 1;
    /**
     * Set to 1 when the match ends or extra time is declined, and to 0 when the clock starts
     * again. handleActivityResult overwrites it with the settings screen's isRefresh extra.
     */
    private int matchEnded = 0;

    // 定义24秒倒计时任务
    private final Runnable shotClockTask = new Runnable() {
        // This task never reposts itself. timeTask schedules one run per main-clock tick, so the
        // shot clock only moves while timeTask is running.
        @Override
        public void run() {
            // With a limit of 24, a run at 24 leaves 23. A shotClock of 0, as outside mode 0,
            // matches neither branch, so the task does nothing.
            if (shotClock > 1) {
                shotClock--;
                // Once the main time is at 0, the shot clock jumps back to its limit, its pending
                // runs are dropped, and the label shows the full limit.
                if (timeRemaining == 0) {//主时间为0时，进攻时间还原为shotClockLimit，并停止进攻时间倒计时
                    shotClock = shotClockLimit;
                    shotClockHandler.removeCallbacks(shotClockTask);
                }
                Log.d("TAG", "24秒: " + shotClock);
                tv_24s.setText(shotClock + "");
            } else if (shotClock == 1) {
                //进攻时间耗尽时，暂停比赛
                timeHandler.removeCallbacks(timeTask);
                // At 1, the next step would reach 0. The main clock's pending tick has just been
                // removed and running is cleared here, so the game pauses until play is pressed
                // again.
                btn_play.setImageResource(R.mipmap.play_icon);
                running = 0;
                shotClock = 0;
                tv_24s.setText(shotClock + "");
                shotClockHandler.removeCallbacks(shotClockTask);
                // The label keeps showing 0 while the field is already back at the limit, so the
                // next start counts down from the full limit.
                shotClock = shotClockLimit;
            }
        }
    };

    // 定义主时间倒计时任务
    private final Runnable timeTask = new Runnable() {
        @Override
        public void run() {
            // Mode 0 counts down; the other branch counts up.
            if (mode == 0) {
                if (timeRemaining > 0) {
                    timeRemaining--;
                    timeText = formatTime(timeRemaining);
                    tv_time.setText(timeText);
                    // Reposting with a 1000 ms delay is what keeps the clock ticking, and each
                    // tick also schedules one shot-clock step.
                    timeHandler.postDelayed(this, 1000);
                    shotClockHandler.postDelayed(shotClockTask, 1000);
                    Log.d("TAG", "mTime: " + timeRemaining);
                } else if (timeRemaining == 0) {
                    // Zero is handled on the tick after the one that reached it. Ends of periods 1
                    // to 3 reload matchDuration. The end of period 4 makes period 5 and shows the
                    // extra-time dialog, with timeRemaining left at 0 until a button is chosen.
                    // The end of extra time reaches 6.
                    period ++;
                    if ( period < 5) {
                        timeRemaining = matchDuration;

                    }else if (period == 5) {// 加时赛逻辑
                        showAddTimeDialog();
                    }else if (period == 6) {
                        // The match is over: the clock shows the full match time again and the
                        // next start begins period 1.
                        timeRemaining = matchDuration;
                        matchEnded = 1;//表示比赛结束
                        period = 1;
                        Toast.makeText(activityContext,"比赛结束，请保存比赛结果",Toast.LENGTH_SHORT).show();
                    }
                    // In all three cases the clock stops, a snapshot of the score is added, fouls
                    // and possession are cleared, and play must be pressed to start the next
                    // period.
                    tv_time.setText(formatTime(timeRemaining));
                    shotClockHandler.removeCallbacks(shotClockTask);
                    timeHandler.removeCallbacks(timeTask);
                    addRecord();
                    resetTeamState();
                    team1_ball.setImageResource(R.mipmap.black_ball_icon);
                    team2_ball.setImageResource(R.mipmap.black_ball_icon);
                    btn_play.setImageResource(R.mipmap.play_icon);
                    running = 0;
                }
            } else {
                // Other modes count up with no limit; for example, 3599 becomes 3600 and shows as
                // "01:00:00".
                timeRemaining++;
                timeText = formatTime(timeRemaining);
                tv_time.setText(timeText);
                timeHandler.postDelayed(this, 1000);
                shotClockHandler.postDelayed(shotClockTask, 1000);
            }
        }
    };

    /**
     * The record is removed only after the user confirms, through deleteRecord, using the adapter
     * position of the tapped item.
     */
    private void showDeleteDialog(BaseQuickAdapter adapter, View view, int position) {
        new QMUIDialog.MessageDialogBuilder(activityContext).t("提示信息").A("确定要删除吗？").c("取消", (dialog, index) -> {
            dialog.dismiss();
        }).b(0, "删除", 2, (dialog, index) -> {
            deleteRecord(position, dialog, index);
        }).u();
    }

    private void openRuleSettings(View view) {
        // Request code 100 is the one handleActivityResult checks when the settings screen
        // returns.
        startActivityForResult(new Intent(activityContext, SettingBaseketballRuleActivity.class), 100);
    }

    private void onSaveClicked(View view) {
        // Bound to the top bar's right icon outside mode 0. It adds a snapshot and restarts the
        // count without writing anything yet.
        saveCurrentRecord();
    }

    /**
     * Empty input keeps the dialog open and shows a toast. The team renamed is the one teamKey
     * held when the dialog was opened.
     */
    private void onRenameConfirm(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int index) {
        CharSequence text = builder.C().getText();
        if (text != null && text.length() > 0) {
            if (teamKey.equals("team1")) {
                tv_name_team1.setText(text);
                Toast.makeText(activityContext, "蓝队队名: " + text, Toast.LENGTH_SHORT).show();
            } else {
                tv_name_team2.setText(text);
                Toast.makeText(activityContext, "红队: " + text, Toast.LENGTH_SHORT).show();
            }
            dialog.dismiss();
        } else {
            Toast.makeText(activityContext, "请填入昵称", Toast.LENGTH_SHORT).show();
        }
    }

    private void onResetScoreConfirm(QMUIDialog dialog, int index) {
        // Only the chosen team's score text is zeroed. No snapshot is taken and the clock is not
        // touched.
        TextView scoreTextView = teamKey.equals("team1") ? tv_team1_score : tv_team2_score;
        scoreTextView.setText("0");
        dialog.dismiss();
    }

    /**
     * Declining extra time ends the match like the end of extra time: the clock is reset to the
     * full match time and stays stopped.
     */
    private void onCancelAddTime(QMUIDialog dialog, int index) {
        timeRemaining = matchDuration;
        tv_time.setText(formatTime(timeRemaining));
        matchEnded = 1;//表示比赛结束
        period = 1;
        Toast.makeText(activityContext,"比赛结束，请保存比赛结果",Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    private void onAddTimeConfirm(QMUIDialog dialog, int index) {
        //加时赛
        timeRemaining = extraTime;
        timeText = formatTime(timeRemaining);
        tv_time.setText(timeText);
        dialog.dismiss();
    }

    private void loadSettings() {
        prefs = getSharedPreferences("shezhi", Context.MODE_PRIVATE);
        if (prefs != null) {
            // The stored values are minutes and are turned into seconds here. For example,
            // bisaitime 12 gives 720 s, and addTime 5 gives 300 s.
            matchDuration = prefs.getInt("bisaitime", 12) * 60;// 比赛时长，单位为秒
            shotClockLimit = prefs.getInt("ersi", 24);// 进攻时限，单位为秒
            foulLimit = prefs.getInt("fangui", 5);// 犯规限制,
            extraTime = prefs.getInt("addTime", 5) * 60;//加时时长
        } else {
            matchDuration = 12 * 60; // 比赛时长，单位为秒
            shotClockLimit = 24; // 进攻时限，单位为秒
            foulLimit = 5;// 犯规限制
            extraTime = 300;//加时时长
        }
        // Both clocks restart from the settings and pending ticks are removed, so calling this
        // during a running match stops it.
        timeRemaining = matchDuration; // 比赛剩余的主时间,单位为秒
        shotClock = shotClockLimit; // 初始化剩余的进攻时限
        tv_24s.setText(shotClock + "");

        tv_time.setText(formatTime(timeRemaining));
        shotClockHandler.removeCallbacks(shotClockTask);
        timeHandler.removeCallbacks(timeTask);

        // Scores, fouls and possession are cleared, but team names are kept.
        tv_team1_score.setText("0");
        tv_team2_score.setText("0");
        running = 0;

        resetTeamState();
        btn_play.setImageResource(R.mipmap.play_icon);
        // Replacing pendingRecords and the adapter and clearing adapterRecords drops unsaved snapshots and
        // clears the on-screen list for good.
        pendingRecords = new ArrayList<>();
        adapterRecords.clear();
        adapter = new ScoreAdapter();
        // A new adapter needs its click listener attached again before it is set on the list.
        adapter.setOnItemClickListener(this::showDeleteDialog);
        list.setAdapter(adapter);
    }

    /**
     * Runs at every period end and from loadSettings. The foul buttons come back enabled with
     * their normal background and both counts drop to 0.
     */
    private void resetTeamState() {
        team1_ball.setImageResource(R.mipmap.black_ball_icon);
        team2_ball.setImageResource(R.mipmap.black_ball_icon);
        fanggui1.setBackgroundResource(R.mipmap.foul1_bg);
        fanggui2.setBackgroundResource(R.mipmap.foul1_bg);
        fanggui1.setEnabled(true);
        fanggui2.setEnabled(true);
        team1Possession = 0;
        team2Possession = 0;
        team1Fouls = 0;
        team2Fouls = 0;
        fanggui1.setText("犯规" + team1Fouls);
        fanggui2.setText("犯规" + team2Fouls);
    }

    /**
     * Only names and scores change sides. Fouls, possession and ball icons stay where they are.
     */
    private void swapTeams() {
        String team1Name = tv_name_team1.getText().toString();
        String team1Score = tv_team1_score.getText().toString();
        String team2Name = tv_name_team2.getText().toString();
        String team2Score = tv_team2_score.getText().toString();
        tv_name_team1.setText(team2Name);
        tv_name_team2.setText(team1Name);
        tv_team1_score.setText(team2Score);
        tv_team2_score.setText(team1Score);
    }

    /**
     * Two separate ScoreModel objects are built with the same id and timestamp. adapterRecords
     * feeds the list on screen and is cleared by loadSettings. pendingRecords holds what saveRecords writes.
     */
    private void addRecord() {
        // Called only from timeTask when a period, extra time or the match ends.
        recordId++;
        hasNewRecord = 1;
        long timestamp = System.currentTimeMillis();
        adapterRecords.add(new ScoreModel(recordId, tv_team1_score.getText().toString(), tv_team2_score.getText().toString(), timestamp, tv_name_team1.getText().toString(), tv_name_team2.getText().toString(), title));
        pendingRecords.add(new ScoreModel(recordId, tv_team1_score.getText().toString(), tv_team2_score.getText().toString(), timestamp, tv_name_team1.getText().toString(), tv_name_team2.getText().toString(), title));
        // The on-screen list is refreshed here straight away, unlike saveCurrentRecord in mode 0.
        adapter.L(adapterRecords);
        adapter.notifyDataSetChanged();
    }

    /**
     * In mode 0 only the newest entry in pendingRecords is written, and that same object is saved. Callers
     * must add a snapshot first; the save button does this through saveCurrentRecord. Other modes
     * copy every entry into a new ScoreModel, which leaves the in-memory id out of the copy.
     */
    private void saveRecords() {
        if (mode == 0) {
            // 保存最后一条记录到数据库
            ScoreModel recordCurrent = pendingRecords.get(pendingRecords.size() - 1);
            if (recordCurrent != null) {
                recordCurrent.setTime(recordCurrent.getTime());
                recordCurrent.setTeam2name(recordCurrent.getTeam2name());
                recordCurrent.setTeam1score(recordCurrent.getTeam1score());
                recordCurrent.setTeam1name(recordCurrent.getTeam1name());
                recordCurrent.setTeam2score(recordCurrent.getTeam2score());
                // The type stored is the screen title at the moment of saving.
                recordCurrent.setType(title);
                recordCurrent.save();
            }
        } else {
            if (pendingRecords != null) {
                for (ScoreModel itemDTO : pendingRecords) {
                    // Each pending entry is written as a fresh object. The save button replaces
                    // pendingRecords afterwards, so nothing is written twice.
                    ScoreModel db_record = new ScoreModel();
                    db_record.setTime(itemDTO.getTime());
                    db_record.setTeam2name(itemDTO.getTeam2name());
                    db_record.setTeam1score(itemDTO.getTeam1score());
                    db_record.setTeam1name(itemDTO.getTeam1name());
                    db_record.setTeam2score(itemDTO.getTeam2score());
                    db_record.setType(title);
                    db_record.save();
                }
            }
        }
    }

    /**
     * When either team name is empty, it shows a tip, changes nothing and returns false. The
     * mode-0 save button relies on this to skip saveRecords.
     */
    private boolean saveCurrentRecord() {
        if (!tv_name_team1.getText().toString().isEmpty() && !tv_name_team2.getText().toString().isEmpty()) {
            recordId++;
            hasNewRecord = 1;
            long timestamp = System.currentTimeMillis();
            adapterRecords.add(new ScoreModel(recordId, tv_team1_score.getText().toString(), tv_team2_score.getText().toString(), timestamp, tv_name_team1.getText().toString(), tv_name_team2.getText().toString(), title));
            pendingRecords.add(new ScoreModel(recordId, tv_team1_score.getText().toString(), tv_team2_score.getText().toString(), timestamp, tv_name_team1.getText().toString(), tv_name_team2.getText().toString(), title));
            // In mode 0 the on-screen list is not refreshed here; only other modes pass
            // adapterRecords to the adapter at this point.
            if (mode != 0) {
                adapter.L(adapterRecords);
                adapter.notifyDataSetChanged();
            }
            // The clock and the scores are reset. In a count-up mode the next round counts from
            // 00:00; in basketball the next match starts from the full match time in period 1.
            timeRemaining = mode != 0 ? 0 : matchDuration;
            period = 1;
            tv_time.setText(formatTime(timeRemaining));
            tv_team1_score.setText("0");
            tv_team2_score.setText("0");
            if (timeHandler != null) {
                timeHandler.removeCallbacks(timeTask);
            }
            if (shotClockHandler != null) {
                shotClockHandler.removeCallbacks(shotClockTask);
            }
            // The clock is stopped too, so the next round only starts when play is pressed.
            btn_play.setImageResource(R.mipmap.play_icon);
            running = 0;
            return true;
        } else {
            showTip(topbar, "请输入队名");
            return false;
        }
    }

    /**
     * Unlike addPoints, this leaves the shot clock alone. A score of "0" would become -1, so a tip
     * is shown and the text stays "0".
     */
    private void decrementScore() {
        if (teamKey.equals("team1")) {
            scoreText = tv_team1_score.getText().toString();
            score = Integer.parseInt(scoreText);
            score -= 1;
            if (score < 0) {
                showTip(topbar, "比分不能是负数");
            } else {
                tv_team1_score.setText(score + "");
            }
        } else {
            scoreText = tv_team2_score.getText().toString();
            score = Integer.parseInt(scoreText);
            score -= 1;
            if (score < 0) {
                showTip(topbar, "比分不能是负数");
            } else {
                tv_team2_score.setText(score + "");
            }
        }
    }

    /**
     * Going through addPoints means a +1 tap also resets the shot clock.
     */
    private void incrementScore() {
        TextView scoreTextView = teamKey.equals("team1") ? tv_team1_score : tv_team2_score;
        addPoints(scoreTextView, 1);
    }

    /**
     * Only mode 0 calls this, so the possession, foul, point and shot-clock controls are shown
     * only for basketball.
     */
    private void showControls() {
        //控件显示
        team1_ball.setVisibility(View.VISIBLE);
        fanggui1.setVisibility(View.VISIBLE);
        btn_point1.setVisibility(View.VISIBLE);
        btn_point2.setVisibility(View.VISIBLE);
        btn_point3.setVisibility(View.VISIBLE);
        team2_ball.setVisibility(View.VISIBLE);
        fanggui2.setVisibility(View.VISIBLE);
        btn2_point1.setVisibility(View.VISIBLE);
        btn2_point2.setVisibility(View.VISIBLE);
        btn2_point3.setVisibility(View.VISIBLE);
        tv_24s.setVisibility(View.VISIBLE);
    }

    /**
     * The caller sets teamKey first; onRenameConfirm reads it when the user confirms.
     */
    private void showRenameDialog() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(activityContext);
        builder.t("提示信息").E("请输入队名").D(InputType.TYPE_CLASS_TEXT).c("取消", (dialog, index) -> {
            dialog.dismiss();
        }).c("确定", (dialog, index) -> {
            onRenameConfirm(builder, dialog, index);
        }).u();
    }

    private void showResetScoreDialog() {
        new QMUIDialog.MessageDialogBuilder(activityContext).t("提示信息").A("确定重置分数吗？").c("取消", (dialog, index) -> {
            dialog.dismiss();
        }).c("确定", (dialog, index) -> {
            onResetScoreConfirm(dialog, index);
        }).u();
    }

    /**
     * Shown by timeTask when period 4 ends. Cancel ends the match through onCancelAddTime, and
     * confirm loads extra time through onAddTimeConfirm.
     */
    private void showAddTimeDialog() {
        new QMUIDialog.MessageDialogBuilder(activityContext).t("标题").A("确定比赛要加时").c("取消", (dialog, index) -> {
            onCancelAddTime(dialog, index);
        }).c("确定", (dialog, index) -> {
            onAddTimeConfirm(dialog, index);
        }).u();
    }


    /**
     * 点击开始计分按钮的方法
     */
    private void toggleClock() {
        // 如果定时器未运行，开始计时
        if (running == 0) {
            // The first tick comes after 1000 ms. Stopping removes the pending runs of both tasks,
            // so starting again does not double the tick rate.
            timeHandler.postDelayed(timeTask, 1000);
            shotClockHandler.postDelayed(shotClockTask, 1000);
            btn_play.setImageResource(R.mipmap.pause_icon);
            running = 1;
            matchEnded = 0;
        } else {
            // 如果定时器正在运行，停止计时
            shotClockHandler.removeCallbacks(shotClockTask);
            timeHandler.removeCallbacks(timeTask);
            btn_play.setImageResource(R.mipmap.play_icon);
            running = 0;
        }
    }

    /**
     * parseInt needs the label to hold digits only; every write in this class puts integer text
     * there. For example, "10" plus 3 shows "13", and the shot clock goes back to its limit.
     */
    private void addPoints(TextView scoreTextView, int points) {
        scoreText = scoreTextView.getText().toString();
        score = Integer.parseInt(scoreText);
        score += points;
        scoreTextView.setText(score + "");
        shotClock = shotClockLimit;
        tv_24s.setText(shotClock + "");
    }

    private void requestStoragePermission() {
        // The permission result is passed to a ScoreActivityListener built around this activity.
        k_2.m(activityContext).g("android.permission.MANAGE_EXTERNAL_STORAGE").h(new ScoreActivityListener(this));
    }

    /**
     * 设置topbar的方法
     */
    private void initTopBar() {
        // 获取模式
        mode = getIntent().getIntExtra("type", 0);
        // A missing "type" extra counts as mode 0.
        if (mode == 0) {
            loadSettings();
            // Only mode 0 gets the rules-settings icon; other modes get the snapshot icon instead.
            topbar.r(R.mipmap.basketball_setting_icon, R.id.top_bar_right_image).setOnClickListener(this::openRuleSettings);
            showControls();
        } else {
            topbar.r(R.mipmap.showscore_icon, R.id.top_bar_right_image).setOnClickListener(this::onSaveClicked);
        }
    }

    private void captureScreenshot(List permissions, boolean allGranted) {
        // Nothing happens unless every permission was granted. The view is drawn at its current
        // size into an ARGB_8888 bitmap, and a null path from saving shows the failure toast.
        if (allGranted) {
            Bitmap bitmap = Bitmap.createBitmap(ns_cut.getWidth(), ns_cut.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            ns_cut.draw(canvas);
            String path = ImageUtils.saveBitmapToDefaultDir(activityContext, bitmap);
            Toast.makeText(activityContext, path != null ? "保存成功！" : "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score;
    }

    @Override
    protected void initView() {
        // The title appears on the top bar, is stored as the type of every record, and is passed
        // to HistoryActivity.
        title = getIntent().getStringExtra("title");
        topbar.setTitle(title);
        // This adapter exists before initTopBar runs. In mode 0, loadSettings replaces it, so the
        // list and listener below use whichever adapter the field holds by then.
        adapter = new ScoreAdapter();
        topbar.p().setOnClickListener(this::closeActivity);
        initTopBar();
        // A single column, so the grid acts as a vertical list.
        list.setLayoutManager(new GridLayoutManager(activityContext, 1));
        list.addItemDecoration(new GridSpacingItemDecoration(1, f.c.a.p.e_2.a(activityContext, 10), f.c.a.p.e_2.a(activityContext, 12)));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            showDeleteDialog(quickAdapter, view, position);
        });
        attachBanner(bannerView, findViewById(R.id.bannerView2));
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn1_point1:
                addPoints(tv_team1_score, 1);
                break;
            case R.id.btn1_point2:
                addPoints(tv_team1_score, 2);
                break;
            case R.id.btn1_point3:
                addPoints(tv_team1_score, 3);
                break;
            case R.id.btn2_point1:
                addPoints(tv_team2_score, 1);
                break;
            case R.id.btn2_point2:
                addPoints(tv_team2_score, 2);
                break;
            case R.id.btn2_point3:
                addPoints(tv_team2_score, 3);
                break;
            case R.id.btn_replace://交换场地

                swapTeams();
                break;
            case R.id.btn_cut://保存截图
                requestStoragePermission();
                break;
            case R.id.cl_time://开始计分
                toggleClock();
                break;
            case R.id.btn_save://保存结果
                // Mode 0 first takes a snapshot and resets the clock and scores, then writes only
                // that newest snapshot. pendingRecords keeps growing in this mode.
                if (mode == 0) {
                    // 保存当前记录到数据库
                    if (!saveCurrentRecord()) return;
                    saveRecords();
                } else {
                    // 保存所有记录到数据库
                    if (hasNewRecord == 0) {
                        showTip(topbar, "还没有生成新的比赛记录");
                        return;
                    }
                    saveRecords();
                    hasNewRecord = 0;
                    // A fresh list keeps saved entries from being written again, while
                    // adapterRecords still shows them.
                    pendingRecords = new ArrayList<>();
                }
                Toast.makeText(activityContext, "保存成功！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.history://跳转历史
                Intent i = new Intent(this, HistoryActivity.class);
                i.putExtra("title", title);
                startActivity(i);
                break;
            case R.id.btn_team1_score_minus://减1
                teamKey = "team1";
                decrementScore();
                break;
            case R.id.btn_team1_score_plus://加1
                teamKey = "team1";
                incrementScore();
                break;
            case R.id.btn_team2_score_minus:
                teamKey = "team2";
                decrementScore();
                break;
            case R.id.btn_team2_score_plus:
                teamKey = "team2";
                incrementScore();
                break;
            case R.id.btn_refresh1://刷新比分
                teamKey = "team1";
                showResetScoreDialog();
                break;
            case R.id.btn_refresh2:
                teamKey = "team2";
                showResetScoreDialog();
                break;
            case R.id.tv_name_team1://改变队名
                teamKey = "team1";
                showRenameDialog();
                break;
            case R.id.tv_name_team2://改变队名
                teamKey = "team2";
                showRenameDialog();
                break;
            case R.id.team1_ball://控球
                // Tapping the team that already holds the ball changes nothing.
                if (team1Possession == 0) {
                    team1_ball.setImageResource(R.mipmap.red_ball_icon);
                    team2_ball.setImageResource(R.mipmap.black_ball_icon);
                    team2Possession = 0;
                    team1Possession = 1;
                }
                fanggui1.setText("犯规" + team1Fouls);
                break;
            case R.id.team2_ball:
                if (team2Possession == 0) {
                    team2_ball.setImageResource(R.mipmap.red_ball_icon);
                    team1_ball.setImageResource(R.mipmap.black_ball_icon);
                    team2Possession = 1;
                    team1Possession = 0;
                }
                break;
            case R.id.tv_24s://进攻时间
                // Tapping the label restarts the shot clock without touching the main clock.
                shotClock = shotClockLimit;
                tv_24s.setText(shotClock + "");
                break;
            case R.id.fanggui1://犯规
                team1Fouls++;
                fanggui1.setText("犯规" + team1Fouls);
                // The foul button is disabled once the count reaches foulLimit, so taps can't
                // push the count past it. resetTeamState enables it again at each period
                // end.
                if (team1Fouls >= foulLimit) {
                    fanggui1.setEnabled(false);
                    fanggui1.setBackgroundResource(R.mipmap.foul2_bg);
                }
                break;
            case R.id.fanggui2:
                team2Fouls++;
                fanggui2.setText("犯规" + team2Fouls);
                // With foulLimit 5, the fifth tap shows "犯规5" and greys out the button.
                if (team2Fouls >= foulLimit) {
                    fanggui2.setBackgroundResource(R.mipmap.foul2_bg);
                    fanggui2.setEnabled(false);
                }
                break;
        }
    }

    private void closeActivity(View view) {
        finish();
    }

    private void deleteRecord(int position, QMUIDialog dialog, int index) {
        // Pending entries are matched by time because each snapshot's two copies share one
        // timestamp. Two snapshots taken in the same millisecond would both be dropped from
        // pendingRecords.
        ScoreModel record = adapter.x(position);
        record.delete();
        pendingRecords.removeIf(pending -> pending.getTime() == record.getTime());
        adapter.J(position);
        adapter.notifyDataSetChanged();
        Toast.makeText(activityContext, "删除成功", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    @Override
    protected void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // An isRefresh of 1 does a full reset through loadSettings. Otherwise only the shot clock,
        // foul limit and extra time reload, and the match length and remaining time stay as they
        // are.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            matchEnded = data.getIntExtra("isRefresh", 0);
            if (matchEnded == 1) {
                loadSettings();
            } else {
                prefs = getSharedPreferences("shezhi", Context.MODE_PRIVATE);
                shotClockLimit = prefs.getInt("ersi", 24);// 进攻时限，单位为秒
                shotClock = shotClockLimit;
                tv_24s.setText(shotClock + "");
                foulLimit = prefs.getInt("fangui", 5);// 犯规限制
                extraTime = prefs.getInt("addTime", 5) * 60;//加时时长
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止倒计时任务，销毁时调用
        timeHandler.removeCallbacks(timeTask);
        shotClockHandler.removeCallbacks(shotClockTask);
    }

    /**
     * Seconds are formatted as a time from zero in UTC, so no time-zone offset is added. For
     * example, 720 gives "12:00" and 3725 gives "01:02:05".
     */
    public String formatTime(int seconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        SimpleDateFormat sdf_hour = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        sdf_hour.setTimeZone(TimeZone.getTimeZone("UTC"));
        String result;
        if (seconds < 3600) {
            result = sdf.format(seconds * 1000);
        } else {
            result = sdf_hour.format(seconds * 1000);
        }
        Log.d("TAG", "formatTime: " + result);
        return result;
    }

    public void saveScreenshot(List permissions, boolean allGranted) {
        // A public wrapper, so the permission result can reach the private captureScreenshot.
        captureScreenshot(permissions, allGranted);
    }
}
