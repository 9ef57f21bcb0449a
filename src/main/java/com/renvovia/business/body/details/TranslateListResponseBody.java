package com.renvovia.business.body.details;

import java.io.Serializable;

/** One language reviews can be translated into; checked marks the one picked in the language list. */
public class TranslateListResponseBody implements Serializable {

    private String language;
    private boolean checked;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
