package com.renvovia.loki

/**
 * How a new page description is applied to what is drawn: UPDATE replaces the drawn components,
 * ADD draws them for the first time, APPEND adds them after the ones already drawn (a next page).
 */
enum class RenderAction {
    UPDATE,
    ADD,
    APPEND
}
