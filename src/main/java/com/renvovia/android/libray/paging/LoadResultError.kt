/*
 * Wraps a throwable as an error load result typed Nothing, fitting any page type.
 */
package com.renvovia.android.libray.paging

class LoadResultError(error: Throwable) : LoadResult.Error<Nothing>(error)
