/*
 * Row holder for one color group: a name, an icon and up to six round swatches. bind fills the
 * swatches from the group's ColorBeans, hides slots past the end of the list, and draws a 3 dp
 * border on selected ones. A swatch click maps the view id to a slot from 0 to 5 and calls the
 * listener that ColorAdapter set, which is a ColorSelectListener for this position.
 */
package com.talmetec;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.GrafftiColorItem.GraffitiColorType;
import com.drarerix.camera.beans.store.ColorItemBean;
import com.drarerix.camera.widgets.CircleImageView;

import java.util.List;

class ColorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final ColorAdapter adapter;
    private TextView nameView;
    /**
     * Package-visible so ColorAdapter can set the default icon drawable when it creates the
     * holder.
     */
    ImageView icon;
    private RelativeLayout container;
    private CircleImageView colorView1;
    private CircleImageView colorView2;
    private CircleImageView colorView3;
    private CircleImageView colorView4;
    private CircleImageView colorView5;
    private CircleImageView colorView6;
    /**
     * Group bound last; null before the first bind, and clicks are ignored until then.
     */
    private ColorItemBean item;
    private OnColorItemClickListener listener;

    public ColorViewHolder(ColorAdapter parent, View view) {
        super(view);
        adapter = parent;

        nameView = (TextView) view.findViewById(R.id.ti);
        container = (RelativeLayout) view.findViewById(R.id.th);
        icon = (ImageView) view.findViewById(R.id.tb);
        colorView1 = (CircleImageView) view.findViewById(R.id.tj);
        colorView2 = (CircleImageView) view.findViewById(R.id.tk);
        colorView3 = (CircleImageView) view.findViewById(R.id.tl);
        colorView4 = (CircleImageView) view.findViewById(R.id.tm);
        colorView5 = (CircleImageView) view.findViewById(R.id.tn);
        colorView6 = (CircleImageView) view.findViewById(R.id.to);

        colorView1.setOnClickListener(this);
        colorView2.setOnClickListener(this);
        colorView3.setOnClickListener(this);
        colorView4.setOnClickListener(this);
        colorView5.setOnClickListener(this);
        colorView6.setOnClickListener(this);
    }

    private ColorItemBean.ColorBean getColorAt(List<ColorItemBean.ColorBean> colors, int i) {
        // Returns null for an index past the end, so a short list needs no special case.
        return colors.size() <= i ? null : colors.get(i);
    }

    private void updateColorView(CircleImageView cv, ColorItemBean.ColorBean bean, boolean isVisible) {
        if (cv != null) {
            // Both a true flag and a non-null bean are needed to show a slot; otherwise it is set
            // to GONE and takes no space.
            if (isVisible && bean != null) {
                cv.setVisibility(View.VISIBLE);
                // Color.parseColor throws IllegalArgumentException if bean.color is not a color
                // string it recognizes.
                cv.setImageDrawable(new ColorDrawable(Color.parseColor(bean.color)));
                // A selected swatch gets a border of 3 dp converted to pixels, and others get
                // none. This is how the choice made in ColorSelectListener appears after the
                // adapter refreshes.
                cv.setBorderWidth(bean.isSelected() ? DisplayUtils.dipToPx(adapter.parent.getContext(), 3) : 0);
            } else {
                cv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each of the six slot ids maps to its index; any other view id falls through and does
        // nothing.
        switch (id) {
            case R.id.tj:
                onColorViewClicked(0, colorView1);
                break;
            case R.id.tk:
                onColorViewClicked(1, colorView2);
                break;
            case R.id.tl:
                onColorViewClicked(2, colorView3);
                break;
            case R.id.tm:
                onColorViewClicked(3, colorView4);
                break;
            case R.id.tn:
                onColorViewClicked(4, colorView5);
                break;
            case R.id.to:
                onColorViewClicked(5, colorView6);
                break;
        }
    }

    public void onColorViewClicked(int i, CircleImageView cv) {
        // A click needs a listener, a bound group with colors, and a swatch at index i. size >= i
        // + 1 means index i exists: with 4 colors, slot 4, the fifth, is ignored.
        if (listener != null && item != null && item.colors != null && item.colors.size() >= i + 1) {
            ColorItemBean.ColorBean bean = item.colors.get(i);
            // Swatch clicks always pass -1 as the icon id and the color as a parsed ARGB int.
            listener.onColorItemClick(GraffitiColorType.COLOR, Color.parseColor(bean.color), -1, i);

            // This check runs after the listener, so it sees any id the listener has just stored.
            if (AppPrefs.getInstance().getColors().contains(item.getId())) {
                item.colors.get(i).setSelected(true);
            }
        }
    }

    public void bind(ColorItemBean item) {
        this.item = item;
        // True when the group id is in the stored set; the icon is then hidden, and shown
        // otherwise.
        boolean needDownload = AppPrefs.getInstance().getColors().contains(item.id);
        icon.setVisibility(needDownload ? View.GONE : View.VISIBLE);
        List<ColorItemBean.ColorBean> colors = item.colors;
        // With null colors, the name and swatches are left as they were.
        if (colors != null) {
            nameView.setText(item.getName());
            int size = colors.size();
            // Each slot shows only if the list is long enough. With 3 colors, slots 1 to 3 show
            // and slots 4 to 6 are gone.
            updateColorView(colorView1, getColorAt(colors, 0), size >= 1);
            updateColorView(colorView2, getColorAt(colors, 1), size >= 2);
            updateColorView(colorView3, getColorAt(colors, 2), size >= 3);
            updateColorView(colorView4, getColorAt(colors, 3), size >= 4);
            updateColorView(colorView5, getColorAt(colors, 4), size >= 5);
            updateColorView(colorView6, getColorAt(colors, 5), size >= 6);
        }
    }

    public void setListener(OnColorItemClickListener listener) {
        this.listener = listener;
    }
}
