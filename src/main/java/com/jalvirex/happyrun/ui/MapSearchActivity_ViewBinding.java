/*
 * Fills MapSearchActivity's search field and result list and wires the search button when
 * constructed, and undoes this in unbind. The button's clicks go through a
 * DebouncingOnClickListener to target.onViewClicked. The button view is kept in a field, because
 * the activity has no field for it and unbind must still remove its listener.
 */
package com.jalvirex.happyrun.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jalvirex.happyrun.R;

public class MapSearchActivity_ViewBinding<T extends MapSearchActivity> implements Unbinder {
  protected T target;

  private View mapSearchBtnView;

  public MapSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mapSearchEdit = finder.findRequiredViewAsType(source, R.id.map_search_edit, "field 'mapSearchEdit'", EditText.class);
    target.mapSearchList = finder.findRequiredViewAsType(source, R.id.map_search_list, "field 'mapSearchList'", ListView.class);
    view = finder.findRequiredView(source, R.id.map_search_btn, "method 'onViewClicked'");
    mapSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mapSearchEdit = null;
    target.mapSearchList = null;

    // Removing the listener stops the button from calling back into the released activity.
    mapSearchBtnView.setOnClickListener(null);
    mapSearchBtnView = null;

    this.target = null;
  }
}
