/*
 * Measurement dimensions keyed by string code, each with a label resource, with lookups from code
 * to entry.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

enum class MeasurementUnitDimensionEnum(
    val id: String,
    @StringRes val baseName: Int
) {
    Mass("MASS", R.string.measurement_unit_dimension_mass),
    Unit("UNIT", R.string.measurement_unit_dimension_unit),
    Volume("VOLUME", R.string.measurement_unit_dimension_volume),
    Length("LENGTH", R.string.measurement_unit_dimension_length);

    companion object {
        /**
         * Unknown codes fall back to mude, then to the Unit entry, not the first entry Mass.
         */
        fun find(id: String, mude: MeasurementUnitDimensionEnum? = null) = entries.firstOrNull { it.id == id } ?: mude ?: Unit
        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}
