/*
 * Mutable holder pairing an original address with a list of addresses and a tip text. The list and
 * the original are separate references, and nothing here checks whether the original appears in
 * the list.
 */
package com.renvovia.business.body.address;

import java.util.List;

public class GetChangeAddressResponseBody {

  private List<AddressByUserIdResponseBody> addresses;
  private String changeAddressTips;
  private AddressByUserIdResponseBody originalAddress;

  public List<AddressByUserIdResponseBody> getAddresses() {
    return addresses;
  }

  public String getChangeAddressTips() {
    return changeAddressTips;
  }

  public AddressByUserIdResponseBody getOriginalAddress() {
    return originalAddress;
  }

  public void setAddresses(
      List<AddressByUserIdResponseBody> addresses) {
    this.addresses = addresses;
  }

  public void setChangeAddressTips(String changeAddressTips) {
    this.changeAddressTips = changeAddressTips;
  }

  /**
   * The parameter name differs from the field name, but the setter stores it in originalAddress,
   * which is the field the getter reads.
   */
  public void setOriginalAddress(AddressByUserIdResponseBody originalAddressBean) {
    this.originalAddress = originalAddressBean;
  }

}
