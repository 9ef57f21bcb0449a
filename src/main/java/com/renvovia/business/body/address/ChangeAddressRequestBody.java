/*
 * Pairs a String orderId with a boxed Long addressId; both read null until set, so a caller
 * unboxing addressId must check for null.
 */
package com.renvovia.business.body.address;

public class ChangeAddressRequestBody {

  private Long addressId;
  private String orderId;

  public Long getAddressId() {
    return addressId;
  }

  public String getOrderId() {
    return orderId;
  }

  public void setAddressId(Long addressId) {
    this.addressId = addressId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }
}
