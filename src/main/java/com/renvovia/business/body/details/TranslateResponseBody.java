package com.renvovia.business.body.details;

import java.io.Serializable;

/** A review's translated text, under the name the server gives it ("conetnt"). */
public class TranslateResponseBody implements Serializable {

    private String conetnt;

    public String getConetnt() {
        return conetnt;
    }

    public void setConetnt(String conetnt) {
        this.conetnt = conetnt;
    }
}
