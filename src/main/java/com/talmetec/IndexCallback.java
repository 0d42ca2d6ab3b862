/*
 * Callback receiving a chosen index; ComplexLayoutClickListener passes it the layout's selected
 * index.
 */
package com.talmetec;

//选择哪个
public interface IndexCallback {
    void onIndexSelected(int index);
}
