/*
 * Read-only view of a saved address: every field has a getter and none has a setter, so this class
 * gives no way to change a value once the object is built.
 */
package com.renvovia.business.body.address;

import java.io.Serializable;

/**
 * One saved address of the user. checked is kept on the client only, for the address picked in a
 * single-choice list.
 */
public class AddressByUserIdResponseBody implements Serializable {
    private int id;
    private String receiverName;
    /**
     * The phone number is held in two fields, phonePrefix and phone, and this class never joins
     * them.
     */
    private String phonePrefix;
    private String phone;
    private String provinceName;
    private String cityName;
    private String county;
    private String address;
    private String zipCode;
    /**
     * The getters of isDefault and isAvailable are named isIsDefault and isIsAvailable.
     */
    private boolean isDefault;
    private boolean isAvailable;
    /**
     * There is no setter for checked here, so it stays false unless whatever builds the object
     * sets it.
     */
    private boolean checked;

    public int getId() {
        return this.id;
    }

    public String getReceiverName() {
        return this.receiverName;
    }

    public String getPhonePrefix() {
        return this.phonePrefix;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getCounty() {
        return this.county;
    }

    public String getAddress() {
        return this.address;
    }

    public String getZipCode() {
        return this.zipCode;
    }

    public boolean isIsDefault() {
        return this.isDefault;
    }

    public boolean isIsAvailable() {
        return this.isAvailable;
    }

    public boolean isChecked() {
        return this.checked;
    }
}
