package com.renvovia.android.library.bee.expose

import com.renvovia.library.bean.NbEventBean
import com.renvovia.task.bean.EventBean

/**
 * Internal wrapper pairing the NbEvent bean with an optional tracking event for exposure tracking.
 */
internal class ExposeEventHolder(
    val nbEventBean: NbEventBean,
    val event: EventBean?
)
