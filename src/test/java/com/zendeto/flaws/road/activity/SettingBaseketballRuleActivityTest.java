/*
 * Checks the basketball rules screen. It shows the stored rules, stays open with a toast when the
 * foul field is empty or the minutes are zero, and on a valid save returns isRefresh 1 only when
 * the match time changed.
 */
package com.zendeto.flaws.road.activity;

import android.widget.EditText;

import com.fbchafgfj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingBaseketballRuleActivityTest {
    private SettingBaseketballRuleActivity r;

    private EditText field(int id) {
        return r.findViewById(id);
    }

    private int save(String minutes, String fouls) {
        field(R.id.et_time).setText(minutes);
        field(R.id.et_fangui).setText(fouls);
        r.findViewById(R.id.top_bar_right_image).performClick();
        // -1 means the screen stayed open, or the result had no isRefresh.
        return r.isFinishing() ? shadowOf(r).getResultIntent().getIntExtra("isRefresh", -1) : -1;
    }

    @Test
    public void showsStoredRulesRejectsBadInputAndFlagsOnlyANewMatchTime() {
        r = Robolectric.buildActivity(SettingBaseketballRuleActivity.class).setup().get();
        // With nothing stored, the fields show 12, 24 and 5.
        assertEquals("12", field(R.id.et_time).getText().toString());
        assertEquals("24", field(R.id.et_24s).getText().toString());
        assertEquals("5", field(R.id.et_addtime).getText().toString());
        assertEquals(-1, save("12", ""));
        assertEquals("请正确设置比赛时间", ShadowToast.getTextOfLatestToast());
        // 00 reads as zero minutes, which the screen refuses like an empty field.
        assertEquals(-1, save("00", "4"));
        assertEquals("请正确设置比赛时间", ShadowToast.getTextOfLatestToast());
        // Leading zeros are read as a number, so 012 equals the stored 12 and gives 0, no new
        // match time.
        assertEquals(0, save("012", "4"));

        r = Robolectric.buildActivity(SettingBaseketballRuleActivity.class).setup().get();
        // The foul count of 4 saved above is now the stored value shown.
        assertEquals("4", field(R.id.et_fangui).getText().toString());
        assertEquals(1, save("15", "4"));
    }
}
