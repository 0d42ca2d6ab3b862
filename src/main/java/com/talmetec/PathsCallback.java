/*
 * Callback that receives a list of path strings once they are ready.
 */
package com.talmetec;

import java.util.List;

public interface PathsCallback {
    void onPathsReady(List<String> list);
}
