/*
 * Lets ButterKnife create a LandMainActivity_ViewBinding for an activity, returning the Unbinder
 * that later clears those bindings.
 */
package com.jalvirex.happyrun.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LandMainActivity_ViewBinder implements ViewBinder<LandMainActivity> {
  @Override
  public Unbinder bind(Finder finder, LandMainActivity target, Object source) {
    return new LandMainActivity_ViewBinding<>(target, finder, source);
  }
}
