// Stand-in for an event-bus registration (unserved library), under the name its caller uses: the caller declares no
// subscriber methods, so nothing is ever delivered and nothing need be kept.
package com.common;

import android.support.v4.app.Fragment;

public class FragmentRegistry {
    public static void register(Fragment fragment) {
    }
}
