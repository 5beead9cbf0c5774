/*
 * Orders fire entries by createdAt, newest first, by calling compareValues with its arguments
 * swapped; an entry whose createdAt is null sorts last.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity
import kotlin.comparisons.compareValues

internal class FireDescendingComparator : Comparator<PreparationOrderXFireEntity> {
    override fun compare(one: PreparationOrderXFireEntity, two: PreparationOrderXFireEntity) =
        compareValues(two.createdAt, one.createdAt)
}
