/*
 * Application subclass that sets up shared libraries once per process and keeps itself in a static
 * field so other code can reach it. attachBaseContext runs first and hands the app to e.n.a.l.
 * onCreate then stores the instance and sets up the HTTP layer, the LitePal database and Umeng
 * pre-initialisation with the build's channel string.
 */
package com.zendeto.flaws.road;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.zendeto.flaws.road.ad.AppConfig;
import com.zendeto.flaws.road.util.FileUtils;
import com.zendeto.flaws.road.util.HttpConfig;
import com.qmuiteam.qmui.arch.g_2;
import com.umeng.commonsdk.UMConfigure;

import f.b.a.k_2;

import org.litepal.LitePal;
import org.litepal.R;

public class App extends Application {
    private static App instance;

    public static App getContext() {
        return instance;
    }

    /**
     * Builds the path as public Pictures directory plus "/" plus app_name, asks FileUtils to
     * create it and prints the result. The path is returned whatever createDirectory reports.
     */
    public String getPicturesPath() {
        String filePath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createDirectory(filePath));
        return filePath;
    }


    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        e.n.a.l(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getContext() is non-null for the rest of onCreate and afterwards. Before
        // onCreate it returns null.
        instance = this;
        k_2.i(true);
        g_2.d(this);
        // Http 框架初始化
        HttpConfig.init(this);
        // 数据库
        LitePal.initialize(this);

        UMConfigure.preInit(this, AppConfig.appKey, getString(com.fbchafgfj.R.string.channel));
    }
}
