package com.drarerix.camera.beans;

import com.drarerix.camera.beans.store.StoreItemBean;
import com.talmetec.MainTab;

import java.util.List;

/**
 * A cell of the sticker strip: a downloaded pack (read from its JSON config), or the store, recent, recommended
 * or settings cell.
 */
public class StickerItem extends BaseEntity {
    /** STICKER for a downloaded pack read from its JSON config; the other cells set theirs */
    private MainTab stickerSelectType = MainTab.STICKER;
    private StoreItemBean recommend;
    private List<Res> res;
    private String icon;
    private int count;
    /** 1 downloading, 2 downloaded, 3 not downloaded, stopped or failed (a click starts it) */
    private int downloadState = 3;
    private int progress;
    private boolean hasDownload;
    private boolean loadingAd;

    /** One sticker picture of a pack: its file name (or full path for the recent ones). */
    public static class Res {
        private String path;
        private int type;

        public Res(String path, int type) {
            this.path = path;
            this.type = type;
        }

        public String getPath() {
            return path;
        }

        public int getType() {
            return type;
        }
    }

    public void setId(int id) {
        this.id = id;
    }

    public MainTab getStickerSelectType() {
        return stickerSelectType;
    }

    public void setStickerSelectType(MainTab stickerSelectType) {
        this.stickerSelectType = stickerSelectType;
    }

    public StoreItemBean getRecommend() {
        return recommend;
    }

    public void setRecommend(StoreItemBean recommend) {
        this.recommend = recommend;
    }

    public List<Res> getRes() {
        return res;
    }

    public void setRes(List<Res> res) {
        this.res = res;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getCount() {
        return count;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isHasDownload() {
        return hasDownload;
    }

    public boolean isLoadingAd() {
        return loadingAd;
    }
}
