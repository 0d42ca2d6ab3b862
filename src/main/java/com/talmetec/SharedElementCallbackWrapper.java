/*
 * Adapts the platform SharedElementCallback to a SharedElementHandler. Each of the six overridden
 * transition hooks passes its arguments unchanged to the handler, and each value-returning hook
 * returns the handler's result as is.
 */
package com.talmetec;

import android.app.SharedElementCallback;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.View;

import java.util.List;
import java.util.Map;

class SharedElementCallbackWrapper extends SharedElementCallback {

    /**
     * Protected and not final, so subclasses may replace it. It must be non-null before the
     * framework calls any hook.
     */
    protected SharedElementHandler handler;

    public SharedElementCallbackWrapper(SharedElementHandler handler) {
        this.handler =handler;
    }

    @Override
    public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
        handler.onSharedElementStart(sharedElementNames,sharedElements,sharedElementSnapshots);
    }

    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        // The handler may edit the name-to-view map in place to change which views take part in
        // the transition.
        handler.onMapSharedElements(names,sharedElements);
    }
    @Override
    public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
        // The framework later passes the returned Parcelable to onCreateSnapshotView to rebuild a
        // view for the transition.
        return handler.onCaptureSharedElementSnapshot(sharedElement,viewToGlobalMatrix,screenBounds);
    }
    @Override
    public View onCreateSnapshotView(Context context, Parcelable snapshot) {
        return handler.onCreateSnapshotView(context,snapshot);
    }
    @Override
    public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
        handler.onSharedElementEnd(sharedElementNames,sharedElements,sharedElementSnapshots);

    }
    @Override
    public void onRejectSharedElements(List<View> rejectedSharedElements) {
        // Receives the views that were left out of the shared element transition.
        handler.onRejectSharedElements(rejectedSharedElements);
    }

}
