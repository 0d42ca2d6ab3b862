/*
 * Builds and reads the argument Bundle of PhonePhotosFragment. The constructor stores the title
 * under "from" and the album under "phoneAlbumItem", and newFragment attaches that Bundle to a new
 * fragment. The fragment later calls injectArguments to copy both values back into its title and
 * album fields.
 */
package com.talmetec;

import android.os.Bundle;

import com.drarerix.camera.beans.PhoneAlbumItem;
import com.drarerix.camera.fragment.PhonePhotosFragment;

public final class PhonePhotosArgs {
    private final Bundle args;


    public PhonePhotosArgs(String title, PhoneAlbumItem phoneAlbumItem) {
        this.args = new Bundle();
        this.args.putString("from", title);
        this.args.putParcelable("phoneAlbumItem", phoneAlbumItem);
    }

    public static final void injectArguments(PhonePhotosFragment target) {
        Bundle args = target.getArguments();
        // Checks run in order and throw IllegalStateException at the first missing piece. If only
        // "phoneAlbumItem" is missing, title has already been assigned when the exception is
        // thrown.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        } else {
            if (!args.containsKey("from")) {
                throw new IllegalStateException("required argument from is not set");
            } else {
                target.title = args.getString("from");
                if (!args.containsKey("phoneAlbumItem")) {
                    throw new IllegalStateException("required argument phoneAlbumItem is not set");
                } else {
                    target.album = (PhoneAlbumItem) args.getParcelable("phoneAlbumItem");

                }
            }
        }
    }

    public PhonePhotosFragment newFragment() {
        PhonePhotosFragment fragment = new PhonePhotosFragment();
        // Every call hands this same Bundle object to the new fragment.
        fragment.setArguments(this.args);
        return fragment;
    }

}
