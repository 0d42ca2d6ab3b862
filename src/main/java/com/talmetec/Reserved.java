package com.talmetec;

/**
 * 空类
 */
public final class Reserved {
}
