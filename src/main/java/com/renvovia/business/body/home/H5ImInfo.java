/*
 * Holds an external id, a token and a login flag with plain accessors.
 */
package com.renvovia.business.body.home;

public class H5ImInfo {
    private String externalId;
    /**
     * A Boolean wrapper, so getLogin can return null as well as true or false, and unboxing that
     * null throws NullPointerException.
     */
    private Boolean isLogin;
    private String  token;

    public String getExternalId() {
        return externalId;
    }

    public Boolean getLogin() {
        return isLogin;
    }

    public String getToken() {
        return token;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setLogin(Boolean login) {
        isLogin = login;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
