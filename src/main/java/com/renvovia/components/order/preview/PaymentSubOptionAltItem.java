package com.renvovia.components.order.preview;

/** Second marker interface for items wrapping a payment sub-option. */
public interface PaymentSubOptionAltItem {
}
