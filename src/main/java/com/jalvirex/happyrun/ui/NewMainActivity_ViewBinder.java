/*
 * Creates NewMainActivity_ViewBinding for the target, finder and source, and returns it as the
 * Unbinder that undoes the binding.
 */
package com.jalvirex.happyrun.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewMainActivity_ViewBinder implements ViewBinder<NewMainActivity> {
  @Override
  public Unbinder bind(Finder finder, NewMainActivity target, Object source) {
    return new NewMainActivity_ViewBinding<>(target, finder, source);
  }
}
