package com.renvovia.business.body.login;

/**
 * Binds a phone number to the signed-in account with the one-time code sent to it.
 */
public class BindPhoneRequestBody {
    private String userName;
    private String code;
    private Integer type;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
