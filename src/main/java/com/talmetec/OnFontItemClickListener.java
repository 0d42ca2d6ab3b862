/*
 * Callback for a chosen font, with the font item and its position in the grid.
 */
package com.talmetec;

import com.drarerix.camera.beans.FontTypeface;

public interface OnFontItemClickListener {

    void onFontClick(FontTypeface fontItem, int index);
}
