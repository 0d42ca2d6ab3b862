/*
 * Describes a poster template choice and lets the whole item travel through an Android Parcel. The
 * choice is made of a template URI string, a selection flag, a numeric poster id and an attached
 * PuzzleInfo. The Parcel constructor reads fields in the order writeToParcel writes them: URI,
 * puzzle info, the flag as one byte, then the id as an int.
 */
package com.drarerix.camera.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.talmetec.PuzzleInfo;

public class PosterTempleteItem implements Parcelable {

    private String mTempletUri;
    private boolean mIsSelected;
    private long   mPosterId;
    private PuzzleInfo mPuzzInfo;


    public static final Creator<PosterTempleteItem> CREATOR = new Creator<PosterTempleteItem>() {
        @Override
        public PosterTempleteItem createFromParcel(Parcel in) {
            return new PosterTempleteItem(in);
        }

        @Override
        public PosterTempleteItem[] newArray(int size) {
            return new PosterTempleteItem[size];
        }
    };

    protected PosterTempleteItem(Parcel in) {
        mTempletUri = in.readString();
        // Passes PuzzleInfo's class loader so the nested parcelable can be rebuilt. A null written
        // by writeParcelable reads back as null.
        mPuzzInfo = in.readParcelable(PuzzleInfo.class.getClassLoader());
        // Any nonzero byte means selected, and writeToParcel only ever writes 1 or 0.
        mIsSelected = in.readByte() != 0;
        mPosterId = (long) in.readInt();
    }

    public PosterTempleteItem() {

    }

    public long getPosterId() {
        return mPosterId;
    }

    public PuzzleInfo getPuzzInfo() {
        return mPuzzInfo;
    }

    public String getTempletUri() {
        return mTempletUri;
    }

    public boolean isSelected() {
        return mIsSelected;
    }


    public void setPosterId(long posterId) {
        mPosterId = posterId;
    }

    public void setPuzzInfo(PuzzleInfo puzzInfo) {
        mPuzzInfo = puzzInfo;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    public void setTempletUri(String templetUri) {
        mTempletUri = templetUri;
    }

    /**
     * Leaves out the puzzle info.
     */
    @Override
    public String toString() {
        return "PosterTempleteItem{" +
                "mTempletUri='" + mTempletUri + '\'' +
                ", mIsSelected=" + mIsSelected +
                ", posterId=" + mPosterId +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTempletUri);
        dest.writeParcelable((Parcelable) mPuzzInfo, flags);
        dest.writeByte(mIsSelected ? (byte) 1 : (byte) 0);
        dest.writeInt((int) mPosterId);
    }
}
