package com.renvovia.components.order.preview;

/** Items wrapping a payment sub-option: the click on its trailing "more" row. */
public interface PaymentSubOptionAltItem {
    void onClick();
}
