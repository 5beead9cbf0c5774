/*
 * Draws a full-width row that pairs a fixed label for the total to pay with the view state's
 * total, formatted in its currency and aligned to the right edge.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingBuyDeviceVS

internal class BuyDeviceTotalsContent(private val uiState: State<DeviceLinkingBuyDeviceVS>) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Top padding separates the row from content above it in the column, and spacedBy keeps a
        // gap between the label and the amount.
        Row(
            Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two)
                .fillMaxWidth(),
            Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            Alignment.CenterVertically
        ) {

            Text(
                "Total a pagar",
                style = MaterialTheme.typography.labelLarge
            )

            // With fillMaxWidth the amount takes whatever width the label leaves, so TextAlign.End
            // pins the figure to the row's right edge.
            Text(
                uiState.value.total.toStringCurrencyWithSymbol(uiState.value.currency),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
