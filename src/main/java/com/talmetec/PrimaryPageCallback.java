package com.talmetec;

import com.ua.fenbetec.WheelLayout;

/** The favourites page was reordered: the new order is saved. */
public class PrimaryPageCallback implements OnItemsSettledListener {
    final WheelLayout owner;
    final LauncherManager manager;

    public PrimaryPageCallback(WheelLayout owner, LauncherManager manager) {
        this.owner = owner;
        this.manager = manager;
    }

    @Override
    public void onItemsSettled(AppIconView[] items, boolean playSound) {
        manager.saveFavorites(WheelLayout.filterTaggedInfo(owner, items));
    }
}
