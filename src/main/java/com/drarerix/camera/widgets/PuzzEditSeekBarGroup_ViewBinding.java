/*
 * ButterKnife binding for PuzzEditSeekBarGroup: the constructor looks up both seek bars by id and
 * writes them into the group's public fields, and unbind clears them again.
 */
package com.drarerix.camera.widgets;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;

public class PuzzEditSeekBarGroup_ViewBinding implements Unbinder {
  private PuzzEditSeekBarGroup target;

  public PuzzEditSeekBarGroup_ViewBinding(PuzzEditSeekBarGroup target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another type, and its message
    // names the field.
    target.seekBarPuzzBorder = Utils.findRequiredViewAsType(source, R.id.a0n, "field 'seekBarPuzzBorder'", SeekBar.class);
    target.seekBarPuzzCorner = Utils.findRequiredViewAsType(source, R.id.a0o, "field 'seekBarPuzzCorner'", SeekBar.class);
  }

  @Override
  public void unbind() {
    PuzzEditSeekBarGroup target = this.target;
    // Unbinding works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBarPuzzBorder = null;
    target.seekBarPuzzCorner = null;
  }
}
