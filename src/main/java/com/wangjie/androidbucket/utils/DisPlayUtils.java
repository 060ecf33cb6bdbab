/*
 * Converts between dip and pixels and reports the screen size, all from the system Resources
 * display metrics rather than from an activity context. The public width and height fields are
 * neither read nor written by these methods.
 */
package com.wangjie.androidbucket.utils;

import android.content.res.Resources;

/**
 * 屏幕尺寸相关的工具方法
 */
public class DisPlayUtils {

    /**
     * 屏幕宽度
     */
    public static int width;
    /**
     * 屏幕高度
     */
    public static int height;

    /**
     * @param dip dip值
     */
    public static int dip2px(float dip) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: at density 3,
        // 13.4 dip gives 40.7, which becomes 40 px.
        return (int) (scale * dip + 0.5f);
    }

    /**
     * 返回屏幕高度（像素）
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * 返回屏幕宽度百分比
     */
    public static int getPercentScreenWidth(float percent) {
        // percent here is a 0-1 fraction, unlike the 0-100 scale in Adaptation: 0.5 on a 1080 px
        // wide screen gives 540.
        return (int) (percent * getScreenWidth());
    }

    /**
     * 返回屏幕高度百分比
     */
    public static int getPercentScreenHeight(float percent) {
        return (int) (percent * getScreenHeight());
    }

    /**
     * 返回屏幕宽度（像素）
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * 像素转Dip
     */
    public static int px2dip(int pxValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // At density 2.75, 28 px gives 28 / 2.75 + 0.5, which rounds to 10 dip.
        return (int) (pxValue / scale + 0.5f);
    }
}
