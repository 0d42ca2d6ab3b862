// Stand-in for MoPub's ViewBinder: the layout of a native ad; the ids of its asset views are not kept, as there is
// never an ad to bind to them.
package com.mopub.nativeads;

public class ViewBinder {
    public int layoutId;

    public static final class Builder {
        private final ViewBinder binder = new ViewBinder();

        public Builder(int layoutId) {
            binder.layoutId = layoutId;
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder textId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder privacyInformationIconImageId(int id) {
            return this;
        }

        public ViewBinder build() {
            return binder;
        }
    }
}
