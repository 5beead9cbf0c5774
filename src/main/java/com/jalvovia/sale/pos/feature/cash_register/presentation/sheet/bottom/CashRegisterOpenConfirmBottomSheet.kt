/*
 * Shows a bottom sheet that asks the user to confirm opening the cash register. It lists the
 * national cash amount and, when biCurrencySales is true, the foreign cash amount, each formatted
 * with its currency symbol. The composable keeps no state of its own, and everything it shows
 * comes from its parameters. Both buttons act only through the dismissOnAction callback that
 * BottomSheet supplies: cancel passes an empty action and open passes onConfirm. The buttons are
 * stacked in a column on compact windows and placed side by side elsewhere.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.sale.pos.feature.cash_register.R
import com.jalvovia.common.android.library.styles_compose.R as StylesR

/**
 * onDismissRequest goes straight to BottomSheet. onConfirm is never invoked directly here; it is
 * only handed to dismissOnAction by the open button. currencyForeign and cashForeign are read only
 * when biCurrencySales is true.
 */
@Composable
internal fun CashRegisterOpenConfirmBottomSheet(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,

    biCurrencySales: Boolean,
    currencyNational: CurrencyEnum,
    currencyForeign: CurrencyEnum,
    cashNational: Double,
    cashForeign: Double
) {
    BottomSheet(
        onDismissRequest = onDismissRequest
    ) { dismissOnAction ->
        Text(
            text = stringResource(R.string.cash_register_open_confirm_bottom_sheet_title),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center
        )

        // The currency's display name is resolved from its baseName resource first, then passed as
        // the format argument of the national label string.
        Text(
            text = stringResource(
                R.string.cash_register_open_confirm_bottom_sheet_currency_national,
                stringResource(currencyNational.baseName)
            ),
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.one).fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurface,
            textAlign = TextAlign.Center
        )
        // The amount is formatted with currencyNational, so the symbol always matches the label
        // above it.
        Text(
            text = cashNational.toStringCurrencyWithSymbol(currencyNational),
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.one).fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center
        )

        // When biCurrencySales is false, neither foreign text is composed and the sheet shows only
        // the national pair.
        if (biCurrencySales) {
            // Top padding two, rather than one, separates the foreign pair from the national pair
            // above it. The amount below it still uses padding one, so it stays close to its own
            // label.
            Text(
                text = stringResource(
                    R.string.cash_register_open_confirm_bottom_sheet_currency_foreign,
                    stringResource(currencyForeign.baseName)
                ),
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.two).fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            Text(
                text = cashForeign.toStringCurrencyWithSymbol(currencyForeign),
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.one).fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center
            )
        }

        // The same two buttons are built in both branches; only the container and the width
        // modifiers differ.
        if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
            Column(
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                horizontalAlignment = Alignment.Start
            ) {
                // An empty action means cancelling only goes through dismissOnAction and never
                // reaches onConfirm.
                OutlinedButton(
                    text = stringResource(StylesR.string.cancel),
                    onClick = { dismissOnAction {} },
                    modifier = Modifier.fillMaxWidth()
                )

                Button(
                    text = stringResource(StylesR.string.open),
                    onClick = { dismissOnAction(onConfirm) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        } else {
            Row(
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four).fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Equal weights of Float.one give the two buttons equal halves of the row's width,
                // minus the spacing between them. Modifier.weight is only available inside
                // RowScope here, so this layout cannot be reused in the Column branch.
                OutlinedButton(
                    text = stringResource(StylesR.string.cancel),
                    onClick = { dismissOnAction {} },
                    modifier = Modifier.weight(Float.one)
                )

                // Only this button passes onConfirm, so in the wide layout confirming still goes
                // through dismissOnAction, the same as in the compact layout.
                Button(
                    text = stringResource(StylesR.string.open),
                    onClick = { dismissOnAction(onConfirm) },
                    modifier = Modifier.weight(Float.one)
                )
            }

        }
    }
}
