/*
 * Runnable that starts the given fragment's postponed enter transition when it runs.
 */
package com.talmetec;

import android.support.v4.app.Fragment;

public class FragmentTransitionRunner implements Runnable {
  final Fragment fragment;

  public FragmentTransitionRunner(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.startPostponedEnterTransition();
  }
}
