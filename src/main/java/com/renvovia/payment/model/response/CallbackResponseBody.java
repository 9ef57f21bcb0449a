package com.renvovia.payment.model.response;

import payment.PaymentInfo;

/**
 * Mutable holder for a payment callback result. Object fields stay null and int fields stay 0
 * until set, so callers must allow for missing values. Its fields and accessors are PaymentInfo's
 * (the same members; copies here would hide them and give the JSON reader each name twice).
 */
public class CallbackResponseBody extends PaymentInfo {
}
