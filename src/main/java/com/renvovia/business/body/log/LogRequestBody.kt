package com.renvovia.business.body.log

/**
 * A client log record named [event] (e.g. "google_ddl_link" for the deferred deep link steps):
 * app version, response code, country, the formatted time, and the beans of the steps it went
 * through (server-to-server link, deep link page request, final jump).
 */
class LogRequestBody(val event: String) {
    var appVersion: String? = null
    var responseCode: Int = 0
    var countryCode: String? = null
    var timestamp: String? = null
    var s2s: S2sBean? = null
    var getDeeplinkPage: GetDeeplinkPageBean? = null
    var jump: JumpBean? = null

    /** The server-to-server deferred link step. */
    class S2sBean

    /** The request of the deep link landing page. */
    class GetDeeplinkPageBean

    /** Where the launch went: home, and the routed page url. */
    class JumpBean {
        var goHome: Boolean = false
        var routerPageUrl: String? = null
    }
}
