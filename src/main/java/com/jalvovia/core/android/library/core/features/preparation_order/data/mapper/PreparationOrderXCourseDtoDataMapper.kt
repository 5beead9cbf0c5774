/*
 * Turns a stored course row into its domain entity. map copies the seven stored fields one to one
 * and passes no products, so the entity's products take the constructor's default. For a null row,
 * mapOrEmpty builds a placeholder instead.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXCourseDto
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXCourseEntity

import java.util.Calendar

class PreparationOrderXCourseDtoDataMapper : Mapper<PreparationOrderXCourseDto, PreparationOrderXCourseEntity> {

    ////////////
    // PUBLIC //
    ////////////

    override fun map(origin: PreparationOrderXCourseDto) = PreparationOrderXCourseEntity(
        id = origin.id,
        idPreparationOrder = origin.idPreparationOrder,
        idPreparationOrderXFire = origin.idPreparationOrderXFire,
        sequence = origin.sequence,
        statePreparationOrder = origin.statePreparationOrder,
        createdAt = origin.createdAt,
        updatedAt = origin.updatedAt
    )


    override fun mapOrEmpty(origin: PreparationOrderXCourseDto?) = if (origin == null) {
        // The placeholder has empty ids, sequence zero and Pending state. Each timestamp reads the
        // clock separately at call time, so placeholders built at different moments carry
        // different times, and createdAt and updatedAt may differ slightly.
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
}
