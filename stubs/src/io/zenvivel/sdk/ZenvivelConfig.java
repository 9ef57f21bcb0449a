// Stand-in for the Zenvivel customer-chat SDK (not served by Maven Central; a plain stand-in that
// lets the app's code run): the chat client's settings and the signed-in user's details.
package io.zenvivel.sdk;

import java.util.List;

public class ZenvivelConfig {

    private final String clientId;
    private final String fcmToken;
    private final boolean isStaging;
    private String userId;
    private String userDetails;
    private String userInfo;
    private String userData;
    private String loginOption;
    private List<Object> fields;

    public ZenvivelConfig(String clientId, String userId, String fcmToken, String channelId, String sessionId,
                          String userDetails, String userInfo, String userData, boolean isStaging,
                          boolean flag2, boolean flag3, boolean flag4, boolean flag5, String loginOption,
                          List<Object> fields) {
        this.clientId = clientId;
        this.userId = userId;
        this.fcmToken = fcmToken;
        this.userDetails = userDetails;
        this.userInfo = userInfo;
        this.userData = userData;
        this.isStaging = isStaging;
        this.loginOption = loginOption;
        this.fields = fields;
    }

    public String getClientId() {
        return clientId;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public boolean isStaging() {
        return isStaging;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(String userDetails) {
        this.userDetails = userDetails;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public String getUserData() {
        return userData;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    public String getLoginOption() {
        return loginOption;
    }

    public void setLoginOption(String loginOption) {
        this.loginOption = loginOption;
    }

    public List<Object> getFields() {
        return fields;
    }

    public void setFields(List<Object> fields) {
        this.fields = fields;
    }
}
