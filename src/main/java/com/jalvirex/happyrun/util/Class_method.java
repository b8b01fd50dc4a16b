/*
 * Loads one typeface from the app's assets and applies it to each view of the activity listed by
 * id. Every id must resolve to a TextView already in the layout, otherwise the cast or the call
 * throws.
 */
package com.jalvirex.happyrun.util;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

public class Class_method {

    /**
     * 给界面上的文字设置应用字体
     */
    public static void set_ui_fonts(int[] ids, Activity activity) {
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/DejaVuSansCondensed.ttf");
        for (int id : ids) {
            ((TextView) activity.findViewById(id)).setTypeface(typeface);
        }
    }
}
