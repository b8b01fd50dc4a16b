/*
 * Settings screen. onCreate lays out activity_setting, binds the fields, and marks the unit button
 * as selected when the static NewMainActivity.is_km_per is true. Every bound click goes to the
 * static onSettingClicked, which holds no state of its own. It either flips that shared unit flag,
 * passes the light, headlight or walk-mode toggle to MainFragment.sendControl with two fixed
 * frames, writes a start-mode frame directly through LFBluetootService, or shows the startup hint
 * dialog.
 */
package com.jalvirex.happyrun.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvirex.happyrun.R;
import com.jalvirex.happyrun.bluetooth.LFBluetootService;
import com.jalvirex.happyrun.util.SystemUtility;

/**
 * 设置
 */
public class SettingActivity extends Activity {

    @BindView(R.id.setting_per_btn)
    ImageView settingPerBtn;
    @BindView(R.id.table_light)
    TableRow tableLight;
    @BindView(R.id.light_text)
    TextView light_text;
    @BindView(R.id.liner_startup)
    LinearLayout liner_startup;
    @BindView(R.id.radio_zero_start)
    RadioButton radio_zero_start;
    @BindView(R.id.radio_push_start)
    RadioButton radio_push_start;
    @BindView(R.id.liner_walk_mode)
    LinearLayout liner_walk_mode;
    @BindView(R.id.view_startup)
    View view_startup;
    @BindView(R.id.view_walk_mode)
    View view_walk_mode;
    @BindView(R.id.liner_headlight)
    LinearLayout liner_headlight;
    @BindView(R.id.view_headlights)
    View view_headlights;
    @BindView(R.id.view_light)
    View view_light;
    @BindView(R.id.setting_headlight_btn)
    ImageView setting_headlight_btn;
    @BindView(R.id.setting_walk_mode_btn)
    ImageView setting_walk_mode_btn;
    @BindView(R.id.table_light_image)
    ImageView table_light_image;
    @BindView(R.id.liner_per)
    LinearLayout liner_per;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtility.setWindowStatusBarColor(this, R.color.top_bar_color);
        setContentView(R.layout.activity_setting);
        // bind must run after setContentView because it looks up views in the inflated layout;
        // settingPerBtn on the next line is null until it has run.
        ButterKnife.bind(this);
        settingPerBtn.setSelected(NewMainActivity.is_km_per);
    }

    @OnClick({R.id.setting_per_btn, R.id.table_light, R.id.radio_zero_start, R.id.radio_push_start,
            R.id.setting_headlight_btn, R.id.setting_walk_mode_btn, R.id.startup_hint_btn})
    public void onViewClicked(View view) {
        // Passes table_light_image, not the clicked TableRow, as the view that sendControl works
        // on for the light row.
        onSettingClicked(this, view, table_light_image);
    }

    /**
     * 设置界面和横屏仪表盘共有的设置项
     *
     * @param lightImage 灯光一行的图标，显示灯光的开关
     */
    static void onSettingClicked(Activity activity, View view, ImageView lightImage) {
        switch (view.getId()) {
            case R.id.setting_per_btn:
                // 选中表示公制
                NewMainActivity.is_km_per = !NewMainActivity.is_km_per;
                view.setSelected(NewMainActivity.is_km_per);
                break;
            case R.id.table_light:
                MainFragment.sendControl(lightImage, "AAA60102BB", "AAA60003BB");
                break;
            case R.id.setting_headlight_btn:
                MainFragment.sendControl(view, MainFragment.HEADLIGHT_ON, MainFragment.HEADLIGHT_OFF);
                break;
            case R.id.setting_walk_mode_btn:
                MainFragment.sendControl(view, "AAA70101BB", "AAA70002BB");
                break;
            // The start-mode choices bypass sendControl, so no view is toggled: each one writes
            // its single fixed frame whatever the current state.
            case R.id.radio_zero_start:
                LFBluetootService.getInstent().sendHexString("AAA80001BB");
                break;
            case R.id.radio_push_start:
                LFBluetootService.getInstent().sendHexString("AAA80100BB");
                break;
            case R.id.startup_hint_btn:
                // Uses the activity that was passed in because the method is static and serves
                // more than one screen; the OK button has no listener, so it only dismisses the
                // dialog.
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.startup_hint_title)
                        .setMessage(R.string.startup_hint_message)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                break;
        }
    }
}
