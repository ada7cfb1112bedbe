// Stand-in for RxLife's activity scope (AndroidScope): delivers on the main thread, and nothing after the activity is destroyed.
package com.rxjava.rxlife;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class h_2 {
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private h_2(Activity activity) {
        this.activity = activity;
    }

    public static h_2 c(Activity activity) {
        return new h_2(activity);
    }

    void deliver(Runnable action) {
        handler.post(() -> {
            if (!activity.isDestroyed()) {
                action.run();
            }
        });
    }
}
