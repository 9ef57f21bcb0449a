package reasons;

import com.renvovia.business.bean.order.cancel.ReasonInfoVO;

/**
 * Hears the reason chosen in the order-cancel dialog: the reason and the text the user typed for
 * it (each may be absent).
 */
public interface CancelReasonCallback {
    void onCancel(ReasonInfoVO reason, String description);
}
