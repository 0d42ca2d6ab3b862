/*
 * Empty final class that declares no members.
 */
package com.talmetec;

public final class ResIds {
}
