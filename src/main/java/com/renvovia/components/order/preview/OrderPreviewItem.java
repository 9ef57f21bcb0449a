package com.renvovia.components.order.preview;

/**
 * Marker interface for wrapped order preview components.
 */
public interface OrderPreviewItem {
}
