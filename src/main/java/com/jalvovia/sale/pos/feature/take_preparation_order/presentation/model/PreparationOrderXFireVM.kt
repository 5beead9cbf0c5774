/*
 * Holds one preparation order's view data (id, sequence, state, products, courses and creation
 * time) as an immutable value.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import java.util.Calendar
import java.util.Date

/**
 * Defaults are evaluated at each construction, so an instance built without createdAt gets the
 * current time. Equality compares all six fields, createdAt included.
 */
data class PreparationOrderXFireVM(
    val id: String = String.empty,
    val sequence : Int = Int.one,
    val state: StatePreparationOrderEnum = StatePreparationOrderEnum.Fire,
    val products : List<PreparationOrderXProductVM> = listOf(),
    val courses : List<PreparationOrderXCourseVM> = listOf(),
    val createdAt : Date = Calendar.getInstance().time,
)
