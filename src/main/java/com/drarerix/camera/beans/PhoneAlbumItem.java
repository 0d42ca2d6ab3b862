/*
 * Carries one album entry (a name, a URI string, a list of photo URI strings and an int type)
 * through an Android Parcel. The no-argument constructor leaves the fields null or zero until
 * setters fill them. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.drarerix.camera.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PhoneAlbumItem implements Parcelable {
    private String mName;
    private String mUri;
    private List<String> mPhotoUriList;
    private int mType;

    /**
     * Reads in the order writeToParcel writes: name, URI, photo list, then type. A list written as
     * null comes back null, not as an empty list.
     */
    protected PhoneAlbumItem(Parcel in) {
        mName = in.readString();
        mUri = in.readString();
        mPhotoUriList = in.createStringArrayList();
        mType = in.readInt();
    }

    public static final Creator<PhoneAlbumItem> CREATOR = new Creator<PhoneAlbumItem>() {
        @Override
        public PhoneAlbumItem createFromParcel(Parcel in) {
            return new PhoneAlbumItem(in);
        }

        @Override
        public PhoneAlbumItem[] newArray(int size) {
            return new PhoneAlbumItem[size];
        }
    };

    public PhoneAlbumItem() {

    }

    public String getName() {
        return mName;
    }

    public List<String> getPhotoUriList() {
        return mPhotoUriList;
    }

    public int getType() {
        return mType;
    }

    public String getUri() {
        return mUri;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPhotoUriList(List<String> photoUriList) {
        mPhotoUriList = photoUriList;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setUri(String uri) {
        mUri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mUri);
        // Moving this line means the Parcel constructor must move its read too, or later fields
        // are read from the wrong slots.
        dest.writeStringList(mPhotoUriList);
        dest.writeInt(mType);
    }
}
