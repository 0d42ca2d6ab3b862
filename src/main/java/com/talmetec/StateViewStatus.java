package com.talmetec;

/**
 * Four display states; the code here uses only their names.
 */
public enum StateViewStatus {
    LOADING,//正在加载
    EMPTY,//空
    CONTENT,//内容
    ERROR;//加载失败
}
