/*
 * Launch kind; prefetch startups skip home and category requests on TYPE_BACKGROUND.
 */
package com.renvovia.startup

enum class StartType {
    TYPE_BACKGROUND,
    TYPE_ACTIVITY
}
