package com.ixnono.magicfilter.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.AttributeSet;
import android.util.Log;

import com.talmetec.BitmapCallback;
import com.talmetec.FocusStateCallback;
import com.talmetec.FragmentCallback;
import com.talmetec.ImageFilter;
import com.talmetec.ResultListener;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Live camera preview (android.hardware.Camera) drawn through the current filter.
 * The camera is opened and driven on the UI thread; the GL thread only draws the preview texture.
 * A photo is decoded from the JPEG (or, when the JPEG can't be decoded, from the last preview frame),
 * filtered on the CPU and handed to a {@link BitmapCallback}.
 */
public class MagicCameraView extends MagicBaseView implements SurfaceTexture.OnFrameAvailableListener,
        Camera.PreviewCallback, Camera.PictureCallback, Camera.AutoFocusCallback {
    private static final String TAG = "MagicCameraView";
    public static final int FLASH_OFF = 4;
    public static final int FLASH_AUTO = 5;
    public static final int FLASH_ON = 6;

    private Camera camera;
    private final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    private boolean useFrontCamera = true;
    private boolean previewPaused;
    private int flashMode = FLASH_OFF;
    private volatile SurfaceTexture surfaceTexture;
    private int texture;
    private byte[] lastFrame;
    private BitmapCallback photoCallback;
    private boolean photoFiltered;
    private ResultListener cameraOpenListener;
    private FocusStateCallback switchCameraCallback;

    public MagicCameraView(Context context) {
        super(context);
    }

    public MagicCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmCameraOpenListener(ResultListener listener) {
        this.cameraOpenListener = listener;
    }

    /** FragmentCallback declares nothing to call back, so the listener is not kept. */
    public void setOnCameraPrepareListener(FragmentCallback listener) {
    }

    public void setSwitchCameraCallBack(FocusStateCallback callback) {
        this.switchCameraCallback = callback;
    }

    @Override
    public void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseCamera();
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    public Camera getCamera() {
        return camera;
    }

    public boolean isPreviewing() {
        return camera != null && !previewPaused;
    }

    private void openCamera() {
        if (camera != null) {
            return;
        }
        int cameraId = -1;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, cameraInfo);
            boolean front = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            if (cameraId < 0 || front == useFrontCamera) {
                cameraId = i;
                if (front == useFrontCamera) {
                    break;
                }
            }
        }
        try {
            if (cameraId < 0) {
                throw new RuntimeException("no camera");
            }
            Camera.getCameraInfo(cameraId, cameraInfo);
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size pictureSize = null;
            for (Camera.Size size : parameters.getSupportedPictureSizes()) {
                if (pictureSize == null || size.width * size.height > pictureSize.width * pictureSize.height) {
                    pictureSize = size;
                }
            }
            if (pictureSize != null) {
                parameters.setPictureSize(pictureSize.width, pictureSize.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            flashMode = FLASH_OFF;
            camera.setDisplayOrientation(y() ? (360 - cameraInfo.orientation) % 360 : cameraInfo.orientation);
            Camera.Size previewSize = parameters.getPreviewSize();
            camera.addCallbackBuffer(new byte[previewSize.width * previewSize.height * 3 / 2]);
            camera.setPreviewCallbackWithBuffer(this);
            if (surfaceTexture != null) {
                camera.setPreviewTexture(surfaceTexture);
            }
            camera.startPreview();
            previewPaused = false;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "open camera failed", e);
            releaseCamera();
            if (cameraOpenListener != null) {
                cameraOpenListener.onResult(false, e.getMessage());
            }
            return;
        }
        if (cameraOpenListener != null) {
            cameraOpenListener.onResult(true, null);
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallbackWithBuffer(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        lastFrame = null;
    }

    /** Stops the preview and releases the camera. */
    public void U() {
        releaseCamera();
    }

    public void pausePreview() {
        if (camera != null) {
            camera.stopPreview();
        }
        previewPaused = true;
    }

    public void resumePreview() {
        if (camera != null && previewPaused) {
            camera.startPreview();
            previewPaused = false;
        }
    }

    /** Switches between the front and the back camera. */
    public void switchCamera() {
        releaseCamera();
        useFrontCamera = !useFrontCamera;
        openCamera();
        if (switchCameraCallback != null) {
            switchCameraCallback.onFocusFinished(camera != null);
        }
    }

    /** True when the front camera is in use. */
    public boolean y() {
        return cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /** Orientation of the camera sensor, in degrees. */
    public int getCamerRotation() {
        return cameraInfo.orientation;
    }

    /** Cycles the flash off, auto, on (over the supported modes) and returns the new mode. */
    public int a() {
        if (camera == null) {
            return flashMode;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> supported = parameters.getSupportedFlashModes();
        if (supported == null) {
            supported = Collections.emptyList();
        }
        int next = flashMode;
        for (int i = 0; i < 3; i++) {
            next = next == FLASH_ON ? FLASH_OFF : next + 1;
            String mode = next == FLASH_AUTO ? Camera.Parameters.FLASH_MODE_AUTO
                    : next == FLASH_ON ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF;
            if (supported.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
                flashMode = next;
                break;
            }
        }
        return flashMode;
    }

    /** Focuses and meters on a rectangle given in view coordinates; true when a focus was started. */
    public boolean focusOnArea(Rect rect, int viewWidth, int viewHeight) {
        if (camera == null || previewPaused || viewWidth <= 0 || viewHeight <= 0) {
            return false;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(y() ? -1 : 1, 1);
        matrix.postRotate(y() ? (360 - cameraInfo.orientation) % 360 : cameraInfo.orientation);
        matrix.postScale(viewWidth / 2000f, viewHeight / 2000f);
        matrix.postTranslate(viewWidth / 2f, viewHeight / 2f);
        matrix.invert(matrix);
        RectF area = new RectF(rect);
        matrix.mapRect(area);
        Rect focusRect = new Rect(clamp(area.left), clamp(area.top), clamp(area.right), clamp(area.bottom));
        List<Camera.Area> areas = Collections.singletonList(new Camera.Area(focusRect, 1000));
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getMaxNumFocusAreas() > 0) {
            parameters.setFocusAreas(areas);
        }
        if (parameters.getMaxNumMeteringAreas() > 0) {
            parameters.setMeteringAreas(areas);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.cancelAutoFocus();
        camera.setParameters(parameters);
        camera.autoFocus(this);
        return true;
    }

    private static int clamp(float value) {
        return (int) Math.max(-1000, Math.min(1000, value));
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        Log.d(TAG, "auto focus " + success);
    }

    /** Takes a photo; the callback gets it as a bitmap, rendered through the filter when filtered is true. */
    public void r(BitmapCallback callback, boolean filtered) {
        if (camera == null || previewPaused) {
            return;
        }
        photoCallback = callback;
        photoFiltered = filtered;
        camera.takePicture(null, null, this);
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        previewPaused = true;
        Bitmap photo = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (photo == null) {
            photo = frameToBitmap(lastFrame, camera.getParameters().getPreviewSize());
        }
        ImageFilter current = filter;
        if (photoFiltered && current != null) {
            photo = current.apply(photo);
        }
        BitmapCallback callback = photoCallback;
        photoCallback = null;
        if (callback != null) {
            callback.onBitmapReady(photo);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        lastFrame = data;
        camera.addCallbackBuffer(data);
    }

    /** Converts an NV21 preview frame to a bitmap (a black frame of the preview size when there is none). */
    private static Bitmap frameToBitmap(byte[] nv21, Camera.Size size) {
        int width = size.width;
        int height = size.height;
        int[] pixels = new int[width * height];
        if (nv21 != null && nv21.length >= width * height * 3 / 2) {
            for (int j = 0; j < height; j++) {
                for (int i = 0; i < width; i++) {
                    int yy = (nv21[j * width + i] & 0xff) - 16;
                    int uvIndex = width * height + (j / 2) * width + (i & ~1);
                    int v = (nv21[uvIndex] & 0xff) - 128;
                    int u = (nv21[uvIndex + 1] & 0xff) - 128;
                    int y1192 = 1192 * Math.max(yy, 0);
                    int r = Math.max(0, Math.min(262143, y1192 + 1634 * v));
                    int g = Math.max(0, Math.min(262143, y1192 - 833 * v - 400 * u));
                    int b = Math.max(0, Math.min(262143, y1192 + 2066 * u));
                    pixels[j * width + i] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
                }
            }
        } else {
            java.util.Arrays.fill(pixels, 0xff000000);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    @Override
    protected boolean isExternalTexture() {
        return true;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        texture = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        final SurfaceTexture created = new SurfaceTexture(texture);
        created.setOnFrameAvailableListener(this);
        final SurfaceTexture old = surfaceTexture;
        surfaceTexture = null;
        post(new Runnable() {
            @Override
            public void run() {
                if (old != null) {
                    old.release();
                }
                surfaceTexture = created;
                if (camera != null) {
                    try {
                        camera.stopPreview();
                        camera.setPreviewTexture(created);
                        if (!previewPaused) {
                            camera.startPreview();
                        }
                    } catch (IOException e) {
                        Log.w(TAG, "preview texture", e);
                    }
                }
            }
        });
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        requestRender();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        SurfaceTexture current = surfaceTexture;
        if (current == null) {
            return;
        }
        current.updateTexImage();
        float[] texMatrix = new float[16];
        current.getTransformMatrix(texMatrix);
        drawTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture, texMatrix);
    }
}
