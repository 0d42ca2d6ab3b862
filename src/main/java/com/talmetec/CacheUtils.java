/*
 * Measures and clears the app's cache. getCacheSize adds up the internal cache directory and, when
 * external storage is mounted, the external cache, then formats the byte count. clearCache deletes
 * the same two directory trees recursively.
 */
package com.talmetec;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
  /**
   * Adds up file lengths recursively. If listFiles returns null, for a path that is not a readable
   * directory, the exception is caught and the total so far is returned.
   */
  public static long getDirSize(File dir) {
    long size = 0L;
    try {
      File[] files = dir.listFiles();
      for (File file : files) {
        if (file.isDirectory()) {
          size += getDirSize(file);
        } else {
          size += file.length();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return size;
  }

  /**
   * Picks the largest unit that keeps the value at 1 or more and rounds half-up to two decimals.
   * For example, 5,000,000 bytes is 4882.81 KB, so it moves on to 4.77 MB and returns "4.77MB".
   * Below 1024 the raw number comes back with no unit, such as 512.0.
   */
  public static String formatSize(double fileSize) {
    double kiloByte = fileSize / 1024.0D;
    if (kiloByte < 1.0D) {
      return fileSize + "";
    }
    double megaByte = kiloByte / 1024.0D;
    if (megaByte < 1.0D) {
      BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
      return result1.setScale(2, 4).toPlainString() + "KB";
    }
    double gigaByte = megaByte / 1024.0D;
    if (gigaByte < 1.0D) {
      BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
      return result2.setScale(2, 4).toPlainString() + "MB";
    }
    double teraBytes = gigaByte / 1024.0D;
    if (teraBytes < 1.0D) {
      BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
      return result3.setScale(2, 4).toPlainString() + "GB";
    }
    BigDecimal result4 = new BigDecimal(teraBytes);
    return result4.setScale(2, 4).toPlainString() + "TB";
  }

  public static String getCacheSize(Context context) {
    long directorySize = getDirSize(context.getCacheDir());
    String state = Environment.getExternalStorageState();
    if (state.equals("mounted")) {
      directorySize += getDirSize(context.getExternalCacheDir());
    }
    return formatSize(directorySize);
  }

  public static void clearCache(Context context) {
    deleteDir(context.getCacheDir());
    String state = Environment.getExternalStorageState();
    if (state.equals("mounted")) {
      deleteDir(context.getExternalCacheDir());
    }
  }

  /**
   * Deletes children depth-first and stops at the first failure, because a directory can only be
   * removed once it is empty.
   */
  private static boolean deleteDir(File dir) {
    if (dir != null && dir.isDirectory()) {
      String[] files = dir.list();
      for (int i = 0; i < files.length; i++) {
        boolean success = deleteDir(new File(dir, files[i]));
        if (!success) {
          return false;
        }
      }
    }
    return dir.delete();
  }
}
