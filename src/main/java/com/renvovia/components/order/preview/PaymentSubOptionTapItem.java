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

    /**
     * The "more" row opens the popup of the other sub-options, where the choice is made again, so
     * the rows shown here are unchecked.
     */
    @Override
    public void onClick() {
        subOption.setAllItemUnSelect();
    }
}
