package com.drarerix.camera.bean;

/**
 * 编写配置类bean时需要实现的接口
 */
public interface BaseConfigBean {
    /**
     * 关键字，需要跟config文件里的版本一致
     */
    long getVersion();

    /**
     * 合法性校验 暂时不需要
     */
    boolean isValid();
}
