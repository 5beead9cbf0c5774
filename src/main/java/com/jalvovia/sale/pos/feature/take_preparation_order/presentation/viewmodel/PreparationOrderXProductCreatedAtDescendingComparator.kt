/*
 * Orders preparation order products by createdAt, newest first.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity

class PreparationOrderXProductCreatedAtDescendingComparator : Comparator<PreparationOrderXProductEntity> {
    override fun compare(
        first: PreparationOrderXProductEntity,
        second: PreparationOrderXProductEntity,
    ): Int = compareValues(second.createdAt, first.createdAt)
}
