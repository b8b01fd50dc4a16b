/*
 * Binds NewMainActivity's bottom radio group, two of its radio buttons and the fragment container.
 * Clicks from all five bottom buttons go to target.onViewClicked through
 * DebouncingOnClickListener. Each clicked view is also kept in a field here so unbind can remove
 * its listener. unbind nulls the target's fields and the stored views, then the target itself,
 * after which a second call throws.
 */
package com.jalvirex.happyrun.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jalvirex.happyrun.R;

public class NewMainActivity_ViewBinding<T extends NewMainActivity> implements Unbinder {
  protected T target;

  private View mainBottomBtnView;

  private View challengeBottomBtnView;

  private View moreBottomBtnView;

  private View circleBottomBtnView;

  private View chatBottomBtnView;

  public NewMainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The radio group is only stored in a field; it gets no click listener.
    target.mainBottomRg = finder.findRequiredViewAsType(source, R.id.main_bottom_rg, "field 'mainBottomRg'", RadioGroup.class);
    // One lookup serves both the field and the listener: the view is cast to RadioButton for the
    // field and kept as a plain View for unbind.
    view = finder.findRequiredView(source, R.id.main_bottom_btn, "field 'mainBottomBtn' and method 'onViewClicked'");
    target.mainBottomBtn = finder.castView(view, R.id.main_bottom_btn, "field 'mainBottomBtn'", RadioButton.class);
    mainBottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The challenge, circle and chat buttons are looked up only to receive clicks, so the target
    // has no fields for them.
    view = finder.findRequiredView(source, R.id.challenge_bottom_btn, "method 'onViewClicked'");
    challengeBottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more_bottom_btn, "field 'moreBottomBtn' and method 'onViewClicked'");
    target.moreBottomBtn = finder.castView(view, R.id.more_bottom_btn, "field 'moreBottomBtn'", RadioButton.class);
    moreBottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.circle_bottom_btn, "method 'onViewClicked'");
    circleBottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chat_bottom_btn, "method 'onViewClicked'");
    chatBottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up last, with no listener; it only becomes the target's fragmentContainer.
    target.fragmentContainer = finder.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeat unbind, because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainBottomRg = null;
    target.mainBottomBtn = null;
    target.moreBottomBtn = null;
    target.fragmentContainer = null;

    // Each stored view loses its listener before being dropped, so a late tap cannot reach the
    // released activity.
    mainBottomBtnView.setOnClickListener(null);
    mainBottomBtnView = null;
    challengeBottomBtnView.setOnClickListener(null);
    challengeBottomBtnView = null;
    moreBottomBtnView.setOnClickListener(null);
    moreBottomBtnView = null;
    circleBottomBtnView.setOnClickListener(null);
    circleBottomBtnView = null;
    chatBottomBtnView.setOnClickListener(null);
    chatBottomBtnView = null;

    this.target = null;
  }
}
