/*
 * Fills the header row of the color detail list: the pack name, its description, and one circular
 * swatch for each color. Each bind clears the strip and rebuilds it from the pack's color list.
 */
package com.drarerix.camera.adapters.store;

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
import com.drarerix.camera.beans.store.ColorItemBean;
import com.drarerix.camera.beans.store.ColorItemBean.ColorBean;
import com.drarerix.camera.widgets.CircleImageView;

import java.util.List;

class StoreColorDetailAdapter$HeaderVH extends RecyclerView.ViewHolder {
    @BindView(R.id.tx)
    TextView mTvColorName;
    @BindView(R.id.ty)
    TextView mTvColorDescribe;
    @BindView(R.id.tz)
    LinearLayout mLlContainer;


    public StoreColorDetailAdapter$HeaderVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(ColorItemBean colorItem) {

        mTvColorName.setText(colorItem.name);
        mTvColorDescribe.setText(colorItem.describe);

        List<ColorItemBean.ColorBean> colors = colorItem.colors;

        // 40dp and 8dp become whole pixels. At density 3.0, for example, that is 120px circles
        // with 24px gaps.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, itemView.getResources().getDisplayMetrics());
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, itemView.getResources().getDisplayMetrics());

        // a rebound header must not keep the swatches of the previous bind
        mLlContainer.removeAllViews();
        // A null or empty color list leaves the strip blank.
        if (colors != null) {
            for (ColorItemBean.ColorBean colorBean : colors) {
                CircleImageView imageView = new CircleImageView(itemView.getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                // Only a left gap is set, so the first circle is also indented by the margin.
                params.setMargins(margin, 0, 0, 0);
                imageView.setLayoutParams(params);
                // parseColor takes strings such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException on anything else, which stops the loop partway through.
                int color = Color.parseColor(colorBean.color);
                ColorDrawable drawable = new ColorDrawable(color);
                imageView.setImageDrawable(drawable);
                mLlContainer.addView(imageView);
            }
        }
    }
}
