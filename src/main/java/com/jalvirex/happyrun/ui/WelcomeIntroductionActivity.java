/*
 * First-run introduction. It shows activity_welcome. When the start button is tapped, it stores
 * first_launching as the string "false" in the shared preferences, opens NewMainActivity, and
 * finishes itself so that back does not return here.
 */
package com.jalvirex.happyrun.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvirex.happyrun.R;
import com.jalvirex.happyrun.util.MyApplication;
import com.jalvirex.happyrun.util.SystemUtility;

/**
 * 第一次启动时的介绍
 */
public class WelcomeIntroductionActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtility.setWindowStatusBarColor(this, R.color.top_bar_color);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.welcome_start_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 以后启动不再显示介绍
        MyApplication.preferences.edit().putString("first_launching", "false").apply();
        startActivity(new Intent(this, NewMainActivity.class));
        finish();
    }
}
