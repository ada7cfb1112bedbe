/*
 * Saves count-up scoreboard records under a title by driving ScoreActivity with Robolectric, then
 * opens the history screen from the intent that scoreboard started and checks which rows it lists.
 * Records saved by one saveAndOpen call stay in LitePal's database for later calls in the same
 * test, and the first test depends on that. The last test calls ScoreModel's save and delete
 * directly to see which deletes remove a row.
 */
package com.zendeto.flaws.road.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.fbchafgfj.R;
import com.zendeto.flaws.road.entity.ScoreModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    /**
     * performClick runs the handler at once; idling the main looper then runs anything the handler
     * posted, before the caller's next assertion.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** In the count-up scorer of title: one snapshot per entry after that many +1s for team 1, saved; then its history. */
    private static HistoryActivity saveAndOpen(String title, int... points) {
        // Type 1 is the count-up scorer named in the javadoc; the title is what history later
        // filters by.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ScoreActivity.class).putExtra("type", 1).putExtra("title", title);
        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class, in).setup().get();
        for (int p : points) {
            for (int i = 0; i < p; i++) click(score, R.id.btn_team1_score_plus);
            // The scorer resets to 0 after each snapshot (ScoreActivityTest checks this), so each
            // entry is that snapshot's own count: (0, 1) records 0 and then 1.
            click(score, R.id.top_bar_right_image);
        }
        // Saving with no snapshot only shows a toast (see ScoreActivityTest), so a call with no
        // points saves nothing and just opens history.
        if (points.length > 0) click(score, R.id.btn_save);
        click(score, R.id.history);
        // The history button starts HistoryActivity, and building it from that intent carries the
        // title extra across.
        return Robolectric.buildActivity(HistoryActivity.class, shadowOf(score).getNextStartedActivity()).setup().get();
    }

    private static String cell(GridView list, int row, int id) {
        // A null convertView makes the adapter inflate and bind a fresh row, so a cell can be read
        // without laying out the grid.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void eachTitlesHistoryListsOnlyItsOwnRecordsNewestFirst() {
        // The football record goes in first, so the basketball history below must leave it out.
        saveAndOpen("足球", 2);
        HistoryActivity h = saveAndOpen("篮球", 0, 1);
        GridView list = h.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // Newest first: the second snapshot, 1, comes before the first, 0.
        assertEquals("1", cell(list, 0, R.id.tv_score1));
        assertEquals("0", cell(list, 1, R.id.tv_score1));
        // Teams that were never renamed show their default names, team 1 and then team 2.
        assertEquals("蓝队", cell(list, 0, R.id.tv_name1));
        assertEquals("红队", cell(list, 0, R.id.tv_name2));
        // The time cell has a four-digit year and ends at minutes, with no seconds.
        assertTrue(cell(list, 0, R.id.tv_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals(View.GONE, h.findViewById(R.id.tv_empty).getVisibility());

        // With no points, this call saves nothing and reopens football history, which holds only
        // the record from the start of the test.
        list = saveAndOpen("足球").findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("2", cell(list, 0, R.id.tv_score1));
    }

    @Test
    public void aTitleWithNoRecordsShowsTheEmptyLabelAndBackCloses() {
        // A title that never had a save, so history has no rows.
        HistoryActivity h = saveAndOpen("排球");
        assertEquals(0, ((GridView) h.findViewById(R.id.list)).getAdapter().getCount());
        assertEquals(View.VISIBLE, h.findViewById(R.id.tv_empty).getVisibility());
        ArrayList<View> back = new ArrayList<>();
        // The back control is found by its content description inside the top bar, not by its id.
        h.findViewById(R.id.topbar).findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        back.get(0).performClick();
        assertTrue(h.isFinishing());
    }

    @Test
    public void deleteRemovesASavedRecordAndNothingForAnUnsavedOne() {
        new ScoreModel(0, "3", "1", 1L, "a", "b", "t").save();
        // A model that was never saved has no row to match, so delete reports 0 rows and the saved
        // row stays.
        assertEquals(0, new ScoreModel(1, "3", "1", 2L, "a", "b", "t").delete());
        ScoreModel found = LitePal.where("type=?", "t").find(ScoreModel.class).get(0);
        // Loaded back through LitePal, the model carries its stored id, so delete removes exactly
        // that row.
        assertEquals(1, found.delete());
        assertTrue(LitePal.where("type=?", "t").find(ScoreModel.class).isEmpty());
    }
}
