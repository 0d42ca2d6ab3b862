package com.talmetec;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * {@link AdSpec} built step by step: a layout with the ids of its parts, or, without a layout,
 * a plain layout drawn from the style values.
 */
public class AdViewBuilderImpl implements AdSpec {
    final Context context;
    int layoutId;
    int titleId, bodyId, iconId, mediaId, callToActionId, adChoicesId, sponsoredId, ratingId, imageId;
    int backgroundId, descriptionId, closeId, labelId, clickAreaId, priceId;
    int orientation;
    int format;
    int backgroundColor = Color.WHITE, textColor = Color.BLACK, borderColor = Color.TRANSPARENT;
    int fontSize = 12, padding, margin, cornerRadius, titleSize = 14, maxLines = 2;

    public AdViewBuilderImpl(Context context) {
        this.context = context;
    }

    public AdViewBuilderImpl setLayoutId(int id) { layoutId = id; return this; }
    public AdViewBuilderImpl setTitleId(int id) { titleId = id; return this; }
    public AdViewBuilderImpl setBodyId(int id) { bodyId = id; return this; }
    public AdViewBuilderImpl setIconId(int id) { iconId = id; return this; }
    public AdViewBuilderImpl setMediaId(int id) { mediaId = id; return this; }
    public AdViewBuilderImpl setCallToActionId(int id) { callToActionId = id; return this; }
    public AdViewBuilderImpl setAdChoicesId(int id) { adChoicesId = id; return this; }
    public AdViewBuilderImpl setSponsoredId(int id) { sponsoredId = id; return this; }
    public AdViewBuilderImpl setRatingId(int id) { ratingId = id; return this; }
    public AdViewBuilderImpl setImageId(int id) { imageId = id; return this; }
    public AdViewBuilderImpl setBackgroundId(int id) { backgroundId = id; return this; }
    public AdViewBuilderImpl setDescriptionId(int id) { descriptionId = id; return this; }
    public AdViewBuilderImpl setCloseId(int id) { closeId = id; return this; }
    public AdViewBuilderImpl setLabelId(int id) { labelId = id; return this; }
    public AdViewBuilderImpl setClickAreaId(int id) { clickAreaId = id; return this; }
    public AdViewBuilderImpl setPriceId(int id) { priceId = id; return this; }
    public AdViewBuilderImpl setOrientation(int orientation) { this.orientation = orientation; return this; }
    public AdViewBuilderImpl setFormat(int format) { this.format = format; return this; }
    public AdViewBuilderImpl setBackgroundColor(int color) { backgroundColor = color; return this; }
    public AdViewBuilderImpl setTextColor(int color) { textColor = color; return this; }
    public AdViewBuilderImpl setBorderColor(int color) { borderColor = color; return this; }
    public AdViewBuilderImpl setFontSize(int size) { fontSize = size; return this; }
    public AdViewBuilderImpl setPadding(int px) { padding = px; return this; }
    public AdViewBuilderImpl setMargin(int px) { margin = px; return this; }
    public AdViewBuilderImpl setCornerRadius(int px) { cornerRadius = px; return this; }
    public AdViewBuilderImpl setTitleSize(int size) { titleSize = size; return this; }
    public AdViewBuilderImpl setMaxLines(int lines) { maxLines = lines; return this; }

    @Override
    public NativeViewHolder createViewHolder(ViewGroup parent) {
        Context ctx = parent != null ? parent.getContext() : context;
        View root = layoutId != 0 ? LayoutInflater.from(ctx).inflate(layoutId, parent, false) : buildDefault(ctx);
        return new NativeViewHolder(this, root);
    }

    @Override
    public NativeViewHolder createHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    public NativeViewHolder getHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    /**
     * Layout used without a layout id: icon, title, body, image, rating and button in a column.
     */
    private View buildDefault(Context ctx) {
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(backgroundColor);
        bg.setCornerRadius(cornerRadius);
        bg.setStroke(1, borderColor);
        root.setBackground(bg);
        ImageView icon = new ImageView(ctx);
        icon.setId(iconId = View.generateViewId());
        root.addView(icon);
        TextView title = new TextView(ctx);
        title.setId(titleId = View.generateViewId());
        title.setTextColor(textColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        root.addView(title);
        TextView body = new TextView(ctx);
        body.setId(bodyId = View.generateViewId());
        body.setTextColor(textColor);
        body.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        body.setMaxLines(maxLines);
        root.addView(body);
        ImageView image = new ImageView(ctx);
        image.setId(imageId = View.generateViewId());
        root.addView(image);
        RatingBar rating = new RatingBar(ctx);
        rating.setId(ratingId = View.generateViewId());
        root.addView(rating);
        Button cta = new Button(ctx);
        cta.setId(callToActionId = View.generateViewId());
        root.addView(cta);
        if (margin > 0) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
            lp.setMargins(margin, margin, margin, margin);
            root.setLayoutParams(lp);
        }
        return root;
    }
}
