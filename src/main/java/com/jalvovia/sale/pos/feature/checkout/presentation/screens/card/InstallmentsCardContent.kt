/*
 * Renders the installments part of a card checkout screen inside the caller's column: a header row
 * with a calendar symbol and label, and below it a stepper and confirm button that slide in or out
 * as showInstallments changes. The count lives in the caller's MutableIntState, which the stepper
 * writes on every tap. onChangeInstallments runs only when the button is pressed.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.calendar
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.ui_compose.ui.Quantity
import com.jalvovia.common.android.library.ui_compose.ui.Symbol

/**
 * All state is owned by the caller, and nothing here writes showInstallments, so the caller
 * decides when the stepper appears.
 */
@Composable
internal fun ColumnScope.InstallmentsCardContent(
    showInstallments: MutableState<Boolean>,
    onChangeInstallments: (Int) -> Unit,
    installments: MutableIntState,
) {
    val modifier = Modifier

    // Card padding surrounds both rows, and spacing four separates the header from the stepper row
    // while it is visible.
    Column(
        modifier = modifier.padding(MaterialTheme.ariPaddingScheme.card),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            Symbol(symbol = AriIcons.Symbols.calendar)

            // The label is kept to one line so the header row's height stays fixed.
            Text(
                text = "En cuotas",
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.labelLarge,
                maxLines = Int.one,
            )
        }

        // Reading showInstallments.value here makes this recompose when the caller toggles it, and
        // the stepper row leaves the layout while it is hidden.
        AnimatedVisibility(visible = showInstallments.value) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            ) {
                // The count is shown as a Double with zero decimals. Each tap changes it by one,
                // so from 3, one add tap gives 4, and confirming then sends 4.
                Quantity(
                    value = installments.intValue.toDouble(),
                    decimals = 0,
                    onReduceClick = { installments.intValue = installments.intValue - Int.one },
                    onAddClick = { installments.intValue = installments.intValue + Int.one },
                    min = 1.0,
                )

                // Confirms the currently selected number of installments
                Button(
                    text = stringResource(id = com.jalvovia.common.android.library.styles_compose.R.string.continue_text),
                    onClick = { onChangeInstallments(installments.intValue) },
                )
            }
        }
    }
}
