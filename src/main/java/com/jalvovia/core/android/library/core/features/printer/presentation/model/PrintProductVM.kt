package com.jalvovia.core.android.library.core.features.printer.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum

/**
 * Product line data for printing.
 * */
data class PrintProductVM(
    val name: String,
    val price: Double,
    val discount: Double,
    val quantity: Double,
    val currency: CurrencyEnum,
    val unitMeasurementType: UnitMeasurementTypeEnum,
    val description: String?,
    val licensePlate: String?,
    val globalDiscount: Boolean
)
