/*
 * Mutable holder for a full address record fetched by id: the receiver and name parts, phone and
 * prefix, email, cpf, street-level parts, and region ids with their names. The free-text address
 * and the structured street, number, interiorNumber, neighborhood, district and addressComplement
 * are separate fields. In the same way, receiverName is separate from firstName and lastName.
 * Nothing here derives one field from another, so changing one leaves the rest as they were.
 */
package com.renvovia.business.body.address;

public class AddressByIdResponseBody {

  private String address;
  private String addressComplement;
  private int cityId;
  private String cityName;
  private int countryId;
  private String countryName;
  private String county;
  private String cpf;
  private String deliveryInfo;
  private String district;
  private String email;
  private String firstName;
  private int homePick;
  private int id;
  private String interiorNumber;
  /**
   * Each of the flags isAvailable, isCodReach and isDefault has two getters (isX and isIsX) and
   * two setters (setX and setIsX) that read and write the same field, so either pair gives the
   * same result. For example, setAvailable(true) makes both isAvailable() and isIsAvailable()
   * return true.
   */
  private boolean isAvailable;
  private boolean isCodReach;
  /**
   * Primitive booleans read false when unset, so an absent flag cannot be told apart from an
   * explicit false.
   */
  private boolean isDefault;
  private String lastName;
  private String neighborhood;
  private String number;
  private String phone;
  /**
   * Kept apart from phone, and nothing here joins the two, so a caller building a full number must
   * combine them.
   */
  private String phonePrefix;
  private int provinceId;
  private String provinceName;
  private String receiverName;
  private String street;
  /**
   * An int, so it holds at most 2147483647 and reads 0 when unset; a value needing more range
   * cannot be stored here.
   */
  private int updatedTime;
  /**
   * A long, while id, cityId, countryId and provinceId are int.
   */
  private long userId;
  private String zipCode;

  public String getAddress() {
    return address;
  }

  public String getAddressComplement() {
    return addressComplement;
  }

  public int getCityId() {
    return cityId;
  }

  public String getCityName() {
    return cityName;
  }

  public int getCountryId() {
    return countryId;
  }

  public String getCountryName() {
    return countryName;
  }

  public String getCounty() {
    return county;
  }

  public String getCpf() {
    return cpf;
  }

  public String getDeliveryInfo() {
    return deliveryInfo;
  }

  public String getDistrict() {
    return district;
  }

  public String getEmail() {
    return email;
  }

  public String getFirstName() {
    return firstName;
  }

  public int getHomePick() {
    return homePick;
  }

  public int getId() {
    return id;
  }

  public String getInteriorNumber() {
    return interiorNumber;
  }

  public String getLastName() {
    return lastName;
  }

  public String getNeighborhood() {
    return neighborhood;
  }

  public String getNumber() {
    return number;
  }

  public String getPhone() {
    return phone;
  }

  public String getPhonePrefix() {
    return phonePrefix;
  }

  public int getProvinceId() {
    return provinceId;
  }

  public String getProvinceName() {
    return provinceName;
  }

  public String getReceiverName() {
    return receiverName;
  }

  public String getStreet() {
    return street;
  }

  public int getUpdatedTime() {
    return updatedTime;
  }

  public long getUserId() {
    return userId;
  }

  public String getZipCode() {
    return zipCode;
  }

  public boolean isAvailable() {
    return isAvailable;
  }

  public boolean isCodReach() {
    return isCodReach;
  }

  public boolean isDefault() {
    return isDefault;
  }

  public boolean isIsAvailable() {
    return isAvailable;
  }

  public boolean isIsCodReach() {
    return isCodReach;
  }

  public boolean isIsDefault() {
    return isDefault;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setAddressComplement(String addressComplement) {
    this.addressComplement = addressComplement;
  }

  /**
   * Writes the same field as setIsAvailable, so a later call to either setter overwrites the
   * other's value.
   */
  public void setAvailable(boolean available) {
    isAvailable = available;
  }

  public void setCityId(int cityId) {
    this.cityId = cityId;
  }

  public void setCityName(String cityName) {
    this.cityName = cityName;
  }

  public void setCodReach(boolean codReach) {
    isCodReach = codReach;
  }

  public void setCountryId(int countryId) {
    this.countryId = countryId;
  }

  public void setCountryName(String countryName) {
    this.countryName = countryName;
  }

  public void setCounty(String county) {
    this.county = county;
  }

  public void setCpf(String cpf) {
    this.cpf = cpf;
  }

  /**
   * Writes the same field as setIsDefault; the parameter is named aDefault because default is a
   * Java keyword.
   */
  public void setDefault(boolean aDefault) {
    isDefault = aDefault;
  }

  public void setDeliveryInfo(String deliveryInfo) {
    this.deliveryInfo = deliveryInfo;
  }

  public void setDistrict(String district) {
    this.district = district;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setHomePick(int homePick) {
    this.homePick = homePick;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setInteriorNumber(String interiorNumber) {
    this.interiorNumber = interiorNumber;
  }

  public void setIsAvailable(boolean isAvailable) {
    this.isAvailable = isAvailable;
  }

  public void setIsCodReach(boolean isCodReach) {
    this.isCodReach = isCodReach;
  }

  public void setIsDefault(boolean isDefault) {
    this.isDefault = isDefault;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setNeighborhood(String neighborhood) {
    this.neighborhood = neighborhood;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setPhonePrefix(String phonePrefix) {
    this.phonePrefix = phonePrefix;
  }

  public void setProvinceId(int provinceId) {
    this.provinceId = provinceId;
  }

  public void setProvinceName(String provinceName) {
    this.provinceName = provinceName;
  }

  public void setReceiverName(String receiverName) {
    this.receiverName = receiverName;
  }

  public void setStreet(String street) {
    this.street = street;
  }

  public void setUpdatedTime(int updatedTime) {
    this.updatedTime = updatedTime;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public void setZipCode(String zipCode) {
    this.zipCode = zipCode;
  }
}
