/*
 * Holds two lists of checkout products, productsFrom and productsReceive, visible only within this
 * file.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.utils

import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductEntity

private data class ProductDiscountOfferGroup(
    val productsFrom: List<CheckoutXProductEntity>,
    val productsReceive: List<CheckoutXProductEntity>
)
