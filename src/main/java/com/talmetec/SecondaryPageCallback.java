package com.talmetec;

import com.ua.fenbetec.WheelLayout;

/** The second page was reordered: the new order is saved. */
public class SecondaryPageCallback implements OnItemsSettledListener {
    final WheelLayout owner;
    final LauncherManager manager;

    public SecondaryPageCallback(WheelLayout owner, LauncherManager manager) {
        this.owner = owner;
        this.manager = manager;
    }

    @Override
    public void onItemsSettled(AppIconView[] items, boolean playSound) {
        manager.saveRecentApps(WheelLayout.filterTaggedInfo(owner, items));
    }
}
