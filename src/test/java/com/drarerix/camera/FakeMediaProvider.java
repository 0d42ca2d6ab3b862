package com.drarerix.camera;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store ("media" authority) for tests: MediaStore.Images rows over real JPEG files that
 * {@link #addPhoto} writes to external storage, newest first, each row answering the columns a query asks for.
 */
public class FakeMediaProvider extends ContentProvider {
    /** The rows, oldest first; after a first addPhoto, any file may be listed here directly. */
    public static final List<File> photos = new ArrayList<>();
    /** The thread that queried last. */
    public static Thread queryThread;

    /** Writes a w x h JPEG filled with color to external storage under album/, registers the provider, lists the photo. */
    public static File addPhoto(String album, String name, int w, int h, int color) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), album + "/" + name + ".jpg");
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        if (photos.isEmpty()) Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        photos.add(file);
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        queryThread = Thread.currentThread();
        if (projection == null) projection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = photos.size() - 1; i >= 0; i--) {
            File file = photos.get(i);
            String album = file.getParentFile().getName();
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                switch (projection[c]) {
                    case MediaStore.Images.Media._ID: row[c] = i + 1; break;
                    case MediaStore.Images.Media.DATA: row[c] = file.getAbsolutePath(); break;
                    case MediaStore.Images.Media.BUCKET_ID: row[c] = String.valueOf(file.getParent().toLowerCase().hashCode()); break;
                    case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[c] = album; break;
                    case MediaStore.Images.Media.DISPLAY_NAME: row[c] = file.getName(); break;
                    case MediaStore.Images.Media.TITLE: row[c] = file.getName().replace(".jpg", ""); break;
                    case MediaStore.Images.Media.SIZE: row[c] = file.length(); break;
                    case MediaStore.Images.Media.MIME_TYPE: row[c] = "image/jpeg"; break;
                    case MediaStore.Images.Media.DATE_MODIFIED: row[c] = file.lastModified() / 1000; break;
                    default: row[c] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return "image/jpeg"; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
}
