/*
 * Adapts a support Fragment to the FragmentContainer contract, so view lookups go through the
 * fragment's current root view and child fragments are created with Fragment.instantiate.
 */
package com.talmetec;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentContainer;
import android.view.View;

public class FragmentBridge extends FragmentContainer {

    final Fragment fragment;

    public FragmentBridge(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment instantiate(Context context, String className, Bundle args) {
        return Fragment.instantiate(context, className, args);
    }

    @Override
    public View onFindViewById(int id) {
        // Lookups before the fragment has a view, or after it is gone, fail fast instead of
        // returning null.
        if (fragment.getView() == null) {
            throw new IllegalStateException("Fragment does not have a view");
        }
        return fragment.getView().findViewById(id);
    }

    @Override
    public boolean onHasView() {
        return (fragment.getView() != null);
    }

}
