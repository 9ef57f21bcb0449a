package com.renvovia.components.order.preview;

import com.renvovia.android.infrastructure.component.ui.widget.WidgetMarker;

/**
 * Wraps {@link OrderPreviewOtp} as a {@link WidgetMarker} item.
 */
public final class OtpItem implements WidgetMarker {
    /**
     * Unlike the other wrappers here, this implements WidgetMarker rather than OrderPreviewItem.
     */
    public final OrderPreviewOtp otp;
    public OtpItem(OrderPreviewOtp otp) {
        this.otp = otp;
    }
}
