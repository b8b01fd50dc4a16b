/*
 * A RoundProgressBar with no behaviour of its own, used as a separate view type.
 */
package com.jalvirex.happyrun.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 导航界面上的圆环进度条
 */
public class NavigationRoundProgressBar extends RoundProgressBar {

    public NavigationRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
