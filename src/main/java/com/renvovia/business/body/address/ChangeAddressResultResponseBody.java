/*
 * Mutable holder for two display texts and an int status. It has the same fields as
 * ChangeAddressResponseBody without changeAddress, and its status reads 0 when never set.
 */
package com.renvovia.business.body.address;

public class ChangeAddressResultResponseBody {

  private String addressChangePopText;
  private String addressChangeText;
  private int status;

  public String getAddressChangePopText() {
    return addressChangePopText;
  }

  public String getAddressChangeText() {
    return addressChangeText;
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

  public void setStatus(int status) {
    this.status = status;
  }
}
