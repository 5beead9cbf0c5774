/*
 * Pairs one CpeXProductDto with its CpeXProductXTaxDto list; CpeWithDetailDto holds a list of
 * these, which gives a two-level nesting.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.custom

import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXProductDto
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXProductXTaxDto

data class CpeXProductWithDetailDto (
    val cpeXProduct : CpeXProductDto,
    val cpeXProductXTaxes : List<CpeXProductXTaxDto>
)
