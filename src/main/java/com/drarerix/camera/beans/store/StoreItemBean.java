/*
 * Describes one store resource and lets it cross Android components through a Parcel. Every remote
 * asset URL is built from the numeric id alone. isDownLoaded asks the shared DownloadManager about
 * a zip kept under type/id.zip instead of returning the stored flag. The Parcel constructor and
 * writeToParcel must list fields in the same order: seven strings, then id and count, the length
 * as a long, two flag bytes, then level and flag.
 */
package com.drarerix.camera.beans.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.talmetec.DirUtils;
import com.talmetec.DownloadManager;
import com.talmetec.ZipResource;

public class StoreItemBean implements Parcelable {
    private String type;           //类型
    private String name;           //名称
    private int id;                //id
    private String context;        //描述
    private String posterType;     //海报分类
    private String category;       //海报类型
    private String parentId;       //所属专题id
    private int    count;          //资源数量
    private long fileLength;       //文件大小
    private String fileMd5;        //MD5
    private boolean checked = false;  //是否已经选中
    private boolean isDownLoaded = false; //是否下载
    private int level; //层级
    private int flag;

    /**
     * Leaves strings null and numbers zero until setters fill them.
     */
    public StoreItemBean() {

    }

    /**
     * Mirrors writeToParcel field by field. Reordering either side without the other shifts every
     * later value into the wrong field.
     */
    public StoreItemBean(Parcel in) {
        type = in.readString();
        name = in.readString();
        context = in.readString();
        posterType = in.readString();
        category = in.readString();
        parentId = in.readString();
        fileMd5 = in.readString();
        id = in.readInt();
        count = in.readInt();
        fileLength = in.readLong();
        // Any nonzero byte reads as true, and writeToParcel writes only 1 or 0.
        checked = in.readByte() != 0;
        isDownLoaded = in.readByte() != 0;
        level = in.readInt();
        flag = in.readInt();
    }

    public static final Creator<StoreItemBean> CREATOR = new Creator<StoreItemBean>() {
        @Override
        public StoreItemBean createFromParcel(Parcel in) {
            return new StoreItemBean(in);
        }

        @Override
        public StoreItemBean[] newArray(int size) {
            return new StoreItemBean[size];
        }
    };

    public String getCategory() {
        return category;
    }

    public String getContext() {
        return context;
    }

    public int getCount() {
        return count;
    }

    public long getFileLength() {
        return fileLength;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPosterType() {
        return posterType;
    }

    public String getType() {
        return type;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPosterType(String posterType) {
        this.posterType = posterType;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Only the id shapes the path, so two items with the same id share every URL. For id 7 the zip
     * is 7/7.zip under the resource base.
     */
    public String getZipUrl() {
        return "https://api.store-server.example/resource/" + id + "/" + id + ".zip";
    }

    public String getThumbnailUrl() {
        return "https://api.store-server.example/resource/" + id + "/thumbnail.png";
    }

    public String getHeaderImageUrl() {
        return "https://api.store-server.example/resource/" + id + "/head.png";
    }

    public String getNormalImageUrl() {
        return "https://api.store-server.example/resource/" + id + "/normal.jpg";
    }

    /**
     * The index is inserted as given with no range check, so index 3 on id 7 gives
     * 7/sticker-3.png.
     */
    public String getStickerThumbnailUrl(int index) {
        return "https://api.store-server.example/resource/" + id + "/sticker-" + index + ".png";
    }

    /**
     * Uses the same pattern with an img prefix, so index 2 on id 7 gives 7/img2.png.
     */
    public String getFontImgUrl(int index) {
        return "https://api.store-server.example/resource/" + id + "/img" + index + ".png";
    }

    public String getThumbUrl() {
        return "https://api.store-server.example/resource/" + id + "/thumb.png";
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Ignores the isDownLoaded field set by setDownLoaded. Each call builds a new ZipResource from
     * the zip URL, MD5 and length, then asks the DownloadManager singleton about the path DirUtils
     * resolves. The answer therefore follows that manager, not the parceled flag.
     */
    public boolean isDownLoaded() {

        // The local path puts the type before the id, so type "sticker" with id 12 gives
        // sticker/12.zip, and a null type gives null/12.zip.
        String zipPath = getType() + "/" + getId() + ".zip";
        ZipResource mZipResource = new ZipResource(zipPath,getZipUrl() , getFileMd5(),getFileLength(), 0L, 0);
        boolean isDownLoaded = DownloadManager.getInstance().isDownloaded(DirUtils.resolvePath(zipPath),
                mZipResource);
        return isDownLoaded;
    }

    public void setDownLoaded(boolean downLoaded) {
        isDownLoaded = downLoaded;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor exactly; booleans go out as single bytes
     * of 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(context);
        dest.writeString(posterType);
        dest.writeString(category);
        dest.writeString(parentId);
        dest.writeString(fileMd5);
        dest.writeInt(id);
        dest.writeInt(count);
        dest.writeLong(fileLength);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeByte((byte) (isDownLoaded ? 1 : 0));
        dest.writeInt(level);
        dest.writeInt(flag);
    }

    /**
     * Omits level, flag and the stored download flag.
     */
    @Override
    public String toString() {
        return "StoreItemBean{" +
                "type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", id=" + id +
                ", context='" + context + '\'' +
                ", posterType='" + posterType + '\'' +
                ", category='" + category + '\'' +
                ", parentId='" + parentId + '\'' +
                ", count=" + count +
                ", fileLength=" + fileLength +
                ", fileMd5='" + fileMd5 + '\'' +
                ", checked=" + checked +
                '}';
    }
}
