// Stand-in for RxHttp's persistent cookie jar (CookieStore): cookies kept in memory and mirrored to a file.
package k.f.e;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class a implements CookieJar {
    private final File file;
    private List<Cookie> cookies;

    public a(File file) {
        this.file = file;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        load();
        for (Cookie c : list) {
            cookies.removeIf(o -> o.name().equals(c.name()) && o.domain().equals(c.domain()) && o.path().equals(c.path()));
            cookies.add(c);
        }
        // One line per cookie: a URL it belongs to, a space, then the cookie in Set-Cookie form.
        List<String> lines = new ArrayList<>();
        for (Cookie c : cookies) {
            lines.add((c.secure() ? "https://" : "http://") + c.domain() + c.path() + " " + c);
        }
        try {
            Files.write(file.toPath(), lines);
        } catch (IOException e) {
            Log.w("RxHttp", "cookie write failed", e);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        load();
        List<Cookie> result = new ArrayList<>();
        for (Cookie c : cookies) {
            if (c.expiresAt() > System.currentTimeMillis() && c.matches(url)) {
                result.add(c);
            }
        }
        return result;
    }

    private void load() {
        if (cookies != null) {
            return;
        }
        cookies = new ArrayList<>();
        try {
            if (file.exists()) {
                for (String line : Files.readAllLines(file.toPath())) {
                    String[] parts = line.split(" ", 2);
                    Cookie c = Cookie.parse(HttpUrl.get(parts[0]), parts[1]);
                    if (c != null) {
                        cookies.add(c);
                    }
                }
            }
        } catch (IOException e) {
            Log.w("RxHttp", "cookie read failed", e);
        }
    }
}
