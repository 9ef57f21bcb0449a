package com.renvovia.business.bean.order.details;

/**
 * The order's delivery address, and the state of a requested address change (flag 1: the order's
 * address may be changed; status 0 applied, 1 changed, 2 refused) with its text.
 */
public class Recipients {
    private String receiverName;
    private String address;
    private String county;
    private String cityName;
    private String provinceName;
    private String zipCode;
    private String phonePrefix;
    private String phone;
    private int addressChangeFlag;
    private int addressChangeStatus;
    private String addressChangeText;

    public String getReceiverName() {
        return receiverName;
    }

    public String getAddress() {
        return address;
    }

    public String getCounty() {
        return county;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public String getPhone() {
        return phone;
    }

    public int getAddressChangeFlag() {
        return addressChangeFlag;
    }

    public int getAddressChangeStatus() {
        return addressChangeStatus;
    }

    public String getAddressChangeText() {
        return addressChangeText;
    }
}
