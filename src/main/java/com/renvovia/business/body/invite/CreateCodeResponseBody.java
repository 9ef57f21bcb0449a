package com.renvovia.business.body.invite;

/**
 * A referral code made for the user.
 */
public class CreateCodeResponseBody {
    private String code;

    public String getCode() {
        return code;
    }
}
