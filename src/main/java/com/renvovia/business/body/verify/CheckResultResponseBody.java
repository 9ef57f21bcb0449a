package com.renvovia.business.body.verify;

/**
 * The answer of the account check (checkAccountAuth): whether the account's e-mail is verified.
 */
public class CheckResultResponseBody {
    private boolean authStatus;

    public boolean isAuthStatus() {
        return authStatus;
    }
}
