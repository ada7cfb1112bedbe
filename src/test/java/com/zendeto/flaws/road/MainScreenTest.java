/*
 * Drives MainActivity and the spare fragments by clicking, and checks which screen each tap starts
 * and with which title and type extras. setUp closes ads, builds the main screen and asserts that
 * nothing started on its own. tap clicks, runs the main looper, and returns the next started
 * intent. assertOpens compares the class, title and type, where -9 stands for a missing type
 * extra.
 */
package com.zendeto.flaws.road;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fbchafgfj.R;
import com.zendeto.flaws.road.activity.FeedbackActivity;
import com.zendeto.flaws.road.activity.PrivacyActivity;
import com.zendeto.flaws.road.activity.ScoreActivity;
import com.zendeto.flaws.road.ad.AppConfig;
import com.zendeto.flaws.road.fragment.HomeFrament;
import com.zendeto.flaws.road.fragment.Tab2Fragment;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Listed in the order of the icons on tab 0; each entry is the title the scorer intent should
     * carry.
     */
    static final String[] SPORTS = {"篮球", "足球", "排球", "网球", "乒乓球", "羽毛球"};
    private MainActivity main;

    @Before
    public void setUp() {
        // Closed ads keep the banner from taking a turn in these tests.
        AppConfig.adClosed = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // Building the main screen alone must not start any activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private Fragment tab(int i) {
        // Uses the same pager tag scheme as LaunchTest to find the page at position i.
        return main.getFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
    }

    /** Clicks, runs what the click posted, and returns the activity it started, if any. */
    private static Intent tap(Activity a, View v) {
        v.performClick();
        // Idling runs anything the click posted before the started intent is read.
        shadowOf(getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertOpens(Intent i, Class<?> screen, String title, int type) {
        assertEquals(screen.getName(), i.getComponent().getClassName());
        assertEquals(title, i.getStringExtra("title"));
        // -9 as the default tells an absent type extra apart from type 0.
        assertEquals(type, i.getIntExtra("type", -9));
    }

    private static boolean shows(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Collects every view under the window whose text matches, so a non-empty result means the
        // text is on screen.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void menusSwitchThePageAndTheSelection() {
        assertTrue(tab(0).isVisible() && main.menu1.isSelected() && !main.menu2.isSelected());
        tap(main, main.menu2);
        assertTrue(tab(1).isVisible() && !tab(0).isVisible());
        assertTrue(main.menu2.isSelected() && !main.menu1.isSelected());
        tap(main, main.menu1);
        assertTrue(tab(0).isVisible() && !tab(1).isVisible());
        assertTrue(main.menu1.isSelected() && !main.menu2.isSelected());
    }

    @Test
    public void eachIconAndMenu1OpenTheScorer() {
        ViewGroup list = tab(0).getView().findViewById(R.id.list);
        // Tab 0's list has exactly six cells; cell i should open the scorer with SPORTS[i] and
        // type i.
        assertEquals(6, list.getChildCount());
        for (int i = 0; i < 6; i++) {
            assertOpens(tap(main, list.getChildAt(i)), ScoreActivity.class, SPORTS[i], i);
        }
        // The menu1 entry inside tab 0 opens the scorer with the generic title and type 6, which
        // comes after the six sports.
        assertOpens(tap(main, tab(0).getView().findViewById(R.id.menu1)), ScoreActivity.class, "计分", 6);
    }

    @Test
    public void settingEntriesOpenFeedbackAndTheTwoPages() {
        tap(main, main.menu2);
        View page = tab(1).getView();
        // Feedback gets no title and no type extra; the policy entry sends type 1 and
        // layoutPrivacy sends type 0 to the same page.
        assertOpens(tap(main, page.findViewById(R.id.feedback)), FeedbackActivity.class, null, -9);
        assertOpens(tap(main, page.findViewById(R.id.policy)), PrivacyActivity.class, null, 1);
        assertOpens(tap(main, page.findViewById(R.id.layoutPrivacy)), PrivacyActivity.class, null, 0);
    }

    /** Hosts the fragment in a plain activity; its first initData must open nothing. */
    private static Activity host(Fragment f) {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = new FrameLayout(a);
        // The id gives the fragment transaction a container to add the fragment into.
        box.setId(1);
        a.setContentView(box);
        // commitNow adds the fragment at once, so its view exists for the lookups that follow.
        a.getFragmentManager().beginTransaction().add(1, f).commitNow();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(a).getNextStartedActivity());
        return a;
    }

    @Test
    public void spareFragmentsOpenTheScorerOnlyWhenTapped() {
        HomeFrament home = new HomeFrament();
        Activity a = host(home);
        assertTrue(shows(a, "首页"));
        assertOpens(tap(a, home.getView().findViewById(R.id.start)), ScoreActivity.class, "计分", 6);

        Tab2Fragment tab2 = new Tab2Fragment();
        a = host(tab2);
        assertTrue(shows(a, "分类"));
        int[] ids = {R.id.lanqiu, R.id.zuqiu, R.id.paiqiu, R.id.wangqiu, R.id.pingpang, R.id.yumaoqiu};
        // The types do not follow the button order: the fourth button sends type 5 while the next
        // two send 3 and 4, and the titles still follow SPORTS.
        int[] types = {0, 1, 2, 5, 3, 4};
        for (int i = 0; i < 6; i++) {
            assertOpens(tap(a, tab2.getView().findViewById(ids[i])), ScoreActivity.class, SPORTS[i], types[i]);
        }
    }
}
