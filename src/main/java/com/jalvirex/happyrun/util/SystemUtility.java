/*
 * Resolves a colour resource and applies it to the activity's status bar; Window.setStatusBarColor
 * exists from API 21 onward.
 */
package com.jalvirex.happyrun.util;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

public class SystemUtility {

    /**
     * 设置状态栏颜色
     */
    public static void setWindowStatusBarColor(Activity activity, int colorResId) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }
}
