/*
 * Describes one product's availability as decoded by Moshi: identity fields, an overall flag and
 * status, then one nested availability object per sales channel. Each channel field is nullable,
 * so a missing or null key decodes to null rather than failing.
 */
package com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.ProductAvailabilityEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductAvailabilityListResponse(
    @Json(name = "productId") val id: String,
    @Json(name = "productType") val productType: ProductTypeEnum,
    @Json(name = "name") val name: String,
    @Json(name = "photoUrl") val photo: String?,
    @Json(name = "isAvailable") val available: Boolean?,
    @Json(name = "channelAvailabilityStatus") val productAvailability: ProductAvailabilityEnum?,
    @Json(name = "singleSelfService") val selfServiceSingleChannelAvailability: ChannelAvailabilityResponse?,
    @Json(name = "multiCommerceSelfService") val selfServiceMultiCommerceChannelAvailability: ChannelAvailabilityResponse?,
    @Json(name = "bueno") val pickUpAndGoChannelAvailability: ChannelAvailabilityResponse?,
    @Json(name = "ecommerce") val ecommerceAvailability: ChannelAvailabilityResponse?,
    @Json(name = "billerWeb") val billerWebAvailability: ChannelAvailabilityResponse?,
    @Json(name = "webPointSale") val pointOfSaleWebAvailability: ChannelAvailabilityResponse?,
    @Json(name = "counterPointSale") val pointOfSaleDesktopAvailability: ChannelAvailabilityResponse?,
    @Json(name = "mobilePointSale") val pointOfSaleMobileAvailability: ChannelAvailabilityResponse?
) {
    /**
     * The available field is non-nullable, so a channel object without isAvailable fails decoding
     * even though the channel itself may be null.
     */
    @JsonClass(generateAdapter = true)
    data class ChannelAvailabilityResponse(@Json(name = "isAvailable") val available: Boolean)
}
