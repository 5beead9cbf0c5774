/*
 * Implements the domain ProductAvailabilityRepository on top of ProductAvailabilityRestDataStore.
 * list passes its filters to the data store and converts each response to an entity through the
 * mapper. Updates for one product and for several products both send a
 * ProductAvailabilityUpdateRequest to updateAvailability. Only the per-channel update uses its own
 * request type and data-store call.
 */
package com.jalvovia.core.android.library.core.features.product_availability.data.repository

import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.ProductAvailabilityRestDataStore
import com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.request.ProductAvailabilityUpdateChannelRequest
import com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.request.ProductAvailabilityUpdateRequest
import com.jalvovia.core.android.library.core.features.product_availability.data.mapper.ProductAvailabilityRestDataMapper
import com.jalvovia.core.android.library.core.features.product_availability.domain.repository.ProductAvailabilityRepository
import com.jalvovia.core.android.library.core_model.product_availability.ProductAvailabilityEntity

class ProductAvailabilityRepositoryImpl(
    private val productAvailabilityRestDataStore: ProductAvailabilityRestDataStore
) : ProductAvailabilityRepository {

    /**
     * Created on the first list call and reused for every later call on this repository.
     */
    private val productAvailabilityRestDataMapper: ProductAvailabilityRestDataMapper by lazy {
        ProductAvailabilityRestDataMapper()
    }

    override suspend fun list(
        page: Int,
        size: Int,
        available: Boolean?,
        terms: String?,
        idEstablishment: String?
    ): List<ProductAvailabilityEntity> {
        // The data store takes terms and idEstablishment before available, which is not the order
        // of this method's parameters. terms and idEstablishment are both String?, so swapping
        // them would still compile and would send the search text as the establishment id.
        return productAvailabilityRestDataStore.list(
            page, size, terms, idEstablishment, available
        ).map {
            productAvailabilityRestDataMapper.map(it)
        }
    }

    override suspend fun updateAvailabilityById(
        idProduct: String, available: Boolean, idEstablishment: String
    ) {
        // The one id is wrapped in a one-element list, so it uses the same request and endpoint as
        // updateAvailabilityByIds; for example "p1" becomes idsProduct = ["p1"].
        productAvailabilityRestDataStore.updateAvailability(
            ProductAvailabilityUpdateRequest(
                idEstablishment = idEstablishment,
                idsProduct = listOf(idProduct),
                available = available
            )
        )
    }

    override suspend fun updateAvailabilityByIdAndChannel(
        idProduct: String, channel: ChannelEnum, available: Boolean, idEstablishment: String
    ) {
        // Unlike the other two updates, this request carries a single idProduct plus a channel
        // rather than a list of ids.
        productAvailabilityRestDataStore.updateAvailabilityChannel(
            ProductAvailabilityUpdateChannelRequest(
                idEstablishment = idEstablishment,
                channel = channel,
                idProduct = idProduct,
                available = available
            )
        )
    }

    override suspend fun updateAvailabilityByIds(
        idsProduct: List<String>, available: Boolean, idEstablishment: String
    ) {
        // The list is passed on as given, with no check here for an empty list or duplicate ids.
        productAvailabilityRestDataStore.updateAvailability(
            ProductAvailabilityUpdateRequest(
                idEstablishment = idEstablishment,
                idsProduct = idsProduct,
                available = available
            )
        )
    }

}
