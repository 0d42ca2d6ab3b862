package com.talmetec;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

/**
 * Root of the ad-network adapters: the state every adapter keeps and the life-cycle calls the engine
 * and the screens make. The adapters override the names they use; each default hands on to the next
 * name of its chain, so any one override is reached.
 */
public abstract class BaseAd<T> implements AdView2<T> {

    /** Handlers the adapter delivers its callbacks on (taken from the load parameters). */
    protected Handler tracker = Ad2.dispatcher;
    protected Handler dispatcher = Ad2.dispatcher;
    protected Handler eventReporter = Ad2.dispatcher;
    protected Handler stats = Ad2.dispatcher;
    protected Handler sdkContext = Ad2.dispatcher;
    protected Handler adType = Ad2.dispatcher;
    protected Handler config = Ad2.dispatcher;
    protected Handler adConfig = Ad2.dispatcher;
    protected Handler params = Ad2.dispatcher;

    /** Options of the network entry. */
    protected PlacementConfig placementConfig;
    /** The network entry of the placement this adapter was made for. */
    protected UserProfile profile;
    /** Network ad-unit id. */
    protected String unitId;
    protected AdData adData;
    protected AdInfo adInfo;

    @Override
    public void loadAd(Context context, Map<String, Object> parameters, AdCallback<T> callback) {
        load(context, parameters, callback);
    }

    @SuppressWarnings("unchecked")
    public void load(Context context, Map<String, Object> parameters, AdCallback<T> callback) {
        AdUtils.reportError(dispatcher, callback, (T) this, 4, AdConstants.MSG_UNSUPPORTED, null);
    }

    public void show() {
        showAd();
    }

    public void showAd() {
    }

    @Override
    public void destroy() {
        destroy2();
    }

    public void destroy2() {
        onDestroy();
    }

    public void onDestroy() {
    }

    public void onDestroyContext(Context context) {
        destroy();
    }

    public void pause(Context context) {
        onPause(context);
    }

    public void onPause(Context context) {
        pause();
    }

    public void pause() {
        onPause();
    }

    public void onPause() {
    }

    public void resume(Context context) {
        onResume(context);
    }

    public void onResume(Context context) {
        onResumeContext(context);
    }

    public void onResumeContext(Context context) {
        resume();
    }

    public void resume() {
        onResume();
    }

    public void onResume() {
    }

    public void onCreate(Context context) {
        init(context);
    }

    public void init(Context context) {
    }

    public void onStart(Context context) {
    }

    public void onStop(Context context) {
    }

    public View getView() {
        return null;
    }

    /**
     * Builds the ad's view for a native layout ({@link AdSpec}); the adapters override one of the names.
     */
    public View render(Context context, AdSpec spec, ViewGroup parent) {
        return createView(context, spec, parent);
    }

    public View createView(Context context, AdSpec spec, ViewGroup parent) {
        return renderView(context, spec, parent);
    }

    public View renderView(Context context, AdSpec spec, ViewGroup parent) {
        return inflate(context, spec, parent);
    }

    public View inflate(Context context, AdSpec spec, ViewGroup parent) {
        return createAdView(context, spec, parent);
    }

    public View createAdView(Context context, AdSpec spec, ViewGroup parent) {
        return getView();
    }

    public String getUnitId() {
        return unitId;
    }

    public String getPlacementId() {
        return getUnitId();
    }

    public String getSourceName() {
        return profile != null ? profile.getCode() : getClass().getSimpleName();
    }

    public String getPackageName() {
        return null;
    }

    public String getAdText() {
        return null;
    }

    public String getAdLabel() {
        return null;
    }

    public String getDisclaimer() {
        return null;
    }
}
