/*
 * Base for view holders that build their view once and rebind it to a data item of type T on every
 * request. getView calls createView only while rootView is null, so subclasses must assign
 * rootView there. initViews and then bindData run on each call, in that order.
 */
package com.talmetec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class BaseItemHolder<T> {

    protected LayoutInflater inflater;
    public T data;
    public View rootView;
    public Context context;
    protected ImageView firstImage, secondImage, thirdImage, fourthImage;

    public BaseItemHolder(Context c, T data) {
        this.data = data;
        context = c;
        inflater = LayoutInflater.from(context);
    }


    public abstract void initViews();

    protected abstract void createView(ViewGroup parent);

    public View getView(ViewGroup parent) {
        if (rootView == null) {
            createView(parent);
        }
        initViews();
        bindData();
        return rootView;
    }

    protected abstract void bindData();
}
