/*
 * Hosts the portrait dashboard and map panels inside NewMainActivity and sends vehicle control
 * commands. Views are bound in onCreateView and released in onDestroyView. onResume reloads the
 * unit labels from NewMainActivity.is_km_per and the search text from search_result_address, so
 * choices made on other screens show when the fragment returns. Clicks open other screens, start
 * speech recognition whose first result goes to MapSearchActivity, fade between dashboard and map
 * with showMap, or toggle controls through the static sendControl, which LandMainActivity also
 * uses.
 */
package com.jalvirex.happyrun.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvirex.happyrun.R;
import com.jalvirex.happyrun.bluetooth.LFBluetootService;
import com.jalvirex.happyrun.util.NavigationRoundProgressBar;
import com.jalvirex.happyrun.util.RoundProgressBar;

import java.util.List;

/**
 * 仪表盘与地图
 */
public class MainFragment extends Fragment {

    /**
     * Request code that onActivityResult checks to pick out the speech recognition result.
     */
    private static final int REQUEST_SPEECH = 1;

    // 仪表盘以外也有的车辆控制：打开、关闭时写的命令
    static final String STANDBY_ON = "AAA10107BB";
    /**
     * Each control has an ON and an OFF command. They are package-private, so LandMainActivity
     * reuses the standby and mode pairs.
     */
    static final String STANDBY_OFF = "AAA10008BB";
    static final String MODE_ON = "AAA20106BB";
    static final String MODE_OFF = "AAA20007BB";
    static final String HEADLIGHT_ON = "AAA40104BB";
    static final String HEADLIGHT_OFF = "AAA40005BB";

    /**
     * The fields below are filled by ButterKnife.bind in onCreateView from fragment_main ids and
     * cleared by unbind in onDestroyView.
     */
    @BindView(R.id.top_bar_setting_main)
    ImageButton topBarSettingMain;
    @BindView(R.id.top_bar_switch_main)
    ImageButton topBarSwitchMain;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.main_arrow_down_btn)
    RelativeLayout mainArrowDownBtn;
    @BindView(R.id.main_speed)
    TextView mainSpeed;
    @BindView(R.id.main_speed_per)
    TextView mainSpeedPer;
    @BindView(R.id.roundProgressBar)
    RoundProgressBar roundProgressBar;
    @BindView(R.id.main_trip)
    TextView mainTrip;
    @BindView(R.id.main_odo)
    TextView mainOdo;
    @BindView(R.id.main_standby)
    ImageView mainStandby;
    @BindView(R.id.main_mode)
    ImageView mainMode;
    @BindView(R.id.main_mode_text)
    TextView mainModeText;
    @BindView(R.id.open_left_btn)
    ImageView openLeftBtn;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.speak_search_btn)
    ImageView speakSearchBtn;
    @BindView(R.id.dashboard_search_bar)
    LinearLayout dashboardSearchBar;
    @BindView(R.id.map_roundProgressBar)
    NavigationRoundProgressBar mapRoundProgressBar;
    @BindView(R.id.dash_speak_btn)
    ImageView dashSpeakBtn;
    @BindView(R.id.main_camera_state)
    ImageView mainCameraState;
    @BindView(R.id.map_main_speed)
    TextView mapMainSpeed;
    @BindView(R.id.map_speed_per)
    TextView mapSpeedPer;
    @BindView(R.id.main_battery)
    ImageView mainBattery;
    @BindView(R.id.vehicle_battery_iv)
    ImageView vehicleBatteryIv;
    @BindView(R.id.vehicle_battery_tv)
    TextView vehicleBatteryTv;
    @BindView(R.id.main_remaining)
    TextView mainRemaining;
    @BindView(R.id.main_to_arrival_text)
    TextView mainToArrivalText;
    @BindView(R.id.map_trip)
    TextView mapTrip;
    @BindView(R.id.main_eta_text)
    TextView mainEtaText;
    @BindView(R.id.map_odo)
    TextView mapOdo;
    @BindView(R.id.main_arrow_up_btn)
    RelativeLayout mainArrowUpBtn;
    @BindView(R.id.frame_layout_dash)
    FrameLayout frameLayoutDash;
    @BindView(R.id.map_framelayout)
    FrameLayout mapFramelayout;
    @BindView(R.id.main_headlight_btn)
    ImageView main_headlight_btn;
    @BindView(R.id.main_mode_btn)
    ImageView main_mode_btn;
    @BindView(R.id.main_trip_per)
    TextView main_trip_per;
    @BindView(R.id.main_odo_per)
    TextView main_odo_per;
    @BindView(R.id.liner_headlight)
    LinearLayout liner_headlight;
    @BindView(R.id.liner_lock)
    LinearLayout liner_lock;
    @BindView(R.id.main_lock_btn)
    ImageView main_lock_btn;
    @BindView(R.id.lock_text)
    TextView lock_text;
    @BindView(R.id.relate_google_map)
    RelativeLayout relate_google_map;
    @BindView(R.id.location_btn)
    ImageView location_btn;
    @BindView(R.id.liner_mode)
    LinearLayout liner_mode;
    @BindView(R.id.map_hide_touch)
    ImageView mapHideTouch;
    @BindView(R.id.map_show_touch)
    ImageView mapShowTouch;
    @BindView(R.id.relate_connecting_layout)
    RelativeLayout relate_connecting_layout;
    @BindView(R.id.connecting_text)
    TextView connecting_text;
    @BindView(R.id.relate_connected_layout)
    RelativeLayout relate_connected_layout;
    @BindView(R.id.blue_disconnect_text)
    TextView blue_disconnect_text;

    /**
     * Kept from onCreateView so the bound view fields can be released when the view is destroyed;
     * they must not be used after that.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 公制显示 km/h、km，英制显示 mph、mi
        int speedUnit = NewMainActivity.is_km_per ? R.string.speed_kmh : R.string.speed_mph;
        int distanceUnit = NewMainActivity.is_km_per ? R.string.distance_km : R.string.distance_mi;
        // The speed labels and the distance labels each get the same unit resource, so the
        // dashboard and the map always agree.
        mainSpeedPer.setText(speedUnit);
        mapSpeedPer.setText(speedUnit);
        main_trip_per.setText(distanceUnit);
        main_odo_per.setText(distanceUnit);
        // The label is replaced only once a search has picked an address; otherwise the layout's
        // text stays.
        if (NewMainActivity.search_result_address != null) {
            searchBtn.setText(NewMainActivity.search_result_address);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the view references are dropped here.
        unbinder.unbind();
    }

    @OnClick({R.id.top_bar_setting_main, R.id.top_bar_switch_main, R.id.main_arrow_down_btn, R.id.main_standby,
            R.id.main_mode, R.id.open_left_btn, R.id.search_btn, R.id.speak_search_btn, R.id.dash_speak_btn,
            R.id.main_camera_state, R.id.main_arrow_up_btn, R.id.main_headlight_btn, R.id.main_mode_btn,
            R.id.main_lock_btn, R.id.land_portait_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_bar_setting_main:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.top_bar_switch_main:
                startActivity(new Intent(getActivity(), SelectCarActivity.class));
                break;
            case R.id.land_portait_btn:
                startActivity(new Intent(getActivity(), LandMainActivity.class));
                break;
            case R.id.search_btn:
                startActivity(new Intent(getActivity(), MapSearchActivity.class));
                break;
            case R.id.speak_search_btn:
            case R.id.dash_speak_btn:
                // Free-form speech input; the recognised phrases come back to onActivityResult
                // with REQUEST_SPEECH.
                startActivityForResult(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM), REQUEST_SPEECH);
                break;
            case R.id.open_left_btn:
            case R.id.main_arrow_up_btn:
                showMap(false);
                break;
            case R.id.main_arrow_down_btn:
                showMap(true);
                break;
            case R.id.main_camera_state:
                // Only flips the icon's selected state; no command is sent to the vehicle.
                mainCameraState.setSelected(!mainCameraState.isSelected());
                break;
            case R.id.main_standby:
                sendControl(mainStandby, STANDBY_ON, STANDBY_OFF);
                break;
            case R.id.main_mode:
            case R.id.main_mode_btn:
                // mainMode holds the toggle state, and main_mode_btn copies it, so both mode
                // controls always show the same state whichever one was tapped.
                sendControl(mainMode, MODE_ON, MODE_OFF);
                main_mode_btn.setSelected(mainMode.isSelected());
                break;
            case R.id.main_headlight_btn:
                sendControl(main_headlight_btn, HEADLIGHT_ON, HEADLIGHT_OFF);
                break;
            case R.id.main_lock_btn:
                // The lock command pair is written inline here instead of as constants.
                sendControl(main_lock_btn, "AAA50103BB", "AAA50004BB");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled recognition and a missing result Intent.
        if (requestCode != REQUEST_SPEECH || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // 用识别出的第一句话搜索目的地
        List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (results != null && !results.isEmpty()) {
            // Only the first phrase in the list is passed on as the search query.
            startActivity(new Intent(getActivity(), MapSearchActivity.class)
                    .putExtra(MapSearchActivity.EXTRA_QUERY, results.get(0)));
        }
    }

    /**
     * 在仪表盘和地图之间切换：动画结束时隐藏一个，显示另一个
     *
     * @param map true 显示地图，false 显示仪表盘
     */
    void showMap(boolean map) {
        // With map true, the dashboard fades out and the map comes in; with false, the reverse
        // happens.
        FrameLayout from = map ? frameLayoutDash : mapFramelayout;
        FrameLayout to = map ? mapFramelayout : frameLayoutDash;
        // The cast requires the host activity to be NewMainActivity.
        NewMainActivity activity = (NewMainActivity) getActivity();
        // A previous fade leaves its panel at alpha 0, so the incoming panel is reset to fully
        // opaque or it would stay invisible.
        to.setAlpha(1f);
        ObjectAnimator animator = ObjectAnimator.ofFloat(from, "alpha", 1f, 0f);
        // Each listener gets the activity and one panel: the one fading out, then the one coming
        // in.
        animator.addListener(new GoneOnAnimationEnd(activity, from));
        animator.addListener(new VisibleOnAnimationEnd(activity, to));
        animator.start();
    }

    /**
     * 车辆控制：切换按钮的显示状态，并把对应的命令写给车辆
     *
     * @param on  选中后写的命令
     * @param off 取消选中后写的命令
     */
    static void sendControl(View view, String on, String off) {
        // The flip comes first and the state is read afterwards. An unselected view becomes
        // selected and sends `on`; the next tap sends `off`. The vehicle service must have been
        // created before this is called.
        view.setSelected(!view.isSelected());
        LFBluetootService.getInstent().sendHexString(view.isSelected() ? on : off);
    }
}
