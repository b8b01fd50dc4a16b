/*
 * Connects a SettingActivity to its layout. Each required view is looked up by id in source,
 * checked against its field's type and stored in the target's field. Clickable views get a
 * listener that forwards to target.onViewClicked, and they are also kept in private fields so
 * unbind can detach those listeners after it clears the target's fields. The constructor must run
 * before unbind, and unbind may run only once.
 */
package com.jalvirex.happyrun.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jalvirex.happyrun.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * These references exist only so unbind can remove the listeners.
   */
  private View settingPerBtnView;

  private View tableLightView;

  private View radioZeroStartView;

  private View radioPushStartView;

  private View settingHeadlightBtnView;

  private View settingWalkModeBtnView;

  /**
   * startup_hint_btn has no field on the target, so this is the only reference kept for it.
   */
  private View startupHintBtnView;

  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.setting_per_btn, "field 'settingPerBtn' and method 'onViewClicked'");
    // castView fails with an error naming the field when the view is not an ImageView.
    target.settingPerBtn = finder.castView(view, R.id.setting_per_btn, "field 'settingPerBtn'", ImageView.class);
    settingPerBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished with
    // the previous one, so a quick double tap runs onViewClicked once.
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
    // Display-only views use findRequiredViewAsType, which does the lookup and type check in one
    // step and adds no listener.
    target.light_text = finder.findRequiredViewAsType(source, R.id.light_text, "field 'light_text'", TextView.class);
    target.liner_startup = finder.findRequiredViewAsType(source, R.id.liner_startup, "field 'liner_startup'", LinearLayout.class);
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
    // Plain View fields need no cast.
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
    target.liner_per = finder.findRequiredViewAsType(source, R.id.liner_per, "field 'liner_per'", LinearLayout.class);
    // This view is looked up only for its click listener.
    view = finder.findRequiredView(source, R.id.startup_hint_btn, "method 'onViewClicked'");
    startupHintBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target first lets a second call see the cleared state and throw, instead of writing
    // to fields through null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.settingPerBtn = null;
    target.tableLight = null;
    target.light_text = null;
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
    target.liner_per = null;

    // Listeners are detached before the references are dropped; otherwise the views would keep
    // calling onViewClicked on the target.
    settingPerBtnView.setOnClickListener(null);
    settingPerBtnView = null;
    tableLightView.setOnClickListener(null);
    tableLightView = null;
    radioZeroStartView.setOnClickListener(null);
    radioZeroStartView = null;
    radioPushStartView.setOnClickListener(null);
    radioPushStartView = null;
    settingHeadlightBtnView.setOnClickListener(null);
    settingHeadlightBtnView = null;
    settingWalkModeBtnView.setOnClickListener(null);
    settingWalkModeBtnView = null;
    startupHintBtnView.setOnClickListener(null);
    startupHintBtnView = null;

    // Clearing target last marks the binding as used, so any later unbind call throws.
    this.target = null;
  }
}
