/*
 * Write-only holder of a new address: every field has a setter and none has a getter, and any
 * field left unset keeps its Java default of null, false or 0.
 */
package com.renvovia.business.body.address;

/**
 * A new delivery address as the edit form fills it in.
 */
public class AddAddressRequestBody {
    private boolean isDefault;
    private String receiverName;
    private String phone;
    private String email;
    private String address;
    private String county;
    /**
     * countryId is a plain int, so a form that never sets it leaves it at 0 rather than null.
     */
    private int countryId;
    private String zipCode;

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
