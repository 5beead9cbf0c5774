/*
 * Holds one discount on a checkout line. It links to the checkout and the line through id strings
 * and keeps the discount's type, value, amount and coupon code. It also carries two lists of offer
 * entries, named from and receive.
 */
package com.jalvovia.core.android.library.core_model.checkout

import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Default arguments are evaluated on each construction, so every instance built without an id gets
 * a new ObjectId hex string. By default percent is false, stacking is allowed and the apply type
 * is Automatic.
 */
data class CheckoutXProductXDiscountEntity(
    val id: String = ObjectId().toHexString(),
    val idCheckout: String = String.empty,
    val idCheckoutXProduct: String = String.empty,
    val idDiscount: String? = null,
    val discountType: DiscountTypeEnum = DiscountTypeEnum.ManualProduct,
    val name: String? = null,
    val value: Double = Double.zero,
    val percent: Boolean = false,
    val amount: Double = Double.zero,
    val couponCode: String? = null,
    val canBeStacked: Boolean = true,
    val discountApplyType: DiscountApplyTypeEnum = DiscountApplyTypeEnum.Automatic,
    val from: List<CheckoutXProductXDiscountXOfferEntity> = emptyList(),
    val receive: List<CheckoutXProductXDiscountXOfferEntity> = emptyList()
)
