/*
 * Car selection screen with one option that is already selected when the screen opens. The confirm
 * button moves on to the next screen and closes this one, and a click on the option only marks it
 * selected again.
 */
package com.jalvirex.happyrun.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvirex.happyrun.R;
import com.jalvirex.happyrun.util.MyApplication;
import com.jalvirex.happyrun.util.SystemUtility;

/**
 * 选择车型
 */
public class SelectCarActivity extends Activity implements View.OnClickListener {

    @BindView(R.id.select_car_es2)
    LinearLayout carEs2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtility.setWindowStatusBarColor(this, R.color.top_bar_color);
        setContentView(R.layout.activity_select_car);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        carEs2.setSelected(true);
    }

    @OnClick({R.id.car_confirm, R.id.select_car_es2})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.car_confirm:
                // The flag is stored as a string, and a missing key also counts as "true", so a
                // fresh install goes to the welcome introduction. Any other stored value goes
                // straight to the main screen.
                String first_launching = MyApplication.preferences.getString("first_launching", "true");
                if ("true".equals(first_launching)) {
                    startActivity(new Intent(this
                            , WelcomeIntroductionActivity.class).addFlags
                            (Intent.FLAG_ACTIVITY_CLEAR_TOP));

                } else {
                    startActivity(new Intent(this
                            , NewMainActivity.class).addFlags
                            (Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                // Finishing removes this screen from the back stack, so Back on the next screen
                // does not return here.
                finish();

                break;
            case R.id.select_car_es2:
                carEs2.setSelected(true);
                break;
        }
    }
}
