package com.talmetec;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * A colour filter: saturation, contrast, brightness and a tint, held as a 4x5 colour matrix.
 * The GL views feed the matrix to their shader; {@link #apply(Bitmap)} does the same per pixel on the CPU.
 */
public class ImageFilter {
    private final float saturation;
    private final float contrast;
    private final float brightness;
    private final float red;
    private final float green;
    private final float blue;
    private float[] matrix;
    private int outputWidth;
    private int outputHeight;

    public ImageFilter(float saturation, float contrast, float brightness, float red, float green, float blue) {
        this.saturation = saturation;
        this.contrast = contrast;
        this.brightness = brightness;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public void init() {
        if (matrix == null) {
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(saturation);
            colorMatrix.postConcat(new ColorMatrix(new float[]{
                    red, 0, 0, 0, 0,
                    0, green, 0, 0, 0,
                    0, 0, blue, 0, 0,
                    0, 0, 0, 1, 0}));
            float offset = 128 * (1 - contrast) + brightness * 255;
            colorMatrix.postConcat(new ColorMatrix(new float[]{
                    contrast, 0, 0, 0, offset,
                    0, contrast, 0, 0, offset,
                    0, 0, contrast, 0, offset,
                    0, 0, 0, 1, 0}));
            matrix = colorMatrix.getArray();
        }
    }

    public void release() {
        matrix = null;
    }

    /** The CPU path scales from the output size alone. */
    public void setInputSize(int width, int height) {
    }

    public void setOutputSize(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    /** The 4x5 row-major colour matrix, offsets in 0..255. */
    public float[] getMatrix() {
        init();
        return matrix;
    }

    /** Returns a new mutable bitmap: the input filtered, scaled to the output size when one was set. */
    public Bitmap apply(Bitmap source) {
        float[] m = getMatrix();
        Bitmap input = source;
        if (outputWidth > 0 && outputHeight > 0 && (outputWidth != source.getWidth() || outputHeight != source.getHeight())) {
            input = Bitmap.createScaledBitmap(source, outputWidth, outputHeight, true);
        }
        int width = input.getWidth();
        int height = input.getHeight();
        int[] pixels = new int[width * height];
        input.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int a = c >>> 24;
            int r = (c >> 16) & 0xff;
            int g = (c >> 8) & 0xff;
            int b = c & 0xff;
            int nr = clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]);
            int ng = clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]);
            int nb = clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
            int na = clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]);
            pixels[i] = (na << 24) | (nr << 16) | (ng << 8) | nb;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static int clamp(float value) {
        return value < 0 ? 0 : value > 255 ? 255 : (int) value;
    }
}
