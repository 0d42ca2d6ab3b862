package com.talmetec;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public class FragmentBridge extends FragmentHost {

    final Fragment fragment;

    public FragmentBridge(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Fragment instantiate(Context context, String className, Bundle args) {
        return Fragment.instantiate(context, className, args);
    }

    @Override
    public View findViewById(int id) {
        if (fragment.getView() == null) {
            throw new IllegalStateException("Fragment does not have a view");
        }
        return fragment.getView().findViewById(id);
    }

    @Override
    public boolean hasView() {
        return (fragment.getView() != null);
    }

}
