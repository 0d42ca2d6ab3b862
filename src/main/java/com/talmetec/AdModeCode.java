/*
 * Fixed set of ad mode codes, each wrapping an int that fromValue maps back to the shared
 * instance, so callers can compare the results with ==.
 */
package com.talmetec;

/**
 * 广告模式
 *
 */
public class AdModeCode implements FlagValue {

  public static final AdModeCode AUTOMATIC = new AdModeCode(0);

  public static final AdModeCode FULLPAGE = new AdModeCode(1);

  public static final AdModeCode OFFERWALL  = new AdModeCode(2);

  public static final AdModeCode REWARDED_VIDEO = new AdModeCode(4);

  public static final AdModeCode VIDEO = new AdModeCode(8);

  public static final AdModeCode OVERLAY = new AdModeCode(16);

  private final int value;

  private AdModeCode(int value) {
    this.value = value;
  }

  /**
   * Returns the matching constant, or null for any other number, including sums such as 3 (1 plus
   * 2); StartAppSdkHelper.toAdMode turns that null into AUTOMATIC.
   */
  public static AdModeCode fromValue(int value) {
    switch (value) {
      case 0:
        return AUTOMATIC;
      case 1:
        return FULLPAGE;
      case 2:
        return OFFERWALL;
      case 4:
        return REWARDED_VIDEO;
      case 8:
        return VIDEO;
      case 16:
        return OVERLAY;
    }
    return null;
  }

  @Override
  public int getCode() {
    return value;
  }

}
