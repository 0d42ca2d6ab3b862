/*
 * Groups the device's images from MediaStore into albums keyed by bucket id. The first getAlbums
 * call queries the external images table, newest modified first, and fills the bucket map; later
 * calls reuse that map while loaded is true. Each album keeps the bucket display name, the
 * directory of its first accepted row, and every accepted file path in query order.
 */
package com.talmetec;

import android.database.Cursor;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Images.Media;

import com.drarerix.camera.beans.PhoneAlbumItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map.Entry;
import java.util.Set;

import w.umo.app.CameraApplication;

public class PhoneAlbumLoader {
    /**
     * Maps bucket id to album; entries only accumulate and are never cleared in this class.
     */
    HashMap<String, PhoneAlbumItem> albumsByBucket = new HashMap<>();
    /**
     * Set only after the cursor is closed, so a null cursor leaves it false and the next call
     * queries again.
     */
    private boolean loaded = false;

    public PhoneAlbumLoader() {
    }

	public ArrayList<PhoneAlbumItem> getAlbums() {
		if (!loaded) {
			loadAlbums();
		}

		// Copies the map's values into a new list, so the order follows HashMap iteration rather
		// than the query's date order.
		ArrayList<PhoneAlbumItem> list = new ArrayList<>();
        Set<Entry<String, PhoneAlbumItem>> set = albumsByBucket.entrySet();
        for (Entry<String, PhoneAlbumItem> entry : set) {
            list.add(entry.getValue());
        }
		return list;
	}

    private void loadAlbums() {
        String[] projection = {
                Media._ID,
                Media.BUCKET_ID,
                Media.PICASA_ID,
                Media.DATA,
                Media.DISPLAY_NAME,
                Media.TITLE,
                Media.SIZE,
                Media.BUCKET_DISPLAY_NAME
        };
		Cursor cursor = CameraApplication.getInstance().getContentResolver().query(
                Media.EXTERNAL_CONTENT_URI, 
                projection,
                null, 
                null,
                Images.Media.DATE_MODIFIED + " desc");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                final int idColumn = cursor.getColumnIndexOrThrow(Media._ID);
                final int pathColumn = cursor.getColumnIndexOrThrow(Media.DATA);
                final int bucketdisplayColumn = cursor.getColumnIndexOrThrow(Media.BUCKET_DISPLAY_NAME);
                final int bucketIndex = cursor.getColumnIndexOrThrow(Media.BUCKET_ID);
                do {
                    try {
                        // Takes the file name without its directory or extension and removes
                        // spaces: /sdcard/DCIM/My Pic.jpg gives MyPic. A path with no dot, or
                        // whose last dot comes before the last slash, makes substring throw, and
                        // the catch skips that row.
                        String name = cursor.getString(pathColumn).substring(
                                cursor.getString(pathColumn).
                                        lastIndexOf("/") + 1, cursor.getString(pathColumn).lastIndexOf(".")).
                                replaceAll(" ", "");
                        // Rows whose bare name is empty, such as /x/.jpg, are left out, and so are
                        // paths ending in gif. The check is case-sensitive, so a path ending in
                        // .GIF is kept.
                        if (name.length() > 0 && !cursor.getString(pathColumn).endsWith("gif")) {
                            cursor.getString(idColumn);
                            String fileName = cursor.getString(pathColumn);
                            String dirName = cursor.getString(bucketdisplayColumn);
                            String id = cursor.getString(bucketIndex);

                            PhoneAlbumItem item = albumsByBucket.get(id);
                            // The first accepted row of a bucket creates the album; because rows
                            // come newest first, its uri is the directory of the most recent
                            // image, for example /sdcard/DCIM.
                            if (item == null) {
                                item = new PhoneAlbumItem();
                                albumsByBucket.put(id, item);
                                item.setPhotoUriList(new ArrayList<>());
                                item.setName(dirName);
                                item.setUri(fileName.substring(0, fileName.lastIndexOf("/")));
                            }
                            item.getPhotoUriList().add(fileName);
                        }

                    } catch (Exception e) {

                    }
                } while (cursor.moveToNext());
            }
            // The cursor is also closed when it has no rows.
            cursor.close();
            loaded = true;
        }
    }
}
