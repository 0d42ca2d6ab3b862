package com.talmetec;

import java.io.File;

public class DirUtils {

    public static String resolvePath(String path) {
        return DownloadConfig.resourceDir + File.separator + path;
    }

}
