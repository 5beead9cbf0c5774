/*
 * Builds animated content for the quantity input. For each target state it picks either the manual
 * or the automatic scale view.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum

// Switches between the manual and the automatic scale input.
internal fun RegistrySaleProductSetupQuantityScale(
    onChangeScaleType: () -> Unit,
    enabled: Boolean,
    onChangeScaleZero: () -> Unit,
    onChangeScaleTare: () -> Unit,
    quantity: Double,
    unitMeasurementType: UnitMeasurementTypeEnum,
    tare: Boolean,
): @Composable AnimatedContentScope.(Boolean) -> Unit = { isManual ->
    if (isManual) {
        // When the state is true, only the type toggle and enabled flag are used; quantity, unit
        // type and tare are ignored.
        ScaleManual(onChangeScaleType, enabled)
    } else {
        // The automatic view also gets the zero and tare callbacks, quantity, unit type and tare,
        // with enabled passed last.
        ScaleAutomatic(onChangeScaleType,
                onChangeScaleZero,
                onChangeScaleTare, quantity, unitMeasurementType, tare, enabled)
    }
}
