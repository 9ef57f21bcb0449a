package com.renvovia.business.body.invite;

/**
 * The invite campaign: the page to share and the inviter's pid that goes with it.
 */
public class InviteInfoResponseBody {
    private String url;
    private String pid;

    public String getUrl() {
        return url;
    }

    public String getPid() {
        return pid;
    }
}
