/*
 * Builds a PreparationOrderXProductEntity from a REST product response, including the product's
 * type, an optional preparation area and the nested bundle-item products. Epoch-millisecond
 * timestamps become Date values through a Calendar set to each value. A missing shipping type
 * falls back to ShippingTypeEnum.InPlace. Bundle items are mapped one by one, in list order, by a
 * child mapper built lazily on first use. mapOrEmpty returns a placeholder entity for a null
 * response and otherwise defers to map.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXProductResponse
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Calendar

/**
 * The fire response mapper creates its own instance of this class and calls map for each product
 * of a fire.
 */
class PreparationOrderXProductResponseDataMapper
    : Mapper<PreparationOrderXProductResponse, PreparationOrderXProductEntity> {

    //region Injects & Vars
    private val preparationOrderXProductXBundleItemProductResponseDataMapper: PreparationOrderXProductXBundleItemProductResponseDataMapper by lazy {
        // Built only when a response has at least one bundle item, since the lambda that reads it
        // never runs for an empty list; by lazy's default synchronized mode keeps it to one
        // instance per mapper.
        PreparationOrderXProductXBundleItemProductResponseDataMapper()
    }
    //endregion

    //region Mapper
    override fun map(origin: PreparationOrderXProductResponse): PreparationOrderXProductEntity = PreparationOrderXProductEntity(
        id = origin.id,
        product = ProductEntity(id = origin.idProduct, productType = origin.productType),
        idPreparationOrder = origin.idPreparationOrder,
        idPreparationOrderXCourse = origin.idPreparationOrderXCourse,
        idPreparationOrderXFire = origin.idPreparationOrderXFire,
        quantity = origin.quantity,
        discount = origin.discount,
        isPercentDiscount = origin.isPercentDiscount,
        onTheHouse = origin.onTheHouse,
        note = origin.note,
        serialNumber = origin.serialNumber,
        statePreparationOrder = origin.statePreparationOrder,
        preparationArea = origin.idPreparationArea?.let { idPreparationArea -> PreparationAreaEntity(id = idPreparationArea) },
        waiter = UserEntity(id = origin.idWaiter, firstName = origin.waiterFirstName, lastName = origin.waiterLastName),
        createdAt = Calendar.getInstance().apply { timeInMillis = origin.createdAt }.time,
        updatedAt = Calendar.getInstance().apply { timeInMillis = origin.updatedAt }.time,
        shippingType = origin.shippingType ?: ShippingTypeEnum.InPlace,
        bundleItemProducts = origin.bundleItemProducts.map { preparationOrderBundleItemProductResponse ->
            preparationOrderXProductXBundleItemProductResponseDataMapper.map(preparationOrderBundleItemProductResponse)
        }
    )

    // A null response gives a Pending placeholder; otherwise the result is exactly map(origin).
    override fun mapOrEmpty(origin: PreparationOrderXProductResponse?): PreparationOrderXProductEntity =
        if (origin.isNull()) {
            // The placeholder sets neither shippingType, preparationArea nor bundleItemProducts,
            // so these come from the constructor's defaults rather than map's InPlace fallback;
            // both timestamps are read from the clock at call time in two separate Calendar calls.
            PreparationOrderXProductEntity(
                id = String.empty,
                idPreparationOrder = String.empty,
                idPreparationOrderXCourse = null,
                idPreparationOrderXFire = null,
                quantity = Double.zero,
                discount = Double.zero,
                isPercentDiscount = false,
                onTheHouse = false,
                note = String.empty,
                serialNumber = null,
                statePreparationOrder = StatePreparationOrderEnum.Pending,
                waiter = UserEntity(),
                createdAt = Calendar.getInstance().time,
                updatedAt = Calendar.getInstance().time
            )
        } else {
            map(origin)
        }
    //endregion
}
