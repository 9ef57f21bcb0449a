/*
 * Holds an app id, a device token and a pipeline number with plain accessors.
 */
package com.renvovia.business.body.home;

public class RefreshFireBaseTokenRequestBody {

    /**
     * appId and pipeline are ints that read 0 until set, while deviceToken stays null.
     */
    private int appId;
    private String deviceToken;
    private int pipeline;

    public int getAppId() {
        return appId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public int getPipeline() {
        return pipeline;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setPipeline(int pipeline) {
        this.pipeline = pipeline;
    }
}
