package com.drarerix.camera.beans.store;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 颜色包（app_config 的 colorList 项）
 */
public class ColorItemBean extends com.drarerix.camera.beans.BaseEntity implements Parcelable {
    public int level;                  //0 免费，>0 需解锁
    public String describe;
    public List<ColorBean> colors;     //颜色
    public List<String> photos;        //预览图文件名

    public ColorItemBean() {
    }

    protected ColorItemBean(Parcel in) {
        id = in.readInt();
        level = in.readInt();
        name = in.readString();
        describe = in.readString();
        int size = in.readInt();
        colors = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ColorBean bean = new ColorBean();
            bean.color = in.readString();
            bean.selected = in.readInt() == 1;
            colors.add(bean);
        }
        photos = in.createStringArrayList();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** 第 position 张预览图（1..photos.size()） */
    public String getColorImgUrl(int position) {
        return "https://api.store-server.example/resource/color/" + id + "/" + photos.get(position - 1);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(level);
        dest.writeString(name);
        dest.writeString(describe);
        dest.writeInt(colors == null ? 0 : colors.size());
        if (colors != null) {
            for (ColorBean bean : colors) {
                dest.writeString(bean.color);
                dest.writeInt(bean.selected ? 1 : 0);
            }
        }
        dest.writeStringList(photos == null ? new ArrayList<String>() : photos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ColorItemBean> CREATOR = new Creator<ColorItemBean>() {
        @Override
        public ColorItemBean createFromParcel(Parcel in) {
            return new ColorItemBean(in);
        }

        @Override
        public ColorItemBean[] newArray(int size) {
            return new ColorItemBean[size];
        }
    };

    /** 一个颜色，如 "#RRGGBB" */
    public static class ColorBean {
        public String color;
        public boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
