/*
 * Supplies one view per poster of StorePosterUseDetailActivity to a ViewPager. Each page is
 * inflated from layout fh, added to the container, and filled by ImageLoader from the poster's
 * normal image URL. The inflated view is itself the page key, so isViewFromObject compares by
 * identity and destroyItem removes that same view.
 */
package com.talmetec;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aisa.beauty.selfie.camera.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarerix.camera.activity.StorePosterUseDetailActivity;

public class StorePosterUsePagerAdapter extends PagerAdapter {
    final StorePosterUseDetailActivity activity;

    private StorePosterUsePagerAdapter(StorePosterUseDetailActivity storePosterUseDetailActivity) {
        this.activity = storePosterUseDetailActivity;
    }

    public StorePosterUsePagerAdapter(StorePosterUseDetailActivity storePosterUseDetailActivity, StorePosterUseUpdateReceiver receiver) {
        this(storePosterUseDetailActivity);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        // The posters list is read on every call, so per PagerAdapter rules its size must not
        // change without notifyDataSetChanged.
        return this.activity.posters.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // Inflating with a null root leaves the view unattached; the addView on the next line
        // attaches it exactly once.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.fh, null);
        viewGroup.addView(inflate);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.w3);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Loads without animation, caches the transformed result on disk, and shows drawable th
        // until the image arrives.
        ImageLoader.with(inflate.getContext()).load(this.activity.posters.get(i).getNormalImageUrl()).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).placeholder(R.drawable.th).into(imageView);
        return inflate;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
