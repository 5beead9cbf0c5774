package com.jalvovia.core.android.library.core_model.discount

/**
 * Bean Entity que representa o relacionamento entre o Desconto e seu Coupon
 */
data class DiscountXCouponEntity(
    val idDiscount: String,
    val couponCode: String,
)
