/*
 * Holds a measurement unit's id and symbol for presentation.
 */
package com.jalvovia.core.android.library.core.features.measurement_unit.presentation.model

data class MeasurementUnitVM(
        val id: String,
        val symbol: String
)
