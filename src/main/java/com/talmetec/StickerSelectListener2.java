/*
 * Handles a sticker click in a StickerHorizontalGroup. It marks the item selected, then acts on
 * the item's tab type: it tracks events, loads recent stickers, records the sticker id in
 * preferences, forwards the click, or opens the sticker store. It always finishes by redrawing the
 * group's adapter.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.ViewParent;

import com.drarerix.camera.activity.StoreStickersListActivity;
import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.widgets.CameraBottomBar;
import com.drarerix.camera.widgets.StickerHorizontalGroup;

import java.util.List;

import w.umo.app.CameraApplication;

/**
 * 选择贴纸监听
 */
public class StickerSelectListener2 implements StickerActionListener {

    final StickerHorizontalGroup stickerGroup;

    public StickerSelectListener2(StickerHorizontalGroup group) {
        this.stickerGroup = group;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, StickerItem item, int position) {
        item.setSelected(true);

        MainTab currentTap = item.getStickerSelectType();
        // Cases without a break fall into the next one. COMMON loads recent stickers and continues
        // as RECOMMEND. RECOMMEND stops only when onItemClicked returns true; otherwise it
        // continues into STICKER. STICKER records the id and then reaches SETTINGS, which forwards
        // the click.
        switch (currentTap) {
            case COMMON:
                EventTracker.getInstance().trackEvent("editor_sticker_recent", "");
                List<StickerItem.Res> stickers = StickerUtils.getCommonStickers(stickerGroup.getContext());

                item.setRes(stickers);

            case RECOMMEND:
                if (StickerHorizontalGroup.onItemClicked(stickerGroup, adapter, position)) {
                    break;
                }

            case STICKER:
                // Used ids are kept as one comma-terminated string. Id 20030 is not in the
                // default, so it is stored as "20009,20019,20026,20030,"; an id already present is
                // left as is.
                String ids = PrefUtils.getStringWithDefault(CameraApplication.getInstance(), "Pre_Key_Sticker_Use_Recod",
                        "20009,20019,20026,");
                if (ids != null && !ids.contains(item.getId() + ",")) {
                    ids += item.getId() + ",";
                    PrefUtils.putString(CameraApplication.getInstance(), "Pre_Key_Sticker_Use_Recod",
                            ids);
                }

            case SETTINGS:
                // Other tabs also reach this case by fall-through, so the manage event fires only
                // when the tab really is SETTINGS.
                if (currentTap == MainTab.SETTINGS) {
                    EventTracker.getInstance().trackEvent("editor_sticker_manage", "");
                }

                if (StickerHorizontalGroup.getOnItemClickListener(stickerGroup) != null) {
                    StickerHorizontalGroup.getOnItemClickListener(stickerGroup).onItemClick(adapter, item, position);
                }
                break;
            case STORE:
                EventTracker.getInstance().trackEvent("editor_sticker_store", "");
                // 向上查找是否位于CameraBottomBar中
                ViewParent view = stickerGroup.recyclerView;
                // Walks up the parent chain from recyclerView. If any ancestor is a
                // CameraBottomBar, start-from becomes 11; the loop ends at the first view with no
                // parent.
                while (true) {
                    if (view.getParent() != null) {
                        if (view.getParent() instanceof CameraBottomBar) {
                            StickerHorizontalGroup.updateStartFrom(stickerGroup, 11);
                            break;
                        }
                    } else {
                        break;
                    }
                    view = view.getParent();
                }

                // Start-from keeps its earlier value when no CameraBottomBar ancestor was found.
                StoreStickersListActivity.startForResult(stickerGroup.getContext(), StickerHorizontalGroup.getStartFrom(stickerGroup));
                break;
            default:
                break;
        }

        // Runs for every tab type, including the default, so the whole list redraws after each
        // click.
        stickerGroup.adapter.notifyDataSetChanged();
    }
}
