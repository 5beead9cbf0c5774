/*
 * Shows a stepper for the number of installments next to a continue button. The stepper's add and
 * reduce actions write directly into the caller-owned installments state. onChangeInstallments
 * fires only when the button is pressed, with whatever count the state holds at that moment.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.ui_compose.ui.Quantity

@Composable
internal fun AnimatedVisibilityScope.InstallmentsQuantityContent(onChangeInstallments: (Int) -> Unit, installments: MutableIntState) = Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
    verticalAlignment = Alignment.CenterVertically,
) {
    // Delegating to the MutableIntState makes reads and writes of currentInstallments go to
    // installments itself, so each step recomposes this row and the caller sees the new count.
    var currentInstallments by installments

    // Quantity takes a Double, so the Int count is converted and decimals = 0 shows it as a whole
    // number; min is given as 1.0.
    Quantity(
        currentInstallments.toDouble(),
        decimals = 0,
        onReduceClick = { currentInstallments -= Int.one },
        onAddClick = { currentInstallments += Int.one },
        min = 1.0,
    )
    // Example: starting at 3, pressing add once and then continue calls onChangeInstallments(4).
    Button(
        text = stringResource(R.string.continue_text),
        onClick = { onChangeInstallments(currentInstallments) },
    )
}
