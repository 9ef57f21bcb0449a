package com.renvovia.business.bean.order.details

/**
 * The order details' status block: the order's status with its icon and date, a line explaining
 * it, and, while the order waits for payment, the milliseconds left to pay.
 */
class Details {
    var statusName: String? = null
    var statusIcon: String? = null
    var statusDate: String? = null
    var statusDesc: String? = null
    var leftTime: Long = 0L
}
