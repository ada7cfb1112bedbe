// Local ad loader behind the Pangle stand-in: no network, a blank splash ad for any non-empty code id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

class LocalAdNative implements TTAdNative {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    LocalAdNative(Context context) {
        this.context = context;
    }

    @Override
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMillis) {
        if (TextUtils.isEmpty(slot.getCodeId())) {
            handler.post(() -> listener.onError(-1, "empty code id"));
        } else {
            handler.post(() -> listener.onSplashAdLoad(new SplashAd()));
        }
    }

    private class SplashAd implements TTSplashAd {
        private final View view = new View(context);

        SplashAd() {
            view.setBackgroundColor(Color.rgb(0x20, 0x20, 0x20));
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setSplashInteractionListener(AdInteractionListener l) {
            handler.post(() -> l.onAdShow(view, 2));
            handler.postDelayed(l::onAdTimeOver, 3000);
        }

        @Override
        public int getInteractionType() {
            return 2;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener l) {
            // Interaction type 2 is not a download ad, so there is nothing to report.
        }
    }
}
