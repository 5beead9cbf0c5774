package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriTextColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.ui_compose.ui.PagerIndicator
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ModifierGroupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ModifierVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_HEIGHT
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_ROW_ITEMS

/**
 * Renders each modifier group as a titled pager of fixed-width card rows. A card shows as selected
 * when its id is in productXModifiers, and a click passes that modifier to onChangeModifier.
 */
@Composable
fun ModifierGroups(
    onChangeModifier: (ModifierVM) -> Unit,
    modifierGroups: List<ModifierGroupVM>,
    productXModifiers: List<ModifierVM>
) {
    modifierGroups.forEach { modifierGroup ->
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two)
        ) {
            Text(
                text = modifierGroup.name,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant
            )
            val chunkedSize = TAKE_PREPARATION_ORDER_ROW_ITEMS
            // Page count is the number of row-sized chunks. If a row held 3, 7 modifiers would
            // give pages of 3, 3 and 1, and a group with no modifiers gives zero pages.
            val pagerState = rememberPagerState { modifierGroup.modifiers.chunked(chunkedSize).size }
            HorizontalPager(state = pagerState) { index ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The chunks are rebuilt on every page. The index is always below the chunk
                    // count because the pager uses that same count.
                    modifierGroup.modifiers
                        .chunked(chunkedSize)[index]
                        .forEach { modifier ->
                            Modifier(
                                isSelected = productXModifiers.any { it.id == modifier.id },
                                onClick = { onChangeModifier(modifier) },
                                item = modifier,
                                scope = this,
                                enabled = true
                            )
                        }

                    // Fill the empty slots of a partial page so the cards keep the same width
                    val missingGreetingCount = (TAKE_PREPARATION_ORDER_ROW_ITEMS - modifierGroup.modifiers.chunked(
                        chunkedSize
                    )[index].size)
                    // Spacers take the same weight of one as each card, so a partial last page
                    // keeps full-page card widths. With 1 of 3 slots used, 2 spacers are added.
                    repeat(missingGreetingCount) {
                        Spacer(modifier = Modifier.weight(Float.one))
                    }
                }
            }
            // Shares pagerState with the pager above so the indicator follows this group's pages.
            PagerIndicator(pagerState, Modifier.fillMaxWidth())
        }
    }
}

@Composable
private fun Modifier(
    scope: RowScope,
    onClick: () -> Unit,
    item: ModifierVM,
    isSelected: Boolean,
    enabled: Boolean
) {
    // Weight is only available in RowScope, which the caller passes in explicitly.
    with(scope) {
        OutlinedCard(
            modifier = Modifier
                .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                .weight(Float.one),
            onClick = onClick,
            selected = isSelected,
            enabled = enabled,
            contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The price suffix appears only when the sale price is above zero in the item's
                // currency. Two lines leave room for the name plus the price.
                Text(
                    text = if (item.salePrice.isGtZero(item.currency)) "${item.name} (+ ${item.salePrice.toStringCurrencyWithSymbol(item.currency)})" else item.name,
                    style = MaterialTheme.typography.labelMedium,
                    maxLines = Int.two,
                    color = LocalAriTextColor.current,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
