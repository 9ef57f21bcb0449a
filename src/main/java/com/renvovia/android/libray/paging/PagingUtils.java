/*
 * Final class with no members, providing no state or behavior.
 */
package com.renvovia.android.libray.paging;

public final class PagingUtils {
}
