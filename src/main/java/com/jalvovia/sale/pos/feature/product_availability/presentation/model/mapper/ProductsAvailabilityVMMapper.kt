/*
 * Converts a product availability entity into the view model used by the presentation layer. It
 * copies the identity fields and the per-channel flags, and derives a three-state availability
 * summary plus an available flag. map does the whole conversion, and mapOrEmpty handles a null
 * entity and otherwise delegates to map. The class holds no state, so one instance can serve any
 * number of calls in any order.
 */
package com.jalvovia.sale.pos.feature.product_availability.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.ProductAvailabilityEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.product_availability.ProductAvailabilityEntity
import com.jalvovia.sale.pos.feature.product_availability.presentation.model.ProductsAvailabilityVM

/**
 * Implements the shared Mapper contract from entity to view model, and both overrides build a new
 * view model on each call.
 */
class ProductsAvailabilityVMMapper : Mapper<ProductAvailabilityEntity, ProductsAvailabilityVM> {
    /**
     * Identity fields and all eight channel flags are copied unchanged. The three flags outside
     * the summary (multi-commerce self-service, pick-up-and-go and biller web) never affect
     * productAvailability or available. For example, an entity with only
     * pickUpAndGoChannelAvailability true still maps to Unavailable with available false.
     */
    override fun map(origin: ProductAvailabilityEntity): ProductsAvailabilityVM =
        with(origin) {
            // Only five channels decide the summary: all five true gives Available, all five false
            // gives Unavailable, any mix gives PartiallyAvailable. The available flag checks the same
            // five, so it is set exactly when the summary is not Unavailable; for example, only
            // ecommerce true gives PartiallyAvailable and available.
            ProductsAvailabilityVM(
                idProduct = id,
                name = name,
                photo = photo,
                productType = productType,
                productAvailability = if (
                    selfServiceSingleChannelAvailability
                    && ecommerceAvailability
                    && pointOfSaleWebAvailability
                    && pointOfSaleDesktopAvailability
                    && pointOfSaleMobileAvailability
                ) ProductAvailabilityEnum.Available
                else if (
                    !selfServiceSingleChannelAvailability
                    && !ecommerceAvailability
                    && !pointOfSaleWebAvailability
                    && !pointOfSaleDesktopAvailability
                    && !pointOfSaleMobileAvailability
                )
                    ProductAvailabilityEnum.Unavailable
                else
                    ProductAvailabilityEnum.PartiallyAvailable,
                available = (
                    selfServiceSingleChannelAvailability
                    || ecommerceAvailability
                    || pointOfSaleWebAvailability
                    || pointOfSaleDesktopAvailability
                    || pointOfSaleMobileAvailability
                ),
                selfServiceSingleChannelAvailability = selfServiceSingleChannelAvailability,
                selfServiceMultiCommerceChannelAvailability = selfServiceMultiCommerceChannelAvailability,
                pickUpAndGoChannelAvailability = pickUpAndGoChannelAvailability,
                ecommerceAvailability = ecommerceAvailability,
                billerWebAvailability = billerWebAvailability,
                pointOfSaleWebAvailability = pointOfSaleWebAvailability,
                pointOfSaleDesktopAvailability = pointOfSaleDesktopAvailability,
                pointOfSaleMobileAvailability = pointOfSaleMobileAvailability
            )
        }

    // A missing entity yields a view model built entirely from defaults
    override fun mapOrEmpty(origin: ProductAvailabilityEntity?): ProductsAvailabilityVM =
        if (origin.isNull()) ProductsAvailabilityVM() else map(origin)

}
