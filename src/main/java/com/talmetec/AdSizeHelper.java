/*
 * Turns a size string such as "320x50" into Android layout params in pixels or into a Smaato
 * AdDimension. Both methods parse the string with AdUtils.parsePoint, and both fall back to a
 * 300x250 medium rectangle when the string can't be used.
 */
package com.talmetec;

import android.content.Context;
import android.graphics.Point;
import android.view.ViewGroup;

import com.smaato.soma.AdDimension;

public class AdSizeHelper {

  /**
   * 创建横竖布局尺寸
   * 
   * @param ctx 上下文
   * @param adSize 类似 320x50 的尺寸
   * @return 布局
   */
  public static ViewGroup.LayoutParams createLayoutParams(Context ctx, String adSize) {
    ViewGroup.LayoutParams lp = null;
    try {
      // Any exception from parsing or from dp conversion drops to the catch block and yields
      // 300x250 dp, including a NullPointerException on a null point.
      Point size = AdUtils.parsePoint(adSize);
      int width = BaseHelper.dpToPx(ctx, size.x);
      int height = BaseHelper.dpToPx(ctx, size.y);
      lp = new ViewGroup.LayoutParams(width, height);
    } catch (Exception e) {
      int width = BaseHelper.dpToPx(ctx, 300.0F);
      int height = BaseHelper.dpToPx(ctx, 250.0F);
      lp = new ViewGroup.LayoutParams(width, height);
    }
    return lp;
  }

  /**
   * Smaato 的具体尺寸
   * 
   * @param adSize 类似 320x50 的尺寸
   * @return 尺寸
   */
  public static com.smaato.soma.AdDimension toAdDimension(String adSize) {
    try {
      Point size = AdUtils.parsePoint(adSize);
      // The key is rebuilt from the parsed numbers, so only the x and y values decide the match.
      // For example, "728x90" gives LEADERBOARD, while an unlisted size such as "250x250" falls
      // through to MEDIUMRECTANGLE below.
      String key = "" + size.x + "x" + size.y;
      if ("320x50".equalsIgnoreCase(key)) {
        return AdDimension.XXLARGE;
      } else if ("300x50".equalsIgnoreCase(key)) {
        return AdDimension.XLARGE;
      } else if ("300x250".equalsIgnoreCase(key)) {
        return AdDimension.MEDIUMRECTANGLE;
      } else if ("120x600".equalsIgnoreCase(key)) {
        return AdDimension.SKYSCRAPER;
      } else if ("160x600".equalsIgnoreCase(key)) {
        return AdDimension.WIDESKYSCRAPER;
      } else if ("728x90".equalsIgnoreCase(key)) {
        return AdDimension.LEADERBOARD;
      } else if ("320x480".equalsIgnoreCase(key)) {
        return AdDimension.INTERSTITIAL_PORTRAIT;
      } else if ("480x320".equalsIgnoreCase(key)) {
        return AdDimension.INTERSTITIAL_LANDSCAPE;
      }
    } catch (Exception e) {
    }
    return AdDimension.MEDIUMRECTANGLE;
  }
}
