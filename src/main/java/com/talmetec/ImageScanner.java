package com.talmetec;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection connection;
    private File file;

    public static File saveBitmap(Bitmap bitmap) throws FileNotFoundException {
        String photoDir = DownloadConfig.photoDir;
        File fileFolder = new File(photoDir);
        if (!fileFolder.exists()) {
            FileUtils.createDirectory(photoDir);
        }
        File file = new File(fileFolder, System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } finally {
            try {
                fos.close();
            } catch (IOException ignored) {
            }
        }
        return file;
    }

    @Override public void onMediaScannerConnected() {
        connection.scanFile(file.getAbsolutePath(), null);
    }

    @Override public void onScanCompleted(String s, Uri uri) {
        connection.disconnect();
    }
}
