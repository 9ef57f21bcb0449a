package com.renvovia.business.body.splash

/** The server's deferred deep link for this device: the page to open. */
class RenvoviaDdlResponseBody {
    var url: String? = null
}
