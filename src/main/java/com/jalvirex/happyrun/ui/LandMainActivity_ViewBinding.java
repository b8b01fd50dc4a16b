/*
 * Connects the landscape main screen's layout to a LandMainActivity instance and undoes that link
 * later. The constructor looks up each view by resource id through the supplied Finder, casts it
 * and stores it in a field of the target. Clickable views also get a listener that forwards to the
 * target's single onViewClicked handler, and this binding keeps those views so it can detach the
 * listeners later. unbind reverses all of this exactly once. It must come after construction, and
 * a second call throws.
 */
package com.jalvirex.happyrun.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jalvirex.happyrun.R;
import com.jalvirex.happyrun.util.RoundProgressBar;

/**
 * T is bounded by LandMainActivity, so a subclass of that activity can be bound with the same code
 * and keep its static type in the field and in the listeners.
 */
public class LandMainActivity_ViewBinding<T extends LandMainActivity> implements Unbinder {
  /**
   * Holds the activity being bound until unbind clears it. A null value here means the bindings
   * are already cleared, and unbind checks this to reject a second call.
   */
  protected T target;

  /**
   * Each of the twenty ...View fields keeps the raw view that received a click listener, so unbind
   * can remove that listener. Some of these views are also cast into target fields. The startup
   * hint button is only kept here.
   */
  private View landBackBtnView;

  private View landSettingBtnView;

  private View landMapBtnView;

  private View mainStandbyBtnView;

  private View mainModeBtnView;

  private View landMapBackBtnView;

  private View landMapSettingBtnView;

  private View landMapDashBtnView;

  private View settingSetnameView;

  private View settingSetpwdView;

  private View settingSetrollingView;

  private View tbrowTimerView;

  private View settingPerBtnView;

  private View tableLightView;

  private View settingSetsystemView;

  private View radioZeroStartView;

  private View radioPushStartView;

  private View settingHeadlightBtnView;

  private View settingWalkModeBtnView;

  private View startupHintBtnView;

  /**
   * Binds every view with a required lookup, so a layout without any of these ids stops the
   * binding with a Finder error instead of leaving a null field. Source is whatever object Finder
   * searches in, usually the activity itself, and finder decides how that search is done.
   */
  public LandMainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A local scratch variable reused for every view that needs both a field and a listener. The
    // view is captured in the matching ...View field before the variable is overwritten by the
    // next lookup.
    View view;
    // The description string covers both the field and the handler method that depend on this id.
    // Finder uses it in its error message when the view is missing.
    view = finder.findRequiredView(source, R.id.land_back_btn, "field 'landBackBtn' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView. If the layout declares a different
    // widget type under this id, binding fails here with the field name in the message.
    target.landBackBtn = finder.castView(view, R.id.land_back_btn, "field 'landBackBtn'", ImageView.class);
    landBackBtnView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its next posted
    // message. This stops a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous class captures the constructor's final target parameter, not this.target.
        // Nulling the field in unbind therefore does not release the activity on its own. The
        // listener must be removed from the view as well.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.land_setting_btn, "field 'landSettingBtn' and method 'onViewClicked'");
    target.landSettingBtn = finder.castView(view, R.id.land_setting_btn, "field 'landSettingBtn'", ImageView.class);
    landSettingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the required lookup and the typed cast in one call. It is used
    // for views that only need a field and no click handler.
    target.landTime = finder.findRequiredViewAsType(source, R.id.land_time, "field 'landTime'", TextView.class);
    target.landTrip = finder.findRequiredViewAsType(source, R.id.land_trip, "field 'landTrip'", TextView.class);
    target.landOdo = finder.findRequiredViewAsType(source, R.id.land_odo, "field 'landOdo'", TextView.class);
    view = finder.findRequiredView(source, R.id.land_map_btn, "field 'landMapBtn' and method 'onViewClicked'");
    target.landMapBtn = finder.castView(view, R.id.land_map_btn, "field 'landMapBtn'", ImageView.class);
    landMapBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same lookup works for the app's own RoundProgressBar class. The id must point to that
    // class or a subclass of it, or the cast fails.
    target.roundProgressBar = finder.findRequiredViewAsType(source, R.id.roundProgressBar, "field 'roundProgressBar'", RoundProgressBar.class);
    target.landSpeed = finder.findRequiredViewAsType(source, R.id.land_speed, "field 'landSpeed'", TextView.class);
    // Every clickable view, whatever its type, feeds the same onViewClicked(View). The activity
    // must tell them apart by the clicked view's id, so a new clickable id needs a case there as
    // well as a listener here.
    view = finder.findRequiredView(source, R.id.main_standby_btn, "field 'mainStandbyBtn' and method 'onViewClicked'");
    target.mainStandbyBtn = finder.castView(view, R.id.main_standby_btn, "field 'mainStandbyBtn'", Button.class);
    mainStandbyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_mode_btn, "field 'mainModeBtn' and method 'onViewClicked'");
    target.mainModeBtn = finder.castView(view, R.id.main_mode_btn, "field 'mainModeBtn'", Button.class);
    mainModeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.landBattery = finder.findRequiredViewAsType(source, R.id.land_battery, "field 'landBattery'", ImageView.class);
    target.remainingText = finder.findRequiredViewAsType(source, R.id.remaining_text, "field 'remainingText'", TextView.class);
    target.landBatteryText = finder.findRequiredViewAsType(source, R.id.land_battery_text, "field 'landBatteryText'", TextView.class);
    target.landCurrentTime = finder.findRequiredViewAsType(source, R.id.land_current_time, "field 'landCurrentTime'", TextView.class);
    target.linerDash = finder.findRequiredViewAsType(source, R.id.liner_dash, "field 'linerDash'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.land_map_back_btn, "field 'landMapBackBtn' and method 'onViewClicked'");
    target.landMapBackBtn = finder.castView(view, R.id.land_map_back_btn, "field 'landMapBackBtn'", ImageView.class);
    landMapBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.landMapCurrentTime = finder.findRequiredViewAsType(source, R.id.land_map_current_time, "field 'landMapCurrentTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.land_map_setting_btn, "field 'landMapSettingBtn' and method 'onViewClicked'");
    target.landMapSettingBtn = finder.castView(view, R.id.land_map_setting_btn, "field 'landMapSettingBtn'", ImageView.class);
    landMapSettingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.land_map_dash_btn, "field 'landMapDashBtn' and method 'onViewClicked'");
    target.landMapDashBtn = finder.castView(view, R.id.land_map_dash_btn, "field 'landMapDashBtn'", ImageView.class);
    landMapDashBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreTripText = finder.findRequiredViewAsType(source, R.id.more_trip_text, "field 'moreTripText'", TextView.class);
    target.landMapTrip = finder.findRequiredViewAsType(source, R.id.land_map_trip, "field 'landMapTrip'", TextView.class);
    target.moreOdoText = finder.findRequiredViewAsType(source, R.id.more_odo_text, "field 'moreOdoText'", TextView.class);
    target.landMapOdo = finder.findRequiredViewAsType(source, R.id.land_map_odo, "field 'landMapOdo'", TextView.class);
    target.speedText = finder.findRequiredViewAsType(source, R.id.speed_text, "field 'speedText'", TextView.class);
    target.landMapSpeed = finder.findRequiredViewAsType(source, R.id.land_map_speed, "field 'landMapSpeed'", TextView.class);
    target.timeText = finder.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.landMapTime = finder.findRequiredViewAsType(source, R.id.land_map_time, "field 'landMapTime'", TextView.class);
    target.landMapBattery = finder.findRequiredViewAsType(source, R.id.land_map_battery, "field 'landMapBattery'", ImageView.class);
    target.linerMap = finder.findRequiredViewAsType(source, R.id.liner_map, "field 'linerMap'", LinearLayout.class);
    // This lookup and the one for imageView3 follow the same required, typed pattern. A missing id
    // still aborts the whole binding even though nothing here reacts to these views.
    target.imageView2 = finder.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = finder.findRequiredView(source, R.id.setting_setname, "field 'settingSetname' and method 'onViewClicked'");
    target.settingSetname = finder.castView(view, R.id.setting_setname, "field 'settingSetname'", TextView.class);
    settingSetnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageView3 = finder.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    view = finder.findRequiredView(source, R.id.setting_setpwd, "field 'settingSetpwd' and method 'onViewClicked'");
    target.settingSetpwd = finder.castView(view, R.id.setting_setpwd, "field 'settingSetpwd'", TextView.class);
    settingSetpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingLocate = finder.findRequiredViewAsType(source, R.id.setting_locate, "field 'settingLocate'", TextView.class);
    target.highestSpeedText = finder.findRequiredViewAsType(source, R.id.highest_speed_text, "field 'highestSpeedText'", TextView.class);
    // The three SeekBars are only stored and get no listener from this class. Any change listeners
    // on them have to be attached by the activity after binding.
    target.seekBarMax = finder.findRequiredViewAsType(source, R.id.seekBar_max, "field 'seekBarMax'", SeekBar.class);
    target.settingRollText = finder.findRequiredViewAsType(source, R.id.setting_roll_text, "field 'settingRollText'", TextView.class);
    view = finder.findRequiredView(source, R.id.setting_setrolling, "field 'settingSetrolling' and method 'onViewClicked'");
    // A TableRow can be made clickable like any View. Binding it with a listener lets a tap
    // anywhere on the row reach onViewClicked, not only a tap on its child text.
    target.settingSetrolling = finder.castView(view, R.id.setting_setrolling, "field 'settingSetrolling'", TableRow.class);
    settingSetrollingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forceWeakText = finder.findRequiredViewAsType(source, R.id.force_weak_text, "field 'forceWeakText'", TextView.class);
    target.seekBarRolling = finder.findRequiredViewAsType(source, R.id.seekBar_rolling, "field 'seekBarRolling'", SeekBar.class);
    target.forceStrongText = finder.findRequiredViewAsType(source, R.id.force_strong_text, "field 'forceStrongText'", TextView.class);
    target.sensitivityText = finder.findRequiredViewAsType(source, R.id.sensitivity_text, "field 'sensitivityText'", TextView.class);
    target.sensitivityWeakText = finder.findRequiredViewAsType(source, R.id.sensitivity_weak_text, "field 'sensitivityWeakText'", TextView.class);
    target.seekBarOriatation = finder.findRequiredViewAsType(source, R.id.seekBar_oriatation, "field 'seekBarOriatation'", SeekBar.class);
    target.sensitivityStrongText = finder.findRequiredViewAsType(source, R.id.sensitivity_strong_text, "field 'sensitivityStrongText'", TextView.class);
    target.settingTimer = finder.findRequiredViewAsType(source, R.id.setting_timer, "field 'settingTimer'", TextView.class);
    view = finder.findRequiredView(source, R.id.tbrow_timer, "field 'tbrowTimer' and method 'onViewClicked'");
    target.tbrowTimer = finder.castView(view, R.id.tbrow_timer, "field 'tbrowTimer'", TableRow.class);
    tbrowTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingSetdetail = finder.findRequiredViewAsType(source, R.id.setting_setdetail, "field 'settingSetdetail'", TextView.class);
    view = finder.findRequiredView(source, R.id.setting_per_btn, "field 'settingPerBtn' and method 'onViewClicked'");
    target.settingPerBtn = finder.castView(view, R.id.setting_per_btn, "field 'settingPerBtn'", ImageView.class);
    settingPerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.table_light, "field 'tableLight' and method 'onViewClicked'");
    target.tableLight = finder.castView(view, R.id.table_light, "field 'tableLight'", TableRow.class);
    tableLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_setsystem, "field 'settingSetsystem' and method 'onViewClicked'");
    target.settingSetsystem = finder.castView(view, R.id.setting_setsystem, "field 'settingSetsystem'", TextView.class);
    settingSetsystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From this lookup on, the fields use underscore names. Unbind has to clear each one under
    // exactly the same name.
    target.liner_setting = finder.findRequiredViewAsType(source, R.id.liner_setting, "field 'liner_setting'", LinearLayout.class);
    target.land_light_text = finder.findRequiredViewAsType(source, R.id.land_light_text, "field 'land_light_text'", TextView.class);
    target.liner_startup = finder.findRequiredViewAsType(source, R.id.liner_startup, "field 'liner_startup'", LinearLayout.class);
    // The radio buttons are bound through a plain click listener, not a checked-change listener.
    // onViewClicked therefore runs on every tap, even when the button was already checked.
    view = finder.findRequiredView(source, R.id.radio_zero_start, "field 'radio_zero_start' and method 'onViewClicked'");
    target.radio_zero_start = finder.castView(view, R.id.radio_zero_start, "field 'radio_zero_start'", RadioButton.class);
    radioZeroStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_push_start, "field 'radio_push_start' and method 'onViewClicked'");
    target.radio_push_start = finder.castView(view, R.id.radio_push_start, "field 'radio_push_start'", RadioButton.class);
    radioPushStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liner_walk_mode = finder.findRequiredViewAsType(source, R.id.liner_walk_mode, "field 'liner_walk_mode'", LinearLayout.class);
    // These views are fetched with findRequiredView and no cast, so the fields are plain View. Any
    // widget type in the layout is accepted for these ids.
    target.view_startup = finder.findRequiredView(source, R.id.view_startup, "field 'view_startup'");
    target.view_walk_mode = finder.findRequiredView(source, R.id.view_walk_mode, "field 'view_walk_mode'");
    target.liner_headlight = finder.findRequiredViewAsType(source, R.id.liner_headlight, "field 'liner_headlight'", LinearLayout.class);
    target.view_headlights = finder.findRequiredView(source, R.id.view_headlights, "field 'view_headlights'");
    target.view_light = finder.findRequiredView(source, R.id.view_light, "field 'view_light'");
    view = finder.findRequiredView(source, R.id.setting_headlight_btn, "field 'setting_headlight_btn' and method 'onViewClicked'");
    target.setting_headlight_btn = finder.castView(view, R.id.setting_headlight_btn, "field 'setting_headlight_btn'", ImageView.class);
    settingHeadlightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_walk_mode_btn, "field 'setting_walk_mode_btn' and method 'onViewClicked'");
    target.setting_walk_mode_btn = finder.castView(view, R.id.setting_walk_mode_btn, "field 'setting_walk_mode_btn'", ImageView.class);
    settingWalkModeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.table_light_image = finder.findRequiredViewAsType(source, R.id.table_light_image, "field 'table_light_image'", ImageView.class);
    // No field is assigned for this id, so the description string names only the method. The view
    // is reachable afterwards only through startupHintBtnView, which keeps it so unbind can detach
    // the listener.
    view = finder.findRequiredView(source, R.id.startup_hint_btn, "method 'onViewClicked'");
    startupHintBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's references to its views and the views' references back to the
   * activity. This lets both be garbage-collected independently, for example when the activity is
   * destroyed but a view outlives it.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so the null check and all the field clears below use one
    // reference, even though this.target is only cleared at the very end.
    T target = this.target;
    // Guards against a second call. Without it, the listener views below would already be null,
    // and the first setOnClickListener would throw a less telling NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field set in the constructor, so the activity no longer holds its views after
    // unbind. A field added to the constructor must also be cleared here, or that view stays
    // referenced.
    target.landBackBtn = null;
    target.landSettingBtn = null;
    target.landTime = null;
    target.landTrip = null;
    target.landOdo = null;
    target.landMapBtn = null;
    target.roundProgressBar = null;
    target.landSpeed = null;
    target.mainStandbyBtn = null;
    target.mainModeBtn = null;
    target.landBattery = null;
    target.remainingText = null;
    target.landBatteryText = null;
    target.landCurrentTime = null;
    target.linerDash = null;
    target.landMapBackBtn = null;
    target.landMapCurrentTime = null;
    target.landMapSettingBtn = null;
    target.landMapDashBtn = null;
    target.moreTripText = null;
    target.landMapTrip = null;
    target.moreOdoText = null;
    target.landMapOdo = null;
    target.speedText = null;
    target.landMapSpeed = null;
    target.timeText = null;
    target.landMapTime = null;
    target.landMapBattery = null;
    target.linerMap = null;
    target.imageView2 = null;
    target.settingSetname = null;
    target.imageView3 = null;
    target.settingSetpwd = null;
    target.settingLocate = null;
    target.highestSpeedText = null;
    target.seekBarMax = null;
    target.settingRollText = null;
    target.settingSetrolling = null;
    target.forceWeakText = null;
    target.seekBarRolling = null;
    target.forceStrongText = null;
    target.sensitivityText = null;
    target.sensitivityWeakText = null;
    target.seekBarOriatation = null;
    target.sensitivityStrongText = null;
    target.settingTimer = null;
    target.tbrowTimer = null;
    target.settingSetdetail = null;
    target.settingPerBtn = null;
    target.tableLight = null;
    target.settingSetsystem = null;
    target.liner_setting = null;
    target.land_light_text = null;
    target.liner_startup = null;
    target.radio_zero_start = null;
    target.radio_push_start = null;
    target.liner_walk_mode = null;
    target.view_startup = null;
    target.view_walk_mode = null;
    target.liner_headlight = null;
    target.view_headlights = null;
    target.view_light = null;
    target.setting_headlight_btn = null;
    target.setting_walk_mode_btn = null;
    target.table_light_image = null;

    // Removing the listener breaks the chain from the view through the anonymous listener to the
    // captured activity. The view field is nulled afterwards so this binding no longer holds the
    // view either.
    landBackBtnView.setOnClickListener(null);
    landBackBtnView = null;
    landSettingBtnView.setOnClickListener(null);
    landSettingBtnView = null;
    landMapBtnView.setOnClickListener(null);
    landMapBtnView = null;
    mainStandbyBtnView.setOnClickListener(null);
    mainStandbyBtnView = null;
    mainModeBtnView.setOnClickListener(null);
    mainModeBtnView = null;
    landMapBackBtnView.setOnClickListener(null);
    landMapBackBtnView = null;
    landMapSettingBtnView.setOnClickListener(null);
    landMapSettingBtnView = null;
    landMapDashBtnView.setOnClickListener(null);
    landMapDashBtnView = null;
    settingSetnameView.setOnClickListener(null);
    settingSetnameView = null;
    settingSetpwdView.setOnClickListener(null);
    settingSetpwdView = null;
    settingSetrollingView.setOnClickListener(null);
    settingSetrollingView = null;
    tbrowTimerView.setOnClickListener(null);
    tbrowTimerView = null;
    settingPerBtnView.setOnClickListener(null);
    settingPerBtnView = null;
    tableLightView.setOnClickListener(null);
    tableLightView = null;
    settingSetsystemView.setOnClickListener(null);
    settingSetsystemView = null;
    radioZeroStartView.setOnClickListener(null);
    radioZeroStartView = null;
    radioPushStartView.setOnClickListener(null);
    radioPushStartView = null;
    settingHeadlightBtnView.setOnClickListener(null);
    settingHeadlightBtnView = null;
    settingWalkModeBtnView.setOnClickListener(null);
    settingWalkModeBtnView = null;
    // The startup hint button appears only in this second block because no target field was ever
    // assigned for it.
    startupHintBtnView.setOnClickListener(null);
    startupHintBtnView = null;

    // Cleared last, so a call that fails partway through the steps above can still be retried.
    // After a complete unbind, the null check at the top rejects any further call.
    this.target = null;
  }
}
