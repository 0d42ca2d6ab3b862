/*
 * Four corners, each tagged with an integer code from 1 to 4, which can be looked up from that
 * code and tested for left or top side.
 */
package com.talmetec;

public enum Corner {
  TOP_LEFT(1), TOP_RIGHT(2),
  BOTTOM_LEFT(3), BOTTOM_RIGHT(4);

  private final int type;

  Corner(int type) {

    this.type = type;
  }

  /**
   * Linear search over the constants; an unmatched code such as 0 or 5 yields TOP_LEFT rather than
   * null or an exception.
   */
  public static Corner from(int type) {
    for (Corner corner : values()) {
      if (corner.type == type) {
        return corner;
      }
    }
    return TOP_LEFT;
  }

  public final boolean left() {
    return this == TOP_LEFT || this == BOTTOM_LEFT;
  }

  public final boolean top() {
    return this == TOP_LEFT || this == TOP_RIGHT;
  }
}
