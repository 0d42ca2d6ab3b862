package com.talmetec;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * Registers global static fetchers for loading images
 */
public class FetcherRegistry {

    /**
     * Fetcher shared between different instances
     */
    private static final CompositeFetcher sharedFetcher = new CompositeFetcher();

    /**
     * Set the proper image downloader configuration
     *
     * @param context {@link Context}
     */
    public static void initialize(Context context) {
        // Initialize if it hasn't been done yet
        if (!ImageLoader.getInstance().isInited()) {
            // Runs only until ImageLoader is initialised. Later calls, even with another context,
            // change nothing. Images are cached on disk, not in memory, and fade in over 300 ms.
            ImageFetcher fetcher = getFetcher(context);

            // Init the image-loader
            com.nostra13.universalimageloader.core.ImageLoaderConfiguration configuration = new ClientBuilder2(context)
                    .setDefaultRequestConfig(new DisplayImageOptions.Builder()
                            .cacheInMemory(false)
                            .cacheOnDisk(true)
                            .displayer(new FadeInBitmapDisplayer(300))
                            .build())
                    .setFetcher(fetcher)
                    .build();
            ImageLoader.getInstance().init(configuration);
        }
    }

    /**
     * retrieve or create composite-fetcher
     *
     * @param context Context instance
     * @return {@link com.talmetec.CompositeFetcher}
     */
    public static ImageFetcher getFetcher(Context context) {
        // If already initialized, no need to re-create again
        if (sharedFetcher.count() <= 0) {
            // Base is added first and AppIcon second, so CompositeFetcher asks AppIcon first.
            // AppIcon passes non-appicon urls to its base class. The context from the first call
            // is kept.
            sharedFetcher.addFetcher(new BaseImageFetcher(context));
            sharedFetcher.addFetcher(new AppIconFetcher(context));
        }

        return sharedFetcher;
    }
}
