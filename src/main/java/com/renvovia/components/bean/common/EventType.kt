/*
 * Lists the event kinds, from click and load through scroll, refresh and change, to custom.
 */
package com.renvovia.components.bean.common

enum class EventType {

    //点击事件
    ON_CLICK,

    ON_LOAD,

    ON_APPEAR,
    ON_SCROLL,
    ON_REFRESH,
    ON_CHANGE,

    BEFORE_LOAD,

    ON_CUSTOM
}
