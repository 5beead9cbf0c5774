/*
 * Turns a locally stored preparation-order line for a bundle item into the domain entity, and
 * supplies a placeholder entity when the stored row is absent. map copies the order, course, fire,
 * state, note, timestamp and shipping fields straight across and nests the bundle item and its
 * product inside a BundleItemProductEntity. mapOrEmpty reuses map for a present row and builds the
 * placeholder only for null.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXProductXBundleItemProductDto
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductXBundleItemProductEntity
import com.jalvovia.core.android.library.core_model.product.BundleItemProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import java.util.Calendar

class PreparationOrderXProductXBundleItemProductDtoDataMapper :
    Mapper<PreparationOrderXProductXBundleItemProductDto, PreparationOrderXProductXBundleItemProductEntity> {

    /**
     * The stored row carries no pick count or price, so pickTimes is fixed to Int.one and the
     * bundle item's price to Double.zero whatever was saved. The nested product holds only its id
     * and productType, so any other product data has to be filled in elsewhere.
     */
    override fun map(origin: PreparationOrderXProductXBundleItemProductDto): PreparationOrderXProductXBundleItemProductEntity {
        return PreparationOrderXProductXBundleItemProductEntity(
            idPreparationOrderXProduct = origin.idPreparationOrderXProduct,
            idPreparationOrder = origin.idPreparationOrder,
            idPreparationOrderXCourse = origin.idPreparationOrderXCourse,
            idPreparationOrderXFire = origin.idPreparationOrderXFire,
            included = origin.included,
            note = origin.note,
            pickTimes = Int.one,
            statePreparationOrder = origin.statePreparationOrder,
            createdAt = origin.createdAt,
            updatedAt = origin.updatedAt,
            shippingType = origin.shippingType,
            preparationArea = origin.idPreparationArea?.let {
                // A null idPreparationArea leaves preparationArea null; otherwise the area entity
                // carries only the id and no other area details.
                PreparationAreaEntity(
                    id = it,
                )
            },
            bundleItemProduct = BundleItemProductEntity(
                idBundleItem = origin.idBundleItem,
                quantity = origin.quantity,
                price = Double.zero,
                product = ProductEntity(
                    id = origin.idProduct,
                    productType = origin.productType,
                ),
            ),
        )
    }

    override fun mapOrEmpty(origin: PreparationOrderXProductXBundleItemProductDto?): PreparationOrderXProductXBundleItemProductEntity {
        // For a null row the placeholder has empty ids, Pending state and timestamps from two
        // separate Calendar reads, so createdAt and updatedAt may differ by a millisecond.
        // shippingType, preparationArea and bundleItemProduct are not passed and take the entity's
        // defaults.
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
