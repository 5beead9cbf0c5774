/*
 * Shows a bottom sheet with a numeric keypad for entering a product quantity, and reports the
 * confirmed value through onChangeQuantity. Each key press or backspace edits a string of typed
 * digits. That string is re-parsed into a scaled double after every change. The double drives the
 * headline text and decides, through zero, minimum and maximum checks, whether the action key is
 * enabled. Confirming runs the callback inside the sheet's dismissOnAction.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.bottom

import kotlin.math.pow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGteRound
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isLteRound
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurement
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction

/**
 * With the defaults, the minimum is zero and the maximum is Double.MAX_VALUE, so zero is accepted.
 * Passing allowZero as false additionally requires a quantity greater than zero.
 */
@Composable
fun ProductChangeQuantityBottomSheet(
    onDismissRequest: () -> Unit,
    unitMeasurementType: UnitMeasurementTypeEnum,
    onChangeQuantity: (Double) -> Unit,
    allowZero: Boolean = true,
    minQuantity: Double = Double.zero,
    maxQuantity: Double = Double.MAX_VALUE,
    title: String? = null
) {
    // The typed digits are the source of truth, and every handler recomputes quantity from them
    // right after editing them.
    val quantityKeypad = remember { mutableStateOf(String.empty) }
    val quantity = remember { mutableDoubleStateOf(Double.zero) }

    // This is keyed on the current quantity, so it is rebuilt on each change. The action stays
    // disabled unless all three unit-aware checks pass; for example, allowZero false with quantity
    // zero disables it even when minQuantity is zero.
    val actionEnabled = remember(quantity.doubleValue) {
        derivedStateOf {
            (allowZero || quantity.doubleValue.isGtZero(unitMeasurementType)) &&
                    quantity.doubleValue.isGteRound(minQuantity, unitMeasurementType) &&
                    quantity.doubleValue.isLteRound(maxQuantity, unitMeasurementType)
        }
    }

    // The content lambda receives dismissOnAction, which the action handler uses to wrap the
    // callback.
    BottomSheet(
        onDismissRequest = onDismissRequest,
        content = { dismissOnAction ->
            Column(
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // The headline displays the scaled quantity formatted for the unit type, not the
                // raw digit string.
                Text(
                    text = quantity.doubleValue.toStringUnitMeasurement(
                        unitMeasurementType = unitMeasurementType
                    ).orEmpty(),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineSmall
                )

                // Typed digits form an integer that is scaled down by the unit's decimal places
                KeypadBackAndAction(
                    onValueClick = {
                        quantityKeypad.value = quantityKeypad.value.plus(it)
                        quantity.doubleValue = quantityKeypad.value.toDoubleOrZero()
                            .div(Double.ten.pow(n = unitMeasurementType.decimals))
                    },
                    secure = false,
                    actionEnabled = actionEnabled.value,
                    onBackClick = {
                        if (quantityKeypad.value.isNotBlank()) {
                            // Backspace drops the last typed digit; the isNotBlank guard makes it
                            // do nothing when nothing has been typed.
                            quantityKeypad.value = quantityKeypad.value.take(quantityKeypad.value.length - Int.one)
                            // Once the last digit is removed, the quantity resets directly to zero
                            // instead of parsing an empty string.
                            quantity.doubleValue = if (quantityKeypad.value.isBlank()) {
                                Double.zero
                            } else {
                                // This uses the same scaling as typing: with two decimals, "125"
                                // (1.25) backspaced to "12" gives 0.12.
                                quantityKeypad.value.toDoubleOrZero()
                                    .div(Double.ten.pow(n = unitMeasurementType.decimals))
                            }
                        }
                    },
                    onActionClick = {
                        dismissOnAction {
                            // Passes the quantity as last computed from the typed digits.
                            onChangeQuantity(quantity.doubleValue)
                        }
                    },
                    iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread
                )
            }
        },
        title = title
    )
}
