/*
 * Shows a bottom sheet where the user enters a discount for one product, either as a percentage or
 * as a currency amount, and passes the result back through onChangeDiscount. The keypad appends
 * digits to a string of whole digits; each change divides that string by ten to the power of the
 * active decimal count to get the discount value. The discount value drives the headline text and
 * the canApply check, and canApply turns the keypad's action key on or off.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGteRound
import com.jalvovia.common.android.library.extensions_base.isLteRound
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrency
import com.jalvovia.common.android.library.extensions_base.toStringDecimals
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import kotlin.math.pow
import com.jalvovia.sale.pos.feature.keypad.R as KeypadR

/**
 * currentDiscount and currentPercent only seed the local state, and onChangeDiscount is called
 * only from the action key.
 */
@Composable
fun PreparationOrderProductDiscountBottomSheet(
    onDismissRequest: () -> Unit,
    name: String,
    currentDiscount: Double,
    currentPercent: Boolean,
    salePrice: Double,
    currency: CurrencyEnum,
    onChangeDiscount: (discount: Double, percent: Boolean) -> Unit
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(
            R.string.preparation_order_product_discount_bottom_sheet_title, name
        )
    ) { dismissOnAction ->

        var percent by remember {
            // Starts in the mode passed by the caller; the chips below switch it.
            mutableStateOf(
                currentPercent
            )
        }
        var discountKeypad by remember {
            // Turns the starting discount into the same digit-only form that key presses build, so
            // new digits append after it. For example, 12.5 in percent mode becomes "12.50" and
            // then "1250". A discount of zero at that precision starts as an empty string.
            mutableStateOf(
                if (currentDiscount.isZero(if (percent) Int.two else currency.decimals)) String.empty else currentDiscount.toStringDecimals(
                    if (percent) Int.two else currency.decimals
                ).replace(".", "").replace(",", "")
            )
        }
        var discount by remember {
            // Holds the scaled value that is shown, checked and returned; it is recomputed from
            // discountKeypad on each key or back press.
            mutableDoubleStateOf(
                currentDiscount
            )
        }

        val canApply by remember {
            // Percent mode allows 0 to 100 and amount mode allows 0 to salePrice. Both checks use
            // isGteRound and isLteRound, at two decimals for percent and at the currency's
            // precision for amounts.
            derivedStateOf {
                if (percent) discount.isGteRound(
                    Double.zero, Int.two
                ) && discount.isLteRound(Double.hundred, Int.two)
                else discount.isGteRound(
                    Double.zero, currency
                ) && discount.isLteRound(salePrice, currency)
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // In percent mode the value is shown with two decimals and a percent sign, for example
            // "12.50%".
            Text(
                text = if (percent) "${discount.toStringDecimals(Int.two)}%" else discount.toStringCurrency(currency),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineSmall
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.Top
            ) {
                // Switching the chip does not change discountKeypad or discount. The same digits
                // are rescaled only on the next key or back press.
                FilterChip(!percent, { percent = false }, stringResource(
                    KeypadR.string.keypad_setup_discount_bottom_sheet_currency,
                    stringResource(currency.baseName),
                    currency.symbol
                ))
                FilterChip(percent, { percent = true }, stringResource(
                    KeypadR.string.keypad_setup_discount_bottom_sheet_percent
                ))
            }

            // Example: in percent mode, digits "1250" give 1250 / 10^2 = 12.5. With a currency
            // that has zero decimals, the same digits give 1250.
            KeypadBackAndAction(onValueClick = { key ->
                discountKeypad += key
                discount = discountKeypad.toDoubleOrZero() / Double.ten.pow((if (percent) Int.two else currency.decimals).toDouble())
            }, actionEnabled = canApply, onBackClick = {
                if (discountKeypad.isNotBlank()) {
                    // Removes the last digit, so "1250" becomes "125".
                    discountKeypad = discountKeypad.take(discountKeypad.length.minus(Int.one))
                    // When the last digit is removed the value goes back to zero, because the
                    // string is empty.
                    discount = if (discountKeypad.isBlank()) Double.zero
                    else discountKeypad.toDoubleOrZero() / Double.ten.pow(if (percent) Int.two.toDouble() else currency.decimals.toDouble())
                }
            }, onActionClick = {
                dismissOnAction {
                    // Sends the already scaled value and the selected mode. It runs inside the
                    // dismissOnAction wrapper that BottomSheet supplies.
                    onChangeDiscount(
                        discount,
                        percent
                    )
                }
            }, iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread
            )
        }
    }
}
