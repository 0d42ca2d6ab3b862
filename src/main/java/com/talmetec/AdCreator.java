package com.talmetec;

final class AdCreator implements AdFactory<Ad2> {

    @Override
    public Ad2 create(final UserProfile profile) {
        return AdUtils.buildAd(profile);
    }
}
