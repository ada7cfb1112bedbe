// The start: plays the phone's part for the app under Robolectric. It starts the config server
// stand-in (unless -Dserver=off), launches the launcher activity, agrees to the privacy dialog as
// a user would, starts each activity the app asks for, and prints each screen it reached. The
// app's data folder is kept in target/phone between runs, as a phone keeps it between launches.
package host;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zendeto.flaws.road.MainActivity;
import com.zendeto.flaws.road.activity.StartActivity;

import configserver.ConfigServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        Path phone = Path.of("target/phone");
        Path data = RuntimeEnvironment.getApplication().getDataDir().toPath();
        copy(phone, data);
        launch();
        Thread.sleep(200);
        copy(data, phone);
        if (server != null) {
            server.stop();
        }
    }

    private static void copy(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            return;
        }
        List<Path> files;
        try (Stream<Path> walk = Files.walk(from)) {
            files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path file : files) {
            Path target = to.resolve(from.relativize(file).toString());
            Files.createDirectories(target.getParent());
            Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Launches the app from its launcher activity, agreeing to the privacy dialog if it shows, and
     * follows it; returns the last screen.
     */
    public static Activity launch() throws Exception {
        Activity screen = Robolectric.buildActivity(StartActivity.class).setup().get();
        System.out.println("reached: StartActivity");
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog) {
            System.out.println("  privacy agreement shown: agreeing");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        return follow(screen);
    }

    /**
     * Starts each activity that the screen asks for, until MainActivity (or for a minute); returns
     * the last screen.
     */
    public static Activity follow(Activity screen) throws Exception {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!(screen instanceof MainActivity) && System.currentTimeMillis() < deadline) {
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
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
        View banner = screen.findViewById(com.fbchafgfj.R.id.bannerView);
        System.out.println("  banner: " + (banner != null && banner.getVisibility() == View.VISIBLE ? "shown" : "none"));
        return screen;
    }
}
