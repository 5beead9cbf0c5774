/*
 * Shows a bottom sheet where the user keys in a discount, either as a percent or as an amount in
 * the given currency, and passes it to changeDiscount on the keypad's action. Each keypad press
 * updates a raw digit string, which is rescaled by the currency's decimals into the discount
 * value. A derived validity flag, read from that value and the percent/amount mode, enables or
 * disables the action key. Both filter chips write the one percent state, so the heading, the
 * validity bounds and the callback all follow the same mode.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.sheet.keypad_setup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrency
import com.jalvovia.common.android.library.extensions_base.toStringPercentWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction
import com.jalvovia.sale.pos.feature.keypad.R
import kotlin.math.pow

/**
 * unitTotal is the upper bound when the discount is an amount. changeDiscount receives the keyed
 * value plus a flag telling whether it is a percent.
 */
@Composable
fun KeypadSetupChangeDiscountBottomSheet(
    onDismissRequest: () -> Unit,
    unitTotal: Double,
    currency: CurrencyEnum,
    changeDiscount: (discount: Double, percent: Boolean) -> Unit
) {
    BottomSheet(
        onDismissRequest = { onDismissRequest() },
        title = stringResource(R.string.keypad_setup_discount_bottom_sheet_title)
    ) { dismissOnAction ->
        val percent = remember { mutableStateOf(true) }
        // Holds the raw typed digits, kept apart from discount so backspace can drop one digit.
        // For example, "150" with two currency decimals becomes 1.50 in discount.
        val discountKeypad = remember { mutableStateOf(String.empty) }
        // Starts at zero, so isValid is false and the action stays disabled until a nonzero digit
        // is typed.
        val discount = remember { mutableStateOf(Double.zero) }

        val isValid = remember {
            derivedStateOf {
                // Both sides are rounded with the currency before comparing, so the bounds apply
                // at the currency's precision. With two decimals and unitTotal 12.50, keying 1251
                // gives 12.51: that fails in amount mode but passes in percent mode, since it is
                // at most 100.
                discount.value.round(currency).isGt(Double.zero.round(currency)) &&
                        if (percent.value) {
                            discount.value.round(currency)
                                .isLte(Double.hundred.round(currency))
                        } else {
                            discount.value.round(currency).isLte(unitTotal.round(currency))
                        }
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The same number is only reformatted when the mode changes; switching chips keeps the
            // typed digits and does not rescale them.
            Text(
                text = if (percent.value) discount.value.toStringPercentWithSymbol(currency.decimals) else discount.value.toStringCurrency(currency),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineSmall
            )
            Row(
                modifier = Modifier.padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Selecting the amount chip sets percent to false; the next chip sets it back, so
                // exactly one of the two shows as selected.
                FilterChip(
                    selected = percent.value.not(),
                    onClick = { percent.value = false },
                    label = stringResource(
                        R.string.keypad_setup_discount_bottom_sheet_currency,
                        stringResource(currency.baseName),
                        currency.symbol
                    )
                )
                FilterChip(
                    selected = percent.value,
                    onClick = { percent.value = true },
                    label = stringResource(R.string.keypad_setup_discount_bottom_sheet_percent)
                )
            }

            // Typed digits are read as minor units of the currency.
            KeypadBackAndAction(
                onValueClick = {
                    discountKeypad.value += it
                    discount.value =
                        discountKeypad.value.toDoubleOrZero() / Double.ten
                            .pow(currency.decimals.toDouble())
                },
                onBackClick = {
                    if (discountKeypad.value.isBlank().not()) {
                        // Drops only the last typed character; the enclosing check skips this when
                        // nothing has been typed.
                        discountKeypad.value =
                            discountKeypad.value.take(discountKeypad.value.length.minus(Int.one))
                        // An empty string after the removal resets discount to zero, which makes
                        // isValid false again.
                        discount.value = if (discountKeypad.value.isBlank()) {
                            Double.zero
                        } else {
                            // Rescales the shortened digit string in the same way as onValueClick
                            // does, so typing and deleting stay consistent.
                            discountKeypad.value.toDoubleOrZero() / Double.ten
                                .pow(currency.decimals.toDouble())
                        }
                    }
                },
                onActionClick = {
                    dismissOnAction { changeDiscount(discount.value, percent.value) }
                },
                actionEnabled = isValid.value,
                iconAction = AriIcons.Icons.Outlined.MessagesConversation.Unread
            )
        }
    }
}
