/*
 * Turns tab selection in a PhotoActionBar's TabLayout into a FunctionMode for the bar's listener.
 * The listener is fetched again on each event, so one set after this object was created still
 * receives modes. Nothing is sent while no listener is set.
 */
package com.talmetec;

import android.support.design.widget.TabLayout;

import com.drarerix.camera.widgets.PhotoActionBar;

/**
 * 拍照相机模式选择监听
 */
public class PhotoActionBarListener implements TabLayout.OnTabSelectedListener {

    final PhotoActionBar actionBar;

    public PhotoActionBarListener(PhotoActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void onTabSelected(TabLayout.Tab item) {
        // Tab order differs from enum order: 0 is filter, 1 text, 2 sticker, 3 graffiti, 4 edit,
        // and any other position is ignored. For example, tab 1 sends MODE_FUNCTION_TEXT, not
        // MODE_FUNCTION_STICKER.
        switch (item.getPosition()) {
            case 0:
                if (PhotoActionBar.getItemClickListener(actionBar) != null) {
                    PhotoActionBar.getItemClickListener(actionBar).onModeSelected(FunctionMode.MODE_FUNCTION_FILTER);
                }
                break;

            case 1:
                if (PhotoActionBar.getItemClickListener(actionBar) != null) {
                    PhotoActionBar.getItemClickListener(actionBar).onModeSelected(FunctionMode.MODE_FUNCTION_TEXT);
                }
                break;

            case 2:
                if (PhotoActionBar.getItemClickListener(actionBar) != null) {
                    PhotoActionBar.getItemClickListener(actionBar).onModeSelected(FunctionMode.MODE_FUNCTION_STICKER);
                }
                break;

            case 3:
                if (PhotoActionBar.getItemClickListener(actionBar) != null) {
                    PhotoActionBar.getItemClickListener(actionBar).onModeSelected(FunctionMode.MODE_FUNCTION_GRAFFITI);
                }
                break;

            case 4:
                if (PhotoActionBar.getItemClickListener(actionBar) != null) {
                    PhotoActionBar.getItemClickListener(actionBar).onModeSelected(FunctionMode.MODE_FUNCTION_EDIT);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reselecting the current tab sends nothing, so the listener hears a mode only when the
     * selected tab changes.
     */
    @Override
    public void onTabReselected(TabLayout.Tab item) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab item) {

    }
}
