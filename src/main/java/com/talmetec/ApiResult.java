package com.talmetec;

/**
 * 接口返回 {code, msg, data}
 */
public class ApiResult {
    public int code;
    public String msg;
    public String data;
}
