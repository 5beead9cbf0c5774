/*
 * Holds one discount tied to an internal control record through idInternalControl, with a default
 * for every field so an instance can be built with no arguments.
 */
package com.jalvovia.core.android.library.core_model.internal_control

import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Unless passed in, id is computed at construction from ObjectId().toHexString(), while copy()
 * carries over the existing id.
 */
data class InternalControlXDiscountEntity(
    val id: String = ObjectId().toHexString(),
    val idInternalControl: String = String.empty,
    val discountType: DiscountTypeEnum = DiscountTypeEnum.ManualProduct,
    val name: String? = null,
    val value: Double = Double.zero,
    val percent: Boolean = false,
    val amount: Double = Double.zero,
)
