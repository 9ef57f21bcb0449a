package com.renvovia.components.bean.details

import com.renvovia.components.bean.common.ActionBean
import com.renvovia.components.bean.common.CountdownTimeBean
import com.renvovia.loki.lopt.component.DomBlock

/**
 * **Order Payment Ticket Card**
 *
 * Holds the payment type, ticket, payment code, amount, page texts, pay guide, actions and check
 * button target of the card.
 */
data class OrderPaymentTicketCardDataBean(
    val paymentType: DomBlock?,
    val payTicket: DomBlock?,
    val payCode: DomBlock?,
    val codeType: DomBlock?,
    val showAmount: DomBlock?,
    val showIofInfo: DomBlock?,
    val pageText: PageTextBean?,
    val confirmPayGuide: List<ConfirmPayGuideBean>?,
    val actions: List<ActionBean>,
    val jumpInfo: JumpInfoBean?,
) {
    /**
     * Where the card's check button leads: [data] maps "urlConfig" to the page url.
     */
    data class JumpInfoBean(
        val data: Map<String, String>?,
    )

    /**
     * Every field is nullable, so any text or countdown may be absent. Timed values are
     * CountdownTimeBean fields kept apart from DomBlock texts such as leftTimeFormat and
     * dueDateTail.
     */
    data class PageTextBean(
        val noticeDesc: DomBlock?,
        val leftTime: CountdownTimeBean?,
        val leftTimeFormat: DomBlock?,
        val mainTitle: DomBlock?,
        val mainDesc: DomBlock?,
        val bottomDesc: DomBlock?,
        val bottomDescTime: CountdownTimeBean?,
        val dueDate: CountdownTimeBean?,
        val dueDateTail: DomBlock?,
        val dueDateTailTime: CountdownTimeBean?,
        val viewScanCodeNotice: DomBlock?,
        val codeScanTitle: DomBlock?,
        val codeScanDesc: DomBlock?,
        val amountHeader: DomBlock?,
        val dueDateHeader: DomBlock?,
    )

    /**
     * One entry of confirmPayGuide. Title and content may each be null, and the list itself may be
     * null.
     */
    data class ConfirmPayGuideBean(
        val title: DomBlock?,
        val content: DomBlock?,
    )
}
