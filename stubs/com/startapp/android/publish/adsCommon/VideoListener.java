// Stand-in for StartApp's VideoListener: no video ever plays, so it is never called and no reward is ever granted.
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
}
