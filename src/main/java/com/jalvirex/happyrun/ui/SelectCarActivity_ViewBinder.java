/*
 * Creates SelectCarActivity_ViewBinding for the target, finder and source, and returns it as the
 * Unbinder that undoes the binding.
 */
package com.jalvirex.happyrun.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectCarActivity_ViewBinder implements ViewBinder<SelectCarActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectCarActivity target, Object source) {
    return new SelectCarActivity_ViewBinding<>(target, finder, source);
  }
}
