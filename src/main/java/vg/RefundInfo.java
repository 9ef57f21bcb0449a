/*
 * Plain mutable holder for the refund section, with its amounts kept as strings.
 */
package vg;

import java.util.List;

/**
 * The refund section.
 */
public class RefundInfo {
    public boolean show;
    public String bankAmount;
    public String shippingFee;
    public String refundAmount;
}
