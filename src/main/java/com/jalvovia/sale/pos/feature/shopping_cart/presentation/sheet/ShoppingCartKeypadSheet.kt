/*
 * Shows a bottom sheet with a numeric keypad where the user builds a quantity one digit at a time
 * and confirms it. The public sheet wraps the confirm callback in the dismissOnAction block that
 * BottomSheet provides, then picks a compact or expanded layout. Each layout keeps two pieces of
 * state: the raw string of typed digits and a Double derived from it by dividing by ten raised to
 * the unit's decimals. The displayed text and the action key's enabled flag both read that Double,
 * while digit, back and action keys change or send it.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurement
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction
import com.jalvovia.sale.pos.feature.shopping_cart.R

import kotlin.math.pow

/**
 * Entry point for the keypad sheet; compact only selects the layout, and both layouts receive the
 * same wrapped confirm callback.
 */
@Composable
fun ShoppingCartKeypadSheet(
    compact: Boolean,
    onDismissRequest: () -> Unit,
    unitMeasurementType: UnitMeasurementTypeEnum,
    onClickConfirm: (Double) -> Unit,
) {
    // The wrapper is remembered with dismissOnAction and onClickConfirm as keys, so it is rebuilt
    // when either changes, and a confirmed quantity always goes through dismissOnAction before
    // reaching onClickConfirm.
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.shopping_cart_keypad_title),
    ) { dismissOnAction ->
        val onConfirm: (Double) -> Unit = remember(dismissOnAction, onClickConfirm) {
            { quantityFieldValue ->
                dismissOnAction { onClickConfirm(quantityFieldValue) }
            }
        }
        if (compact) {
            ShoppingCartKeypadCompactScreen(
                unitMeasurementType = unitMeasurementType,
                onClickConfirm = onConfirm,
            )
        } else {
            ShoppingCartKeypadExpandedScreen(
                unitMeasurementType = unitMeasurementType,
                onClickConfirm = onConfirm,
            )
        }
    }
}

/**
 * Compact layout with 10.dp spacing; its state is created inside the Column, which does not change
 * how remember keeps it across recompositions.
 */
@Composable
private fun ShoppingCartKeypadCompactScreen(
    unitMeasurementType: UnitMeasurementTypeEnum,
    onClickConfirm: (Double) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The digit string is the source of truth; quantity is always recomputed from it, never
        // edited directly.
        val quantityKeypad = remember { mutableStateOf(String.empty) }
        val quantity = remember { mutableDoubleStateOf(Double.zero) }
        Text(
            text = quantity.doubleValue.toStringUnitMeasurement(unitMeasurementType).orEmpty(),
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.ariColorScheme.primary,
        )
        // The action key is enabled only when isGtZero, given the unit, accepts the current
        // quantity, so a fresh sheet at zero starts with the action key disabled.
        KeypadBackAndAction(
            onValueClick = remember(unitMeasurementType) {
                { d: Int ->
                    // Typed digits form an integer that is shifted by the unit's decimals
                    quantityKeypad.value += d.toString()
                    // With decimals = 2, typing 1, 2, 5 makes "125", and 125 / 10^2 gives 1.25;
                    // with decimals = 0 the digits are taken as a whole number.
                    quantity.doubleValue = quantityKeypad.value.toDoubleOrZero() / Double.ten.pow(unitMeasurementType.decimals)
                }
            },
            modifier = Modifier,
            false,
            iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread,
            actionEnabled = quantity.doubleValue.isGtZero(unitMeasurementType),
            onBackClick = remember(
                unitMeasurementType,
            ) {
                {
                    // A back press on an empty string does nothing. Otherwise it drops the last
                    // digit and recomputes, so "125" becomes "12", or 0.12 at two decimals, and
                    // removing the final digit sets zero without parsing an empty string.
                    if (quantityKeypad.value.isNotBlank()) {
                        quantityKeypad.value = quantityKeypad.value.take(quantityKeypad.value.length - Int.one)
                        quantity.doubleValue = when {
                            quantityKeypad.value.isBlank() -> Double.zero
                            else -> quantityKeypad.value.toDoubleOrZero() / Double.ten.pow(unitMeasurementType.decimals)
                        }
                    }
                }
            },
            onActionClick = remember(
                onClickConfirm,
            ) { { onClickConfirm(quantity.doubleValue) } }
        )
    }
}

/**
 * Expanded layout; same keypad logic as the compact one, with 12.dp spacing and 8.dp of top
 * padding above the keypad.
 */
@Composable
private fun ShoppingCartKeypadExpandedScreen(
    unitMeasurementType: UnitMeasurementTypeEnum,
    onClickConfirm: (Double) -> Unit,
) {
    // State is remembered outside the Column here, and it is separate from the compact layout's
    // state, so switching layouts starts again from an empty entry.
    val quantityKeypad = remember { mutableStateOf(String.empty) }
    val quantity = remember { mutableDoubleStateOf(Double.zero) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = quantity.doubleValue.toStringUnitMeasurement(unitMeasurementType).orEmpty(),
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.ariColorScheme.primary,
        )
        // The digit and back lambdas are keyed only on unitMeasurementType, because they read and
        // write the remembered state objects rather than captured values.
        KeypadBackAndAction(
            onValueClick = remember(unitMeasurementType) {
                { d: Int ->
                    // Typed digits form an integer that is shifted by the unit's decimals
                    quantityKeypad.value += d.toString()
                    // Same shift as in the compact layout: the digit string is parsed and divided
                    // by 10^decimals, so "5" at one decimal shows 0.5.
                    quantity.doubleValue = quantityKeypad.value.toDoubleOrZero() / Double.ten.pow(unitMeasurementType.decimals)
                }
            },
            modifier = Modifier.padding(top = 8.dp),
            false,
            iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread,
            actionEnabled = quantity.doubleValue.isGtZero(unitMeasurementType),
            onBackClick = remember(
                unitMeasurementType,
            ) {
                {
                    // Same back behaviour as the compact layout. The action lambda below reads
                    // quantity at click time, so it sends the latest value even though it is
                    // remembered.
                    if (quantityKeypad.value.isNotBlank()) {
                        quantityKeypad.value = quantityKeypad.value.take(quantityKeypad.value.length - Int.one)
                        quantity.doubleValue = when {
                            quantityKeypad.value.isBlank() -> Double.zero
                            else -> quantityKeypad.value.toDoubleOrZero() / Double.ten.pow(unitMeasurementType.decimals)
                        }
                    }
                }
            },
            onActionClick = remember(
                onClickConfirm,
            ) { { onClickConfirm(quantity.doubleValue) } }
        )
    }
}
