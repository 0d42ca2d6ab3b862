/*
 * Binds PuzzFragment's five views by id from the inflated layout and clears them again in unbind.
 * This object is the Unbinder for that binding.
 */
package com.drarerix.camera.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.puzz.PuzzLayout;
import com.drarerix.camera.widgets.PuzzEditSeekBarGroup;
import com.drarerix.camera.widgets.PuzzSelectHorizentationGroup;

public class PuzzFragment_ViewBinding implements Unbinder {
  private PuzzFragment target;

  public PuzzFragment_ViewBinding(PuzzFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has another type, and uses
    // the description string in the message.
    target.puzzModelSelector = Utils.findRequiredViewAsType(source, R.id.ob, "field 'puzzModelSelector'", PuzzSelectHorizentationGroup.class);
    target.puzzBgSelector = Utils.findRequiredViewAsType(source, R.id.oc, "field 'puzzBgSelector'", PuzzSelectHorizentationGroup.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.oa, "field 'tabLayout'", TabLayout.class);
    target.puzzSeekBar = Utils.findRequiredViewAsType(source, R.id.od, "field 'puzzSeekBar'", PuzzEditSeekBarGroup.class);
    target.puzzLayout = Utils.findRequiredViewAsType(source, R.id.o_, "field 'puzzLayout'", PuzzLayout.class);
  }

  @Override
  public void unbind() {
    PuzzFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of clearing
    // fields that are already empty.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.puzzModelSelector = null;
    target.puzzBgSelector = null;
    target.tabLayout = null;
    target.puzzSeekBar = null;
    target.puzzLayout = null;
  }
}
