/*
 * Orders product entities newest first by createdAt, comparing with the arguments swapped; a null
 * createdAt, if the type allows one, sorts last.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity

import kotlin.comparisons.compareValues

class PreparationOrderXCourseCreatedAtComparator<T> : Comparator<PreparationOrderXProductEntity> {
    override fun compare(
        o1: PreparationOrderXProductEntity,
        o2: PreparationOrderXProductEntity,
    ): Int = compareValues(o2.createdAt, o1.createdAt)
}
