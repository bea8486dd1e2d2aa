package com.miriria.base_self_innovate.base_network;

/**
 * One answer of the config server: code, msg, and data kept as a JSON string.
 */
public class NetWordResult {
    private int code;
    private String msg;
    private String data;

    public NetWordResult(int code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
