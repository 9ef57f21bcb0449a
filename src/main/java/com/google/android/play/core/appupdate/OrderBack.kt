package com.google.android.play.core.appupdate

import android.content.Context
import com.renvovia.business.entrance.OrderBackEntrance

/**
 * The order detail opening that the shrinker merged into [c] (checkout and login go back to the
 * order through it): the same as [OrderBackEntrance.onBack].
 */
fun c.W(context: Context, orderId: String?, vtoken: String?, afterOpen: () -> Unit) {
    OrderBackEntrance.onBack(context, orderId, vtoken, afterOpen)
}
