/*
 * A bottom sheet for entering a quantity on a digit keypad: each pressed digit is appended to a
 * string, and that string is divided by ten to the power of the unit's decimal places to give the
 * quantity shown above the keypad. Back removes the last digit and recomputes, the action button
 * is enabled only while the rounded quantity is above zero, and pressing it passes the current
 * quantity to changeQuantity inside the sheet's dismissOnAction callback.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.sheet.keypad_setup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.math.pow

import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurement
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction
import com.jalvovia.sale.pos.feature.keypad.R

@Composable
fun KeypadSetupChangeQuantityBottomSheet(
    onDismissRequest: () -> Unit,
    unitMeasurementType: UnitMeasurementTypeEnum,
    changeQuantity: (quantity: Double) -> Unit
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(id = R.string.keypad_setup_quantity_bottom_sheet_title)
    ) { dismissOnAction ->
        val quantityKeypad: MutableState<String> = remember { mutableStateOf(String.empty) }
        // Derived from quantityKeypad, but kept as its own state so the header text and the enable
        // check read a number rather than reparsing the string.
        val quantity: MutableDoubleState = remember { mutableDoubleStateOf(Double.zero) }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = quantity.doubleValue.toStringUnitMeasurement(unitMeasurementType).orEmpty(),
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.ariColorScheme.primary
            )
            // Typed digits are kept as a string and scaled by the unit's decimal places
            val onIncrement = remember(unitMeasurementType) {
                { i: Int ->
                    quantityKeypad.value += i
                    // With two decimals, pressing 1, 2, 5 gives "125" / 100 = 1.25; leading zeros
                    // stay in the string, so "0005" gives 0.05.
                    quantity.doubleValue =
                        quantityKeypad.value.toDoubleOrZero() / Double.ten.pow(unitMeasurementType.decimals)
                }
            }
            // Keyed on the unit, like onIncrement, so the divisor follows a change of
            // unitMeasurementType; the two state holders are remembered once and stay the same.
            val onDecrement = remember(unitMeasurementType) {
                {
                    // The guard keeps take from receiving a length of -1, which throws on an empty
                    // string.
                    if (quantityKeypad.value.isNotBlank()) {
                        quantityKeypad.value =
                            quantityKeypad.value.take(quantityKeypad.value.length - Int.one)
                        // Removing the last digit sets the quantity straight to zero instead of
                        // parsing an empty string.
                        quantity.doubleValue =
                            if (quantityKeypad.value.isBlank()) Double.zero else quantityKeypad.value.toDoubleOrZero() / Double.ten.pow(
                                unitMeasurementType.decimals
                            )
                    }
                }
            }
            // Recomputed on each recomposition because it reads quantity; both sides are rounded
            // to the unit, so any entry made only of zeros, such as "000", leaves the action
            // disabled.
            val enableActionPositive =
                quantity.doubleValue.round(unitMeasurementType)
                    .isGt(Double.zero.round(unitMeasurementType))
            // The lambda reads quantity.doubleValue when it is invoked, so it reports the latest
            // entry even though it is remembered.
            val onAction: (() -> Unit) = remember(dismissOnAction, changeQuantity) {
                {
                    dismissOnAction {
                        changeQuantity(quantity.doubleValue)
                    }
                }
            }
            // Digit presses, back and action are all wired to the lambdas above.
            KeypadBackAndAction(
                onValueClick = onIncrement,
                onBackClick = onDecrement,
                actionEnabled = enableActionPositive,
                iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread,
                onActionClick = onAction
            )
        }
    }
}
