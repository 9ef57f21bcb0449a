package com.renvovia.business.bean.order.details

/**
 * The old order-details response: the order's ids and dates, its delivery and payment, the notice
 * shown above it and the payment ticket (OXXO, Boleto, PIX) still to be paid.
 */
class OrderDetailsResponseBean {
    var orderId: String? = null
    var createTimeString: String? = null
    var deliveryTypeText: String? = null
    var shippingNo: String? = null
    var shippingNameImage: String? = null
    var payNo: String? = null
    var payChannel: PayChannelBean? = null
    var noticeData: NoticeDataBean? = null
    var payTicket: PayTicketBean? = null

    class PayChannelBean {
        var icon: String? = null
        var name: String? = null
        var describe: String? = null
    }

    class NoticeDataBean {
        var icon: String? = null
        var title: String? = null
        var content: String? = null
    }

    /** A ticket to pay at a store or bank: its code, amount and due time (epoch milliseconds). */
    class PayTicketBean {
        var paymentType: String? = null
        var payCode: String? = null
        var payTicket: String? = null
        var showAmount: String? = null
        var showIofInfo: String? = null
        var dueTime: Long = 0L
        var pageText: PageTextBean = PageTextBean()

        /** Whether the ticket's details are expanded; kept on the bean while the page lives. */
        var isActivated: Boolean = false
    }

    class PageTextBean {
        var mainTitle: String? = null
        var mainDesc: String? = null
        var noticeDesc: String? = null
        var amountHeader: String? = null
        var dueDateHeader: String? = null
        var dueDateTail: String? = null
        var bottomDesc: String? = null
    }
}
