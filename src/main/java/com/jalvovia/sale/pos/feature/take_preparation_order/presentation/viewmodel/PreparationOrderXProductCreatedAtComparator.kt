/*
 * Orders preparation order products by createdAt, oldest first.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity

class PreparationOrderXProductCreatedAtComparator : Comparator<PreparationOrderXProductEntity> {
    /**
     * compareValues puts a null createdAt before any non-null value, and two nulls compare as
     * equal.
     */
    override fun compare(
        first: PreparationOrderXProductEntity,
        second: PreparationOrderXProductEntity,
    ): Int = compareValues(first.createdAt, second.createdAt)
}
