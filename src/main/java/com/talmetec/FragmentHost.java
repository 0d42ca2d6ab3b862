package com.talmetec;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentContainer;
import android.view.View;

/**
 * The support library's {@link FragmentContainer}, under the names its subclasses use.
 */
public abstract class FragmentHost extends FragmentContainer {

    public abstract Fragment instantiate(Context context, String className, Bundle args);

    public abstract View findViewById(int id);

    public abstract boolean hasView();

    @Override
    public View onFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public boolean onHasView() {
        return hasView();
    }
}
