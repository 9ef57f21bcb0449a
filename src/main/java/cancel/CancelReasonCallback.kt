package cancel

/** The order-cancel reason listener under the name its callers use (see [reasons.CancelReasonCallback]). */
typealias CancelReasonCallback = reasons.CancelReasonCallback
