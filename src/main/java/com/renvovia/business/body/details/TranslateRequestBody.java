/*
 * Holds the two strings of a translation request, the review id and the target language, as plain
 * get/set fields; neither setter checks its value, and both stay null until set.
 */
package com.renvovia.business.body.details;

import java.io.Serializable;

/** Asks for one review to be translated into a language. */
public class TranslateRequestBody implements Serializable {

    private String commentId;
    private String translationLanguage;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getTranslationLanguage() {
        return translationLanguage;
    }

    public void setTranslationLanguage(String translationLanguage) {
        this.translationLanguage = translationLanguage;
    }
}
