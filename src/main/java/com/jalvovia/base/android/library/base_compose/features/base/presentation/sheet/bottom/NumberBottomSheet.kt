/*
 * Keypad bottom sheets for entering a number. The quantity, amount and Int entry points each
 * forward to the Double-based NumberBottomSheet, choosing the symbol, decimal count and bounds.
 * That sheet collects typed digits as a string, scales them into a Double, shows the value with an
 * optional symbol, and enables the keypad action only when the value passes the zero and min/max
 * checks. NumberTextBottomSheet keeps the digits as raw text and hands that text back unchanged.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.base.android.library.base_compose.R
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.*
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction

import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * The format "%2$s %1$s" puts the number before the symbol. When showSymbol is false the symbol is
 * null, which the core sheet renders as empty and then trims away.
 */
@Composable
fun QuantityBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeQuantity: (Double) -> Unit,
    unitUnitMeasurement: UnitMeasurementTypeEnum,
    title: String = stringResource(id = R.string.quantity_bottom_sheet_title),
    showSymbol: Boolean = true,
    minQuantity: Double? = null,
    maxQuantity: Double? = null,
    allowZero: Boolean = false
) =
    NumberBottomSheet(
        onDismissRequest = onDismissRequest,
        onChangeNumber = onChangeQuantity,
        title = title,
        format = "%2\$s %1\$s",
        symbol = unitUnitMeasurement.symbol.takeIf { showSymbol },
        decimals = unitUnitMeasurement.decimals,
        minNumber = minQuantity,
        maxNumber = maxQuantity,
        allowZero = allowZero
    )

/**
 * Uses the core sheet's default format, so the currency symbol is shown before the number.
 */
@Composable
fun AmountBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeAmount: (Double) -> Unit,
    currency: CurrencyEnum,
    title: String = stringResource(id = R.string.amount_bottom_sheet_title),
    showSymbol: Boolean = true,
    minAmount: Double? = null,
    maxAmount: Double? = null,
    allowZero: Boolean = false,
) = NumberBottomSheet(
    onDismissRequest = onDismissRequest,
    onChangeNumber = onChangeAmount,
    title = title,
    symbol = currency.symbol.takeIf { showSymbol },
    decimals = currency.decimals,
    minNumber = minAmount,
    maxNumber = maxAmount,
    allowZero = allowZero
)

/**
 * Decimals are fixed at zero, so typed digits are never scaled down. roundToInt converts the
 * Double result back to Int, and the Int bounds are widened to Double for the core checks.
 */
@Composable
fun NumberBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeNumber: (Int) -> Unit,
    title: String = stringResource(id = R.string.number_bottom_sheet_title),
    symbol: String? = null,
    minNumber: Int? = null,
    maxNumber: Int? = null,
    allowZero: Boolean = false
) = NumberBottomSheet(
    onDismissRequest = onDismissRequest,
    onChangeNumber = { onChangeNumber(it.roundToInt()) },
    title = title,
    symbol = symbol,
    decimals = Int.zero,
    minNumber = minNumber?.toDouble(),
    maxNumber = maxNumber?.toDouble(),
    allowZero = allowZero
)

/**
 * The format string receives the symbol as argument 1 and the formatted number as argument 2, so a
 * custom format can reorder them.
 */
@Composable
fun NumberBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeNumber: (Double) -> Unit,
    title: String = stringResource(id = R.string.number_bottom_sheet_title),
    format: String = "%1\$s %2\$s",
    symbol: String? = null,
    decimals: Int = Int.zero,
    minNumber: Double? = null,
    maxNumber: Double? = null,
    allowZero: Boolean = false
) = BottomSheet(
    onDismissRequest = onDismissRequest,
    title = title
) { dismissOnAction ->
    var numberKeypad by remember { mutableStateOf(String.empty) }
    // The Double value is derived from the digit string after every key press and is read by both
    // the validation and the display text.
    var number by remember { mutableDoubleStateOf(Double.zero) }
    // The remember key is only number, so changes to minNumber, maxNumber, decimals or allowZero
    // alone do not rebuild this derived state.
    val isValid by remember(number) {
        derivedStateOf {
            when {
                // Zero is checked first, so with allowZero false a zero value is rejected even
                // when minNumber is zero.
                number.isZero(decimals) -> allowZero
                // Each bound is compared through the rounding helpers at the given decimals. A
                // missing bound is skipped, and with no bounds any non-zero value is valid.
                minNumber.isNotNull() && maxNumber.isNotNull() ->
                    number.isGteRound(minNumber!!, decimals) &&
                            number.isLteRound(maxNumber!!, decimals)

                minNumber.isNull() && maxNumber.isNotNull() -> number.isLteRound(
                    maxNumber!!,
                    decimals
                )

                minNumber.isNotNull() && maxNumber.isNull() -> number.isGteRound(
                    minNumber!!,
                    decimals
                )

                else -> true
            }
        }
    }
    // Example: with decimals 2 and keys 1, 2, 5, the string is "125" and the number is 1.25. trim
    // removes the space left over when there is no symbol.
    val text = String.format(format, symbol.ifNullEmpty(), number.toStringDecimals(decimals)).trim()
    // Typed digits form an integer that is scaled down by the number of decimals
    val onNumberClick: (Int) -> Unit = { digit ->
        numberKeypad += digit
        number = numberKeypad.toDoubleOrZero() / Double.ten.pow(decimals)
    }
    // Deleting from "125" leaves "12", giving 0.12 at two decimals. Deleting the last remaining
    // digit resets the number to zero.
    val onBackspace: () -> Unit = {
        if (numberKeypad.isNotBlank()) {
            numberKeypad = numberKeypad.take(numberKeypad.length - Int.one)
            number = if (numberKeypad.isBlank()) Double.zero else
                numberKeypad.toDoubleOrZero() / Double.ten.pow(decimals)
        }
    }
    // The callback is passed into dismissOnAction, which receives the value as it is when the
    // action is pressed.
    val onAction = { dismissOnAction { onChangeNumber(number) } }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = text,
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.headlineSmall
        )
        // The action key is enabled only while isValid holds.
        KeypadBackAndAction(
            onValueClick = onNumberClick,
            onBackClick = onBackspace,
            onActionClick = onAction,
            iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread,
            actionEnabled = isValid
        )
    }
}

@Composable
fun NumberTextBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeNumber: (String) -> Unit,
    title: String = stringResource(id = R.string.number_bottom_sheet_title),
    allowEmpty: Boolean = false
) = BottomSheet(
    onDismissRequest = onDismissRequest,
    title = title
) { dismissOnAction ->
    var numberKeypad by remember { mutableStateOf(String.empty) }
    // Valid when empty input is allowed or at least one digit has been typed.
    val isValid by remember(numberKeypad) {
        derivedStateOf {
            allowEmpty || numberKeypad.isNotBlank()
        }
    }

    // Digits are appended as text with no numeric conversion, so leading zeros are kept, e.g. 0,
    // 0, 7 gives "007".
    val onNumberClick: (Int) -> Unit = { digit -> numberKeypad += digit }
    val onBackspace = {
        if (numberKeypad.isNotBlank()) {
            numberKeypad = numberKeypad.take(numberKeypad.length - Int.one)
        }
    }
    // The raw digit string is returned, which may be empty when allowEmpty is true.
    val onAction = { dismissOnAction { onChangeNumber(numberKeypad) } }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = numberKeypad,
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.headlineSmall
        )
        KeypadBackAndAction(
            onValueClick = onNumberClick,
            onBackClick = onBackspace,
            onActionClick = onAction,
            iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread,
            actionEnabled = isValid
        )
    }
}
