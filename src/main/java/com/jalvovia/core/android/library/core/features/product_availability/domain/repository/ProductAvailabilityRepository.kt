/*
 * Declares the contract for changing and reading product availability within an establishment: for
 * one product on one channel, for one product, or for a batch of products, plus a paged listing.
 */
package com.jalvovia.core.android.library.core.features.product_availability.domain.repository

import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.core.android.library.core_model.product_availability.ProductAvailabilityEntity

interface ProductAvailabilityRepository {
    suspend fun updateAvailabilityByIdAndChannel(
        idProduct: String,
        channel: ChannelEnum,
        available: Boolean,
        idEstablishment: String,
    )

    suspend fun updateAvailabilityById(idProduct: String, available: Boolean, idEstablishment: String)

    suspend fun updateAvailabilityByIds(idsProduct: List<String>, available: Boolean, idEstablishment: String)

    /**
     * The available, terms and idEstablishment filters are nullable so callers can leave them out;
     * implementations decide how null is handled.
     */
    suspend fun list(
        page: Int,
        size: Int,
        available: Boolean?,
        terms: String?,
        idEstablishment: String?
    ): List<ProductAvailabilityEntity>
}
