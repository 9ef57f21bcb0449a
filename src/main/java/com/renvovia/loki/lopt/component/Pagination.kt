/*
 * Holds page size, total count, current page and page count.
 */
package com.renvovia.loki.lopt.component

data class Pagination(
    val pageSize: Int,
    val total: Int,
    val currentPage: Int,
    val totalPage: Int
)
