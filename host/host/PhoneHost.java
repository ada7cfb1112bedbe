// The start: plays the phone's part for the app under Robolectric. It starts the config server
// stand-in (unless -Dserver=off), launches the launcher activity, agrees to the privacy dialog as
// a user would, starts each activity the app asks for, and prints each screen it reached.
package host;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.zendeto.flaws.road.MainActivity;
import com.zendeto.flaws.road.activity.StartActivity;

import configserver.ConfigServer;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneHost {
    @Test
    public void start() throws Exception {
        ConfigServer server = null;
        if (!"off".equals(System.getProperty("server"))) {
            server = ConfigServer.start(0, new File(System.getProperty("configs", "stubs/configs.json")));
            System.setProperty("scoreboard.server", "http://localhost:" + server.port() + "/");
        }
        launch();
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Launches the app from its launcher activity and follows it to MainActivity (or for a minute);
     * returns the last screen.
     */
    public static Activity launch() throws Exception {
        Activity screen = Robolectric.buildActivity(StartActivity.class).setup().get();
        System.out.println("reached: StartActivity");
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog) {
            System.out.println("  privacy agreement shown: agreeing");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        long deadline = System.currentTimeMillis() + 60_000;
        while (!(screen instanceof MainActivity) && System.currentTimeMillis() < deadline) {
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                continue;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("reached: " + type.getSimpleName());
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (android.app.Fragment tab : screen.getFragmentManager().getFragments()) {
            if (tab.isVisible()) {
                System.out.println("  showing tab: " + tab.getClass().getSimpleName());
            }
        }
        return screen;
    }
}
