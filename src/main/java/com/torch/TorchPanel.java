package com.torch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.TorchSurfaceView;

/**
 * The torch tile of the launcher panel: a tap turns the camera flash on or off.
 */
public class TorchPanel extends FrameLayout implements View.OnClickListener {
    private final TorchSurfaceView torch;
    private final ImageView button;

    public TorchPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        torch = new TorchSurfaceView(context);
        addView(torch, new LayoutParams(1, 1));
        button = new ImageView(context);
        button.setImageResource(R.drawable.launcher_torch);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (torch.isTorchOn()) {
            torch.stop();
        } else {
            torch.openTorch();
        }
        button.setSelected(torch.isTorchOn());
    }

    public boolean isTorchOn() {
        return torch.isTorchOn();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        torch.stop();
    }
}
