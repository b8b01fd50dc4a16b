/*
 * Connects MainFragment's view fields to views found in the layout, sends taps on the clickable
 * ones to the fragment's onViewClicked, and undoes all of it in unbind. The constructor does the
 * work in one pass: each required view is looked up in source through the Finder, cast to its
 * declared type and stored on the target, and clickable views also get a debouncing listener plus
 * a copy kept in this class. unbind must follow the constructor and run only once; it nulls the
 * target's fields, detaches every listener it added and then drops the target.
 */
package com.jalvirex.happyrun.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jalvirex.happyrun.R;
import com.jalvirex.happyrun.util.NavigationRoundProgressBar;
import com.jalvirex.happyrun.util.RoundProgressBar;

/**
 * Typed on T so a subclass of MainFragment can reuse this binding; fields are written straight
 * onto target, so they cannot be private in MainFragment.
 */
public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; unbind reads it to tell whether the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Each of these keeps a view that received a click listener, so unbind can still detach it after
   * it has nulled the matching field on the target.
   */
  private View topBarSettingMainView;

  private View topBarSwitchMainView;

  private View mainArrowDownBtnView;

  private View mainStandbyView;

  private View mainModeView;

  private View openLeftBtnView;

  private View searchBtnView;

  private View speakSearchBtnView;

  private View dashSpeakBtnView;

  private View mainCameraStateView;

  private View mainHeadlightBtnView;

  private View mainModeBtnView;

  private View mainLockBtnView;

  private View landPortaitBtnView;

  private View mainArrowUpBtnView;

  /**
   * source is the object the Finder searches for the ids below, and every one of them is required.
   * A missing id or a wrong type throws partway through: fields set before that point stay on
   * target, and no Unbinder is returned to clear them.
   */
  public MainFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to cast it, keep a copy
    // here and attach the listener.
    View view;
    // The description string only labels the error raised when the id is absent, which is why it
    // names both the field and the click method that needed the view.
    view = finder.findRequiredView(source, R.id.top_bar_setting_main, "field 'topBarSettingMain' and method 'onViewClicked'");
    // castView checks the found view against ImageButton, so a layout that declares another class
    // for this id fails here instead of at first use.
    target.topBarSettingMain = finder.castView(view, R.id.top_bar_setting_main, "field 'topBarSettingMain'", ImageButton.class);
    topBarSettingMainView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its re-enable post runs
    // on the main thread, so a burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this class calls the same onViewClicked with the tapped view, so
        // MainFragment has to tell them apart from that view, such as by its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_bar_switch_main, "field 'topBarSwitchMain' and method 'onViewClicked'");
    target.topBarSwitchMain = finder.castView(view, R.id.top_bar_switch_main, "field 'topBarSwitchMain'", ImageButton.class);
    topBarSwitchMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one call;
    // no copy is kept, because unbind has no listener to remove from them.
    target.imageView1 = finder.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    view = finder.findRequiredView(source, R.id.main_arrow_down_btn, "field 'mainArrowDownBtn' and method 'onViewClicked'");
    // Tap targets are not all buttons: the arrow controls are RelativeLayouts, and any View type
    // can carry the listener.
    target.mainArrowDownBtn = finder.castView(view, R.id.main_arrow_down_btn, "field 'mainArrowDownBtn'", RelativeLayout.class);
    mainArrowDownBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display views such as speed, trip and odometer get no listener here; the binding only stores
    // the reference on the target.
    target.mainSpeed = finder.findRequiredViewAsType(source, R.id.main_speed, "field 'mainSpeed'", TextView.class);
    target.mainSpeedPer = finder.findRequiredViewAsType(source, R.id.main_speed_per, "field 'mainSpeedPer'", TextView.class);
    // RoundProgressBar is a project view class, so the layout entry for this id must be that class
    // or a subclass of it, or the cast throws.
    target.roundProgressBar = finder.findRequiredViewAsType(source, R.id.roundProgressBar, "field 'roundProgressBar'", RoundProgressBar.class);
    target.mainTrip = finder.findRequiredViewAsType(source, R.id.main_trip, "field 'mainTrip'", TextView.class);
    target.mainOdo = finder.findRequiredViewAsType(source, R.id.main_odo, "field 'mainOdo'", TextView.class);
    view = finder.findRequiredView(source, R.id.main_standby, "field 'mainStandby' and method 'onViewClicked'");
    target.mainStandby = finder.castView(view, R.id.main_standby, "field 'mainStandby'", ImageView.class);
    mainStandbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_mode, "field 'mainMode' and method 'onViewClicked'");
    target.mainMode = finder.castView(view, R.id.main_mode, "field 'mainMode'", ImageView.class);
    mainModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainModeText = finder.findRequiredViewAsType(source, R.id.main_mode_text, "field 'mainModeText'", TextView.class);
    view = finder.findRequiredView(source, R.id.open_left_btn, "field 'openLeftBtn' and method 'onViewClicked'");
    target.openLeftBtn = finder.castView(view, R.id.open_left_btn, "field 'openLeftBtn'", ImageView.class);
    openLeftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    // searchBtn is bound as a TextView rather than an ImageView like its neighbours; the cast type
    // has to match what the layout declares for search_btn.
    target.searchBtn = finder.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.speak_search_btn, "field 'speakSearchBtn' and method 'onViewClicked'");
    target.speakSearchBtn = finder.castView(view, R.id.speak_search_btn, "field 'speakSearchBtn'", ImageView.class);
    speakSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dashboardSearchBar = finder.findRequiredViewAsType(source, R.id.dashboard_search_bar, "field 'dashboardSearchBar'", LinearLayout.class);
    // NavigationRoundProgressBar is a separate project class from RoundProgressBar, so the two
    // progress views cannot be swapped in the layout without changing these casts.
    target.mapRoundProgressBar = finder.findRequiredViewAsType(source, R.id.map_roundProgressBar, "field 'mapRoundProgressBar'", NavigationRoundProgressBar.class);
    view = finder.findRequiredView(source, R.id.dash_speak_btn, "field 'dashSpeakBtn' and method 'onViewClicked'");
    target.dashSpeakBtn = finder.castView(view, R.id.dash_speak_btn, "field 'dashSpeakBtn'", ImageView.class);
    dashSpeakBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_camera_state, "field 'mainCameraState' and method 'onViewClicked'");
    target.mainCameraState = finder.castView(view, R.id.main_camera_state, "field 'mainCameraState'", ImageView.class);
    mainCameraStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map_ ids form a second set of speed, trip and odometer views alongside the main_ ones;
    // each set is bound on its own and both must exist in the same layout.
    target.mapMainSpeed = finder.findRequiredViewAsType(source, R.id.map_main_speed, "field 'mapMainSpeed'", TextView.class);
    target.mapSpeedPer = finder.findRequiredViewAsType(source, R.id.map_speed_per, "field 'mapSpeedPer'", TextView.class);
    target.mainBattery = finder.findRequiredViewAsType(source, R.id.main_battery, "field 'mainBattery'", ImageView.class);
    target.vehicleBatteryIv = finder.findRequiredViewAsType(source, R.id.vehicle_battery_iv, "field 'vehicleBatteryIv'", ImageView.class);
    target.vehicleBatteryTv = finder.findRequiredViewAsType(source, R.id.vehicle_battery_tv, "field 'vehicleBatteryTv'", TextView.class);
    target.mainRemaining = finder.findRequiredViewAsType(source, R.id.main_remaining, "field 'mainRemaining'", TextView.class);
    target.mainToArrivalText = finder.findRequiredViewAsType(source, R.id.main_to_arrival_text, "field 'mainToArrivalText'", TextView.class);
    target.mapTrip = finder.findRequiredViewAsType(source, R.id.map_trip, "field 'mapTrip'", TextView.class);
    target.mainEtaText = finder.findRequiredViewAsType(source, R.id.main_eta_text, "field 'mainEtaText'", TextView.class);
    target.mapOdo = finder.findRequiredViewAsType(source, R.id.map_odo, "field 'mapOdo'", TextView.class);
    // Paired with mainArrowDownBtn above; both are RelativeLayouts and both go to the same
    // onViewClicked, so only the view passed in separates up from down.
    view = finder.findRequiredView(source, R.id.main_arrow_up_btn, "field 'mainArrowUpBtn' and method 'onViewClicked'");
    target.mainArrowUpBtn = finder.castView(view, R.id.main_arrow_up_btn, "field 'mainArrowUpBtn'", RelativeLayout.class);
    mainArrowUpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frameLayoutDash = finder.findRequiredViewAsType(source, R.id.frame_layout_dash, "field 'frameLayoutDash'", FrameLayout.class);
    target.mapFramelayout = finder.findRequiredViewAsType(source, R.id.map_framelayout, "field 'mapFramelayout'", FrameLayout.class);
    // From here the field names use underscores; the description strings repeat each field name as
    // written, since they only serve the error message.
    view = finder.findRequiredView(source, R.id.main_headlight_btn, "field 'main_headlight_btn' and method 'onViewClicked'");
    target.main_headlight_btn = finder.castView(view, R.id.main_headlight_btn, "field 'main_headlight_btn'", ImageView.class);
    mainHeadlightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_mode_btn, "field 'main_mode_btn' and method 'onViewClicked'");
    target.main_mode_btn = finder.castView(view, R.id.main_mode_btn, "field 'main_mode_btn'", ImageView.class);
    mainModeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.main_trip_per = finder.findRequiredViewAsType(source, R.id.main_trip_per, "field 'main_trip_per'", TextView.class);
    target.main_odo_per = finder.findRequiredViewAsType(source, R.id.main_odo_per, "field 'main_odo_per'", TextView.class);
    target.liner_headlight = finder.findRequiredViewAsType(source, R.id.liner_headlight, "field 'liner_headlight'", LinearLayout.class);
    target.liner_lock = finder.findRequiredViewAsType(source, R.id.liner_lock, "field 'liner_lock'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.main_lock_btn, "field 'main_lock_btn' and method 'onViewClicked'");
    target.main_lock_btn = finder.castView(view, R.id.main_lock_btn, "field 'main_lock_btn'", ImageView.class);
    mainLockBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lock_text = finder.findRequiredViewAsType(source, R.id.lock_text, "field 'lock_text'", TextView.class);
    // relate_google_map, location_btn and the two touch images are only stored here; whatever
    // responds to taps on them is not wired by this binding.
    target.relate_google_map = finder.findRequiredViewAsType(source, R.id.relate_google_map, "field 'relate_google_map'", RelativeLayout.class);
    target.location_btn = finder.findRequiredViewAsType(source, R.id.location_btn, "field 'location_btn'", ImageView.class);
    target.liner_mode = finder.findRequiredViewAsType(source, R.id.liner_mode, "field 'liner_mode'", LinearLayout.class);
    target.mapHideTouch = finder.findRequiredViewAsType(source, R.id.map_hide_touch, "field 'mapHideTouch'", ImageView.class);
    target.mapShowTouch = finder.findRequiredViewAsType(source, R.id.map_show_touch, "field 'mapShowTouch'", ImageView.class);
    // The connecting and connected layouts are both bound up front, so both must be in the layout
    // even if only one is shown at a time.
    target.relate_connecting_layout = finder.findRequiredViewAsType(source, R.id.relate_connecting_layout, "field 'relate_connecting_layout'", RelativeLayout.class);
    target.connecting_text = finder.findRequiredViewAsType(source, R.id.connecting_text, "field 'connecting_text'", TextView.class);
    target.relate_connected_layout = finder.findRequiredViewAsType(source, R.id.relate_connected_layout, "field 'relate_connected_layout'", RelativeLayout.class);
    target.blue_disconnect_text = finder.findRequiredViewAsType(source, R.id.blue_disconnect_text, "field 'blue_disconnect_text'", TextView.class);
    // This view gets only a click handler and MainFragment has no field for it. Unbind still
    // detaches its listener through landPortaitBtnView.
    view = finder.findRequiredView(source, R.id.land_portait_btn, "method 'onViewClicked'");
    landPortaitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After unbind returns, every bound field on the fragment is null and none of the views calls
   * back into it through this binding.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be checked once here and cleared only at the very end.
    T target = this.target;
    // A second call lands here, because the last step below sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled before listeners are removed; any fragment code that reads one of these
    // after unbind gets a NullPointerException rather than a stale view.
    target.topBarSettingMain = null;
    target.topBarSwitchMain = null;
    target.imageView1 = null;
    target.mainArrowDownBtn = null;
    target.mainSpeed = null;
    target.mainSpeedPer = null;
    target.roundProgressBar = null;
    target.mainTrip = null;
    target.mainOdo = null;
    target.mainStandby = null;
    target.mainMode = null;
    target.mainModeText = null;
    target.openLeftBtn = null;
    target.searchBtn = null;
    target.speakSearchBtn = null;
    target.dashboardSearchBar = null;
    target.mapRoundProgressBar = null;
    target.dashSpeakBtn = null;
    target.mainCameraState = null;
    target.mapMainSpeed = null;
    target.mapSpeedPer = null;
    target.mainBattery = null;
    target.vehicleBatteryIv = null;
    target.vehicleBatteryTv = null;
    target.mainRemaining = null;
    target.mainToArrivalText = null;
    target.mapTrip = null;
    target.mainEtaText = null;
    target.mapOdo = null;
    target.mainArrowUpBtn = null;
    target.frameLayoutDash = null;
    target.mapFramelayout = null;
    target.main_headlight_btn = null;
    target.main_mode_btn = null;
    target.main_trip_per = null;
    target.main_odo_per = null;
    target.liner_headlight = null;
    target.liner_lock = null;
    target.main_lock_btn = null;
    target.lock_text = null;
    target.relate_google_map = null;
    target.location_btn = null;
    target.liner_mode = null;
    target.mapHideTouch = null;
    target.mapShowTouch = null;
    target.relate_connecting_layout = null;
    target.connecting_text = null;
    target.relate_connected_layout = null;
    target.blue_disconnect_text = null;

    // The anonymous listeners capture target, so detaching them and nulling these copies leaves no
    // path from the views back to the fragment through this binding.
    topBarSettingMainView.setOnClickListener(null);
    topBarSettingMainView = null;
    topBarSwitchMainView.setOnClickListener(null);
    topBarSwitchMainView = null;
    mainArrowDownBtnView.setOnClickListener(null);
    mainArrowDownBtnView = null;
    mainStandbyView.setOnClickListener(null);
    mainStandbyView = null;
    mainModeView.setOnClickListener(null);
    mainModeView = null;
    openLeftBtnView.setOnClickListener(null);
    openLeftBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    speakSearchBtnView.setOnClickListener(null);
    speakSearchBtnView = null;
    dashSpeakBtnView.setOnClickListener(null);
    dashSpeakBtnView = null;
    mainCameraStateView.setOnClickListener(null);
    mainCameraStateView = null;
    mainHeadlightBtnView.setOnClickListener(null);
    mainHeadlightBtnView = null;
    mainModeBtnView.setOnClickListener(null);
    mainModeBtnView = null;
    mainLockBtnView.setOnClickListener(null);
    mainLockBtnView = null;
    mainArrowUpBtnView.setOnClickListener(null);
    mainArrowUpBtnView = null;
    landPortaitBtnView.setOnClickListener(null);
    landPortaitBtnView = null;

    // Cleared last, so the binding reads as unbound only once every field and listener above has
    // been released.
    this.target = null;
  }
}
