/*
 * Callback for a tap on a color swatch, with the color type, color value, an icon id and the
 * swatch's index.
 */
package com.talmetec;

import com.drarerix.camera.beans.GrafftiColorItem.GraffitiColorType;

public interface OnColorItemClickListener {

    void onColorItemClick(GraffitiColorType type, int colorId, int iconId, int index);
}
