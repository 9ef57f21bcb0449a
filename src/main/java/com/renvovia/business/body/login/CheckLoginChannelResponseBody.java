/*
 * Holds the flags and guide text that a login-channel check returns. Gson fills the fields
 * directly, so the JSON key for the guide text is mobileDiscountsGuideDesc while its accessors use
 * discountsGuideDesc.
 */
package com.renvovia.business.body.login;

import com.google.gson.annotations.SerializedName;

public class CheckLoginChannelResponseBody {
    @SerializedName("mobileDiscountsGuideDesc")
    private String discountsGuideDesc;
    private boolean requiredBirthday;
    private boolean showCpf;
    private boolean showEmail;
    private boolean showWhatsAppChannel;

    public String getDiscountsGuideDesc() {
        return this.discountsGuideDesc;
    }

    public boolean isRequiredBirthday() {
        return this.requiredBirthday;
    }

    public boolean isShowCpf() {
        return this.showCpf;
    }

    public boolean isShowEmail() {
        return this.showEmail;
    }

    /**
     * Reads showWhatsAppChannel, although this accessor pair drops the show prefix. Gson works on
     * fields, so the accessor names do not change the JSON key.
     */
    public boolean isWhatsAppChannel() {
        return this.showWhatsAppChannel;
    }

    public void setDiscountsGuideDesc(String discountsGuideDesc) {
        this.discountsGuideDesc = discountsGuideDesc;
    }

    public void setRequiredBirthday(boolean requiredBirthday) {
        this.requiredBirthday = requiredBirthday;
    }

    public void setShowCpf(boolean showCpf) {
        this.showCpf = showCpf;
    }

    public void setShowEmail(boolean showEmail) {
        this.showEmail = showEmail;
    }

    public void setWhatsAppChannel(boolean showWhatsAppChannel) {
        this.showWhatsAppChannel = showWhatsAppChannel;
    }
}
