/*
 * deleteFile returns true if the file is absent or was deleted, and false if deletion fails or
 * throws.
 */
package com.talmetec;

import java.io.File;

/**
 * 文件相关util
 */
public class FileUtil {

    /**
     * 删除文件
     */
    public static boolean deleteFile(File file) {
        try {
            return !file.exists() || file.delete();
        } catch (Exception e) {
            return false;
        }
    }


}
