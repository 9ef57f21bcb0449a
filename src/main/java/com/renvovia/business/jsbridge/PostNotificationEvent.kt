package com.renvovia.business.jsbridge

/** A notification a web page posts to the app by name (e.g. "show.cookies.dialog"). */
class PostNotificationEvent(val name: String?)
