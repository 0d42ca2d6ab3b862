package com.talmetec;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Hands a saved photo to the media scanner, so that the gallery (and the photo picker) lists it.
 */
public class MediaProvider {

    public static void scanFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
    }
}
