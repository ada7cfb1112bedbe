package com.zendeto.flaws.road;

import android.app.Activity;
import android.app.Fragment;

import com.zendeto.flaws.road.fragment.Main1Fragment;

import configserver.ConfigServer;
import host.PhoneHost;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void startedLikeAPhoneItReachesTheMainScreenOnItsFirstTab() throws Exception {
        ConfigServer server = ConfigServer.start(0, new File("stubs/configs.json"));
        System.setProperty("scoreboard.server", "http://localhost:" + server.port() + "/");
        try {
            Activity screen = PhoneHost.launch();
            assertTrue(screen instanceof MainActivity);
            Fragment tab = screen.getFragmentManager().findFragmentByTag("android:switcher:" + com.fbchafgfj.R.id.pager + ":0");
            assertTrue(tab instanceof Main1Fragment);
            assertTrue(tab.isVisible());
        } finally {
            server.stop();
        }
    }
}
