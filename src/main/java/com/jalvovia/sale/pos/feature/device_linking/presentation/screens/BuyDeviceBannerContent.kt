/*
 * Renders a banner telling the user the monthly device cost, formatted with the view state's
 * currency, and that today only the prorated amount for the current month is charged.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding

import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.Banner
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingBuyDeviceVS

internal class BuyDeviceBannerContent(private val uiState: State<DeviceLinkingBuyDeviceVS>) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Reading uiState.value during composition subscribes this banner to the State, so it
        // recomposes when the amount or currency changes.
        Banner(
            "El costo mensual por el dispositivo es ${
                uiState.value.amount.toStringCurrencyWithSymbol(uiState.value.currency)
            }. Hoy solo se cargará el monto prorrateado correspondiente al mes en curso.",
            Modifier.padding(top = MaterialTheme.ariPaddingScheme.five)
        )
    }
}
