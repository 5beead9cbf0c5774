/*
 * Orders product view models newest first by createdAt, swapping the arguments to compareValues; a
 * null createdAt, if allowed, sorts last.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

import kotlin.comparisons.compareValues

class PreparationOrderXFireCreatedAtComparator<T> : Comparator<PreparationOrderXProductVM> {
    override fun compare(
        o1: PreparationOrderXProductVM,
        o2: PreparationOrderXProductVM,
    ): Int = compareValues(o2.createdAt, o1.createdAt)
}
