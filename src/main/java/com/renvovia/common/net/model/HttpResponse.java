package com.renvovia.common.net.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's response envelope: {"ret": code, "msg": message, "data": payload}. Gson fills it
 * through the field names below; a request succeeded when ret is 200.
 */
public class HttpResponse<T> {

    /** Business code that means the request succeeded. */
    public static final int CODE_SUCCESS = 200;
    /** Business code for a missing or expired login token (HTTP's "unauthorized"). */
    public static final int CODE_TOKEN_FAIL = 401;
    /** Business code for goods (a SKU) with no stock left to add. */
    public static final int CODE_GOODS_NO_STOCK = 410;

    @SerializedName("ret")
    private Integer code;

    @SerializedName("msg")
    private String message;

    @SerializedName("data")
    private T data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code != null && code == CODE_SUCCESS;
    }

    public boolean isGoodsNoStock() {
        return code != null && code == CODE_GOODS_NO_STOCK;
    }

    public boolean isTokenFail() {
        return code != null && code == CODE_TOKEN_FAIL;
    }
}
