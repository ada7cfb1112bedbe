package com.zendeto.flaws.road.ad;

import com.zendeto.flaws.road.App;
import com.fbchafgfj.R;

/**
 * Settings that the config server hands out at launch: whether ads are closed, the vacation mode,
 * the app name used as the config key, and the splash slot id of each store channel.
 */
public class AppConfig {
    public static final String appKey = "scoreboard";
    public static boolean adClosed = false;
    public static int vacation = 0;
    private static String appName;
    private static String huawei;
    private static String vivo;
    private static String xiaomi;
    private static String oppo;
    private static String three;

    public static String getConfigKey() {
        return appName;
    }

    /**
     * The splash slot id for this build's channel; channels other than the four stores use three.
     */
    public static String getCodeId() {
        switch (App.getContext().getString(R.string.channel)) {
            case "huawei":
                return huawei;
            case "vivo":
                return vivo;
            case "xiaomi":
                return xiaomi;
            case "oppo":
                return oppo;
            default:
                return three;
        }
    }

    public static void setAppName(String appName) {
        AppConfig.appName = appName;
    }

    public static void setHuawei(String huawei) {
        AppConfig.huawei = huawei;
    }

    public static void setVivo(String vivo) {
        AppConfig.vivo = vivo;
    }

    public static void setXiaomi(String xiaomi) {
        AppConfig.xiaomi = xiaomi;
    }

    public static void setOppo(String oppo) {
        AppConfig.oppo = oppo;
    }

    public static void setThree(String three) {
        AppConfig.three = three;
    }
}
