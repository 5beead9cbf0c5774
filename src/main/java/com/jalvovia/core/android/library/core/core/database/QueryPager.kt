/*
 * Turns a 1-based page and a size into offset and limit, so page 3 with size 20 gives offset 40.
 */
package com.jalvovia.core.android.library.core.core.database

import com.jalvovia.common.android.library.extensions_base.one

data class QueryPager(
    private val page: Int,
    private val size: Int,
) {
    // Pages are 1-based.
    val offset: Int get() = (page - Int.one) * size
    val limit: Int get() = size
}
