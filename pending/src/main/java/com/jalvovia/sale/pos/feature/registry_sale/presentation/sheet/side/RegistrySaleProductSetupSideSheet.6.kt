package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriPrimaryColor
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton

// Scale setup content of the registry sale side sheet: the automatic scale
// reading with zero and tare controls, and the manual entry mode.
@Composable
private fun ScaleAutomatic(
    onChangeScaleType: () -> Unit,
    onZero: () -> Unit,
    onChangeScaleTare: () -> Unit,
    scale: Double,
    unitMeasurementType: UnitMeasurementTypeEnum,
    showTare: Boolean,
    enabled: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(
            space = MaterialTheme.ariPaddingScheme.three
        )
    ) {
        // enabled gates every button here, but the reading and hint text stay visible when it is
        // false.
        OutlinedButton(
            text = "Ingreso manual",
            onClick = onChangeScaleType,
            enabled = enabled
        )
        // The reading is formatted with the symbol for unitMeasurementType, so scale must already
        // be in that unit.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = scale.toStringUnitMeasurementWithSymbol(unitMeasurementType),
            color = LocalAriPrimaryColor.current,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "Coloca el producto en la balanza",
            color = LocalAriLabelColor.current,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.three,
                alignment = Alignment.CenterHorizontally
            )
        ) {
            // Zero stays outlined whatever showTare is, so it keeps the same look while only tare
            // changes.
            OutlinedButton(
                text = stringResource(R.string.zero),
                onClick = onZero,
                enabled = enabled
            )
            // Only the button style changes with showTare (filled when true, outlined when false).
            // Both branches call the same onChangeScaleTare.
            AnimatedContent(
                targetState = showTare,
                label = "animated_content_scale_tare",
            ) {
                // Branch on the lambda parameter, not on showTare, so the outgoing content keeps
                // its old style while the transition runs.
                if (it) {
                    Button(
                        text = stringResource(R.string.tare),
                        onClick = onChangeScaleTare,
                        enabled = enabled
                    )
                } else {
                    OutlinedButton(
                        text = stringResource(R.string.tare),
                        onClick = onChangeScaleTare,
                        enabled = enabled
                    )
                }
            }
        }
    }
}

/**
 * Manual mode shows only the button that switches back to the scale. Both modes pass
 * onChangeScaleType, so one callback handles the switch in either direction.
 */
@Composable
private fun ScaleManual(
    onChangeScaleType: () -> Unit,
    enabled: Boolean
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        OutlinedButton(
            text = "Ingreso con balanza",
            onClick = onChangeScaleType,
            enabled = enabled
        )
    }
}
