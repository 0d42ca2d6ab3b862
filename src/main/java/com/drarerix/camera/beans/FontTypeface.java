/*
 * Describes one font choice, extending BaseEntity, from which it uses the id, name and selection
 * flag. Besides the font file name, icon and lock state, it carries store and download data. Names
 * cannot be changed through setName, so only the id-and-name constructor assigns one. The download
 * state keeps a flag that stays set once state 1 has been seen.
 */
package com.drarerix.camera.beans;

import com.drarerix.camera.beans.store.StoreItemBean;

public class FontTypeface extends BaseEntity {
    private String category;
    private String posterType;
    private String context;
    private int level;
    private int parentId;
    private int flag;
    private int count;
    private int progress;
    private String type;
    private String fileMd5;
    /**
     * iconResId, fontFileName and isLocked have package access, so other classes in this package
     * can read and write them directly as well as through the getters.
     */
    int iconResId;
    private int mode;
    String fontFileName;
    boolean isLocked;
    private StoreItemBean storeItemBean;
    private boolean hasDownload;
    /**
     * Written only through setDownloadState, which also keeps hasDownload in step.
     */
    private int downloadState;

    public FontTypeface(String fontFileName, boolean isSelected, boolean isLocked, int iconResId) {
        this.fontFileName = fontFileName;
        this.isSelected = isSelected;
        this.isLocked = isLocked;
        this.iconResId = iconResId;
    }

    /**
     * Chains to the first constructor as unselected, unlocked and with icon 0, then writes id and
     * name straight to the fields, which skips the overriding setName that drops names.
     */
    public FontTypeface(int id, String name, String fontFileName) {
        this(fontFileName, false, false, 0);
        this.id = id;
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPosterType() {
        return posterType;
    }

    public void setPosterType(String posterType) {
        this.posterType = posterType;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getFontFileName() {
        return fontFileName;
    }

    public void setFontFileName(String fontFileName) {
        this.fontFileName = fontFileName;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }


    @Override
    public void setName(String name) {
        // 忽略传入的名称
    }

    public void setStoreItemBean(StoreItemBean storeItemBean) {
        this.storeItemBean = storeItemBean;
    }

    /**
     * Returns the bean stored by setStoreItemBean.
     */
    public StoreItemBean getRecommend() {
        return storeItemBean;
    }

    public boolean isHasDownload() {
        return hasDownload;
    }

    public int getDownloadState() {
        return downloadState;
    }

    /**
     * State 1 sets hasDownload, and no other state clears it: setting 1 and then 0 leaves
     * downloadState 0 but isHasDownload true.
     */
    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
        if (downloadState == 1) {
            hasDownload = true;
        }
    }
}
