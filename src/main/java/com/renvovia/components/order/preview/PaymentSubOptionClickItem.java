/*
 * Adapts an OrderPreviewPaymentSubOption to the position-based click contract, passing each
 * click's position straight to the sub-option's selectItem.
 */
package com.renvovia.components.order.preview;

/** Wraps {@link OrderPreviewPaymentSubOption} as a {@link PaymentSubOptionItem}. */
public final class PaymentSubOptionClickItem implements PaymentSubOptionItem {
    public final OrderPreviewPaymentSubOption subOption;

    public PaymentSubOptionClickItem(OrderPreviewPaymentSubOption subOption) {
        this.subOption = subOption;
    }

    @Override
    public void onClick(int position) {
        subOption.selectItem(position);
    }
}
