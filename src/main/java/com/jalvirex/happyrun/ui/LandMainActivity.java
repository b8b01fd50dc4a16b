/*
 * Shows a landscape screen with a dashboard panel, a map panel and a settings panel that can be
 * shown or hidden, and turns taps into vehicle commands. Every bound click goes through
 * onViewClicked. Panel buttons change visibility, toggles go through MainFragment.sendControl, the
 * auto-off timer cycles through a fixed table, name and password go through a text dialog, and
 * every other id falls to SettingActivity.onSettingClicked. All commands are hex strings written
 * through LFBluetootService.getInstent().sendHexString, so that service must already have been
 * created.
 */
package com.jalvirex.happyrun.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvirex.happyrun.R;
import com.jalvirex.happyrun.bluetooth.LFBluetootService;
import com.jalvirex.happyrun.util.RoundProgressBar;
import com.jalvirex.happyrun.util.SystemUtility;

/**
 * 横屏仪表盘：仪表、地图、设置三个面板
 */
public class LandMainActivity extends Activity {

    // 自动关机的分钟数，和写给车辆的命令一一对应
    private static final int[] TIMER_MINUTES = {5, 10, 15, 30};
    /**
     * Parallel to TIMER_MINUTES: index i of one pairs with index i of the other, so both arrays
     * must keep the same length and order.
     */
    private static final String[] TIMER_COMMANDS = {"AAAD05F7BB", "AAAD0AF2BB", "AAAD0FEDBB", "AAAD1EDEBB"};

    /**
     * -1 means no timer has been chosen in this activity instance, so the first tap lands on index
     * 0, which is 5 minutes. The value is not saved anywhere else.
     */
    private int timerIndex = -1;

    /**
     * The fields below are filled by ButterKnife.bind in onCreate from ids in activity_land_main;
     * each id must exist in that layout.
     */
    @BindView(R.id.land_back_btn)
    ImageView landBackBtn;
    @BindView(R.id.land_setting_btn)
    ImageView landSettingBtn;
    @BindView(R.id.land_time)
    TextView landTime;
    @BindView(R.id.land_trip)
    TextView landTrip;
    @BindView(R.id.land_odo)
    TextView landOdo;
    @BindView(R.id.land_map_btn)
    ImageView landMapBtn;
    @BindView(R.id.roundProgressBar)
    RoundProgressBar roundProgressBar;
    @BindView(R.id.land_speed)
    TextView landSpeed;
    @BindView(R.id.main_standby_btn)
    Button mainStandbyBtn;
    @BindView(R.id.main_mode_btn)
    Button mainModeBtn;
    @BindView(R.id.land_battery)
    ImageView landBattery;
    @BindView(R.id.remaining_text)
    TextView remainingText;
    @BindView(R.id.land_battery_text)
    TextView landBatteryText;
    @BindView(R.id.land_current_time)
    TextView landCurrentTime;
    @BindView(R.id.liner_dash)
    LinearLayout linerDash;
    @BindView(R.id.land_map_back_btn)
    ImageView landMapBackBtn;
    @BindView(R.id.land_map_current_time)
    TextView landMapCurrentTime;
    @BindView(R.id.land_map_setting_btn)
    ImageView landMapSettingBtn;
    @BindView(R.id.land_map_dash_btn)
    ImageView landMapDashBtn;
    @BindView(R.id.more_trip_text)
    TextView moreTripText;
    @BindView(R.id.land_map_trip)
    TextView landMapTrip;
    @BindView(R.id.more_odo_text)
    TextView moreOdoText;
    @BindView(R.id.land_map_odo)
    TextView landMapOdo;
    @BindView(R.id.speed_text)
    TextView speedText;
    @BindView(R.id.land_map_speed)
    TextView landMapSpeed;
    @BindView(R.id.time_text)
    TextView timeText;
    @BindView(R.id.land_map_time)
    TextView landMapTime;
    @BindView(R.id.land_map_battery)
    ImageView landMapBattery;
    @BindView(R.id.liner_map)
    LinearLayout linerMap;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.setting_setname)
    TextView settingSetname;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.setting_setpwd)
    TextView settingSetpwd;
    @BindView(R.id.setting_locate)
    TextView settingLocate;
    @BindView(R.id.highest_speed_text)
    TextView highestSpeedText;
    @BindView(R.id.seekBar_max)
    SeekBar seekBarMax;
    @BindView(R.id.setting_roll_text)
    TextView settingRollText;
    @BindView(R.id.setting_setrolling)
    TableRow settingSetrolling;
    @BindView(R.id.force_weak_text)
    TextView forceWeakText;
    @BindView(R.id.seekBar_rolling)
    SeekBar seekBarRolling;
    @BindView(R.id.force_strong_text)
    TextView forceStrongText;
    @BindView(R.id.sensitivity_text)
    TextView sensitivityText;
    @BindView(R.id.sensitivity_weak_text)
    TextView sensitivityWeakText;
    @BindView(R.id.seekBar_oriatation)
    SeekBar seekBarOriatation;
    @BindView(R.id.sensitivity_strong_text)
    TextView sensitivityStrongText;
    @BindView(R.id.setting_timer)
    TextView settingTimer;
    @BindView(R.id.tbrow_timer)
    TableRow tbrowTimer;
    @BindView(R.id.setting_setdetail)
    TextView settingSetdetail;
    @BindView(R.id.setting_per_btn)
    ImageView settingPerBtn;
    @BindView(R.id.table_light)
    TableRow tableLight;
    @BindView(R.id.setting_setsystem)
    TextView settingSetsystem;
    @BindView(R.id.liner_setting)
    LinearLayout liner_setting;
    @BindView(R.id.land_light_text)
    TextView land_light_text;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtility.setWindowStatusBarColor(this, R.color.top_bar_color);
        setContentView(R.layout.activity_land_main);
        // Binding has to come after setContentView, because the views are looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);
        // The unit button copies the static flag once, at creation; later changes to
        // NewMainActivity.is_km_per show only when the activity is created again.
        settingPerBtn.setSelected(NewMainActivity.is_km_per);
    }

    /**
     * Every id here reaches onViewClicked. Ids without their own case below, such as the radio
     * buttons, setting_per_btn, table_light, the headlight and walk-mode buttons, and
     * startup_hint_btn, go to the default branch.
     */
    @OnClick({R.id.land_back_btn, R.id.land_setting_btn, R.id.land_map_btn, R.id.main_standby_btn,
            R.id.main_mode_btn, R.id.land_map_back_btn, R.id.land_map_setting_btn, R.id.land_map_dash_btn,
            R.id.setting_setname, R.id.setting_setpwd, R.id.setting_setrolling, R.id.tbrow_timer,
            R.id.setting_per_btn, R.id.table_light, R.id.setting_setsystem, R.id.radio_zero_start,
            R.id.radio_push_start, R.id.setting_headlight_btn, R.id.setting_walk_mode_btn,
            R.id.startup_hint_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.land_back_btn:
            case R.id.land_map_back_btn:
                finish();
                break;
            case R.id.land_map_btn:
                linerDash.setVisibility(View.GONE);
                linerMap.setVisibility(View.VISIBLE);
                break;
            case R.id.land_map_dash_btn:
                linerMap.setVisibility(View.GONE);
                linerDash.setVisibility(View.VISIBLE);
                break;
            case R.id.land_setting_btn:
            case R.id.land_map_setting_btn:
                // Either setting button toggles the panel, so tapping again hides it.
                liner_setting.setVisibility(liner_setting.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.setting_setname:
                // The second argument is the dialog title, and the third is the command prefix
                // placed before the text's hex bytes.
                inputText(settingSetname, R.string.name, "AAAE");
                break;
            case R.id.setting_setpwd:
                inputText(settingSetpwd, R.string.password, "AAAF");
                break;
            case R.id.setting_setrolling:
                // sendControl flips the row's selection before the label is read, so the label
                // shows the new state and matches the command just sent.
                MainFragment.sendControl(settingSetrolling, "AAAC01FCBB", "AAAC00FDBB");
                settingRollText.setText(settingSetrolling.isSelected() ? R.string.rolling_on : R.string.rolling_off);
                break;
            case R.id.tbrow_timer:
                // Cycles through the four entries: -1 becomes 0 (5 minutes), 0 becomes 1 (10), and
                // 3 wraps back to 0. The label and the command both use the same new index.
                timerIndex = (timerIndex + 1) % TIMER_MINUTES.length;
                settingTimer.setText(getString(R.string.timer_minutes, TIMER_MINUTES[timerIndex]));
                LFBluetootService.getInstent().sendHexString(TIMER_COMMANDS[timerIndex]);
                break;
            case R.id.setting_setsystem:
                startActivity(new Intent(this, LogInfoActivity.class));
                break;
            case R.id.main_standby_btn:
                MainFragment.sendControl(mainStandbyBtn, MainFragment.STANDBY_ON, MainFragment.STANDBY_OFF);
                break;
            case R.id.main_mode_btn:
                MainFragment.sendControl(mainModeBtn, MainFragment.MODE_ON, MainFragment.MODE_OFF);
                break;
            default:
                // Hands the activity, the clicked view and the light image to SettingActivity's
                // shared handler.
                SettingActivity.onSettingClicked(this, view, table_light_image);
                break;
        }
    }

    /**
     * 输入名称或密码：显示在这一行，并写给车辆（AA、命令、文字的字节、BB）
     */
    private void inputText(final TextView row, int title, final String command) {
        // The dialog fills the row and sends a command only for non-empty input; cancel or empty
        // text changes nothing. The command is the prefix, such as "AAAE", then the hex from
        // LogInfoActivity.bytesToHexString, then "BB". getBytes uses the platform default charset.
        final EditText edit = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(edit)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = edit.getText().toString();
                        if (!text.isEmpty()) {
                            row.setText(text);
                            LFBluetootService.getInstent().sendHexString(command + LogInfoActivity.bytesToHexString(text.getBytes()) + "BB");
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
