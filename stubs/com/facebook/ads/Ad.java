// Stand-in for Facebook Audience Network's Ad: the type every ad object is passed to its listener as.
package com.facebook.ads;

public interface Ad {
}
