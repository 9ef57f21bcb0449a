package com.renvovia.payment.model.response;

import com.renvovia.business.bean.payment.SubOrderInfo;

import java.util.List;

import payment.PaymentInfo;

/**
 * Result of a paid or cash-on-delivery order as the payment result page shows it; a split order
 * lists its sub-orders.
 */
public class CodCallbackResponseBody extends PaymentInfo {
    private List<SubOrderInfo> subOrders;

    public List<SubOrderInfo> getSubOrders() {
        return subOrders;
    }
}
