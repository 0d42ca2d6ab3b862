/*
 * Names the two item actions, DELETE and MOVETOP, for callers to pick from.
 */
package com.talmetec;

public enum ItemAction {
    DELETE,
    MOVETOP
}
