package com.renvovia.components.order.details.vm

import android.app.Application
import com.renvovia.components.base.LokiViewModel

/**
 * View model of the order pages (detail, list, search) whose panel loads again when an action on
 * it succeeds, such as a routed page returning RESULT_OK.
 */
abstract class AbstractLokiOrderDetailsViewModel(application: Application) : LokiViewModel(application) {

    /** Loads the page's data again. */
    abstract fun refresh()

    /** The pages request their data themselves, with what their intent carries. */
    override fun initData() {
    }
}
