/*
 * Compares fire view models by createdAt with the arguments swapped, which gives descending order.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXFireVM

// Newest fires first
class FireCreatedAtDescending<T>: Comparator<PreparationOrderXFireVM> {
    /**
     * compareValues ranks null below any value, so with swapped arguments a null createdAt sorts
     * after every dated fire.
     */
    override fun compare(o1: PreparationOrderXFireVM, o2: PreparationOrderXFireVM): Int =
        compareValues(o2.createdAt, o1.createdAt)
}
