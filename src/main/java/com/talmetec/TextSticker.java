/*
 * Renders text as a sticker: a StaticLayout is drawn over a background drawable, and both go
 * through the inherited matrix. updateLayout is the hub of the class. Each text or typeface change
 * reruns it, which remeasures the widest line and rebuilds the layout. It also resizes textRect,
 * the box that getWidth and getHeight report, and when centered it shifts the matrix so the box
 * grows around its middle. The constructor sets dp-based defaults and placeholder text before
 * running the first layout.
 */
package com.talmetec;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.aisa.beauty.selfie.camera.R;

/**
 * Custom text layout
 *
 */
public class TextSticker extends Sticker {
    private TextPaint textPaint;
    private Paint strokePaint;
    private Layout.Alignment alignment;
    private String text;
    private Rect textRect;
    private Context context;
    private StaticLayout layout;
    private int horizontalPadding, verticalPadding, lineCount;
    private float margin, lineSpacingMultiplier = 1f, lineSpacingExtra = 0.0f,
            textSize;
    private int maxWidth = 0;
    private Drawable background;
    /**
     * Set from updateLayout's argument: it is false after the constructor's first layout and true
     * after any setter has run.
     */
    boolean centered = false;
    private Rect drawableBounds;

    public TextSticker(final Context context) {
        this.context = context;
        this.matrix = new Matrix();
        margin       = DisplayUtils.dp2pxFloat(context, 6);
        //start text size
        textSize     = DisplayUtils.dp2pxFloat(context, 30);
        alignment    = Layout.Alignment.ALIGN_NORMAL;
        text         = "input text!";
        maxWidth     = DisplayUtils.dp2px(this.context, 120);
        horizontalPadding  = DisplayUtils.dp2px(this.context, 15);
        verticalPadding    = DisplayUtils.dp2px(this.context, 20);
        initPaints();
        updateLayout(false);
    }

    /**
     * Each paint is created only if it is null, so repeated calls keep earlier settings such as
     * the color or typeface.
     */
    private void initPaints() {
        if (textPaint == null) {
            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setAntiAlias(true);
            textPaint.setFakeBoldText(true);
            textPaint.setTextSize(textSize);
        }

        if (strokePaint == null) {
            strokePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setAntiAlias(true);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(2);
            strokePaint.setColor(Color.WHITE);
        }
    }

    @Override
    public int getWidth() {
        return textRect.width();
    }

    @Override
    public int getHeight() {
        return textRect.height();
    }

    /**
     * Returns the pixel width of the widest newline-separated line; for "ab\nabcd" that is the
     * width of "abcd". Empty or null text returns maxWidth. A non-positive maxWidth is overwritten
     * with the measured width.
     */
    public int measureWidth(Paint paint) {
        int measureWidth = 0;

        if (TextUtils.isEmpty(text)) {
            measureWidth = maxWidth;
        } else {
            String[] lines = this.getText().split("\n");

            for (String line : lines) {
                //找出占用宽度最长的一行作为布局的宽度
                measureWidth = (int) Math.max(paint.measureText(line), measureWidth);
            }

            if (maxWidth <= 0) {
                //若最大宽度小於0, 表示等於此layout的宽度
                maxWidth = measureWidth;
            }
        }

        return measureWidth;
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int textColor) {
        textPaint.setColor(textColor);
    }

    @Override
    public void draw(Canvas canvas) {
        // Flag 0 clears nothing, while anti-aliasing and bitmap filtering are forced on for every
        // paint drawn to this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.save();
        canvas.concat(matrix);
        if (background != null) {
            background.setBounds(drawableBounds);
            background.draw(canvas);
        }
        if (centered) {
            //是否代表完全没有输入?
            if (textRect.width() == getWidth()) {
                // The box height is the layout height plus verticalPadding, so this offset is
                // about half of verticalPadding; a 60px padding gives 30.
                int modifyH = getHeight() / 2 - layout.getHeight() / 2;
                canvas.translate(horizontalPadding / 2, modifyH);
            } else {
                int modifyW = textRect.left + horizontalPadding / 2;
                int modifyH = (textRect.top + textRect.height() / 2 - layout.getHeight() / 2);
                canvas.translate(modifyW, modifyH);
            }
        }
        // When not centered, the layout is drawn at the box origin, so the text sits at the
        // top-left of the background.
        layout.draw(canvas);
        canvas.restore();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        updateLayout(true);
    }

    public void setText(String text) {
        // Every newline is removed, so the stored text is a single line and lineCount ends up as
        // 1. The text must be non-null.
        this.text = text.replaceAll("\n", "");
        this.lineCount = this.text.split("\n").length;
        if (this.text.endsWith("\n")) {
            this.lineCount += 1;
        }
        updateLayout(true);
    }

    public void updateLayout(boolean memoryText) {
        this.centered = memoryText;
        if (textRect == null) {
            textRect = new Rect();
        }

        // The background is loaded lazily from the app resource, once.
        if (background == null) {
            background = ContextCompat.getDrawable(context,
                    R.drawable.sticker_text_bg);
        }

        // The old size must be read now, because getTextBounds below overwrites textRect.
        int oldWidth = textRect.width();
        int oldHeight = textRect.height();
        if (text == null) {
            text = "";
        }
        // bounds are measured without the last character
        int paddingStartIX = text.length() - 1;
        // Empty text uses an end index of 0 instead of -1; "abc" gives 2 and measures "ab".
        int end = TextUtils.isEmpty(text) ? 0 : paddingStartIX;
        textPaint.getTextBounds(text, 0, end, textRect);

        //算出文字长图
        int measureWidth = measureWidth(this.textPaint);
        // For empty text, measureWidth returns maxWidth, so this fallback applies only when
        // maxWidth is not positive or no line has any width.
        if (measureWidth <= 0) {
            measureWidth = this.textRect.width();
        }
        // The layout width is the widest line plus the horizontal padding; a 200px line with 45px
        // padding gives 245px.
        layout = new StaticLayout(text, textPaint, measureWidth + horizontalPadding,
                alignment, lineSpacingMultiplier, lineSpacingExtra,
                true);
        int newWidth = layout.getWidth();
        int newHeight = layout.getHeight() + verticalPadding;
        // Shifting by half the growth keeps the box centered: growing from 200 to 260 wide moves
        // the matrix 30 to the left.
        if (centered) {
            int deltaWidth = (newWidth - oldWidth) / 2;
            int deltaHeight = (newHeight - oldHeight) / 2;
            matrix.postTranslate(-deltaWidth, -deltaHeight);
        }
        // textRect now holds the whole padded box, and drawableBounds refers to the same Rect
        // object.
        textRect.set(0, 0, newWidth, newHeight);
        background.setBounds(textRect);
        drawableBounds = textRect;
    }
}
