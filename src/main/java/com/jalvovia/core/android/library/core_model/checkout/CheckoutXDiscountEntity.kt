/*
 * Immutable record of one discount on a checkout. It holds the discount's type, a value with a
 * percent flag, an amount, an optional coupon code, a stacking flag and how it was applied.
 */
package com.jalvovia.core.android.library.core_model.checkout

import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * The id default evaluates a new ObjectId's hex string for each construction. idDiscount, name and
 * couponCode stay null unless supplied.
 */
data class CheckoutXDiscountEntity(
    val id: String = ObjectId().toHexString(),
    val idCheckout: String = String.empty,
    val idDiscount: String? = null,
    val discountType: DiscountTypeEnum = DiscountTypeEnum.ManualProduct,
    val name: String? = null,
    val value: Double = Double.zero,
    val percent: Boolean = false,
    val amount: Double = Double.zero,
    val couponCode: String? = null,
    val canBeStacked: Boolean = true,
    val discountApplyType: DiscountApplyTypeEnum = DiscountApplyTypeEnum.Automatic,
)
