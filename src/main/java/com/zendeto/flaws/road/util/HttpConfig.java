/*
 * Builds an OkHttpClient that keeps cookies in an RxHttpCookie file under the external cache
 * directory and uses 10-second connect, read and write timeouts. It passes the client to p.m, then
 * makes further setup calls on p and e_2, one of them with an RxHttpCache directory.
 */
package com.zendeto.flaws.road.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import k.e_2;
import k.f.b.b;
import k.f.i.p;

import okhttp3.OkHttpClient;

public class HttpConfig {

    public static void init(Application application) {
        File cookieFile = new File(application.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new k.f.e.a(cookieFile))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);

        p.m(builder.build());
        p.p(true, true);
        e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 100 * 1000, b.REQUEST_NETWORK_FAILED_READ_CACHE);
        e_2.j("time");
    }
}
