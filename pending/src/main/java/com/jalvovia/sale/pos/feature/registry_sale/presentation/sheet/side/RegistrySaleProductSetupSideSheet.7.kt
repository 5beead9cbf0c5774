package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringPercentWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.swipe
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.sale
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.ui.ColoredCard
import com.jalvovia.common.android.library.styles_compose.ui.chip.input.InputChip
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.SwipeDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SwipeToAction
import com.jalvovia.common.android.library.ui_compose.ui.card.CardExpandable
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.DiscountVM

// Expandable card with the sale discount in its title and one removable chip per discount.
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Discount(
    onAddDiscountRequest: () -> Unit,
    onRemoveDiscount: (String) -> Unit,
    saleDiscount: Double,
    currency: CurrencyEnum,
    discounts: List<DiscountVM>,
    enabled: Boolean
) {
    // The first argument follows whether any discount exists, so adding the first discount or
    // removing the last one changes how the card behaves. The whole title row is the add-discount
    // tap target, and it is switched off together with the card.
    CardExpandable(
        discounts.isNotEmpty(),
        enabled = enabled,
        title = {
            Row(
                modifier = Modifier
                    .clickable(enabled = enabled, onClick = onAddDiscountRequest)
                    .padding(MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Money.sale,
                    enabled = enabled
                )
                // Weight one takes up the free width, which pushes the amount and the add icon to
                // the end of the row.
                Text(
                    modifier = Modifier.weight(Float.one),
                    text = stringResource(R.string.discount),
                    style = MaterialTheme.typography.labelLarge,
                    color = LocalAriLabelColor.current
                )
                // Shows the sale's total discount as a currency amount, even when some of the
                // chips below are percentages. It is passed in and not summed from the chips.
                Text(
                    text = saleDiscount.toStringCurrencyWithSymbol(currency),
                    style = MaterialTheme.typography.labelLarge,
                    color = LocalAriLabelColor.current
                )
                // This icon has no click handler of its own. Taps land on the row's click handler.
                Icon(
                    imageVector = AriIcons.Icons.Outlined.EssentionalUI.add,
                    enabled = enabled
                )
            }
        },
        expandable = {
            FlowRow(
                modifier = Modifier
                    .padding(bottom = MaterialTheme.ariPaddingScheme.card)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            ) {
                // Every chip is drawn as selected, and tapping it removes that discount by its id.
                // Two discounts sharing an id would remove the same entry.
                discounts.forEach { discount ->
                    InputChip(
                        selected = true,
                        enabled = enabled,
                        onClick = { onRemoveDiscount(discount.id) },
                        label = if (discount.percentDiscount) {
                            // Percent discounts are shown without the currency. Only amount
                            // discounts use the sale currency.
                            discount.discount.toStringPercentWithSymbol()
                        } else {
                            discount.discount.toStringCurrencyWithSymbol(currency)
                        },
                    )
                }
            }
        }
    )
}

// Alert-coloured card for the global discount, removed by swiping.
@Composable
private fun GlobalDiscount(
    onRemoveGlobalDiscount: () -> Unit,
    enabled: Boolean
) {
    // The global discount can only be removed by swiping. No tap action exists, and the swipe is
    // disabled when enabled is false.
    SwipeToAction(
        action = SwipeDefaults.actionDelete(
            enabled = enabled,
            onTrigger = onRemoveGlobalDiscount
        )
    ) {
        ColoredCard(
            enabled = enabled,
            colors = AriCardDefaults.cardColors(color = ColorStatusDefault.Alert)
        ) {
            Row(
                modifier = Modifier
                    .padding(MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
            ) {
                Column(
                    modifier = Modifier.weight(Float.one),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.global_discount),
                        style = MaterialTheme.typography.labelLarge,
                        color = LocalAriLabelColor.current
                    )
                }
                // This icon only hints at the swipe gesture and does not react to taps.
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Arrows.swipe,
                    tint = LocalAriLabelColor.current
                )
            }
        }
    }
}
