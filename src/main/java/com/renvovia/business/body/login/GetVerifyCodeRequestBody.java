package com.renvovia.business.body.login;

/**
 * Asks for a one-time code to be sent to a phone number.
 */
public class GetVerifyCodeRequestBody {
    private String phone;
    private int platform;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
