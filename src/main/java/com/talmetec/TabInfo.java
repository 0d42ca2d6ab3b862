/*
 * Plain holder tying a tab id to its support Fragment, with four public offsets for each side; the
 * two-argument constructor is package-private, so outside code uses the empty one.
 */
package com.talmetec;

import android.support.v4.app.Fragment;

public final class TabInfo {

    public int tabId;

    public int leftOffset;

    public int topOffset;

    public int rightOffset;

    public int bottomOffset;

    public Fragment fragment;

    public TabInfo(){}

    TabInfo(int tabId, Fragment fragment){
        this.tabId=tabId;
        this.fragment=fragment;
    }
}
