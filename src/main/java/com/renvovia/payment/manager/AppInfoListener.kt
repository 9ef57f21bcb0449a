package com.renvovia.payment.manager

/**
 * Marks one UPI-apps request of [DortaRixAppInfoHelper] as awaited: it is put under the request's id
 * before the request is sent, and DortaRixEventCallback handles the SDK's events for that id only
 * while it is there.
 */
class AppInfoListener
