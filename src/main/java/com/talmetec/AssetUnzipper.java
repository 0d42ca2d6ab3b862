/*
 * Copies bundled app assets to the file system recursively and extracts zip archives into
 * directories. copyAsset walks the asset tree through the asset manager of
 * DownloadManager.appContext. It treats an asset path that has children as a directory and any
 * other path as a file to stream out. copyAssetsTo is its synchronized entry point. unzip takes
 * either one archive or a directory of archives, and extractEntry writes each entry below the
 * output root, creating parent directories through ensureDir. Most failures are printed and
 * swallowed rather than thrown.
 */
package com.talmetec;

import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AssetUnzipper {

    private static final String TAG = AssetUnzipper.class.getSimpleName();
    /**
     * Fixed directories under external storage, resolved once when the class is loaded.
     */
    static String sourceDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "mydir";
    static String targetDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "unzipdir";

    private static boolean copyAsset(String assetPath, String targetPath) {
        String[] list = null;
        boolean success = false;
        try {
            // AssetManager.list returns an empty array both for a file and for an empty directory,
            // so an empty asset directory goes down the file branch.
            list = DownloadManager.appContext.getAssets().list(assetPath);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        //如果是文件夹，递归调用
        if (list.length > 0) {
            File target = new File(targetPath);
            // A plain file sitting where the directory must go is removed first so that mkdirs can
            // create the directory.
            if (target.isFile()) {
                if (!target.delete()) {

                }
            }
            if (!target.exists()) {
                if (!target.mkdirs()) {
                    return false;
                }
            }
            for (String item : list) {
                String newassetPath, newTargetPath;
                // Example: assetPath "" with item "data" gives newassetPath "data", and assetPath
                // "data" with item "a.json" gives "data/a.json". The target side always appends
                // the item to targetPath.
                newTargetPath = targetPath + File.separator + item;
                if (!assetPath.equals("")) { //prevent leading '/'
                    newassetPath = assetPath + File.separator + item;
                } else {
                    newassetPath = item;
                }
                success = copyAsset(newassetPath, newTargetPath);
            }
            success = true;
            //否则是文件
        } else {
            File targetFile = new File(targetPath);
            // Robolectric's AssetManager.list() gives nested paths ("1/1.json"), so the folder may not exist yet
            targetFile.getParentFile().mkdirs();
            if (!targetFile.exists()) {
                if (!targetFile.delete()) {

                }
            }
            try {
                if (!targetFile.createNewFile()) {

                }
                FileOutputStream outputStream = new FileOutputStream(targetFile);
                InputStream ips = DownloadManager.appContext.getAssets().open(assetPath);
                // Copies in 8 KB chunks until read reports no more bytes.
                byte[] buff = new byte[8192];
                int len;
                while ((len = ips.read(buff)) > 0) {
                    outputStream.write(buff, 0, len);
                }
                outputStream.flush();
                ips.close();
                outputStream.close();
                success = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return success;
    }

    /**
     * Closes 'closeable', printing any IOException.
     *
     * @param closeable 资源流.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * Synchronized on the class, so concurrent callers copy one at a time instead of racing on the
     * same target directories. DownloadManager.appContext must be set before this is called.
     */
    public static synchronized void copyAssetsTo(String assetRelatedPath, String targetPath) {
        copyAsset(assetRelatedPath, targetPath);
    }
    

    private static void ensureDir(File file) {
        if (!file.exists()) {
            if (!file.mkdirs()) {
                // extractEntry's IOException handler does not catch this RuntimeException. It
                // propagates to unzip's catch-all, which stops extraction of the remaining
                // entries.
                throw new RuntimeException("can't create dir: " + file);
            }
        }
    }

    /**
     * Extract the given entry from the '.zip' into the target directory.
     */
    private static void extractEntry(ZipFile zipFile, ZipEntry entry, String targetFile) {
        InputStream in = null;
        FileOutputStream out = null;

        try {
            try {
                // Directory entries are skipped; the directories they name get created when a file
                // inside them is written.
                if (entry.isDirectory()) {
                    return;
                }

                File missDir = new File(targetFile, entry.getName());
                if (!missDir.getParentFile().exists()) {
                    File dir = missDir.getParentFile();
                    ensureDir(dir);
                }

                // Example: targetFile "/out" and entry "img/a.png" write to "/out/img/a.png".
                String fileOut = targetFile + File.separator + entry.getName();

                in = zipFile.getInputStream(entry);
                out = new FileOutputStream(fileOut);
                //write out the contents of the entry
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                out.flush();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        } finally {
            // Both streams are closed whether or not the copy failed, and closeQuietly accepts
            // null when a stream was never opened.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * 解压到指定目录
     *
     * @param zipPath      待解压文件路径
     * @param outRootDir   解压到指定目录
     */
    public static void unzip(String zipPath, String outRootDir) {
        File zipFile = new File(zipPath);
        if (zipFile.isDirectory()) {
            File[] files = zipFile.listFiles();
            for (File file : files) {
                String name = file.getName();
                String outdir;
                // Inside a directory, archives extract straight into outRootDir while any other
                // child becomes a subfolder of the same name. For example, a.zip goes to out, and
                // archives found in sub go to out/sub.
                if (!name.endsWith(".zip")) {
                    outdir = outRootDir + File.separator + name;
                } else {
                    outdir = outRootDir;
                }
                unzip(file.getAbsolutePath(), outdir);
            }
        } else {
            try {
                File tarFile = new File(outRootDir);
                // An existing output path is deleted first. File.delete only succeeds for a file
                // or an empty directory; otherwise the old contents stay and entries overwrite any
                // matching files.
                if (tarFile.exists()) {
                    tarFile.delete();
                } else {
                    File file = tarFile.getParentFile();
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                }
                ZipFile zip = new ZipFile(zipFile);
                ZipEntry entry;
                for (final Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
                    entry = entries.nextElement();
                    extractEntry(zip, entry, outRootDir);
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
