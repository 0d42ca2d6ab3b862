/*
 * Holds a photo URI string and a selection flag in public mutable fields.
 */
package com.drarerix.camera.beans;

public class PhonePhotoItem {
    public String mPhotouri;
    public boolean mIsSelect;
}
