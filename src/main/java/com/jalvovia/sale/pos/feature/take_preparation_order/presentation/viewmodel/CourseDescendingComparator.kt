/*
 * Orders course entries by createdAt, newest first, by calling compareValues with its arguments
 * swapped; an entry whose createdAt is null sorts after all others.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXCourseEntity
import kotlin.comparisons.compareValues

internal class CourseDescendingComparator : Comparator<PreparationOrderXCourseEntity> {
    override fun compare(one: PreparationOrderXCourseEntity, two: PreparationOrderXCourseEntity) =
        compareValues(two.createdAt, one.createdAt)
}
