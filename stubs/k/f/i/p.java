// Stand-in for RxHttp's entry class (RxHttp): the shared OkHttpClient, the logging switch and form-POST requests.
package k.f.i;

import okhttp3.OkHttpClient;

public class p {
    static OkHttpClient client = new OkHttpClient();
    static boolean debug;

    public static void m(OkHttpClient client) {
        p.client = client;
    }

    public static void p(boolean debug, boolean segmentPrint) {
        p.debug = debug;
    }

    /** A form POST to the server base URL (system property scoreboard.server) plus url. */
    public static r n(String url) {
        return new r(System.getProperty("scoreboard.server", "http://localhost:8080/") + url);
    }
}
