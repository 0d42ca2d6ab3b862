/*
 * Builds poster templates from the directory tree under DownloadConfig.dir plus the category. Each
 * subdirectory becomes one item, filled from a json file parsed by PuzzleParser and from a thumb
 * image path. Subdirectories that are empty, or that yield neither part, are dropped.
 */
package com.talmetec;

import com.drarerix.camera.beans.PosterTempleteItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PosterLoader {
    /**
     * Reads the whole file as UTF-8 text and returns an empty string on an I/O failure; the
     * finally block closes the stream on every path.
     */
    private String readFile(File file) {
        FileInputStream fis = null;
        try {
            try {
                fis = new FileInputStream(file);
                byte[] buff = new byte[fis.available()];
                fis.read(buff);
                fis.close();
                return new String(buff, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public ArrayList<PosterTempleteItem> loadPosters(String category) {
        ArrayList<PosterTempleteItem> items = new ArrayList<>();
        String parentPath = DownloadConfig.dir + File.separator + category;
        try {
            File parentDir = new File(parentPath);
            if (parentDir.exists()) {
                File[] subFiles = parentDir.listFiles();
                if (subFiles != null) {
                    for (File file : subFiles) {
                        PosterTempleteItem item = new PosterTempleteItem();
                        // A plain file among the children gives a null listFiles result and is
                        // skipped, as is an empty directory.
                        File[] sub = file == null ? null : file.listFiles();
                        if (sub == null || sub.length == 0) {
                            continue;
                        }
                        for (File image : sub) {
                            String name = image.getName();
                            // Every child whose name ends in json is parsed; if a directory holds
                            // several, the last one processed wins, and listFiles gives no
                            // guaranteed order.
                            if (name.endsWith("json")) {
                                String json = readFile(image);
                                PuzzleParser parser = new PuzzleParser(file.getAbsolutePath());
                                // An empty string from a failed read makes the JSONObject
                                // constructor throw JSONException. That is caught outside both
                                // loops, which ends the whole scan and returns the items gathered
                                // so far.
                                PuzzleInfo puzzInfo = parser.parsePuzzleInfo(new JSONObject(json));
                                item.setPuzzInfo(puzzInfo);
                                item.setPosterId(puzzInfo.redId);
                            }

                            // The name tests are independent, so a file named thumb.json would set
                            // both the info and the thumbnail.
                            if (name.startsWith("thumb")) {
                                item.setTempletUri(image.getAbsolutePath());
                            }
                        }
                        // An item is kept only when it has a thumbnail, parsed info, or both.
                        if (item.getTempletUri() != null || item.getPuzzInfo() != null) {
                            items.add(item);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return items;
    }
}
