/*
 * Forwards the loading, quantity, unit, tare and zero inputs unchanged to
 * KeypadSetupQuantityScaleMachine; as an extension on AnimatedVisibilityScope it can only be
 * called inside an AnimatedVisibility content block.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum

@Composable
internal fun AnimatedVisibilityScope.KeypadSetupQuantityScaleVisibility(
    loading: Boolean,
    quantity: Double,
    unitMeasurementType: UnitMeasurementTypeEnum,
    tare: Boolean,
    onChangeTareRequest: () -> Unit,
    onScaleZeroRequest: () -> Unit
) {
    KeypadSetupQuantityScaleMachine(
        loading = loading, quantity = quantity, unitMeasurementType = unitMeasurementType,
        tare = tare, onChangeTareRequest = onChangeTareRequest, onScaleZeroRequest = onScaleZeroRequest
    )
}
