/*
 * Callback that receives the ResolveInfo of the tapped app row.
 */
package com.talmetec;

import android.content.pm.ResolveInfo;

public interface AppSelectListener {
    void onItemClick(ResolveInfo app);
}
