/*
 * Bundles one CpeDto with its CpeXPaymentDto list and its CpeXProductWithDetailDto list, so a
 * record and its child rows travel together.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.custom

import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeDto
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXPaymentDto

data class CpeWithDetailDto (
    val cpe : CpeDto,
    val cpeXPayments : List<CpeXPaymentDto>,
    val cpeXProducts : List<CpeXProductWithDetailDto>
)
