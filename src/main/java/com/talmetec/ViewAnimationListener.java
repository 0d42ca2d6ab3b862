/*
 * Animator listener tied to an AdViewHolder. When the animation starts it calls animateSize(70,
 * 180) on the owner's panel, and when it ends it calls onAnimationDone.
 */
package com.talmetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ViewAnimationListener extends AnimatorListenerAdapter {

  final AdViewHolder owner;

  ViewAnimationListener(AdViewHolder owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    owner.onAnimationDone();
  }

  @Override
  public void onAnimationStart(Animator animation) {
    owner.panel.animateSize(70, 180);
  }

}
