package com.renvovia.business.body.user;

import java.io.Serializable;
import java.util.List;

/**
 * The user's push settings: the phone that receives them and the channels, one of which may be
 * the default.
 */
public class NotificationSettingResponseBody implements Serializable {
    private String phone;
    private String phonePrefix;
    private List<DataBean> infoBOList;
    /** The push info line the payment result page shows (and hands to its phone change dialog). */
    private String pushInfo;

    public String getPhone() {
        return phone;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public List<DataBean> getInfoBOList() {
        return infoBOList;
    }

    public String getPushInfo() {
        return pushInfo;
    }

    public static class DataBean implements Serializable {
        private String code;
        private String iconKey;
        private int pushCodeId;
        private boolean isDefault;

        public String getCode() {
            return code;
        }

        public String getIconKey() {
            return iconKey;
        }

        public int getPushCodeId() {
            return pushCodeId;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }
    }
}
