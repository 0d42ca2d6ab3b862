package com.talmetec;

/**
 * 服务器地址。
 * 唯一设置：系统属性 {@value #SERVER_PROPERTY}（如 http://127.0.0.1:8080）存在时，
 * 代码里所有服务器地址（store / resource / cf / mo / feedback ... 及调试 IP）的 scheme://host[:port]
 * 都换成它，路径与参数不变。
 */
public class DefaultUrls {
    public static final String SERVER_PROPERTY = "photoapp.server";
    public static final String IMPORT_URL = "http://api.photoapp.example/resource/import";
    public static final String STATICS_URL = "http://api.photoapp.example/statics";

    public static String resolve(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.length() == 0 || url == null) {
            return url;
        }
        int start = url.indexOf("://");
        if (start < 0) {
            return url;
        }
        int end = url.indexOf('/', start + 3);
        if (end < 0) {
            end = url.indexOf('?', start + 3);
        }
        return server + (end < 0 ? "" : url.substring(end));
    }
}
