package com.ixnono.magicfilter.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.AttributeSet;

import com.talmetec.BitmapLoadCallback;
import com.talmetec.FilterUtils;
import com.talmetec.PauseResumeListener;
import com.talmetec.PhotoScaleType;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Shows a still photo through the current filter; {@link #requestBitmap} gives the filtered photo (CPU path).
 */
public class MagicImageView extends MagicBaseView implements PauseResumeListener {
    private volatile Bitmap bitmap;
    private PhotoScaleType scaleType = PhotoScaleType.CENTER_INSIDE;
    private volatile boolean bitmapChanged;
    private int texture;

    public MagicImageView(Context context) {
        super(context);
    }

    public MagicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void r(Bitmap bitmap, PhotoScaleType scaleType) {
        setBitmap(bitmap, scaleType);
    }

    public void setBitmap(Bitmap bitmap, PhotoScaleType scaleType) {
        this.bitmap = bitmap;
        this.scaleType = scaleType;
        bitmapChanged = true;
        requestRender();
    }

    /** Hands the photo, rendered through the current filter, to the callback. */
    public void requestBitmap(BitmapLoadCallback callback) {
        Bitmap current = bitmap;
        if (current != null && !current.isRecycled()) {
            FilterUtils.apply(current, 0, current.getWidth(), current.getHeight(), false, false, filter, callback);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);
        texture = 0;
        bitmapChanged = true;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        Bitmap current = bitmap;
        if (current == null || current.isRecycled()) {
            GLES20.glClearColor(0, 0, 0, 1);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            return;
        }
        if (bitmapChanged) {
            if (texture == 0) {
                int[] textures = new int[1];
                GLES20.glGenTextures(1, textures, 0);
                texture = textures[0];
            }
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, current, 0);
            bitmapChanged = false;
        }
        int width = surfaceWidth;
        int height = surfaceHeight;
        if (scaleType != PhotoScaleType.FIT_XY) {
            float ratio = scaleType == PhotoScaleType.CENTER_CROP
                    ? Math.max((float) surfaceWidth / current.getWidth(), (float) surfaceHeight / current.getHeight())
                    : Math.min((float) surfaceWidth / current.getWidth(), (float) surfaceHeight / current.getHeight());
            width = Math.round(current.getWidth() * ratio);
            height = Math.round(current.getHeight() * ratio);
        }
        GLES20.glViewport((surfaceWidth - width) / 2, (surfaceHeight - height) / 2, width, height);
        float[] texMatrix = new float[16];
        Matrix.setIdentityM(texMatrix, 0);
        Matrix.translateM(texMatrix, 0, 0, 1, 0);
        Matrix.scaleM(texMatrix, 0, 1, -1, 1);
        drawTexture(GLES20.GL_TEXTURE_2D, texture, texMatrix);
    }
}
