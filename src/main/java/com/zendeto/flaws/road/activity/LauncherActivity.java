/*
 * Runs the launch screen: it fetches a remote configuration, decides from it whether ads are
 * closed, then either shows a splash ad or goes on to MainActivity. Control moves from initView to
 * fetchAppConfig or fetchAdConfig, then to checkAdAndProceed, then after 500 ms to initAdSdk and
 * loadSplashAd. Closed ads, SDK init failure, load error, timeout, skip, time over and a missing
 * view all lead to openMainActivity. The outcome is written into static fields of AppConfig and
 * BannerBaseActivity, and MainActivity reads AppConfig.adClosed afterwards.
 */
package com.zendeto.flaws.road.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.zendeto.flaws.road.MainActivity;
import com.zendeto.flaws.road.ad.AdSdkManager;
import com.zendeto.flaws.road.ad.AppConfig;
import com.zendeto.flaws.road.ad.BannerBaseActivity;
import com.zendeto.flaws.road.ad.ScreenUtils;
import com.zendeto.flaws.road.base.ActivityContext;
import com.zendeto.flaws.road.entity.AdConfigModel;
import com.fbchafgfj.R;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import k.f.i.p;
import k.f.i.r;

public class LauncherActivity extends ActivityContext {
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Set in loadSplashAd from AdSdkManager and stays null until a splash ad is requested.
     */
    private TTAdNative adNative;
    /**
     * Attempt counter shared by fetchAdConfig and fetchAppConfig, starting at 1. A failure at 1 or
     * 2 bumps it and retries, and a failure at 3 gives up. So at most three requests go out before
     * checkAdAndProceed runs anyway.
     */
    private int retryCount = 1;
    /**
     * When true, loadSplashAd asks for a splash four-fifths of the screen height instead of the
     * full height.
     */
    private boolean useScaledAd = false;

    /**
     * Starts MainActivity and finishes this one. The finish() override below removes the exit
     * animation.
     */
    private void openMainActivity() {
        Intent intent = new Intent(activityContext, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Requests the configuration for AppConfig.getConfigKey() from api/queryConfigByKey. The reply
     * sets AppConfig.adClosed, AppConfig.vacation and the banner interval, and then the launch
     * moves on through checkAdAndProceed.
     */
    private void fetchAdConfig() {
        r request = p.n("api/queryConfigByKey");
        request.q("key", AppConfig.getConfigKey());
        request.b(AdConfigModel.class).g(h_2.c(this))
                .a(new g.a.a.g.a<AdConfigModel>() {
                    @Override
                    public void b() {
                    }

                    @Override
                    public void f(AdConfigModel adConfigModel) {
                        // Only a 200 reply with a non-null obj map is read entry by entry. Any
                        // other reply falls back to adClosed = (getCloseAd() == 1).
                        if (adConfigModel.getCode() == 200) {
                            Map<String, String> obj = adConfigModel.getObj();
                            if (obj != null) {
                                String status = obj.get("status");
                                // A status of "0" together with a "1.1" entry under this build's
                                // channel name closes ads outright and skips the rule below.
                                if ("0".equals(status) && "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                                    AppConfig.adClosed = true;
                                } else {
                                    String channel = getString(R.string.channel);
                                    // The ternary binds last, so the test is (getCloseAd() == -1
                                    // or the channel is neither huawei nor vivo). If the test
                                    // holds, ads close only when obj has "1.1" under the channel
                                    // name; otherwise getCloseAd() == 1 decides. Example: channel
                                    // "huawei" with closeAd 0 gives false, and channel "oppo" with
                                    // obj oppo="1.1" gives true.
                                    AppConfig.adClosed = -1 == adConfigModel.getCloseAd() ||
                                            !("huawei".equals(channel) || "vivo".equals(channel)) ? "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel))) : 1 == adConfigModel.getCloseAd();
                                }
                                // vacation starts from the model and is forced to 0 by status "0".
                                // A meizu value of "1" or "2" then overrides it, and because meizu
                                // is checked last it wins over status.
                                AppConfig.vacation = adConfigModel.getVacation();
                                if ("0".equals(status))
                                    AppConfig.vacation = 0;
                                String meizu = obj.get("meizu");
                                if ("1".equals(meizu)) {
                                    AppConfig.vacation = 1;
                                } else if ("2".equals(meizu)) {
                                    AppConfig.vacation = 2;
                                }
                                // The baidu entry is read as minutes and stored as milliseconds,
                                // so "5" gives 5*60*1000 = 300000. The product uses int
                                // arithmetic, so values above 35791 wrap around. Text that is not
                                // a number is logged and the previous interval stays.
                                String interval = obj.get("baidu");
                                if (!TextUtils.isEmpty(interval)) {
                                    try {
                                        BannerBaseActivity.adIntervalMillis = Integer.parseInt(interval) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                AppConfig.adClosed = 1 == adConfigModel.getCloseAd();
                            }
                        } else {
                            AppConfig.adClosed = 1 == adConfigModel.getCloseAd();
                        }
                        // Reached on every delivered reply, whichever branch set adClosed, so the
                        // launch continues after any answer.
                        checkAdAndProceed();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // retryCount is only incremented here, so it carries over between
                        // attempts; the field comment gives the three-try limit.
                        if (retryCount > 2) {
                            checkAdAndProceed();
                        } else {
                            retryCount++;
                            fetchAdConfig();
                        }
                    }
                });
    }

    /**
     * Full Umeng initialisation with the channel string; App.onCreate only pre-initialised it.
     * This runs only on the path where ads are open.
     */
    private void initUmengAnalytics() {
        UMConfigure.init(this, AppConfig.appKey, this.getString(R.string.channel), 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Runs after the 500 ms delay. With ads closed it goes straight to MainActivity. Otherwise it
     * initialises analytics and loads the splash, first initialising the TT SDK through
     * AdSdkManager if isInitSuccess() is false. A failed init sets AppConfig.adClosed and opens
     * MainActivity.
     */
    private void initAdSdk() {
        if (!AppConfig.adClosed) {
            initUmengAnalytics();
            Log.i("广告TAG", "开始初始化");
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                AdSdkManager.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void fail(int code, String message) {
                        Log.i("广告TAG", "初始化失败");
                        AppConfig.adClosed = true;
                        openMainActivity();
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }
                });
            }
        } else {
            openMainActivity();
        }
    }

    /**
     * Sizes the ad slot to the screen, with the express size in dp and the image size in pixels.
     * With useScaledAd both heights drop to four-fifths, so 2400 px becomes 1920 px.
     */
    private void loadSplashAd() {
        float expressViewWidth = ScreenUtils.getScreenWidthDp(this);
        int imgWidth = ScreenUtils.getScreenWidth(this);
        int imgHeight = ScreenUtils.getScreenHeight(this);
        float expressViewHeight = ScreenUtils.pxToDp(this, imgHeight);
        if (useScaledAd) {
            expressViewHeight = 4 * expressViewHeight / 5f;
            imgHeight = (int) (4 * imgHeight / 5f);
        }
        adNative = AdSdkManager.getInstance().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.getCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(imgWidth, imgHeight)
                .build();
        // The trailing 3000 is passed to the SDK as the load timeout in milliseconds, and
        // onTimeout then opens MainActivity.
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
                openMainActivity();
            }

            @Override
            public void onTimeout() {
                openMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                Log.d("广告TAG", "开屏广告请求成功");
                if (ttSplashAd == null) {
                    return;
                }
                //获取SplashView
                View view = ttSplashAd.getSplashView();
                // The splash view is shown only if it exists, the container is bound and the
                // activity is not already finishing; otherwise the launch goes on to MainActivity.
                // The container is cleared first so a repeat load does not stack views.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // When AppConfig.adClosed is set, the ad stays visible but the container and
                    // the view stop taking clicks.
                    if (AppConfig.adClosed) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    openMainActivity();
                }
                //设置SplashView的交互监听器
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        openMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        openMainActivity();
                    }
                });
                // A download listener is attached only for ads whose getInteractionType() returns
                // 4. Apart from flipping started on the first progress event, its callbacks do
                // nothing.
                if (ttSplashAd.getInteractionType() == 4) {
                    ttSplashAd.setDownloadListener(new TTAppDownloadListener() {
                        boolean started = false;

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!started) {
                                started = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }

                        @Override
                        public void onIdle() {
                        }
                    });
                }
            }
        }, 3000);
    }

    /**
     * Alternative to fetchAdConfig, used when the config key is "1" or no code id is set. It
     * queries a fixed key and copies appName and the per-store values into AppConfig. It applies
     * the same adClosed, vacation and interval rules, except that the status-plus-"1.1" shortcut
     * is absent.
     */
    private void fetchAppConfig() {
        r request = p.n("api/queryConfigByKey");
        request.q("key", "com.fbchafgfj");
        request.b(AdConfigModel.class).g(h_2.c(this))
                .a(new g.a.a.g.a<AdConfigModel>() {
                    @Override
                    public void b() {
                    }

                    @Override
                    public void f(AdConfigModel adConfigModel) {
                        if (adConfigModel.getCode() == 200) {
                            Map<String, String> obj = adConfigModel.getObj();
                            if (obj != null) {
                                AppConfig.setAppName(obj.get("appName"));
                                AppConfig.setHuawei(obj.get("huawei"));
                                AppConfig.setVivo(obj.get("vivo"));
                                AppConfig.setXiaomi(obj.get("xiaomi"));
                                AppConfig.setOppo(obj.get("oppo"));
                                AppConfig.setThree(obj.get("three"));
                                String channel = getString(R.string.channel);
                                AppConfig.adClosed = -1 == adConfigModel.getCloseAd() ||
                                        !("huawei".equals(channel) || "vivo".equals(channel)) ? "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel))) : 1 == adConfigModel.getCloseAd();
                                AppConfig.vacation = adConfigModel.getVacation();
                                String status = obj.get("status");
                                if ("0".equals(status))
                                    AppConfig.vacation = 0;
                                String meizu = obj.get("meizu");
                                if ("1".equals(meizu)) {
                                    AppConfig.vacation = 1;
                                } else if ("2".equals(meizu)) {
                                    AppConfig.vacation = 2;
                                }
                                String interval = obj.get("baidu");
                                if (!TextUtils.isEmpty(interval)) {
                                    try {
                                        BannerBaseActivity.adIntervalMillis = Integer.parseInt(interval) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                AppConfig.adClosed = 1 == adConfigModel.getCloseAd();
                            }
                        } else {
                            AppConfig.adClosed = 1 == adConfigModel.getCloseAd();
                        }
                        checkAdAndProceed();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (retryCount > 2) {
                            checkAdAndProceed();
                        } else {
                            retryCount++;
                            fetchAppConfig();
                        }

                    }
                });
    }

    /**
     * An empty code id leaves nothing to load, so ads are closed before initAdSdk runs. The
     * no-argument Handler binds to the calling thread's Looper, so this must run on a thread that
     * has one.
     */
    private void checkAdAndProceed() {
        if (TextUtils.isEmpty(AppConfig.getCodeId())) {
            AppConfig.adClosed = true;
        }
        // 先暂停 500 毫秒
        new Handler().postDelayed(() -> initAdSdk(), 500);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        // 如果启动Intent包含FLAG_ACTIVITY_BROUGHT_TO_FRONT标记，说明是从后台切回来的，直接结束当前启动页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets the banner timing state shared through BannerBaseActivity static fields on each
        // fresh launch.
        BannerBaseActivity.lastShownTime = 0;
        BannerBaseActivity.bannerEnabled = true;
        // A key of "1" or a missing code id sends the fixed-key request; any other key uses the
        // per-key request.
        if ("1".equals(AppConfig.getConfigKey()) || TextUtils.isEmpty(AppConfig.getCodeId())) {
            fetchAppConfig();
        } else {
            fetchAdConfig();
        }
    }

    /**
     * Every finish, including the one in openMainActivity, runs without a transition animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // No-title and fullscreen are set before super.onCreate because requestWindowFeature must
        // come before any content view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Detaches the splash ad view so the container no longer holds it once the activity is
        // destroyed.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
