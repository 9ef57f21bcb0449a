package com.renvovia.business.body.user;

import java.util.List;

/**
 * The user's push settings: the phone that receives them and the channels, one of which may be
 * the default.
 */
public class NotificationSettingResponseBody {
    private String phone;
    private String phonePrefix;
    private List<DataBean> infoBOList;
    /** The push notice text shown on the payment result page. */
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

    public static class DataBean {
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
