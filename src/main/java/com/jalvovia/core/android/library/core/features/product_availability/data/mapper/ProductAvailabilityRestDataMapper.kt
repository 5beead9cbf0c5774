/*
 * Turns one REST availability response into a domain ProductAvailabilityEntity in which none of
 * the mapped availability fields is null. map copies the fields one by one and puts a default in
 * place of each missing value. mapOrEmpty is the entry point for a response that may itself be
 * null: it either hands the response to map or returns a default-built entity.
 */
package com.jalvovia.core.android.library.core.features.product_availability.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.ProductAvailabilityEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.response.ProductAvailabilityListResponse
import com.jalvovia.core.android.library.core_model.product_availability.ProductAvailabilityEntity

class ProductAvailabilityRestDataMapper :
    Mapper<ProductAvailabilityListResponse, ProductAvailabilityEntity> {

    override fun map(origin: ProductAvailabilityListResponse): ProductAvailabilityEntity {
        // Missing values get defaults: a null available becomes false, and a null
        // productAvailability becomes ProductAvailabilityEnum.Unavailable. Each channel flag is
        // false when its channel object is null or when that object's available is null. For
        // example, a response whose ecommerceAvailability is absent gives ecommerceAvailability =
        // false.
        return ProductAvailabilityEntity(
            id = origin.id,
            name = origin.name,
            productType = origin.productType,
            photo = origin.photo,
            available = origin.available == true,
            productAvailability = origin.productAvailability.takeIf { !it.isNull() }
                ?: ProductAvailabilityEnum.Unavailable,
            selfServiceSingleChannelAvailability = origin.selfServiceSingleChannelAvailability?.available.takeIf { !it.isNull() }
                ?: false,
            selfServiceMultiCommerceChannelAvailability = origin.selfServiceMultiCommerceChannelAvailability?.available.takeIf { !it.isNull() }
                ?: false,
            pickUpAndGoChannelAvailability = origin.pickUpAndGoChannelAvailability?.available.takeIf { !it.isNull() }
                ?: false,
            ecommerceAvailability = origin.ecommerceAvailability?.available.takeIf { !it.isNull() }
                ?: false,
            billerWebAvailability = origin.billerWebAvailability?.available.takeIf { !it.isNull() }
                ?: false,
            pointOfSaleWebAvailability = origin.pointOfSaleWebAvailability?.available.takeIf { !it.isNull() }
                ?: false,
            pointOfSaleDesktopAvailability = origin.pointOfSaleDesktopAvailability?.available.takeIf { !it.isNull() }
                ?: false,
            pointOfSaleMobileAvailability = origin.pointOfSaleMobileAvailability?.available.takeIf { !it.isNull() }
                ?: false
        )
    }

    /**
     * A null origin gives ProductAvailabilityEntity() with its constructor defaults and never
     * reaches map. A non-null origin gives the same result as calling map directly.
     */
    override fun mapOrEmpty(origin: ProductAvailabilityListResponse?): ProductAvailabilityEntity {
        return origin.takeIf {
            !it.isNull()
        }?.let { map(it) } ?: ProductAvailabilityEntity()
    }

}
