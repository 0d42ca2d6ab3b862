// Stand-in for MoPub's ViewBinder: the layout of a native ad and the ids of its asset views.
package com.mopub.nativeads;

public class ViewBinder {
    public int layoutId;
    public int titleId;
    public int textId;
    public int callToActionId;
    public int mainImageId;
    public int iconImageId;
    public int privacyInformationIconImageId;

    public static final class Builder {
        private final ViewBinder binder = new ViewBinder();

        public Builder(int layoutId) {
            binder.layoutId = layoutId;
        }

        public Builder titleId(int id) {
            binder.titleId = id;
            return this;
        }

        public Builder textId(int id) {
            binder.textId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            binder.callToActionId = id;
            return this;
        }

        public Builder mainImageId(int id) {
            binder.mainImageId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            binder.iconImageId = id;
            return this;
        }

        public Builder privacyInformationIconImageId(int id) {
            binder.privacyInformationIconImageId = id;
            return this;
        }

        public ViewBinder build() {
            return binder;
        }
    }
}
