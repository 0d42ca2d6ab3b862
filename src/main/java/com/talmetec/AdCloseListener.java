/*
 * Handles the close control of an ad view: a close hides the view and sets the owning holder's
 * state to 0. Each state change is passed to the AdManager singleton, keyed by the holder's
 * viewId.
 */
package com.talmetec;

import android.view.View;

/**
 * 关闭按钮事件监听
 * 
 */
class AdCloseListener implements CloseEventListener{

    final AdViewHolder owner;

    AdCloseListener(AdViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClose(View v) {
        //隐藏广告视图
        v.setVisibility(View.GONE);
        owner.setState(0);
    }

    @Override
    public void onStateChanged(int state) {
        //通知管理器状态变化
        switch( state ){
            case 0:
                AdManager.getInstance().onHidden(owner.viewId);
                break;
            // States 1 and 2 are both reported as expanded, and any other value is ignored.
            case 1:
            case 2:
                AdManager.getInstance().onExpanded(owner.viewId);
                break;
            default:
                break;
        }
    }
}
