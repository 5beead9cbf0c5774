package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrency
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction

import kotlin.math.pow

/**
 * Bottom sheet que recibe el monto entregado por el cliente en efectivo.
 * Usa el keypad propio y habilita la acción solo cuando el monto recibido
 * (redondeado a la moneda) es mayor o igual al pendiente por cobrar.
 *
 * @param onDismissRequest se invoca al cerrar el bottom sheet
 * @param pendingToCollect monto pendiente por cobrar
 * @param currency         moneda usada para formatear y redondear los montos
 * @param onCollect        recibe el monto ingresado al confirmar
 */
@Composable
fun CheckoutCashCollectBottomSheet(
    onDismissRequest: () -> Unit,
    pendingToCollect: Double,
    currency: CurrencyEnum,
    onCollect: (reivedAmount: Double) -> Unit,
) = BottomSheet(
    onDismissRequest = onDismissRequest,
    title = "Ingresa el monto recibido"
) { dismissOnAction ->
    val montoStr = remember { mutableStateOf(String.empty) }
    // Derived from montoStr and kept in sync by both keypad callbacks. It is never edited
    // directly.
    val montoRecibido = remember { mutableDoubleStateOf(Double.zero) }
    Column(
        verticalArrangement = Arrangement.spacedBy(
            10.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            montoRecibido.doubleValue.toStringCurrency(currency),
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.headlineSmall,
        )
        // The action button compares both amounts after rounding to the currency, so float residue
        // cannot block an exact payment.
        KeypadBackAndAction(
            onValueClick = remember(currency) {
                { int: Int ->
                    // Los dígitos se acumulan como texto y se escalan según los decimales de la moneda
                    montoStr.value = montoStr.value.plus(int)
                    // Recomputing from the whole digit string, not adding to the previous double,
                    // keeps the typed digits the only source of truth. For example, with 2
                    // decimals, typing 1, 2, 5 gives "125" / 10^2 = 1.25.
                    montoRecibido.doubleValue =
                        montoStr.value.toDoubleOrZero() / Double.ten.pow(currency.decimals)
                }
            },
            onBackClick = remember(currency) {
                {
                    // Backspace on an empty entry does nothing, so the amount stays at zero
                    // instead of going negative or failing.
                    if (montoStr.value.isNotBlank()) {
                        montoStr.value =
                            montoStr.value.take(montoStr.value.length.minus(Int.one))
                        // Once the last digit is removed, the amount is reset to exactly zero.
                        montoRecibido.doubleValue =
                            if (montoStr.value.isBlank()) Double.zero else montoStr.value.toDoubleOrZero() / Double.ten.pow(
                                currency.decimals
                            )
                    }
                }
            },
            actionEnabled = montoRecibido.doubleValue.round(currency).isGte(pendingToCollect.round(currency)),
            onActionClick = remember(dismissOnAction, onCollect) {
                {
                    dismissOnAction {
                        // The amount passed on is the unrounded value shown on screen.
                        onCollect.invoke(montoRecibido.doubleValue)
                    }
                }
            },
            iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread
        )

    }
}
