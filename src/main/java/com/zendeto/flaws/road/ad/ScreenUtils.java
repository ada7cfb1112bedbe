/*
 * Reads the screen's width and height in pixels from the context's display metrics, and converts
 * pixels to density-independent pixels.
 */
package com.zendeto.flaws.road.ad;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidth(context));
    }

    public static float pxToDp(Context context, int px) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The division is in float because density is a float: 1080 px at density 3.0 gives 360.0
        // dp.
        return px / metrics.density;
    }
}
