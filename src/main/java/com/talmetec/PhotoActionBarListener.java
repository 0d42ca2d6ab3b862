package com.talmetec;

import com.drarerix.camera.widgets.PhotoActionBar;

/**
 * 拍照相机模式选择监听
 */
public class PhotoActionBarListener implements TabSelectListener {

    final PhotoActionBar actionBar;

    public PhotoActionBarListener(PhotoActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void onTabSelected(TabItem item) {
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

    @Override
    public void onTabReselected(TabItem item) {

    }

    @Override
    public void onTabUnselected(TabItem item) {

    }
}
