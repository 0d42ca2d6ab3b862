package com.talmetec;

/**
 * 服务器配置类
 * 存储服务器 URL 地址
 * 字段：
 * - configUrl: 配置服务器地址
 * - sttUrl: stt 服务器地址
 */
public final class ServerConfig {

    // 配置服务器 URL
    public static String configUrl = "http://im.vendor.example/v3/config";

    // stt 服务器 URL
    public static String sttUrl = "http://stt.vendor.example";
}
