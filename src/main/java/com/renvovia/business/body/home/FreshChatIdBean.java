/*
 * Holds an external id, a restore id and a flag, each with a plain getter and setter.
 */
package com.renvovia.business.body.home;

public class FreshChatIdBean {

    private String externalId;
    /**
     * Primitive, so it reads false until set; its accessors are isOpenImDialog and
     * setOpenImDialog.
     */
    private boolean isOpenImDialog;
    private String restoreId;

    public String getExternalId() {
        return externalId;
    }

    public String getRestoreId() {
        return restoreId;
    }

    public boolean isOpenImDialog() {
        return isOpenImDialog;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setOpenImDialog(boolean openImDialog) {
        isOpenImDialog = openImDialog;
    }

    public void setRestoreId(String restoreId) {
        this.restoreId = restoreId;
    }
}
