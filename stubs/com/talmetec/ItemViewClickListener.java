// Stand-in for the coverflow library's PageItemClickListener, under the name its callers use: a page of a
// PagerContainer was tapped.
package com.talmetec;

import android.view.View;

public interface ItemViewClickListener {
    void onItemViewClick(View view, int position);
}
