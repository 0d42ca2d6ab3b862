package com.talmetec;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * The parts of an inflated native ad layout, found by the ids of its {@link AdViewBuilderImpl}.
 * The several names of a part (as the networks call it) give the same view.
 */
public class NativeViewHolder {
    final View root;
    final AdViewBuilderImpl spec;

    NativeViewHolder(AdViewBuilderImpl spec, View root) {
        this.spec = spec;
        this.root = root;
    }

    private View find(int id) {
        return (root == null || id == 0) ? null : root.findViewById(id);
    }

    public View getRoot() { return root; }
    public View getRootView() { return root; }
    public View getMainView() { return root; }
    public View getAdView() { return root; }
    public View getContentView() { return root; }
    public View getTitleView() { return find(spec.titleId); }
    public View getHeadlineView() { return getTitleView(); }
    public View getBodyView() { return find(spec.bodyId); }
    public View getDescriptionView() { return spec.descriptionId != 0 ? find(spec.descriptionId) : getBodyView(); }
    public View getSubtitleView() { return getBodyView(); }
    public View getIconView() { return find(spec.iconId); }
    public View getMediaView() { return find(spec.mediaId); }
    public View getMediaContainer() { return getMediaView(); }
    public View getVideoContainer() { return getMediaView(); }
    public View getCallToActionView() { return find(spec.callToActionId); }
    public View getCtaView() { return getCallToActionView(); }
    public View getButtonView() { return getCallToActionView(); }
    public ViewGroup getAdChoicesContainer() { View v = find(spec.adChoicesId); return v instanceof ViewGroup ? (ViewGroup) v : null; }
    public View getPrivacyView() { return getAdChoicesContainer(); }
    public View getSponsoredView() { return find(spec.sponsoredId); }
    public View getAdvertiserView() { return getSponsoredView(); }
    public View getSocialContextView() { return getSponsoredView(); }
    public View getRatingView() { return find(spec.ratingId); }
    public View getStarRatingView() { return getRatingView(); }
    public View getImageView() { return find(spec.imageId); }
    public View getMainImageView() { return getImageView(); }
    public View getCoverImageView() { return find(spec.backgroundId != 0 ? spec.backgroundId : spec.imageId); }
    public View getSecondaryImageView() { return find(spec.backgroundId); }
    public View getPriceView() { return find(spec.priceId); }
    public View getStoreView() { return getPriceView(); }
    public View getCategoryView() { return find(spec.labelId); }

    /**
     * Shows a star rating in the rating view (a RatingBar, or a text).
     */
    public void setRating(Double rating) {
        View v = getRatingView();
        if (v == null) return;
        if (rating == null || rating <= 0) {
            v.setVisibility(View.GONE);
            return;
        }
        v.setVisibility(View.VISIBLE);
        if (v instanceof RatingBar) {
            ((RatingBar) v).setRating(rating.floatValue());
        } else if (v instanceof TextView) {
            ((TextView) v).setText(String.format(java.util.Locale.US, "%.1f", rating));
        }
    }

    public void setStarRating(Double rating) {
        setRating(rating);
    }

    public void setPrice(Object price) {
        View v = getPriceView();
        if (v instanceof TextView) {
            ((TextView) v).setText(price == null ? null : price.toString());
        }
    }
}
