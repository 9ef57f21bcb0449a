package com.renvovia.components.order.preview;

/** Wraps {@link OrderPreviewPaymentSubOption} as a {@link PaymentSubOptionAltItem}. */
public final class PaymentSubOptionTapItem implements PaymentSubOptionAltItem {

    /**
     * Same payload as PaymentSubOptionClickItem, but marked with PaymentSubOptionAltItem instead.
     */
    public final OrderPreviewPaymentSubOption subOption;

    public PaymentSubOptionTapItem(OrderPreviewPaymentSubOption subOption) {
        this.subOption = subOption;
    }
}
