/*
 * Holds one product's availability as plain data: identity and display fields, an overall
 * available flag, an availability enum and one flag per sales channel. Every field has a default,
 * so it can be built empty.
 */
package com.jalvovia.core.android.library.core_model.product_availability

import com.jalvovia.common.android.library.enums.ProductAvailabilityEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty

/**
 * By default available is true while productAvailability is Unavailable and every channel flag is
 * false. The class keeps these fields independent of each other, and data-class equality compares
 * all of them.
 */
data class ProductAvailabilityEntity(
    val id: String = String.empty,
    val name: String = String.empty,
    val productType: ProductTypeEnum = ProductTypeEnum.Simple,
    val photo: String? = null,
    val available: Boolean = true,
    val productAvailability: ProductAvailabilityEnum = ProductAvailabilityEnum.Unavailable,

    // <Start> ProductChannelAvailabilities
    val selfServiceSingleChannelAvailability: Boolean = false,
    val selfServiceMultiCommerceChannelAvailability: Boolean = false,
    val pickUpAndGoChannelAvailability: Boolean = false,
    val ecommerceAvailability: Boolean = false,
    val billerWebAvailability: Boolean = false,
    val pointOfSaleWebAvailability: Boolean = false,
    val pointOfSaleDesktopAvailability: Boolean = false,
    val pointOfSaleMobileAvailability: Boolean = false
    // <End> ProductChannelAvailabilities
)
