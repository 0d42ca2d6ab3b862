package com.talmetec;

public interface CreativeAd<T> extends Ad2<T> {

    AdView2 getCreative();
}
