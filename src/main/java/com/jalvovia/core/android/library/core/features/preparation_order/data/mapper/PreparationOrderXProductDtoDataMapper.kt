/*
 * Converts a locally stored preparation-order product row into a PreparationOrderXProductEntity,
 * the database-side counterpart of the REST product mapper. Most values are copied field for
 * field. The exceptions are the waiter's id and names, which are grouped into a UserEntity; the
 * product id, which becomes a bare ProductEntity; and the percentDiscount column, which feeds
 * isPercentDiscount. Timestamps are assigned without conversion because the row already holds them
 * in the entity's type. mapOrEmpty returns a fixed placeholder for a null row and otherwise
 * delegates to map.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXProductDto
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Calendar

/**
 * Holds no fields, so one instance can serve any number of rows.
 */
class PreparationOrderXProductDtoDataMapper : Mapper<PreparationOrderXProductDto, PreparationOrderXProductEntity> {

    //region Mapper
    override fun map(origin: PreparationOrderXProductDto): PreparationOrderXProductEntity =
        PreparationOrderXProductEntity(
            id = origin.id,
            product = ProductEntity(id = origin.idProduct),
            idPreparationOrder = origin.idPreparationOrder,
            idPreparationOrderXCourse = origin.idPreparationOrderXCourse,
            idPreparationOrderXFire = origin.idPreparationOrderXFire,
            quantity = origin.quantity,
            discount = origin.discount,
            isPercentDiscount = origin.percentDiscount,
            onTheHouse = origin.onTheHouse,
            note = origin.note,
            serialNumber = origin.serialNumber,
            statePreparationOrder = origin.statePreparationOrder,
            waiter = UserEntity(id = origin.idWaiter, firstName = origin.waiterFirstName, lastName = origin.waiterLastName),
            createdAt = origin.createdAt,
            updatedAt = origin.updatedAt
        )

    /**
     * A null row yields a Pending placeholder stamped with the current time; any other row goes
     * through map unchanged.
     */
    override fun mapOrEmpty(origin: PreparationOrderXProductDto?): PreparationOrderXProductEntity =
        if (origin.isNull()) {
            // Preparation area, shipping type and bundle items are passed neither here nor in map,
            // so both paths take the entity constructor's defaults for them.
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
