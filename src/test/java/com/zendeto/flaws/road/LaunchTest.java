/*
 * Checks the launch path under Robolectric: the privacy dialog, the launcher's fetch from a local
 * config server, and how the answer sets ad closing, vacation and the banner interval. resetConfig
 * clears the static config before each test, and tests call it again between launches. serve
 * writes a config body to a temp file, starts ConfigServer on it and points the scoreboard.server
 * property at it; stopServer stops that server afterwards. launchWithKey presets the key and the
 * huawei slot, then PhoneHost.follow walks each activity the launcher starts.
 */
package com.zendeto.flaws.road;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;

import com.fbchafgfj.R;
import com.sun.net.httpserver.HttpServer;
import com.zendeto.flaws.road.activity.LauncherActivity;
import com.zendeto.flaws.road.activity.StartActivity;
import com.zendeto.flaws.road.ad.AppConfig;
import com.zendeto.flaws.road.ad.BannerBaseActivity;
import com.zendeto.flaws.road.fragment.Main1Fragment;

import configserver.ConfigServer;
import host.PhoneHost;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Set only by serve. It stays null when a test uses no server, or after a test drops it.
     */
    private ConfigServer server;

    /** A launcher built for another store channel than this build's huawei. */
    public static class XiaomiLauncher extends LauncherActivity {
        /**
         * Only R.string.channel read through this activity's resources comes back as xiaomi; every
         * other string passes through to the real resources.
         */
        @Override
        public Resources getResources() {
            Resources base = super.getResources();
            return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public String getString(int id) {
                    return id == R.string.channel ? "xiaomi" : super.getString(id);
                }
            };
        }
    }

    /**
     * Clears the static fields that a launch writes, so one launch's answer does not carry over
     * into the next check.
     */
    @Before
    public void resetConfig() {
        AppConfig.adClosed = false;
        AppConfig.vacation = 0;
        AppConfig.setAppName(null);
        AppConfig.setHuawei(null);
        BannerBaseActivity.adIntervalMillis = 0;
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Port 0 lets the server take a free port, which is read back with port() to build the address
     * the app fetches from.
     */
    private void serve(String configs) throws Exception {
        File file = File.createTempFile("configs", ".json");
        Files.writeString(file.toPath(), configs);
        server = ConfigServer.start(0, file);
        System.setProperty("scoreboard.server", "http://localhost:" + server.port() + "/");
    }

    /** Launches with the config key and slot id already known, so the launcher fetches that key. */
    private Activity launchWithKey(Class<? extends LauncherActivity> launcher, String key) throws Exception {
        AppConfig.setAppName(key);
        AppConfig.setHuawei("887000001");
        return PhoneHost.follow(Robolectric.buildActivity(launcher).setup().get());
    }

    @Test
    public void startedLikeAPhoneItReachesTheMainScreenOnItsFirstTab() throws Exception {
        // Serves the same config file that PhoneHost uses by default.
        serve(new String(Files.readAllBytes(new File("stubs/configs.json").toPath())));
        // Starts from StartActivity and agrees to the dialog, as a user on a phone would.
        Activity screen = PhoneHost.launch();
        assertTrue(screen instanceof MainActivity);
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so
        // position 0 finds the first tab.
        Fragment tab = screen.getFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        assertTrue(tab instanceof Main1Fragment);
        assertTrue(tab.isVisible());
        assertEquals("scoreboard", AppConfig.getConfigKey());
        // Ads are open after this launch, so the banner slot is shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bannerView).getVisibility());
    }

    @Test
    public void privacyDeclineClosesTheAppAndAnAgreementIsRemembered() {
        // Nothing has been agreed to yet, so the dialog shows; declining must finish the screen
        // and start nothing.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());

        // Declining stored nothing, so the dialog shows again; agreeing this time moves on to
        // LauncherActivity.
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LauncherActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        // Clearing the dialog record first means a null latest dialog proves that this launch
        // showed none. The stored agreement skips the dialog and goes straight to the launcher.
        ShadowDialog.reset();
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverAnswersDecideAdsVacationAndBannerInterval() throws Exception {
        // Three keys, each fetched by its own launch below: status0 carries a status entry, minus1
        // has closeAd -1 with a baidu interval of 3, and entry carries several channel entries
        // plus an interval that cannot be read.
        serve("{\"status0\": {\"code\": 200, \"closeAd\": 0, \"vacation\": 2, \"obj\": {\"status\": \"0\", \"huawei\": \"1.1\"}},"
                + "\"minus1\": {\"code\": 200, \"closeAd\": -1, \"vacation\": 1, \"obj\": {\"huawei\": \"1.1\", \"baidu\": \"3\"}},"
                + "\"entry\": {\"code\": 200, \"closeAd\": 0, \"vacation\": 1, \"obj\": {\"huawei\": \"1.1\", \"xiaomi\": \"1.1\", \"meizu\": \"2\", \"baidu\": \"x\"}}}");
        // Expected: the status 0 entry closes ads even though closeAd is 0, and vacation comes out
        // 0 even though the server sent 2.
        launchWithKey(LauncherActivity.class, "status0");
        assertTrue(AppConfig.adClosed);
        assertEquals(0, AppConfig.vacation);

        resetConfig();
        launchWithKey(LauncherActivity.class, "minus1");
        assertTrue(AppConfig.adClosed);
        assertEquals(1, AppConfig.vacation);
        // The baidu value is in minutes: 3 becomes 3 * 60 * 1000 = 180000 ms.
        assertEquals(3 * 60 * 1000, BannerBaseActivity.adIntervalMillis);

        // huawei: closeAd 0 keeps ads open whatever the channel entry says; meizu overrides the
        // server's vacation; an unparsable interval keeps the last one.
        resetConfig();
        // resetConfig has just set the interval to 0, so 7 is set afterwards to tell a kept value
        // apart from a reset one.
        BannerBaseActivity.adIntervalMillis = 7;
        launchWithKey(LauncherActivity.class, "entry");
        assertFalse(AppConfig.adClosed);
        assertEquals(2, AppConfig.vacation);
        assertEquals(7, BannerBaseActivity.adIntervalMillis);

        // Another channel: its entry "1.1" closes ads even with closeAd 0.
        resetConfig();
        // The only difference from the launch above is the channel string that XiaomiLauncher
        // reports.
        launchWithKey(XiaomiLauncher.class, "entry");
        assertTrue(AppConfig.adClosed);
    }

    @Test
    public void afterThreeFailedFetchesStartupGoesOnWithAdsClosed() throws Exception {
        // Counts the requests so the test can check exactly how many fetches the launcher makes
        // before it gives up.
        AtomicInteger tries = new AtomicInteger();
        HttpServer failing = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        failing.createContext("/", exchange -> {
            tries.incrementAndGet();
            // A length of -1 sends the 500 with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        System.setProperty("scoreboard.server", "http://localhost:" + failing.getAddress().getPort() + "/");
        try {
            // Even with every fetch failing, following the launch must still end on MainActivity.
            assertTrue(PhoneHost.follow(Robolectric.buildActivity(LauncherActivity.class).setup().get()) instanceof MainActivity);
        } finally {
            failing.stop(0);
        }
        assertEquals(3, tries.get());
        assertTrue(AppConfig.adClosed);
    }

    @Test
    public void aCachedAnswerServesWhenTheServerIsGone() throws Exception {
        // Here baidu "4" should give an interval of 4 * 60 * 1000 = 240000 ms.
        serve("{\"k\": {\"code\": 200, \"closeAd\": 0, \"vacation\": 1, \"obj\": {\"baidu\": \"4\"}}}");
        launchWithKey(LauncherActivity.class, "k");
        server.stop();
        server = null;
        // After resetConfig the vacation and interval are 0 and the server is stopped, so 1 and
        // 240000 can only come from the answer stored by the first launch.
        resetConfig();
        launchWithKey(LauncherActivity.class, "k");
        assertEquals(1, AppConfig.vacation);
        assertEquals(4 * 60 * 1000, BannerBaseActivity.adIntervalMillis);
    }

    @Test
    public void bannersShowOnlyWithAdsOpenAndNotWithinTheInterval() {
        // Time 0 lets the first screen pass the check, since now - 0 is well above 60000.
        BannerBaseActivity.lastShownTime = 0;
        BannerBaseActivity.adIntervalMillis = 60_000;
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, first.findViewById(R.id.bannerView).getVisibility());
        // This second screen is built within 60 s of the first, so its turn is refused and the
        // slot is gone.
        MainActivity soon = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, soon.findViewById(R.id.bannerView).getVisibility());

        // Resetting the time means only adClosed can be what hides this banner.
        BannerBaseActivity.lastShownTime = 0;
        AppConfig.adClosed = true;
        MainActivity closed = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, closed.findViewById(R.id.bannerView).getVisibility());
    }
}
