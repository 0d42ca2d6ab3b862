package com.talmetec;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fetches an image from a list of fetchers.
 * When {@link #getStream(String, Object)} is called,
 * the most recently added fetcher whose {@link ImageFetcher#getStream(String, Object)} method returns a non-null
 * <code>InputStream</code> will return the result
 */
public class CompositeFetcher implements ImageFetcher {

    /**
     * Registered fetchers
     */
    final CopyOnWriteArrayList<ImageFetcher> fetchers = new CopyOnWriteArrayList<ImageFetcher>();

    /**
     * Creates a new <code>CompositeFetcher</code> that fetches from all <code>fetchers</code>.
     */
    public CompositeFetcher(ImageFetcher... fetchers) {
        // addAllAbsent drops repeated instances only. Unlike addFetcher, it keeps two fetchers of
        // the same class and keeps null entries.
        this.fetchers.addAllAbsent(Arrays.asList(fetchers));
    }

    /**
     * @return the number of {@link ImageFetcher} that will be used to fetch from
     */
    public int count() {
        return fetchers.size();
    }

    /**
     * Gets an input stream from a fetcher
     */
    static InputStream fetchFrom(final ImageFetcher fetcher, final String URL, final Object o) {
        InputStream is = null;
        try {
            is = fetcher.getStream(URL, o);
        } catch (UnsupportedOperationException e) {
            // empty
        }
        return is;
    }

    @Override
    public InputStream getStream(final String url, final Object o) {
        InputStream imstr = null;
        // Reversed snapshot, so the most recently added fetcher is asked first. With [Base,
        // AppIcon], AppIcon sees the url first.
        ArrayList<ImageFetcher> attachedFetchers = new ArrayList<ImageFetcher>(this.fetchers);
        Collections.reverse(attachedFetchers);

        for (ImageFetcher fetcher : attachedFetchers) {
            // Null entries can only arrive through the constructor.
            if (fetcher == null) continue;

            imstr = fetchFrom(fetcher, url, o);
            if (imstr == null) continue;

            // found
            break;
        }

        // Null when the list is empty or every fetcher returned null.
        return imstr;
    }

    /**
     * Adds a new fetcher for this loader to use to
     * fetch content
     *
     * @param fetcher {@link ImageFetcher}
     */
    public void addFetcher(final ImageFetcher fetcher) {
        // Only the first fetcher of each class is kept. A later instance of the same class is
        // silently ignored and cannot replace it.
        if (fetcher != null) {
            boolean add = true;

            // Skip if a fetcher of the same class is already registered
            for (ImageFetcher f : fetchers) {
                if (f != null && f.getClass() == fetcher.getClass()) {
                    add = false;
                    break;
                }
            }

            if (add)
                fetchers.addIfAbsent(fetcher);
        }
    }
}
