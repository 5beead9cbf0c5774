/*
 * Pairs one internal control product row with its list of tax rows. It is the element type of the
 * product list in InternalControlWithDetailDto, forming the second level of that nested detail.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.custom

import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlXProductDto
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlXProductXTaxDto

data class InternalControlXProductWithDetailDto(
    val internalControlXProduct: InternalControlXProductDto,

    val internalControlXProductXTaxes: List<InternalControlXProductXTaxDto>
)
