package com.renvovia.components.order.preview;

/** Marker interface for items wrapping a payment sub-option. */
public interface PaymentSubOptionItem {
}
