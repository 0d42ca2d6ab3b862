package com.talmetec;

import android.content.Context;

import com.mopub.nativeads.ViewBinder;

/**
 * Native layout given in the MoPub binder's terms; it is an {@link AdSpec} for the other networks too.
 */
public class NativeViewBinder extends AdViewBuilderImpl {

    public NativeViewBinder(Context context) {
        super(context);
    }

    public NativeViewBinder layout(int id) { setLayoutId(id); return this; }
    public NativeViewBinder titleId(int id) { setTitleId(id); return this; }
    public NativeViewBinder textId(int id) { setBodyId(id); return this; }
    public NativeViewBinder callToActionId(int id) { setCallToActionId(id); return this; }
    public NativeViewBinder iconId(int id) { setIconId(id); return this; }
    public NativeViewBinder mainImageId(int id) { setImageId(id); return this; }
    public NativeViewBinder adChoicesId(int id) { setAdChoicesId(id); return this; }
    public NativeViewBinder ratingId(int id) { setRatingId(id); return this; }
    public NativeViewBinder sponsoredId(int id) { setSponsoredId(id); return this; }
    public NativeViewBinder mediaViewId(int id) { setMediaId(id); return this; }

    public ViewBinder createViewBinder() {
        return new ViewBinder.Builder(layoutId)
                .titleId(titleId)
                .textId(bodyId)
                .callToActionId(callToActionId)
                .iconImageId(iconId)
                .mainImageId(imageId)
                .privacyInformationIconImageId(adChoicesId)
                .build();
    }
}
