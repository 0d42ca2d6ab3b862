/*
 * Writes a new uri for the cell at index into both the photo view and the layout's path list,
 * keeping the two lists in step.
 */
package com.talmetec;

import com.drarerix.camera.widgets.MyComplexLayout;

public class ComplexLayoutUriCallback implements ResultCallback3 {
    final MyComplexLayout layout;

    public ComplexLayoutUriCallback(MyComplexLayout complexLayout) {
        this.layout = complexLayout;
    }

    @Override
    public void onResult(int index, String uri) {
        // index must be valid for both lists, or get or set throws.
        this.layout.photoViews.get(index).setUri(uri);
        MyComplexLayout.getPhotoPaths(this.layout).set(index, uri);
    }
}
