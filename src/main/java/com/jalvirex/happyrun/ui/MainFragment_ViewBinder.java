/*
 * bind builds a MainFragment_ViewBinding from target, finder and source, which wires every view at
 * once, and returns it as the Unbinder.
 */
package com.jalvirex.happyrun.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainFragment_ViewBinder implements ViewBinder<MainFragment> {
  @Override public Unbinder bind(Finder finder, MainFragment target, Object source) {
    return new MainFragment_ViewBinding<>(target, finder, source);
  }
}
