/*
 * Groups one internal control record with its product rows, each product row carrying its own
 * detail, so they can be handled as one object.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.custom

import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlDto

data class InternalControlWithDetailDto(
    val internalControl: InternalControlDto,

    val internalControlXProducts: List<InternalControlXProductWithDetailDto>
)
