/*
 * Fills one color-pack row: it sets the pack name and rebuilds a horizontal strip with one rounded
 * swatch for each color entry. ButterKnife injects the two views in the constructor, and the
 * adapter calls bind every time the holder is given a new item.
 */
package com.drarerix.camera.adapters;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.DisplayUtils;
import com.drarerix.camera.beans.store.ColorItemBean;
import com.drarerix.camera.beans.store.ColorItemBean.ColorBean;
import com.drarerix.camera.widgets.RoundCornerImageView;

import java.util.List;

class ColorListAdapter$ColorItemVH extends RecyclerView.ViewHolder {

    @BindView(R.id.ua)
    TextView mTvColorName;
    @BindView(R.id.ub)
    LinearLayout mLlColorListContainer;

    public ColorListAdapter$ColorItemVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(ColorItemBean item) {
        mTvColorName.setText(item.name);

        List<ColorItemBean.ColorBean> colors = item.colors;

        // Turns 40dp and 8dp into whole pixels for the current screen density. For example, at
        // density 2.0 the swatch is 80px square with a 16px gap, and the cast drops any fraction.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, itemView.getResources().getDisplayMetrics());
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, itemView.getResources().getDisplayMetrics());

        // a recycled holder still shows the swatches of its previous item
        mLlColorListContainer.removeAllViews();
        // When colors is null or empty, the strip stays blank after the clear above.
        if (colors != null) {
            for (ColorItemBean.ColorBean colorBean : colors) {
                RoundCornerImageView imageView = new RoundCornerImageView(itemView.getContext());
                imageView.setRadius(DisplayUtils.dp2px(3.0F));
                imageView.setType(0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                // Only the left margin is set, so the first swatch also has a gap before it.
                params.setMargins(margin, 0, 0, 0);
                imageView.setLayoutParams(params);
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException on anything else, which ends the loop with only the
                // earlier swatches added.
                int color = Color.parseColor(colorBean.color);
                ColorDrawable drawable = new ColorDrawable(color);
                imageView.setImageDrawable(drawable);
                mLlColorListContainer.addView(imageView);
            }
        }

    }
}
