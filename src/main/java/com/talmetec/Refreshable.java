/*
 * Declares one no-argument callback, onRefresh, that implementers run when asked.
 */
package com.talmetec;

public interface Refreshable {

    void onRefresh();

}
