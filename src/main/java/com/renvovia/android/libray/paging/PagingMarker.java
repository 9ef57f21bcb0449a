/*
 * Final class with no members; it carries no state or behavior.
 */
package com.renvovia.android.libray.paging;

public final class PagingMarker {
}
