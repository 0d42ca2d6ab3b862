package com.talmetec;

/**
 * A view shown as the content of an ad popup ({@link AdDialog}).
 */
public interface PopupContent {
}
