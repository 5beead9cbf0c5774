/*
 * Per-product discount entry whose four fields have no defaults and cannot be null.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.model

import com.jalvovia.common.android.library.enums.DiscountTypeEnum

data class CheckoutXProductXDiscountVM(
    val id: String,
    val name: String,
    val amount: Double,
    val discountType: DiscountTypeEnum
)
