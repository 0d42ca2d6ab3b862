/*
 * Fixed set of main tabs; ordinals follow declaration order, from STORE at 0 to RECOMMEND at 5.
 */
package com.talmetec;

public enum MainTab {
    STORE, SEARCH, STICKER, COMMON, SETTINGS, RECOMMEND
}
