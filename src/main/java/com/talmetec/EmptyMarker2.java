package com.talmetec;

/** 空标记类（占位，无业务逻辑） */
public final class EmptyMarker2 {
}
