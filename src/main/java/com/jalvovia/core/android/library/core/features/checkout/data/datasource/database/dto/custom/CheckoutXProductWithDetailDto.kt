/*
 * Pairs one checkout product record with its tax and discount records. It is the element type of
 * the product list in CheckoutWithDetailDto.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.custom

import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXProductDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXProductXDiscountDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXProductXTaxDto

/**
 * Both lists may be empty, and no check ties their items to checkoutXProduct.
 */
data class CheckoutXProductWithDetailDto(
    val checkoutXProduct: CheckoutXProductDto,
    val checkoutXProductXTaxes: List<CheckoutXProductXTaxDto>,
    val checkoutXProductXDiscounts: List<CheckoutXProductXDiscountDto>,
)
