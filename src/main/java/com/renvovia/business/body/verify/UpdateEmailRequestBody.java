package com.renvovia.business.body.verify;

/**
 * Changes the account's e-mail address to [email].
 */
public class UpdateEmailRequestBody {
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
