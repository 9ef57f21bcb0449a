/*
 * Load state carrying text, printed after the base string and '#'.
 */
package com.renvovia.android.libray.paging

class LoadStateMessage(val state: String) : LoadState() {
    override fun toString(): String {
        return "${super.toString()}#${state}"
    }
}
