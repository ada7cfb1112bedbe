// Stand-in for RxHttp's cache settings (RxHttpPlugins cache part): response bodies kept as files, one per request key.
package k;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import k.f.b.b;
import okio.ByteString;

public class e_2 {
    private static File dir;
    private static long maxSize;
    private static b mode;
    private static Set<String> excluded = new HashSet<>();

    public static void h(File cacheDir, long maxSize, b mode) {
        dir = cacheDir;
        e_2.maxSize = maxSize;
        e_2.mode = mode;
    }

    public static void j(String... keys) {
        excluded = new HashSet<>(Arrays.asList(keys));
    }

    /** Stores a successful response body when a cache mode is set, then trims the folder to maxSize. */
    public static synchronized void put(String url, Map<String, String> form, String body) {
        if (mode != b.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return;
        }
        try {
            dir.mkdirs();
            Files.writeString(file(url, form).toPath(), body);
        } catch (IOException e) {
            Log.w("RxHttp", "cache write failed", e);
            return;
        }
        File[] files = dir.listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        long total = 0;
        for (File f : files) {
            total += f.length();
            if (total > maxSize) {
                f.delete();
            }
        }
    }

    /** The cached body for this request, or null without a cache mode or cache file. */
    public static synchronized String get(String url, Map<String, String> form) {
        File f = mode == b.REQUEST_NETWORK_FAILED_READ_CACHE ? file(url, form) : null;
        try {
            return f != null && f.exists() ? Files.readString(f.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static File file(String url, Map<String, String> form) {
        StringBuilder key = new StringBuilder(url);
        new TreeMap<>(form).forEach((k, v) -> {
            if (!excluded.contains(k)) {
                key.append('&').append(k).append('=').append(v);
            }
        });
        return new File(dir, ByteString.encodeUtf8(key.toString()).md5().hex());
    }
}
