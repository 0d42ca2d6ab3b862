package com.talmetec;

import com.drarerix.camera.bean.AppConfig;
import com.drarerix.camera.beans.FontTypeface;
import com.drarerix.camera.beans.store.StoreItemBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import w.umo.app.CameraApplication;

/**
 * The font picker's list: the store cell, the fonts unzipped under {@link DownloadConfig#downloadDir}
 * (&lt;id&gt;/&lt;name&gt;.png + &lt;id&gt;/&lt;name&gt;.ttf) and the recommended fonts not downloaded yet.
 */
public class FileNameUtils {

    /** The font file of the font {@code name} unzipped in the folder {@code fontDir}. */
    public static String buildPath(String name, String fontDir) {
        return fontDir + File.separator + name + ".ttf";
    }

    public static List<FontTypeface> getFontTypefaces() {
        List<FontTypeface> fonts = new ArrayList<>();
        FontTypeface store = new FontTypeface("", false, false, 0);
        store.setMode(3);
        fonts.add(store);

        List<FontTypeface> downloaded = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        File[] dirs = new File(DownloadConfig.downloadDir).listFiles();
        if (dirs != null) {
            for (File dir : dirs) {
                File[] files = dir.listFiles();
                if (files == null || !dir.getName().matches("\\d+")) {
                    continue;
                }
                for (File file : files) {
                    String fileName = file.getName();
                    if (fileName.endsWith(".png")) {
                        String name = fileName.substring(0, fileName.length() - 4);
                        if (new File(buildPath(name, dir.getPath())).exists()) {
                            FontTypeface font = new FontTypeface(Integer.parseInt(dir.getName()), name, buildPath(name, dir.getPath()));
                            font.setMode(1);
                            downloaded.add(font);
                            ids.add(dir.getName());
                        }
                    }
                }
            }
        }
        StickerUtils.sortByOrder(CameraApplication.getInstance(), downloaded);
        fonts.addAll(downloaded);

        List<StoreItemBean> recommends = AppConfig.getConfig(CameraApplication.getInstance()).getRecommendFonts();
        if (recommends != null) {
            for (StoreItemBean recommend : recommends) {
                if (!ids.contains("" + recommend.getId())) {
                    FontTypeface font = new FontTypeface("", false, false, 0);
                    font.setMode(2);
                    font.setStoreItemBean(recommend);
                    font.setDownloadState(3);
                    fonts.add(font);
                }
            }
        }
        return fonts;
    }
}
