/*
 * Surface view that turns the camera flash on in torch mode and off again, and publishes each
 * change as a TorchState in its StateStore. openTorch opens the camera, sets torch mode and starts
 * a preview on an off-screen texture. Calling stop, or destruction of the surface, releases the
 * camera. Camera access is synchronized on the view. Each state change is posted as a runnable, so
 * the store is updated later on the view's message queue.
 */
package com.talmetec;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * A surface view that controls the camera torch and publishes its state
 */
public class TorchSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private Logger3 log = LazyLoggerFactory.createLogger(TorchSurfaceView.class.getSimpleName());
    private Camera camera;
    StateStore stateStore;

    public TorchSurfaceView(Context context) {
        super(context);
        setup();
    }

    public TorchSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    private void setup() {
        getHolder().addCallback(this);
        // The initial state is off, stamped with the construction time.
        stateStore = new StateStore(
            this,
            new TorchState(this, false, System.currentTimeMillis())
        );
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /**
     * Only a held camera is released and reported; a second call does nothing and sends no
     * notification.
     */
    private synchronized void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            notifyStateChanged();
        }
    }

    private void notifyStateChanged() {
        this.post(new NotifyStateChangedRunnable(this));
    }

    public synchronized boolean openTorch() {
        boolean result = true;

        if (camera == null) {
            Camera camera = null;
            try {
                camera = Camera.open();
                Camera.Parameters param = camera.getParameters();
                param.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);

                // Apply the torch mode and start a preview on a dummy texture
                camera.setParameters(param);
                // startPreview needs a preview target, so an unattached SurfaceTexture is given
                // instead of this view's own surface.
                camera.setPreviewTexture(new SurfaceTexture(0));
                camera.startPreview();
                // The field is set only after every step succeeds, so isTorchOn stays false after
                // a partial failure.
                this.camera = camera;

            } catch (Exception e) {
                // Clean up if the torch didn't come online
                if (camera != null)
                    camera.release();
                result = false;
            } finally {
                // Runs on failure too, so listeners get a fresh off state after a failed attempt.
                notifyStateChanged();
            }
        }
        // Returns true without touching the camera when the torch is already on.
        return result;
    }

    public synchronized boolean isTorchOn(){
        return (camera!=null);
    }

    public StateStore getStateStore() {
        return stateStore;
    }

    public synchronized void stop() {
        this.releaseCamera();
    }
}
