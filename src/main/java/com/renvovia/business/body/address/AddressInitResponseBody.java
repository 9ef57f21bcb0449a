/*
 * Mutable holder for initial address values: a country id and name, a phone prefix, an identity
 * string and delivery info.
 */
package com.renvovia.business.body.address;

public class AddressInitResponseBody {

  private int countryId;
  private String countryName;
  /**
   * Typed Object here, unlike the String of the same name in the by-id address type, so a caller
   * must check its type before use.
   */
  private Object deliveryInfo;
  private String identity;
  private String phonePrefix;

  public int getCountryId() {
    return countryId;
  }

  public String getCountryName() {
    return countryName;
  }

  public Object getDeliveryInfo() {
    return deliveryInfo;
  }

  public String getIdentity() {
    return identity;
  }

  public String getPhonePrefix() {
    return phonePrefix;
  }

  public void setCountryId(int countryId) {
    this.countryId = countryId;
  }

  public void setCountryName(String countryName) {
    this.countryName = countryName;
  }

  public void setDeliveryInfo(Object deliveryInfo) {
    this.deliveryInfo = deliveryInfo;
  }

  public void setIdentity(String identity) {
    this.identity = identity;
  }

  public void setPhonePrefix(String phonePrefix) {
    this.phonePrefix = phonePrefix;
  }
}
