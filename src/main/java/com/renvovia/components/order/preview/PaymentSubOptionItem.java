package com.renvovia.components.order.preview;

/** Items wrapping a payment sub-option: the click on its row at a position. */
public interface PaymentSubOptionItem {
    void onClick(int position);
}
