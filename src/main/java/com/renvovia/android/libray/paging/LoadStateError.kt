/*
 * Error load state whose string form appends the throwable's message after '#'.
 */
package com.renvovia.android.libray.paging

class LoadStateError(val t: Throwable) : LoadState() {
    override fun toString(): String {
        return "${super.toString()}#${t.message}"
    }
}
