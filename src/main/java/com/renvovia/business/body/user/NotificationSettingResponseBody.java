package com.renvovia.business.body.user;

import java.util.List;

/**
 * The user's notification settings: the phone the notices go to and the channels to choose from.
 */
public class NotificationSettingResponseBody {
    private String phone;
    private String phonePrefix;
    private List<DataBean> infoBOList;

    public String getPhone() {
        return phone;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public List<DataBean> getInfoBOList() {
        return infoBOList;
    }

    /** One notice channel: its code, its icon and whether it is the chosen one. */
    public static class DataBean {
        private String code;
        private String iconKey;
        private boolean isDefault;

        public String getCode() {
            return code;
        }

        public String getIconKey() {
            return iconKey;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }
    }
}
