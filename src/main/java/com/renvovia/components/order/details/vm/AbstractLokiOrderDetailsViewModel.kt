package com.renvovia.components.order.details.vm

import android.app.Application
import com.renvovia.components.base.LokiViewModel

/**
 * The view model of the order pages drawn by Loki (detail, list, search): each loads its page when
 * its screen asks, and loads it again through [refresh] when a page opened from it returns OK.
 */
abstract class AbstractLokiOrderDetailsViewModel(application: Application) : LokiViewModel(application) {

    abstract fun refresh()

    /** Nothing loads up front; the screen asks for its order page itself. */
    override fun initData() {
    }
}
