/*
 * Long-press handler for one photo cell of a MyComplexLayout. It stores the pressed rect as the
 * selection, moves the reselect button and overlay to the top of both the child list and the layer
 * list, and records the target's index. It also counts repeated presses on the same rect through
 * the layout's bounds (last rect) and rectIndexMap (press count), so every second repeat hides
 * those two views again.
 */
package com.talmetec;

import android.graphics.Rect;

import com.drarerix.camera.widgets.MyComplexLayout;

public class ComplexLayoutRectCallback implements OnViewLongClickListener {
    final MyComplexLayout layout;
    final PuzzlePhotoView target;

    public ComplexLayoutRectCallback(MyComplexLayout complexLayout,
                                   PuzzlePhotoView imageDeleteView) {
        this.layout = complexLayout;
        this.target = imageDeleteView;
    }

    @Override
    public void onLongClick(Rect rect, String uri, boolean isBlankPlaceholder) {
        MyComplexLayout.assignSelectionRect(this.layout, rect);
        // Attached views are removed from both the layout and the layer list first; adding a view
        // that already has a parent throws, and re-adding puts both views last in the child order.
        if (this.layout.indexOfChild(this.layout.reselectButton) != -1) {
            this.layout.removeView(this.layout.reselectButton);
            this.layout.removeView(this.layout.overlayView);
            MyComplexLayout.getLayerViews(this.layout).remove(this.layout.reselectButton);
            MyComplexLayout.getLayerViews(this.layout).remove(this.layout.overlayView);
        }
        this.layout.addView(this.layout.reselectButton);
        this.layout.addView(this.layout.overlayView);
        // The layer list gets the overlay before the button, the reverse of the child order just
        // used.
        MyComplexLayout.getLayerViews(this.layout).add(this.layout.overlayView);
        MyComplexLayout.getLayerViews(this.layout).add(this.layout.reselectButton);
        if (this.layout.photoViews != null) {
            // indexOf returns -1 when the target is not in photoViews, and that -1 is stored as
            // the selected index.
            int index = this.layout.photoViews.indexOf(this.target);
            MyComplexLayout.assignSelectedIndex(this.layout, index);
        }
        // Example: the first press on a new rect clears the map; the second press on it stores 0
        // (even) and removes the views just added; the third stores 1 (odd) and leaves them; the
        // fourth stores 2 and removes them again. Rect equality compares the four coordinates.
        if (this.layout.bounds != null && this.layout.bounds.equals(rect)) {
            if (!this.layout.rectIndexMap.containsKey(rect)) {
                this.layout.rectIndexMap.put(rect, 0);
            } else {
                int count = this.layout.rectIndexMap.get(rect);
                this.layout.rectIndexMap.put(rect, count + 1);
            }
            if (this.layout.rectIndexMap
                    .get(rect) % 2 == 0 && this.layout.indexOfChild(
                    this.layout.reselectButton) != -1) {
                this.layout.removeView(this.layout.reselectButton);
                MyComplexLayout.getLayerViews(this.layout).remove(this.layout.reselectButton);
                this.layout.removeView(this.layout.overlayView);
                MyComplexLayout.getLayerViews(this.layout).remove(this.layout.overlayView);
            }
        } else {
            // A press on a different rect wipes all counts, so only the current rect is ever
            // counted.
            this.layout.rectIndexMap.clear();
        }
        // Saved last so the next press is compared with this one.
        this.layout.bounds = rect;
    }
}
