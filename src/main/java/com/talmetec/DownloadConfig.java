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

    public static final String UNZIP_ROOT_DIR = FILES_DIR + "unzip";
    public static final String UNZIP_STICKER_DIR_COPY = UNZIP_STICKER_DIR;
}
