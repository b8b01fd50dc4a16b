/*
 * Animator listener that sets a FrameLayout to GONE when an animation ends, so the layout stops
 * taking space on screen. The start, cancel and repeat callbacks do nothing, but Animator.cancel
 * also invokes onAnimationEnd, so a cancelled animation still hides the layout.
 */
package com.jalvirex.happyrun.ui;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;

class GoneOnAnimationEnd implements Animator.AnimatorListener {
    final NewMainActivity activity;
    final FrameLayout frameLayout;
    GoneOnAnimationEnd(NewMainActivity newMainActivity, FrameLayout frameLayout) {
        activity = newMainActivity;
        this.frameLayout = frameLayout;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        frameLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
