/*
 * Turns a REST response line for a bundle item in a preparation order into the domain entity,
 * filling in values the response may leave out. Unlike the stored-row mapper, it reads pickTimes
 * and sumOfProducts from the response and converts epoch-millisecond timestamps into Date values.
 * mapOrEmpty delegates to map and builds a placeholder entity only when the response is null.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullOne
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXProductXBundleItemProductResponse
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductXBundleItemProductEntity
import com.jalvovia.core.android.library.core_model.product.BundleItemProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import java.util.Calendar

class PreparationOrderXProductXBundleItemProductResponseDataMapper :
    Mapper<PreparationOrderXProductXBundleItemProductResponse, PreparationOrderXProductXBundleItemProductEntity> {

    override fun map(origin: PreparationOrderXProductXBundleItemProductResponse): PreparationOrderXProductXBundleItemProductEntity {
        // createdAt and updatedAt arrive as milliseconds since the Unix epoch and are set on a
        // fresh Calendar, so a value of 1000 becomes a Date one second after the epoch. A missing
        // pickTimes goes through the ifNullOne fallback, and a null shippingType becomes
        // ShippingTypeEnum.InPlace. The bundle item gets no quantity or price here, so both take
        // the BundleItemProductEntity defaults, while its product keeps sumOfProducts from the
        // response.
        return PreparationOrderXProductXBundleItemProductEntity(
            idPreparationOrderXProduct = origin.idPreparationOrderXProduct,
            idPreparationOrder = origin.idPreparationOrder,
            idPreparationOrderXCourse = origin.idPreparationOrderXCourse,
            idPreparationOrderXFire = origin.idPreparationOrderXFire,
            included = origin.included,
            note = origin.note,
            pickTimes = origin.pickTimes.ifNullOne(),
            statePreparationOrder = origin.statePreparationOrder,
            createdAt = Calendar.getInstance().apply { timeInMillis = origin.createdAt }.time,
            updatedAt = Calendar.getInstance().apply { timeInMillis = origin.updatedAt }.time,
            shippingType = origin.shippingType ?: ShippingTypeEnum.InPlace,
            preparationArea = origin.idPreparationArea?.let {
                // A null idPreparationArea leaves preparationArea null; otherwise the area entity
                // holds only the id.
                PreparationAreaEntity(
                    id = it,
                )
            },
            bundleItemProduct = BundleItemProductEntity(
                idBundleItem = origin.idBundleItem,
                product = ProductEntity(
                    id = origin.idProduct,
                    productType = origin.productType,
                    sumOfProducts = origin.sumOfProducts,
                ),
            )
        )
    }

    override fun mapOrEmpty(origin: PreparationOrderXProductXBundleItemProductResponse?): PreparationOrderXProductXBundleItemProductEntity {
        // The null-response placeholder matches the stored-row mapper's: empty ids, Pending state,
        // and two separate Calendar reads for the timestamps. shippingType, preparationArea and
        // bundleItemProduct are left to the entity's defaults.
        return origin?.let { map(it) } ?: PreparationOrderXProductXBundleItemProductEntity(
            idPreparationOrderXProduct = String.empty,
            idPreparationOrder = String.empty,
            idPreparationOrderXCourse = null,
            idPreparationOrderXFire = null,
            included = false,
            note = String.empty,
            pickTimes = Int.one,
            statePreparationOrder = StatePreparationOrderEnum.Pending,
            createdAt = Calendar.getInstance().time,
            updatedAt = Calendar.getInstance().time,
        )
    }
}
