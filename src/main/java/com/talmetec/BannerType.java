/*
 * Two banner codes, 0 for MREC and 1 for COVER, which StartAppBannerAdapter compares with the
 * banner type read from the server parameters.
 */
package com.talmetec;

/**
 * 横幅广告类型
 *
 */
public class BannerType implements FlagValue {

  public static final BannerType MREC  = new BannerType(0);

  public static final BannerType COVER  = new BannerType(1);

  private final int code;

  private BannerType(int value) {
    this.code = value;
  }

  @Override
  public int getCode() {
    return code;
  }

}
