/*
 * Renders a line's discounts as a wrapping row of removable chips, one per DiscountVM, each
 * labelled as a percent or as a currency amount. The class holds the list, the currency and the
 * removal callback. Its invoke is meant to run as AnimatedVisibility content, which is why it
 * takes that scope. A tap hands the discount's id back through onRemoveDiscountRequest. The chip
 * itself never changes state, so a removal shows only once the caller recomposes with a shorter
 * list.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringPercentWithSymbol
import com.jalvovia.common.android.library.styles_compose.ui.chip.input.InputChip
import com.jalvovia.sale.pos.feature.keypad.presentation.model.DiscountVM

/**
 * The list order decides the chip order, and each chip removes its discount by id.
 */
internal class KeypadSetupDiscountChips(
    private val discounts: List<DiscountVM>,
    private val currency: CurrencyEnum,
    private val onRemoveDiscountRequest: (String) -> Unit
) {

    // Shows one removable chip per discount, as percent or as currency amount.
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        // Chips wrap to new lines when the row is full, with 12dp between them.
        FlowRow(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // An empty list still lays out the padded row, with no chips in it.
            for (discount in discounts) {
                // The same discount value is shown either as a percent or as an amount in
                // currency, depending on the flag.
                val label = if (discount.percentDiscount) {
                    // When percentDiscount is true, the stored number is formatted with a percent
                    // symbol, so a discount of 10.0 shows as a percentage rather than as money.
                    discount.discount.toStringPercentWithSymbol()
                } else {
                    // When percentDiscount is false, the number is formatted with the symbol of
                    // the constructor's currency, which every chip in the row shares.
                    discount.discount.toStringCurrencyWithSymbol(currency)
                }
                // Keyed on the callback and the discount, so the same click lambda is reused
                // across recompositions until one of them changes.
                val onClick = remember(onRemoveDiscountRequest, discount) {
                    { onRemoveDiscountRequest(discount.id) }
                }
                // Chips always show as unselected and enabled.
                InputChip(onClick, label, selected = false, enabled = true)
            }
        }
    }
}
