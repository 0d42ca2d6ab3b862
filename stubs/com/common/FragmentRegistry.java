// Stand-in for an event-bus registration (unserved library), under the name its caller uses: keeps the registered
// fragments (weakly) while they live; the caller declares no subscriber methods, so nothing is ever delivered.
package com.common;

import android.support.v4.app.Fragment;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class FragmentRegistry {
    private static final Map<Fragment, Boolean> registered = Collections.synchronizedMap(new WeakHashMap<Fragment, Boolean>());

    public static void register(Fragment fragment) {
        registered.put(fragment, Boolean.TRUE);
    }
}
