/*
 * bind builds a MapSearchActivity_ViewBinding for the activity from the finder and source and
 * returns it as the Unbinder.
 */
package com.jalvirex.happyrun.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MapSearchActivity_ViewBinder implements ViewBinder<MapSearchActivity> {
  @Override public Unbinder bind(Finder finder, MapSearchActivity target, Object source) {
    return new MapSearchActivity_ViewBinding<>(target, finder, source);
  }
}
