/*
 * Binds SelectCarActivity's views for ButterKnife. The constructor finds the LinearLayout at
 * select_car_es2 and stores it in target.carEs2, finds the car_confirm view, and routes clicks on
 * both views to target.onClick through debouncing listeners. It keeps its own references to both
 * views so that unbind can later detach those listeners. unbind can succeed only once, because it
 * nulls target and a second call then throws.
 */
package com.jalvirex.happyrun.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jalvirex.happyrun.R;

public class SelectCarActivity_ViewBinding<T extends SelectCarActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can clear this view's click listener; the typed field on the target
   * is nulled separately.
   */
  private View selectCarEs2View;

  private View carConfirmView;

  public SelectCarActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.select_car_es2, "field 'carEs2' and method 'onClick'");
    target.carEs2 = finder.castView(view, R.id.select_car_es2, "field 'carEs2'", LinearLayout.class);
    selectCarEs2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_confirm, "method 'onClick'");
    carConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call stops here instead of reaching
    // the view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.carEs2 = null;

    selectCarEs2View.setOnClickListener(null);
    selectCarEs2View = null;
    carConfirmView.setOnClickListener(null);
    carConfirmView = null;

    this.target = null;
  }
}
