/*
 * Names the three kinds of paging request: refresh, load and load more.
 */
package com.renvovia.android.libray.paging

enum class LoadAction {
    REFRESH, LOAD, LOAD_MORE
}
