// Stand-in for Pangle's ad SDK entry (TTAdSdk): init always succeeds and the ad loader serves blank local ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static boolean initDone;

    public static boolean isInitSuccess() {
        return initDone;
    }

    public static void init(Context context, InitCallback callback) {
        initDone = true;
        new Handler(Looper.getMainLooper()).post(callback::success);
    }

    public static TTAdNative createAdNative(Context context) {
        return new LocalAdNative(context);
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
