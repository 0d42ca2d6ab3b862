/*
 * Orders album items for PhotoSelectActivity so that larger albums sort first. The raw Comparator
 * method casts each Object to PhoneAlbumItem and compares the sizes of their photo URI lists.
 */
package com.talmetec;

import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.beans.PhoneAlbumItem;

import java.util.Comparator;

public class PhotoCountComparator implements Comparator {
    final PhotoSelectActivity activity;

    public PhotoCountComparator(PhotoSelectActivity photoSelectActivity) {
        this.activity = photoSelectActivity;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareByPhotoCount((PhoneAlbumItem) o1, (PhoneAlbumItem) o2);
    }

    // Albums with more photos come first.
    public int compareByPhotoCount(PhoneAlbumItem lhs, PhoneAlbumItem rhs) {
        // Subtracts the left size from the right size: for sizes 3 and 7 the result is 4, which is
        // positive, so the 7-photo album sorts ahead.
        return rhs.getPhotoUriList().size() - lhs.getPhotoUriList().size();
    }
}
