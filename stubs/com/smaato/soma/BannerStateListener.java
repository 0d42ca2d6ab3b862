// Stand-in for Smaato's BannerStateListener: no banner ever opens a landing page, so it is never called.
package com.smaato.soma;

public interface BannerStateListener {
}
