/*
 * Holds one product's row in an availability grid: its identity, name, photo, type and overall
 * status, plus one flag per sales channel, with the grid key taken from the product id.
 */
package com.jalvovia.sale.pos.feature.product_availability.presentation.model

import com.jalvovia.common.android.library.enums.ProductAvailabilityEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanelVM

/**
 * Every field has a default, so a bare constructor gives an available Simple product with all
 * channel flags false.
 */
data class ProductsAvailabilityVM (
    val idProduct : String = String.empty,
    val name : String = String.empty,
    val photo : String? = null,
    val productType : ProductTypeEnum = ProductTypeEnum.Simple,
    val productAvailability : ProductAvailabilityEnum = ProductAvailabilityEnum.Available,
    val available: Boolean = true,
    val selfServiceSingleChannelAvailability: Boolean = false,
    val selfServiceMultiCommerceChannelAvailability: Boolean = false,
    val pickUpAndGoChannelAvailability: Boolean = false,
    val ecommerceAvailability: Boolean = false,
    val billerWebAvailability: Boolean = false,
    val pointOfSaleWebAvailability: Boolean = false,
    val pointOfSaleDesktopAvailability: Boolean = false,
    val pointOfSaleMobileAvailability: Boolean = false
): GridListPanelVM {
    /**
     * Two rows with the same idProduct yield the same grid key.
     */
    override val idKey: String
        get() = idProduct
}
