/*
 * Carries nullable DomBlock fields for an OTP screen, including the remaining time and its format,
 * plus an optional list of actions.
 */
package com.renvovia.components.bean.preview

import com.renvovia.components.bean.common.ActionBean
import com.renvovia.loki.lopt.component.DomBlock

data class OrderPreviewOtpBean(
    val icon: DomBlock?,
    val title: DomBlock?,
    val subTitle: DomBlock?,
    val phoneNumber: DomBlock?,
    val description: DomBlock?,
    val otp: DomBlock?,
    val leftTime: DomBlock?,
    val leftTimeFormat: DomBlock?,
    val actions: List<ActionBean>?
)
