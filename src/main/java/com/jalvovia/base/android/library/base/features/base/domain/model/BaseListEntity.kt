/*
 * Pairs a list of non-null items with a total count that is supplied separately, not taken from
 * the list size.
 */
package com.jalvovia.base.android.library.base.features.base.domain.model

data class BaseListEntity<T : Any>(
    val total: Int,
    val items: List<T>
)
