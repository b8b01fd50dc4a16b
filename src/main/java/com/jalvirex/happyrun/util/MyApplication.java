/*
 * Application subclass that opens the "happyrun" preferences once in onCreate and keeps a static
 * list of registered activities, so that exit can finish all of them and empty the list.
 */
package com.jalvirex.happyrun.util;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：保存设置，记录打开的界面以便一起退出
 */
public class MyApplication extends Application {

    public static SharedPreferences preferences;

    private static final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("happyrun", MODE_PRIVATE);
    }

    public static void addActivity(Activity activity) {
        // The list is private and only exit removes entries, so a registered activity stays listed
        // until exit runs; adding the same activity twice lists it twice.
        activities.add(activity);
    }

    /**
     * 关闭所有记录的界面
     */
    public static void exit() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}
