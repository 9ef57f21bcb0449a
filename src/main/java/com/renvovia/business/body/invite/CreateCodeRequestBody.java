package com.renvovia.business.body.invite;

/**
 * Asks for a code (a referral code, or the pid for a search text).
 */
public class CreateCodeRequestBody {
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
