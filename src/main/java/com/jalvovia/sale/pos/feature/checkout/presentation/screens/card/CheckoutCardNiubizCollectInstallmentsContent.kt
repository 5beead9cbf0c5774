/*
 * Renders a card section for choosing how many installments a card payment is split into: a
 * calendar symbol and label header, and below it, while showInstallments is true, a number stepper
 * with a continue button. The caller owns all state, passing it in as MutableState and
 * MutableIntState. The stepper writes the installment count straight into that shared state, and
 * only the button passes the current value to onChangeInstallments.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.ui_compose.ui.Quantity
import com.jalvovia.common.android.library.ui_compose.ui.Symbol

/**
 * Keeps references to state owned by the caller instead of creating its own, so the chosen count
 * is kept while the selector is hidden and shown again, and the parent can read or reset it.
 */
internal class CheckoutCardNiubizCollectInstallmentsContent(
    private val showInstallments: MutableState<Boolean>,
    private val onChangeInstallments: (Int) -> Unit,
    private val installments: MutableIntState,
) {

    /**
     * Must run inside composition; reading showInstallments.value and installments.intValue here
     * makes this scope recompose when the parent or the stepper changes either value.
     */
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.card),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            ) {
                Symbol(
                    symbol = AriIcons.Symbols.calendar,
                )
                Text(
                    text = "En cuotas",
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.ariColorScheme.primary,
                    maxLines = Int.one,
                )
            }
            // Installment selector, shown only while installments are enabled
            AnimatedVisibility(visible = showInstallments.value) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                ) {
                    // Quantity takes a Double, so the Int count is converted, and decimals = 0
                    // shows it as a whole number; each click writes the state directly (3 becomes
                    // 2 or 4), and 1.0 is passed as Quantity's minimum.
                    Quantity(
                        value = installments.intValue.toDouble(),
                        decimals = 0,
                        onReduceClick = { installments.intValue = installments.intValue - Int.one },
                        onAddClick = { installments.intValue = installments.intValue + Int.one },
                        min = 1.0,
                    )
                    // Only this click reports the count; stepping alone changes the shared state
                    // without calling onChangeInstallments, so the parent is told about 4 only
                    // after Continue is pressed.
                    Button(
                        text = stringResource(id = R.string.continue_text),
                        onClick = { onChangeInstallments(installments.intValue) },
                    )
                }
            }
        }
    }
}
