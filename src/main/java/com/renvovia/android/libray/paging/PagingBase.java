/*
 * Empty abstract base class with no members, extended by PagingParams.
 */
package com.renvovia.android.libray.paging;

public abstract class PagingBase {
}
