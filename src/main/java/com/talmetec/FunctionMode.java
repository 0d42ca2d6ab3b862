package com.talmetec;

/**
 * PhotoActionBarListener maps tab positions to these in a different order than declared.
 */
public enum FunctionMode {
    MODE_FUNCTION_FILTER,//滤镜模式
    MODE_FUNCTION_STICKER,//贴纸模式
    MODE_FUNCTION_GRAFFITI,//涂鸦模式
    MODE_FUNCTION_TEXT,//文字模式
    MODE_FUNCTION_EDIT;//编辑模式
}
