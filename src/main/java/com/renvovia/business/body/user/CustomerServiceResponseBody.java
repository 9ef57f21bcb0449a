/*
 * Carries a single customer service description string, null until setCustomerServiceDes is
 * called.
 */
package com.renvovia.business.body.user;

public class CustomerServiceResponseBody {

    private String customerServiceDes;

    public String getCustomerServiceDes() {
        return customerServiceDes;
    }

    public void setCustomerServiceDes(String customerServiceDes) {
        this.customerServiceDes = customerServiceDes;
    }
}
