package com.renvovia.business.attribute.body

/** One attribution event for the server's event report, e.g. "open" with the link the app opened. */
class AttributeRequestBody {
    var eventName: String? = null
    var deepLink: String? = null
}
