/*
 * Caches the image and text views of one swatch row when it is built. In bind, it fills them from
 * the swatch's image and text resource ids.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;

class ColorSwatchHolder extends RecyclerView.ViewHolder {
    final ColorSwatchAdapter adapter;
    private ImageView swatchImage;
    private TextView swatchLabel;

    public ColorSwatchHolder(ColorSwatchAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        swatchImage = (ImageView) itemView.findViewById(R.id.pt);
        swatchLabel = (TextView) itemView.findViewById(R.id.pu);
    }

    public void bind(ColorSwatch item) {
        swatchImage.setImageResource(item.imageRes);
        // setText with an int treats textRes as a string resource id, not as a number to display.
        swatchLabel.setText(item.textRes);
    }
}
