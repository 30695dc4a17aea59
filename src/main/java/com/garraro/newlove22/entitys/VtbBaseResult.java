package com.garraro.newlove22.entitys;

/** Reply of the data host's getOssUrlByDataId: code 10000 with the data URL, else a msg. */
public class VtbBaseResult {
    private int code;
    private String msg;
    /**
     * Typed as Object, so Gson yields a String, number, Map or List depending on the JSON. Callers
     * must check the type before casting.
     */
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
