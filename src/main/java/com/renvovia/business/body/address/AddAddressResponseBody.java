/*
 * Mutable holder for the address record returned after an address is added: receiver, phone,
 * email, postal fields, and country, province and city ids. Six fields (cityName, countryName,
 * provinceName, isAvailable, isCodReach and updatedTime) are typed Object, so their getters give
 * no type guarantee. The by-id address type in this package gives the same names a String, boolean
 * or int type.
 */
package com.renvovia.business.body.address;

public class AddAddressResponseBody {

  private String address;
  private int cityId;
  /**
   * Typed Object, so a caller must test it with instanceof before casting; a direct cast to String
   * throws ClassCastException if another type was stored.
   */
  private Object cityName;
  private int countryId;
  private Object countryName;
  private String county;
  private String email;
  private int homePick;
  private int id;
  /**
   * Also typed Object and null until set, so the caller must test it before treating it as a flag.
   */
  private Object isAvailable;
  private Object isCodReach;
  /**
   * Primitive, so it reads false when never set; its getter is named isIsDefault and its setter is
   * named setIsDefault.
   */
  private boolean isDefault;
  private String phone;
  private int provinceId;
  private Object provinceName;
  private String receiverName;
  /**
   * Typed Object, so nothing here enforces a unit or format.
   */
  private Object updatedTime;
  /**
   * A long, while id is an int, so ids above 2147483647 fit here but not in id.
   */
  private long userId;
  private String zipCode;

  public String getAddress() {
    return address;
  }

  public int getCityId() {
    return cityId;
  }

  public Object getCityName() {
    return cityName;
  }

  public int getCountryId() {
    return countryId;
  }

  public Object getCountryName() {
    return countryName;
  }

  public String getCounty() {
    return county;
  }

  public String getEmail() {
    return email;
  }

  public int getHomePick() {
    return homePick;
  }

  public int getId() {
    return id;
  }

  public Object getIsAvailable() {
    return isAvailable;
  }

  public Object getIsCodReach() {
    return isCodReach;
  }

  public String getPhone() {
    return phone;
  }

  public int getProvinceId() {
    return provinceId;
  }

  public Object getProvinceName() {
    return provinceName;
  }

  public String getReceiverName() {
    return receiverName;
  }

  public Object getUpdatedTime() {
    return updatedTime;
  }

  public long getUserId() {
    return userId;
  }

  public String getZipCode() {
    return zipCode;
  }

  public boolean isIsDefault() {
    return isDefault;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setCityId(int cityId) {
    this.cityId = cityId;
  }

  public void setCityName(Object cityName) {
    this.cityName = cityName;
  }

  public void setCountryId(int countryId) {
    this.countryId = countryId;
  }

  public void setCountryName(Object countryName) {
    this.countryName = countryName;
  }

  public void setCounty(String county) {
    this.county = county;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setHomePick(int homePick) {
    this.homePick = homePick;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setIsAvailable(Object isAvailable) {
    this.isAvailable = isAvailable;
  }

  public void setIsCodReach(Object isCodReach) {
    this.isCodReach = isCodReach;
  }

  public void setIsDefault(boolean isDefault) {
    this.isDefault = isDefault;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setProvinceId(int provinceId) {
    this.provinceId = provinceId;
  }

  public void setProvinceName(Object provinceName) {
    this.provinceName = provinceName;
  }

  public void setReceiverName(String receiverName) {
    this.receiverName = receiverName;
  }

  public void setUpdatedTime(Object updatedTime) {
    this.updatedTime = updatedTime;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public void setZipCode(String zipCode) {
    this.zipCode = zipCode;
  }
}
