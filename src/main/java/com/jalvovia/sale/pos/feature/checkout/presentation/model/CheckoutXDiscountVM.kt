/*
 * Immutable checkout-level discount record; every field has a default, so a no-argument
 * constructor gives an empty, zero-amount discount typed ManualProduct and applied Automatic.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.model

import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Only idDiscount and couponCode may be null, and equality compares all seven fields.
 */
data class CheckoutXDiscountVM(
    val id: String = String.empty,
    val idDiscount: String? = null,
    val name: String = String.empty,
    val amount: Double = Double.zero,
    val couponCode: String? = null,
    val discountType: DiscountTypeEnum = DiscountTypeEnum.ManualProduct,
    val discountApplyType: DiscountApplyTypeEnum = DiscountApplyTypeEnum.Automatic
)
