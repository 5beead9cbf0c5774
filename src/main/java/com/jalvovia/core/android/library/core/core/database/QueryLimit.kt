/*
 * Pairs a QueryPager with an optional, nullable row limit.
 */
package com.jalvovia.core.android.library.core.core.database

interface QueryLimit {
    val pager: QueryPager
    val limit: Int?
}
