/*
 * Holds a phone string and a push code id; the id is a boxed Integer, so it may be null when
 * unset.
 */
package com.renvovia.business.body.user;

public class NotificationSaveRequestBody {
    private String  phone;
    private Integer pushCodeId;

    public String getPhone() {
        return phone;
    }

    public Integer getPushCodeId() {
        return pushCodeId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPushCodeId(Integer pushCodeId) {
        this.pushCodeId = pushCodeId;
    }
}
