/*
 * Builds and reads the argument Bundle of PhoneAlbumsFragment. The constructor stores the album
 * list under "albumItems" and the title under "from", and newFragment attaches that Bundle to a
 * new fragment. The fragment later calls injectArguments to copy both values back into its albums
 * and title fields.
 */
package com.talmetec;

import android.os.Bundle;

import com.drarerix.camera.beans.PhoneAlbumItem;
import com.drarerix.camera.fragment.PhoneAlbumsFragment;

import java.util.ArrayList;

public final class PhoneAlbumsArgs {
    private final Bundle args;


    public PhoneAlbumsArgs(ArrayList<PhoneAlbumItem> albumItems, String title) {
        args = new Bundle();
        this.args.putParcelableArrayList("albumItems", albumItems);
        this.args.putString("from", title);
    }

    public static final void injectArguments(PhoneAlbumsFragment target) {
        Bundle args = target.getArguments();

        // Checks run in order and throw IllegalStateException at the first missing piece. If only
        // "from" is missing, albums has already been assigned when the exception is thrown.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        } else {
            if (!args.containsKey("albumItems")) {
                throw new IllegalStateException("required argument albumItems is not set");
            } else {
                target.albums = args.getParcelableArrayList("albumItems");
                if (!args.containsKey("from")) {
                    throw new IllegalStateException("required argument from is not set");
                } else {
                    target.title = args.getString("from");

                }
            }
        }

    }

    public PhoneAlbumsFragment newFragment() {
        PhoneAlbumsFragment fragment = new PhoneAlbumsFragment();
        // Every call hands this same Bundle object to the new fragment.
        fragment.setArguments(this.args);
        return fragment;
    }

}
