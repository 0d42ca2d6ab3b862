/*
 * Click handler for one row of the color list, made by ColorAdapter with that row's position. If
 * the row's group id is not yet stored in AppPrefs, a click stores it, clears the selection and
 * reloads the list. Otherwise the click goes to the adapter's outer listener, and the clicked
 * swatch becomes the selected one.
 */
package com.talmetec;

import com.drarerix.camera.beans.GrafftiColorItem.GraffitiColorType;

class ColorSelectListener implements OnColorItemClickListener {
    final ColorAdapter adapter;
    final int position;

    ColorSelectListener(ColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onColorItemClick(GraffitiColorType type, int colorId, int iconId, int index) {
        if (!AppPrefs.getInstance().getColors().contains(adapter.colors.get(position).getId())) {
            if (adapter.selectedColor != null) {
                adapter.selectedColor.setSelected(false);
            }
            // After a group's first click nothing is selected; a later click on the same group
            // selects a swatch.
            adapter.selectedColor = null;
            AppPrefs.getInstance().addColor(adapter.colors.get(position).getId());
            adapter.parent.refreshColors();
        } else {
            if (adapter.selectedColor != null) {
                adapter.selectedColor.setSelected(false);
            }
            if (adapter.listener != null) {
                adapter.listener.onColorItemClick(type, colorId, iconId, index);
            }
            // index is the swatch's slot in the row, from 0 to 5, and picks the matching ColorBean
            // inside this group.
            adapter.selectedColor = adapter.colors.get(position).colors.get(index);
            adapter.selectedColor.setSelected(true);
            // A full refresh redraws both the cleared swatch and the new one with their borders.
            adapter.notifyDataSetChanged();
        }
    }
}
