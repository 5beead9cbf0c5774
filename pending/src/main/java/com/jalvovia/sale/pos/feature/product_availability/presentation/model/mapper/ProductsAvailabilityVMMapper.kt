package com.jalvovia.sale.pos.feature.product_availability.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.ProductAvailabilityEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.product_availability.ProductAvailabilityEntity
import com.jalvovia.sale.pos.feature.product_availability.presentation.model.ProductsAvailabilityVM

/**
 * Maps one entity to its view model; the multi-commerce self-service, pick-up-and-go and biller
 * web flags are copied through but never affect the summary or icon.
 */
class ProductsAvailabilityVMMapper : Mapper<ProductAvailabilityEntity, ProductsAvailabilityVM> {
    override fun map(origin: ProductAvailabilityEntity): ProductsAvailabilityVM =
        with(origin) {
            // Only five channels decide the summary: all five true gives Available, all five false
            // gives Unavailable, any mix gives PartiallyAvailable. The icon checks the same five,
            // so it shows exactly when the summary is not Unavailable; for example, only ecommerce
            // true gives PartiallyAvailable with the icon. deviceBasedAvailable takes the
            // single-channel flag, while selfServiceChannelAvailability takes the multi-commerce
            // one.
            ProductsAvailabilityVM(
                itemId = id,
                itemName = name,
                itemImage = photo,
                itemType = productType,
                availabilityMessage = if (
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
                showInformationIcon = (
                    selfServiceSingleChannelAvailability
                    || ecommerceAvailability
                    || pointOfSaleWebAvailability
                    || pointOfSaleDesktopAvailability
                    || pointOfSaleMobileAvailability
                ),
                deviceBasedAvailable = selfServiceSingleChannelAvailability,
                selfServiceChannelAvailability = selfServiceMultiCommerceChannelAvailability,
                pickUpAndGoChannelAvailability = pickUpAndGoChannelAvailability,
                ecommerceChannelAvailability = ecommerceAvailability,
                billerWebChannelAvailability = billerWebAvailability,
                pointOfSaleWebChannelAvailability = pointOfSaleWebAvailability,
                pointOfSaleDeskChannelAvailability = pointOfSaleDesktopAvailability,
                pointOfSaleMobileChannelAvailability = pointOfSaleMobileAvailability
            )
        }

    // A missing entity yields a view model built entirely from defaults
    override fun mapOrEmpty(origin: ProductAvailabilityEntity?): ProductsAvailabilityVM =
        if (origin.isNull()) ProductsAvailabilityVM() else map(origin)

}
