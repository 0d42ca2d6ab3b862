// Stand-in for Presage (Ogury)'s IADHandler: a request answers onAdNotFound (no fill); overriding it is optional.
package io.presage.utils;

public interface IADHandler {
    default void onAdNotFound() {
    }
}
