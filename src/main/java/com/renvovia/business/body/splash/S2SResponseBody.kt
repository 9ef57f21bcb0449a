package com.renvovia.business.body.splash

/** The ad network's server-to-server answer: the ad events that led to this install. */
class S2SResponseBody {
    var ad_events: List<AdEventsBean>? = null

    class AdEventsBean {
        var campaign_id: Long = 0
        var ad_group_id: Long = 0
    }
}
