package com.talmetec;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    public static File getSdcardDir() {
        return Environment.getExternalStorageDirectory();
    }

    public static boolean createDirectory(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
