/*
 * Turns a course REST response into its domain entity. It converts the epoch-millisecond
 * timestamps to Date and maps each product through a product mapper kept for the life of this
 * instance. For a null response, mapOrEmpty builds the same placeholder as the stored-row course
 * mapper and passes no products.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXCourseResponse
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXCourseEntity

import java.util.Calendar

class PreparationOrderXCourseResponseDataMapper :
    Mapper<PreparationOrderXCourseResponse, PreparationOrderXCourseEntity> {

    ////////////
    // PUBLIC //
    ////////////

    override fun map(origin: PreparationOrderXCourseResponse) = PreparationOrderXCourseEntity(
        id = origin.id,
        idPreparationOrder = origin.idPreparationOrder,
        idPreparationOrderXFire = origin.idPreparationOrderXFire,
        sequence = origin.sequence,
        statePreparationOrder = origin.statePreparationOrder,
        createdAt = Calendar.getInstance().apply {
            // The value is read as milliseconds since the epoch, so 0 becomes the instant
            // 1970-01-01T00:00:00Z; the Calendar serves only as the conversion step to Date.
            timeInMillis = origin.createdAt
        }.time,
        updatedAt = Calendar.getInstance().apply {
            timeInMillis = origin.updatedAt
        }.time,
        products = origin.products.map { product ->
            preparationOrderXProductResponseDataMapper.map(origin = product)
        }
    )

    override fun mapOrEmpty(origin: PreparationOrderXCourseResponse?) = if (origin == null) {
        // Here the timestamps are the moment of the call, not the epoch, and products keep the
        // constructor's default.
        PreparationOrderXCourseEntity(
            id = String.empty(),
            idPreparationOrder = String.empty(),
            idPreparationOrderXFire = null,
            sequence = Int.zero(),
            statePreparationOrder = StatePreparationOrderEnum.Pending,
            createdAt = Calendar.getInstance().time,
            updatedAt = Calendar.getInstance().time
        )
    } else {
        map(origin = origin)
    }

    ////////////
    // LAZY //
    ////////////

    private val preparationOrderXProductResponseDataMapper by lazy {
        // The mapper is built on the first call whose products list is non-empty, because only the
        // lambda reads this property. It is then reused for later calls, and the default lazy mode
        // synchronizes that first build.
        PreparationOrderXProductResponseDataMapper()
    }
}
