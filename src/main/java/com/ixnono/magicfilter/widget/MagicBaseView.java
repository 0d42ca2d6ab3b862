package com.ixnono.magicfilter.widget;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.talmetec.ImageFilter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GL view that draws a texture through the colour matrix of the current {@link ImageFilter}.
 * The filter state lives on the UI side; the CPU path ({@link ImageFilter#apply}) gives the same result.
 */
public abstract class MagicBaseView extends GLSurfaceView implements GLSurfaceView.Renderer {
    private static final String VERTEX_SHADER = "attribute vec4 aPosition;\n"
            + "attribute vec4 aTexCoord;\n"
            + "uniform mat4 uTexMatrix;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = aPosition;\n"
            + "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n"
            + "}\n";
    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform %s sTexture;\n"
            + "uniform mat4 uColor;\n"
            + "uniform vec4 uOffset;\n"
            + "void main() {\n"
            + "  gl_FragColor = clamp(uColor * texture2D(sTexture, vTexCoord) + uOffset, 0.0, 1.0);\n"
            + "}\n";
    private static final float[] QUAD = {-1, -1, 0, 0, 1, -1, 1, 0, -1, 1, 0, 1, 1, 1, 1, 1};
    private static final float[] NO_FILTER = {1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0};

    protected volatile ImageFilter filter;
    protected int surfaceWidth;
    protected int surfaceHeight;
    private int program;
    private FloatBuffer quad;

    public MagicBaseView(Context context) {
        this(context, null);
    }

    public MagicBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        setEGLContextClientVersion(2);
        setRenderer(this);
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    public void setFilter(ImageFilter filter) {
        if (filter != null) {
            filter.init();
        }
        this.filter = filter;
        requestRender();
    }

    public ImageFilter getFilter() {
        return filter;
    }

    /** True when the drawn texture is a camera (external OES) texture. */
    protected boolean isExternalTexture() {
        return false;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        String sampler = isExternalTexture() ? "samplerExternalOES" : "sampler2D";
        String header = isExternalTexture() ? "#extension GL_OES_EGL_image_external : require\n" : "";
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, header + String.format(FRAGMENT_SHADER, sampler)));
        GLES20.glLinkProgram(program);
        quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(QUAD).position(0);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    /** Draws the texture (coordinates mapped by texMatrix) through the filter's colour matrix. */
    protected void drawTexture(int target, int texture, float[] texMatrix) {
        GLES20.glClearColor(0, 0, 0, 1);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);
        ImageFilter current = filter;
        float[] m = current != null ? current.getMatrix() : NO_FILTER;
        float[] color = new float[16];
        float[] offset = new float[4];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                color[col * 4 + row] = m[row * 5 + col];
            }
            offset[row] = m[row * 5 + 4] / 255f;
        }
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uColor"), 1, false, color, 0);
        GLES20.glUniform4fv(GLES20.glGetUniformLocation(program, "uOffset"), 1, offset, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, texture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        quad.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
        quad.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
    }
}
