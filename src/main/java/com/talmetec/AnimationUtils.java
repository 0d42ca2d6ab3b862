package com.talmetec;

import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public final class AnimationUtils {

  public static void rotateView(ImageView iv, float fromD, float toD, long duration) {

    RotateAnimation a = new RotateAnimation(fromD, toD, iv.getMeasuredWidth() / 2,
        iv.getMeasuredHeight() / 2);

    a.setDuration(duration);
    a.setFillAfter(true);
    iv.startAnimation(a);
  }
}
