package com.jalvovia.base.android.library.base_model.base

import com.jalvovia.common.android.library.enums.OrderEnum

/**
 * Sort of a paged search by one field.
 */
data class FindOrderModel(
    val order: OrderEnum,
    val field: String
)
