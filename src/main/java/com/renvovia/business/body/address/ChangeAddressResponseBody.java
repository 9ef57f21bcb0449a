/*
 * Mutable holder for an address-change result: two display texts, an int status and an
 * AddressByUserIdResponseBody in changeAddress. It repeats the three fields of
 * ChangeAddressResultResponseBody and adds changeAddress.
 */
package com.renvovia.business.body.address;

public class ChangeAddressResponseBody {

  private String addressChangePopText;
  private String addressChangeText;
  private AddressByUserIdResponseBody changeAddress;
  /**
   * Primitive int, so an unset status reads 0, the same as an explicit 0.
   */
  private int status;

  public String getAddressChangePopText() {
    return addressChangePopText;
  }

  public String getAddressChangeText() {
    return addressChangeText;
  }

  public AddressByUserIdResponseBody getChangeAddress() {
    return changeAddress;
  }

  public int getStatus() {
    return status;
  }

  public void setAddressChangePopText(String addressChangePopText) {
    this.addressChangePopText = addressChangePopText;
  }

  public void setAddressChangeText(String addressChangeText) {
    this.addressChangeText = addressChangeText;
  }

  public void setChangeAddress(AddressByUserIdResponseBody changeAddress) {
    this.changeAddress = changeAddress;
  }

  public void setStatus(int status) {
    this.status = status;
  }
}
