package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifNullOne
import com.jalvovia.common.android.library.extensions_base.ifNullZero
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Close
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.TrashBinMinimalistic
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Unread
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledTonalIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.OutlinedIconButton
import com.jalvovia.common.android.library.ui_compose.ui.PagerIndicator
import com.jalvovia.common.android.library.ui_compose.ui.Quantity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AdditionalVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper.ProductXAdditionalVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_HEIGHT
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_ROW_ITEMS

@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
private fun Additionals(
    additionals: List<AdditionalVM>,
    productXAdditionals: List<ProductXAdditionalVM>,
    onChangeAdditional: (AdditionalVM) -> Unit,
    onRemoveAdditional: (String) -> Unit,
) {
    // Expanded windows get wider spacing between the title, pager, editor and indicator.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) {
                MaterialTheme.ariPaddingScheme.three
            } else {
                MaterialTheme.ariPaddingScheme.two
            },
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // Holds the one additional being edited. An empty AdditionalVM means nothing is being
        // edited, and its blank id hides the editor below.
        var additionalSetup by remember { mutableStateOf(AdditionalVM()) }
        Text(
            text = stringResource(R.string.additionals),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
        // Each page holds two rows of additionals
        val chunkedSize = TAKE_PREPARATION_ORDER_ROW_ITEMS * Int.two
        // One page per chunk of two rows. With four per row, chunks hold eight, so ten additionals
        // give two pages. An empty list gives zero pages.
        val pagerState = rememberPagerState(
            pageCount = { additionals.chunked(chunkedSize).size },
        )
        // The page index is always below the chunk count, so indexing the chunked list cannot go
        // out of range.
        HorizontalPager(state = pagerState) { page ->
            val itemsChunkByIndex = additionals.chunked(
                chunkedSize,
            )[page]
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                maxItemsInEachRow = TAKE_PREPARATION_ORDER_ROW_ITEMS,
            ) {
                // Items Real
                itemsChunkByIndex.forEach { item ->
                    val productXAdditional = productXAdditionals.find { it.id == item.id }
                    // A card is shown as selected if the additional is already on the product or
                    // is the one being edited.
                    val isChecked = productXAdditional != null || additionalSetup.id == item.id
                    // A tap opens the editor with the quantity already on the product, or 1 for an
                    // additional not yet added.
                    Additional(
                        name = item.name,
                        quantity = productXAdditional?.quantity.ifNullZero(),
                        unitMeasurementType = item.unitMeasurementType,
                        selected = isChecked,
                        onClick = { additionalSetup = item.copy(quantity = productXAdditional?.quantity.ifNullOne()) },
                    )
                }
                // Items Fake
                val remainder = itemsChunkByIndex.size % TAKE_PREPARATION_ORDER_ROW_ITEMS
                // Pads a short last row with weighted spacers so its cards keep the same width as
                // cards in a full row. With four per row and ten additionals, the second page
                // holds two items, so two spacers are added.
                if (remainder.isGtZero()) {
                    repeat(
                        times = TAKE_PREPARATION_ORDER_ROW_ITEMS - remainder,
                    ) {
                        Spacer(
                            modifier = Modifier
                                .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                                .weight(Float.one),
                        )
                    }
                }
                // Page Extra
                if (page.isGtZero() && itemsChunkByIndex.size.isLte(TAKE_PREPARATION_ORDER_ROW_ITEMS)) {
                    // On later pages that hold a single row or less, a whole row of empty spacers
                    // is added so the page keeps two rows of height and the pager does not change
                    // size while swiping. The first page is never padded this way.
                    repeat(TAKE_PREPARATION_ORDER_ROW_ITEMS) {
                        Spacer(
                            modifier = Modifier
                                .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                                .weight(Float.one),
                        )
                    }
                }
            }
        }
        // The editor only appears after a card has been tapped, because an empty AdditionalVM has
        // a blank id.
        if (additionalSetup.id.isNotBlank()) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
                horizontalAlignment = Alignment.Start,
            ) {
                HorizontalDivider(
                    color = MaterialTheme.ariColorScheme.outline,
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    verticalAlignment = Alignment.Top,
                ) {
                    // With unlimited set, the cap becomes Double.MAX_VALUE, so increasing is
                    // effectively never blocked.
                    Quantity(
                        quantity = additionalSetup.quantity,
                        unitMeasurementType = additionalSetup.unitMeasurementType,
                        onDecrease = { additionalSetup = additionalSetup.copy(quantity = additionalSetup.quantity - Double.one) },
                        onIncrease = { additionalSetup = additionalSetup.copy(quantity = Double.one + additionalSetup.quantity) },
                        maxQuantity = if (additionalSetup.unlimited) Double.MAX_VALUE else additionalSetup.maxQuantity,
                    )
                    // The remembered lambda is keyed only on the callback. It still sends the
                    // current edit, because additionalSetup is read from state when clicked. The
                    // editor is cleared afterwards.
                    FilledTonalIconButton(
                        onClick = remember(onChangeAdditional) {
                            {
                                onChangeAdditional(additionalSetup)
                                additionalSetup = AdditionalVM()
                            }
                        },
                        icon = AriIcons.Icons.Outlined.MessagesConversation.Unread,
                    )
                    // Discards the edit without calling either callback.
                    OutlinedIconButton(
                        onClick = { additionalSetup = AdditionalVM() },
                        icon = AriIcons.Icons.Outlined.EssentionalUI.Close,
                    )
                    // Only the id is passed to the callback, and then the editor is cleared.
                    OutlinedIconButton(
                        onClick = remember(onRemoveAdditional) {
                            {
                                onRemoveAdditional(additionalSetup.id)
                                additionalSetup = AdditionalVM()
                            }
                        },
                        icon = AriIcons.Icons.Outlined.EssentionalUI.TrashBinMinimalistic,
                        contentColor = MaterialTheme.ariColorScheme.error,
                    )
                }
            }
        }
        PagerIndicator(
            pagerState,
            Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun RowScope.Additional(
    name: String,
    quantity: Double,
    unitMeasurementType: UnitMeasurementTypeEnum,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val windowSize = LocalWindowSize.current
    // Compact windows use the smaller padding for both the text column and the corner icon.
    val padding = if (windowSize.isCompact()) {
        MaterialTheme.ariPaddingScheme.one
    } else {
        MaterialTheme.ariPaddingScheme.two
    }
    AriSelectableIconButtonCard(
        modifier = Modifier
            .weight(1f)
            .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT),
        onClick = onClick,
        containerColor = MaterialTheme.colorScheme.surface,
        selected = selected,
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.TopStart),
            verticalArrangement = Arrangement.spacedBy(padding),
            horizontalAlignment = Alignment.Start,
        ) {
            AriTitleMediumText(text = name, maxLines = 2, softWrap = true)
            // Unselected additionals get quantity 0 from ifNullZero, so only additionals already
            // on the product show a badge.
            if (quantity.isGtZero()) {
                OneRoundedBadge(
                    title = quantity.toQuantity(unitMeasurementType),
                    containerColor = MaterialTheme.colorScheme.secondaryContainer,
                    titleColor = MaterialTheme.colorScheme.onSecondaryContainer,
                )
            }
        }
        // The corner icon mirrors the selected state, which also covers an additional that is
        // being edited but not yet added.
        AriIcon(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(padding),
            imageVector = if (selected) {
                AriIcons.Outlined.CheckCircle
            } else {
                AriIcons.Outlined.AddCircle
            },
            colorAndContent = AriIconDefaults.iconColor(tint = MaterialTheme.colorScheme.secondary),
        )
    }
}
