package com.renvovia.business.body.address;

/**
 * The region a pincode belongs to; an id of 0 means the pincode matched no city or province.
 */
public class ZipCodeResponseBody {
    private int cityId;
    private String cityName;
    private int provinceId;
    private String provinceName;

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
