/*
 * Drives ScoreActivity in both of its modes with Robolectric. Type 0 is basketball, with a game
 * clock, shot clock, fouls, periods and extra time; type 1 is a count-up clock that takes round
 * snapshots. Time moves only when the paused main looper is idled for whole seconds, so every
 * clock value asserted follows from the idle calls before it. Dialogs are reached by child
 * position in the latest dialog, and the rules screen runs as its own activity whose result is
 * handed back by hand.
 */
package com.zendeto.flaws.road.activity;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.fbchafgfj.R;
import com.zendeto.flaws.road.entity.ScoreModel;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {
    private ScoreActivity a;

    /**
     * For type 0 the rules are written before the activity is built, so its onCreate reads them;
     * other types ignore minutes and shot.
     */
    private void open(int type, String title, int minutes, int shot) {
        if (type == 0) {
            // fangui is always 2, and the basketball test relies on that when two foul clicks
            // disable the button.
            RuntimeEnvironment.getApplication().getSharedPreferences("shezhi", 0).edit()
                    .putInt("bisaitime", minutes).putInt("ersi", shot).putInt("fangui", 2).commit();
        }
        a = Robolectric.buildActivity(ScoreActivity.class, new Intent().putExtra("type", type).putExtra("title", title)).setup().get();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        idle(0);
    }

    private void idle(int seconds) {
        // idleFor runs every task due within that many seconds on the paused clock, so each clock
        // moves by exactly these amounts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private ViewGroup dialog() {
        // The dialog's layout is the first child of its content frame; child 1 is the name field
        // and child 2 the button row.
        return (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Index 1 accepts and index 0 declines in every dialog these tests open: reset, rename, delete
     * and extra time.
     */
    private void press(int action) {
        ((ViewGroup) dialog().getChildAt(2)).getChildAt(action).performClick();
    }

    private GridView list() {
        return a.findViewById(R.id.list);
    }

    /**
     * Each pass starts the clock and idles past a one-minute period, so n passes play n periods at
     * that setting.
     */
    private void periods(int n) {
        for (int i = 0; i < n; i++) {
            click(R.id.cl_time);
            idle(65); // each frame moves Robolectric's clock on a little
        }
    }

    private void rules(String minutes, String shot, String extra) {
        // In type 0 the top-bar image opens the rules screen, and its intent is kept so
        // receiveResult can answer it.
        click(R.id.top_bar_right_image);
        Intent i = shadowOf(a).getNextStartedActivity();
        SettingBaseketballRuleActivity r = Robolectric.buildActivity(SettingBaseketballRuleActivity.class, i).setup().get();
        ((EditText) r.findViewById(R.id.et_time)).setText(minutes);
        ((EditText) r.findViewById(R.id.et_24s)).setText(shot);
        ((EditText) r.findViewById(R.id.et_addtime)).setText(extra);
        r.findViewById(R.id.top_bar_right_image).performClick();
        // receiveResult hands r's result code and intent to a's onActivityResult, as if r had
        // returned normally.
        shadowOf(a).receiveResult(i, shadowOf(r).getResultCode(), shadowOf(r).getResultIntent());
    }

    private String savedTeam1Score(String title) {
        // Highest id first, so this reads the record saved most recently under that title.
        return LitePal.where("type=?", title).order("id desc").find(ScoreModel.class).get(0).getTeam1score();
    }

    @Test
    public void basketballClocksFoulsPeriodEndSaveAndNewMatchTime() {
        open(0, "篮球", 1, 24);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_24s).getVisibility());
        click(R.id.cl_time);
        idle(25);
        assertEquals("0", text(R.id.tv_24s));
        // The shot clock ran out at 24 s and stopped the game clock with it, so 00:36 (60 - 24)
        // holds three seconds later.
        idle(3);
        assertEquals("00:36", text(R.id.tv_time));
        click(R.id.fanggui1);
        click(R.id.fanggui1);
        // Two fouls reach the limit of 2 written in open, so team 1's foul button is disabled.
        assertFalse(a.findViewById(R.id.fanggui1).isEnabled());
        click(R.id.cl_time);
        idle(20);
        click(R.id.btn1_point3);
        // Scoring three points resets the shot clock to its full 24.
        assertEquals("24", text(R.id.tv_24s));
        // 16 s were left after the 20 above, so 30 s ends the period: the clock refills, one
        // period row appears and fouls return to 0.
        idle(30);
        assertEquals("01:00", text(R.id.tv_time));
        assertEquals(1, list().getAdapter().getCount());
        assertTrue(a.findViewById(R.id.fanggui1).isEnabled());
        assertEquals("犯规0", text(R.id.fanggui1));

        click(R.id.cl_time);
        idle(10);
        // Saving mid-period stores team 1's 3 points and starts a new match at score 0 with the
        // full minute.
        click(R.id.btn_save);
        assertEquals("3", savedTeam1Score("篮球"));
        assertEquals("0", text(R.id.tv_team1_score));
        assertEquals("01:00", text(R.id.tv_time));
        // The clock is stopped after a save, so this click starts it and one second gives 00:59.
        click(R.id.cl_time);
        idle(1);
        assertEquals("00:59", text(R.id.tv_time));

        // A new match time of 2 minutes clears the period list and resets the clock; a 200 s shot
        // clock cannot stop the 130 s run below.
        rules("2", "200", "5");
        assertEquals(0, list().getAdapter().getCount());
        assertEquals("02:00", text(R.id.tv_time));
        click(R.id.cl_time);
        idle(130);
        assertEquals(1, list().getAdapter().getCount());
        // Clicking a row opens a delete dialog, and accepting it removes the row.
        list().getAdapter().getView(0, null, list()).performClick();
        press(1);
        assertEquals(0, list().getAdapter().getCount());
    }

    @Test
    public void extraTimeAndBothEndsOfAMatch() {
        open(0, "篮球", 1, 400);
        periods(4);
        // After the fourth period a dialog offers extra time; accepting sets 5 minutes, the stored
        // default, since open writes no extra time.
        press(1);
        assertEquals("05:00", text(R.id.tv_time));
        click(R.id.cl_time);
        idle(320);
        // The 320 s outlast the 300 s of extra time, so the match ends with a toast and the clock
        // refills to a minute.
        assertEquals("比赛结束，请保存比赛结果", ShadowToast.getTextOfLatestToast());
        assertEquals("01:00", text(R.id.tv_time));

        periods(4);
        press(0);
        assertEquals("01:00", text(R.id.tv_time));
        click(R.id.cl_time);
        idle(1);
        assertEquals("00:59", text(R.id.tv_time));
        // 9 rows = 4 periods + the extra time + 4 more periods; declining extra time left them all
        // in place.
        assertEquals(9, list().getAdapter().getCount());
        // Stops the running clock before the rules screen opens.
        click(R.id.cl_time);

        // The match time stays 1 minute, so nothing is cleared, but the next extra-time offer uses
        // the new 2 minutes.
        rules("1", "400", "2");
        periods(4);
        press(1);
        assertEquals("02:00", text(R.id.tv_time));
    }

    @Test
    public void countUpRoundSaveRemoveAndHistory() {
        open(1, "足球", 0, 0);
        click(R.id.cl_time);
        idle(1);
        // Type 1 counts up from zero, so one second shows 00:01.
        assertEquals("00:01", text(R.id.tv_time));
        click(R.id.btn_team1_score_plus);
        click(R.id.btn_team2_score_minus);
        // Going below zero is refused with a toast, and the score stays 0.
        assertEquals("比分不能是负数", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(R.id.tv_team2_score));
        // Saving needs at least one snapshot row; a running score alone does not count.
        click(R.id.btn_save);
        assertEquals("还没有生成新的比赛记录", ShadowToast.getTextOfLatestToast());

        click(R.id.top_bar_right_image);
        assertEquals("0", text(R.id.tv_team1_score));
        // The snapshot reset the score and stopped the clock at zero, so starting it again reaches
        // 00:01 after one second.
        click(R.id.cl_time);
        idle(1);
        assertEquals("00:01", text(R.id.tv_time));
        click(R.id.btn_team2_score_plus);
        click(R.id.top_bar_right_image);
        // Row 1 is deleted, and the save that follows stores team 1's score as 1.
        list().getAdapter().getView(1, null, list()).performClick();
        press(1);
        click(R.id.btn_save);
        assertEquals("1", savedTeam1Score("足球"));

        View row = list().getAdapter().getView(0, null, list());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_score1)).getText().toString());
        // The row is still listed after saving, so a save does not clear the list.
        row.performClick();
        press(1);
        assertEquals(0, list().getAdapter().getCount());

        click(R.id.history);
        Intent h = shadowOf(a).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), h.getComponent().getClassName());
        // The history intent carries the current title, which HistoryActivity filters by.
        assertEquals("足球", h.getStringExtra("title"));
    }

    @Test
    public void resetAndRenameDialogsAndSwap() {
        open(1, "排球", 0, 0);
        click(R.id.btn_team1_score_plus);
        click(R.id.btn_refresh1);
        // Declining the reset dialog keeps the score.
        press(0);
        assertEquals("1", text(R.id.tv_team1_score));
        click(R.id.btn_refresh1);
        press(1);
        assertEquals("0", text(R.id.tv_team1_score));

        click(R.id.tv_name_team2);
        press(1);
        // An empty name is refused with a toast, and the dialog stays open for another try.
        assertEquals("请填入昵称", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((EditText) dialog().getChildAt(1)).setText("湖人");
        press(1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click(R.id.btn_team2_score_plus);
        // Swapping exchanges names and scores: team 2's 湖人 and its 1 point move to team 1, and
        // team 1's reset 0 moves to team 2.
        click(R.id.btn_replace);
        assertEquals("湖人", text(R.id.tv_name_team1));
        assertEquals("1", text(R.id.tv_team1_score));
        assertEquals("0", text(R.id.tv_team2_score));
    }

    @Test
    public void screenshotIsSavedOnlyWithThePermission() throws Exception {
        open(1, "足球", 0, 0);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), a.getString(R.string.app_name));
        click(R.id.btn_cut);
        // Without the storage permission nothing is written, not even the folder, so list() gives
        // null.
        assertNull(dir.list());
        shadowOf(a.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        click(R.id.btn_cut);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(dir.list()[0].endsWith(".jpg"));
        new File(dir, dir.list()[0]).delete();
        // The folder is replaced by a plain file of the same name, so the next save fails.
        assertTrue(dir.delete() && dir.createNewFile());
        click(R.id.btn_cut);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }
}
