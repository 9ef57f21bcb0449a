package com.renvovia.business.body.login;

/**
 * A message from the feedback form: who sends it, where to answer, and what it says.
 */
public class FeedBackSubmitRequestBody {
    private String name;
    private String email;
    private String content;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
