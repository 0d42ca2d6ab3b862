/*
 * Carries the selected photo paths into PosterFragment. The constructor stores them under
 * "selectPhotos", newFragment attaches that Bundle, and injectArguments copies the list into the
 * fragment's photoPaths.
 */
package com.talmetec;

import android.os.Bundle;

import com.drarerix.camera.fragment.PosterFragment;

import java.util.ArrayList;

public final class PosterArgs {
    private final Bundle args;


    public PosterArgs(ArrayList<String> photoPaths) {
        args = new Bundle();
        this.args.putStringArrayList("selectPhotos", photoPaths);
    }

    public static final void injectArguments(PosterFragment target) {
        Bundle args = target.getArguments();
        // A fragment with no arguments, or without the "selectPhotos" key, makes injectArguments
        // throw IllegalStateException.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        } else {
            if (!args.containsKey("selectPhotos")) {
                throw new IllegalStateException("required argument selectPhotos is not set");
            } else {
                target.photoPaths = args.getStringArrayList("selectPhotos");

            }
        }

    }

    public PosterFragment newFragment() {
        PosterFragment fragment = new PosterFragment();
        fragment.setArguments(this.args);
        return fragment;
    }

}
