/*
 * Builds the storage paths as strings once, when the class loads, and exposes them through many
 * aliases. External-storage paths come from Environment, and app paths come from the files
 * directory of CameraApplication.getInstance(), so that instance must exist before this class is
 * first touched. FILES_DIR and DOWNLOAD_DIR end with a separator, while UNZIP_DIR and the typed
 * directories do not, so a caller appending a file name must add one.
 */
package com.talmetec;

import android.os.Environment;

import java.io.File;

import w.umo.app.CameraApplication;

/**
 * 下载配置类，定义下载和存储路径常量
 * 路径定义：
 * - ROOT_DIR: 根目录（Beauty Camera）
 * - CAMERA_DIR: 相机目录（DCIM/Camera）
 * - SDCARD_DIR: SD卡根目录
 * - FILES_DIR: 应用文件目录
 * - DOWNLOAD_DIR: 下载目录（files/beautycameradownload）
 * - POSTER_DIR: 海报下载目录
 * - STICKER_DIR: 贴纸下载目录
 * - FONT_DIR: 字体下载目录
 * - UNZIP_*_DIR: 解压目录（unzip/poster、unzip/sticker、unzip/font）
 */
public class DownloadConfig {

    // 根目录：external/Beauty Camera
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "Beauty Camera";

    // 相机目录：external/DCIM/Camera
    public static final String CAMERA_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera";

    // SD卡根目录
    public static final String SDCARD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator;

    // 应用文件目录
    public static final String FILES_DIR = CameraApplication.getInstance().getFilesDir().getAbsolutePath()
            + File.separator;

    // 下载根目录：/files/beautycameradownload/
    public static final String DOWNLOAD_DIR = FILES_DIR + "beautycameradownload" + File.separator;

    // 海报下载目录
    public static final String POSTER_DIR = DOWNLOAD_DIR + File.separator + "poster";

    // 贴纸下载目录
    public static final String STICKER_DIR = DOWNLOAD_DIR + File.separator + "sticker";

    // 字体下载目录
    public static final String FONT_DIR = DOWNLOAD_DIR + File.separator + "font";

    // 解压海报目录
    public static final String UNZIP_POSTER_DIR = FILES_DIR + "unzip" + File.separator + "poster";

    // 解压贴纸目录
    public static final String UNZIP_STICKER_DIR = FILES_DIR + "unzip" + File.separator + "sticker";

    // 解压字体目录
    public static final String UNZIP_FONT_DIR = FILES_DIR + "unzip" + File.separator + "font";

    // 解压根目录
    public static final String UNZIP_DIR = FILES_DIR + "unzip";

    /**
     * Same string as UNZIP_DIR, for example "<filesDir>/" + "unzip" gives "<filesDir>/unzip", with
     * no trailing separator.
     */
    public static final String UNZIP_ROOT_DIR = FILES_DIR + "unzip";
    /**
     * UNZIP_STICKER_DIR_COPY, DIR_VIDEO, stickerDir and stickerStoreDir all resolve to
     * "<filesDir>/unzip/sticker".
     */
    public static final String UNZIP_STICKER_DIR_COPY = UNZIP_STICKER_DIR;

    // 调用方使用的别名：zip 根目录、按类型 0 海报 / 1 贴纸 / 2 字体 的解压目录、照片目录
    public static final String resourceDir = DOWNLOAD_DIR;
    /**
     * zipDir holds the sticker download directory, not the download root that resourceDir holds.
     */
    public static final String zipDir = STICKER_DIR;
    /**
     * DIR_IMAGE, DIR_VIDEO and DIR_FILE map, in that order, to the unzip poster, sticker and font
     * directories.
     */
    public static final String DIR_IMAGE = UNZIP_POSTER_DIR;
    public static final String DIR_VIDEO = UNZIP_STICKER_DIR;
    public static final String DIR_FILE = UNZIP_FONT_DIR;
    /**
     * dir and basePath both equal UNZIP_DIR.
     */
    public static final String dir = UNZIP_DIR;
    public static final String basePath = UNZIP_DIR;
    public static final String stickerDir = UNZIP_STICKER_DIR;
    public static final String stickerStoreDir = UNZIP_STICKER_DIR;
    /**
     * downloadDir points at the unzip font directory, not at DOWNLOAD_DIR.
     */
    public static final String downloadDir = UNZIP_FONT_DIR;
    /**
     * All three photo aliases resolve to ROOT_DIR on external storage, not to CAMERA_DIR under
     * DCIM.
     */
    public static final String photoDir = ROOT_DIR;
    public static final String photoDirectory = ROOT_DIR;
    public static final String exportDir = ROOT_DIR;
}
