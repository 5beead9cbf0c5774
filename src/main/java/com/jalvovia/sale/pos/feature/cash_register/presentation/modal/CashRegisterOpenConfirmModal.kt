/*
 * Shows a confirmation modal before a cash register is opened, stating the opening cash amount for
 * each currency in use. The Modal wrapper supplies a dismissOnAction function, and both Dialog
 * buttons are routed through it instead of calling the caller's callbacks directly. The body
 * always shows the national currency line and amount, and adds the foreign currency line and
 * amount only for bi-currency sales. The function holds no state of its own; every value shown
 * comes from its parameters.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.Modal

/**
 * cashForeign and currencyForeign are read only when biCurrencySales is true. With false, only the
 * national currency text and amount are composed.
 */
@Composable
fun CashRegisterOpenConfirmModal(
    onDismissRequest: () -> Unit,
    onContinueRequest: () -> Unit,
    biCurrencySales: Boolean,
    currencyNational: CurrencyEnum,
    currencyForeign: CurrencyEnum,
    cashNational: Double,
    cashForeign: Double
) {
    Modal(
        onDismissRequest = onDismissRequest,
    ) { dismissOnAction ->
        val resultDismiss = remember(dismissOnAction) {
            {
                // Dismissing passes an empty action, so closing the modal this way triggers no
                // caller callback.
                dismissOnAction {}
            }
        }

        // Keyed on both onContinueRequest and dismissOnAction, so a recomposition with a new
        // callback rebuilds the lambda instead of keeping a stale capture.
        val resultOnContinueRequest = remember(onContinueRequest, dismissOnAction) {
            {
                // onContinueRequest is handed to dismissOnAction rather than called here, so the
                // Modal controls how the action relates to closing.
                dismissOnAction(onContinueRequest)
            }
        }

        Dialog(
            title = "Abrir caja",
            onDismissRequest = resultDismiss,
            onActionRequest = resultOnContinueRequest
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The %1$s placeholder takes the localized currency name resolved from the
                // baseName resource. String.format uses the device's default locale.
                Text(
                    text = String.format(
                        "Estás seguro que deseas abrir caja con un monto en %1\$s de",
                        stringResource(currencyNational.baseName)
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The amount is formatted with the national currency's symbol, in a larger
                // primary-colored style than the sentence above it.
                Text(
                    text = cashNational.toStringCurrencyWithSymbol(currencyNational),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.primary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                // For a bi-currency register, a second sentence and amount follow. The 32dp top
                // padding separates them from the national block.
                if (biCurrencySales) {
                    Text(
                        text = String.format(
                            "y un monto en %1\$s de",
                            stringResource(currencyForeign.baseName)
                        ),
                        modifier = Modifier
                            .padding(top = 32.dp)
                            .fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The foreign amount is formatted with currencyForeign's symbol, so it must
                    // match the currency named in the sentence above.
                    Text(
                        text = cashForeign.toStringCurrencyWithSymbol(currencyForeign),
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.primary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            }
        }
    }
}
