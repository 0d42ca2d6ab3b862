package com.talmetec;

/**
 * 加密类型
 */
public enum EncryptMode {
  /** 不加密 */
  NONE,

  /** 加密配置参数 */
  DERIPTYCONFIG,

  /** 加密公共信息 */
  DERIPTYPUBAPI
}
