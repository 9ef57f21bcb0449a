/*
 * Holds one OrderPreviewMoreUpiIArea as an OrderPreviewItem, in a final public field set once by
 * the constructor.
 */
package com.renvovia.components.order.preview;

/** Wraps {@link OrderPreviewMoreUpiIArea} as an item. */
public final class MoreUpiAreaItem implements OrderPreviewItem {
    public final OrderPreviewMoreUpiIArea moreUpiArea;
    public MoreUpiAreaItem(OrderPreviewMoreUpiIArea moreUpiArea) {
        this.moreUpiArea = moreUpiArea;
    }
}
