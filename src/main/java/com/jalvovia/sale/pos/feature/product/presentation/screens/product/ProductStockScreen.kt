/*
 * Renders the stock section of the product form: a tracking switch that, when on, reveals a
 * starting-stock card, medium and low alert cards and a sell-without-stock switch. These
 * composables hold no state of their own. Every change leaves either as a copied ProductVM passed
 * to onChangeProduct or as a ProductVS.BottomSheetType passed to onChangeBottomSheetTypeRequest,
 * so the caller owns the product and decides which sheet opens. ProductStockCompactScreen wraps
 * ProductStockScreen in MasterCollapseItem, whose selection follows the shared menu value. The
 * compact flag switches the cards between a stacked column and a side-by-side row.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurement
import com.jalvovia.common.android.library.extensions_compose.twentyFour
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS

/**
 * Compact entry point. The section is marked selected only when menu equals ProductVS.Menu.Stock.
 * The enabled flag goes only to the MasterCollapseItem wrapper, not to the inner switches or
 * cards, which route edits through the same callbacks as the expanded layout.
 */
@Composable
fun ProductStockCompactScreen(
    enabled: Boolean,
    menu: ProductVS.Menu? = null,
    onChangeMenu: (ProductVS.Menu?) -> Unit,
    edit: Boolean,
    product: ProductVM,
    onChangeProduct: (ProductVM) -> Unit,
    onChangeBottomSheetTypeRequest: (ProductVS.BottomSheetType) -> Unit,
) {
    // Clicking toggles the section. If Stock is already the open menu, the callback receives null;
    // otherwise it receives Stock. Example: with menu = Stock it calls onChangeMenu(null), and
    // with menu = null or any other entry it calls onChangeMenu(Stock). Because menu holds a
    // single value, opening this section replaces whichever one was open.
    MasterCollapseItem(
        onClick = { onChangeMenu(if (menu == ProductVS.Menu.Stock) null else ProductVS.Menu.Stock) },
        label = stringResource(ProductVS.Menu.Stock.baseName),
        selected = menu == ProductVS.Menu.Stock,
        enabled = enabled,
    ) {
        // With compact = true the alert cards stack vertically, and no spacer is added beside the
        // starting-stock card.
        ProductStockScreen(
            compact = true,
            edit = edit,
            product = product,
            onChangeProduct = onChangeProduct,
            onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
        )
    }
}

/**
 * Shared body for both layouts; compact defaults to false, which gives the side-by-side
 * arrangement. It emits the switch and the animated block straight into the caller's layout
 * without its own container, so they stack only when the parent is a column.
 */
@Composable
fun ProductStockScreen(
    compact: Boolean = false,
    edit: Boolean,
    product: ProductVM,
    onChangeProduct: (ProductVM) -> Unit,
    onChangeBottomSheetTypeRequest: (ProductVS.BottomSheetType) -> Unit,
) {
    // Toggling sends a copy of the product with only stockTracking changed. The checked state is
    // read from product, so nothing moves on screen until the caller passes the updated product
    // back in.
    com.jalvovia.common.android.library.ui_compose.ui.Switch(
        title = stringResource(R.string.product_stock_allow_title),
        checked = product.stockTracking,
        onClick = { onChangeProduct(product.copy(stockTracking = it)) },
        value = stringResource(R.string.product_stock_allow_message),
    )

    // Everything stock-related below is shown only while stockTracking is true. Turning tracking
    // off hides these controls but leaves stock, stockMedium, stockLow and sellWithoutStock in the
    // product unchanged.
    AnimatedVisibility(
        visible = product.stockTracking,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The column fixes the top-to-bottom order of the starting card, the alerts and the switch
        // inside the animation, so they appear and disappear together.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The starting stock card appears only when edit is false. While editing, the starting
            // quantity cannot be reached from here, though the alert thresholds and the
            // sell-without-stock switch remain.
            if (edit.not()) {
                ProductStockStarting(
                    compact = compact,
                    product = product,
                    onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
                )
            }

            // Alerts are shown whether or not edit is set, unlike the starting stock card above.
            ProductStockAlert(
                compact = compact,
                product = product,
                onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
            )

            // vm receives the same product. Its switch writes sellWithoutStock through
            // onChangeProduct, the same path the tracking switch uses.
            ProductStockSellWithoutStock(
                vm = product,
                onChangeProduct = onChangeProduct,
            )
        }
    }
}

/**
 * Shows the starting quantity as a tappable card. It never edits the value itself; it asks for the
 * StockStarting bottom sheet and leaves input to whatever handles that sheet, and the new value
 * arrives back through product.
 */
@Composable
private fun ProductStockStarting(
    compact: Boolean,
    product: ProductVM,
    onChangeBottomSheetTypeRequest: (ProductVS.BottomSheetType) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.five)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.seven),
        verticalAlignment = Alignment.Top,
    ) {
        // The card and the trailing spacer both get weight Float.one, so in the expanded layout
        // the card takes half the row. The alert row below uses the same spacing and equal
        // weights, so this card lines up with the medium alert card beneath it.
        OutlinedCard(
            onClick = { onChangeBottomSheetTypeRequest(ProductVS.BottomSheetType.StockStarting) },
            modifier = Modifier.weight(Float.one),
        ) {
            Row(
                modifier = Modifier
                    .padding(MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            ) {
                Text(
                    text = stringResource(R.string.product_stock_starting_stock),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge,
                )
                // The amount is formatted with the product's unit measurement type. The formatter
                // can return null, and orEmpty then leaves the value text blank instead of
                // failing. Its weight pushes the pen icon to the far end of the card.
                Text(
                    text = product.stock.toStringUnitMeasurement(
                        unitMeasurementType = product.unitMeasurementType,
                    ).orEmpty(),
                    modifier = Modifier.weight(Float.one),
                    color = MaterialTheme.ariColorScheme.primary,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.labelLarge,
                )
                Icon(
                    imageVector = AriIcons.Icons.Outlined.MessagesConversation.pen,
                    tint = MaterialTheme.ariColorScheme.primary,
                )
            }
        }
        // In compact mode no spacer is added, so the single weighted card fills the whole width.
        if (compact.not()) Spacer(Modifier.weight(Float.one))
    }
}

/**
 * Shows the two alert thresholds: stockMedium with a warning-coloured dot and stockLow with an
 * error-coloured dot. Each is a card that requests its own bottom sheet, StockMedium or StockLow.
 * The two branches hold the same cards and differ only in their container: a column of full-width
 * cards when compact, and a row of two equally weighted cards otherwise. Any change to a card must
 * be made in both branches.
 */
@Composable
private fun ProductStockAlert(
    compact: Boolean,
    product: ProductVM,
    onChangeBottomSheetTypeRequest: (ProductVS.BottomSheetType) -> Unit,
) {
    Text(
        text = stringResource(R.string.product_stock_alert_title),
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.seven)
            .fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.titleMedium,
    )
    if (compact) {
        Column(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each card only requests a sheet; the threshold value itself is changed elsewhere and
            // comes back through product.
            OutlinedCard(
                onClick = { onChangeBottomSheetTypeRequest(ProductVS.BottomSheetType.StockMedium) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Row(
                    modifier = Modifier
                        .padding(MaterialTheme.ariPaddingScheme.card)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                ) {
                    // A fixed-size circle filled with the theme's warning colour marks the medium
                    // threshold; the low card below uses the error colour instead.
                    Box(
                        Modifier
                            .size(Dp.twentyFour)
                            .clip(CircleShape)
                            .background(MaterialTheme.ariColorScheme.warning)
                    )
                    // The unit symbol of the product's measurement type is passed as a format
                    // argument to the string resource, so the label follows the product's unit.
                    Text(
                        text = stringResource(
                            R.string.product_stock_alert_medium,
                            product.unitMeasurementType.symbol,
                        ),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    // The value is weighted and end-aligned so it sits right before the pen icon,
                    // matching the layout of the starting-stock card.
                    Text(
                        text = product.stockMedium.toStringUnitMeasurement(
                            unitMeasurementType = product.unitMeasurementType,
                        ).orEmpty(),
                        modifier = Modifier.weight(Float.one),
                        color = MaterialTheme.ariColorScheme.primary,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.MessagesConversation.pen,
                        tint = MaterialTheme.ariColorScheme.primary,
                    )
                }
            }

            OutlinedCard(
                onClick = { onChangeBottomSheetTypeRequest(ProductVS.BottomSheetType.StockLow) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Row(
                    modifier = Modifier
                        .padding(MaterialTheme.ariPaddingScheme.card)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                ) {
                    Box(
                        Modifier
                            .size(Dp.twentyFour)
                            .clip(CircleShape)
                            .background(MaterialTheme.ariColorScheme.error)
                    )
                    Text(
                        text = stringResource(
                            R.string.product_stock_alert_low,
                            product.unitMeasurementType.symbol,
                        ),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    Text(
                        text = product.stockLow.toStringUnitMeasurement(
                            unitMeasurementType = product.unitMeasurementType,
                        ).orEmpty(),
                        modifier = Modifier.weight(Float.one),
                        color = MaterialTheme.ariColorScheme.primary,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.MessagesConversation.pen,
                        tint = MaterialTheme.ariColorScheme.primary,
                    )
                }
            }
        }
    } else {
        // Expanded layout. The two cards share the row by equal weight and use the same spacing as
        // the starting-stock row, so the medium card sits under the starting-stock card.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.seven),
            verticalAlignment = Alignment.Top,
        ) {
            // This is the same card as in the compact branch, but it is sized by weight instead of
            // fillMaxWidth so both alerts split the row evenly.
            OutlinedCard(
                onClick = { onChangeBottomSheetTypeRequest(ProductVS.BottomSheetType.StockMedium) },
                modifier = Modifier.weight(Float.one),
            ) {
                Row(
                    modifier = Modifier
                        .padding(MaterialTheme.ariPaddingScheme.card)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                ) {
                    Box(
                        Modifier
                            .size(Dp.twentyFour)
                            .clip(CircleShape)
                            .background(MaterialTheme.ariColorScheme.warning)
                    )
                    Text(
                        text = stringResource(
                            R.string.product_stock_alert_medium,
                            product.unitMeasurementType.symbol,
                        ),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    Text(
                        text = product.stockMedium.toStringUnitMeasurement(
                            unitMeasurementType = product.unitMeasurementType,
                        ).orEmpty(),
                        modifier = Modifier.weight(Float.one),
                        color = MaterialTheme.ariColorScheme.primary,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.MessagesConversation.pen,
                        tint = MaterialTheme.ariColorScheme.primary,
                    )
                }
            }
            // The low-alert card mirrors the medium one: same structure, but it requests the
            // StockLow sheet and shows stockLow with the error colour.
            OutlinedCard(
                onClick = { onChangeBottomSheetTypeRequest(ProductVS.BottomSheetType.StockLow) },
                modifier = Modifier.weight(Float.one),
            ) {
                Row(
                    modifier = Modifier
                        .padding(MaterialTheme.ariPaddingScheme.card)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                ) {
                    Box(
                        Modifier
                            .size(Dp.twentyFour)
                            .clip(CircleShape)
                            .background(MaterialTheme.ariColorScheme.error)
                    )
                    Text(
                        text = stringResource(
                            R.string.product_stock_alert_low,
                            product.unitMeasurementType.symbol,
                        ),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    Text(
                        text = product.stockLow.toStringUnitMeasurement(
                            unitMeasurementType = product.unitMeasurementType,
                        ).orEmpty(),
                        modifier = Modifier.weight(Float.one),
                        color = MaterialTheme.ariColorScheme.primary,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.MessagesConversation.pen,
                        tint = MaterialTheme.ariColorScheme.primary,
                    )
                }
            }
        }
    }
}

@Composable
private fun ProductStockSerialNumber(
    vm: ProductVM,
    onChangeProduct: (ProductVM) -> Unit,
) {
    com.jalvovia.common.android.library.ui_compose.ui.Switch(
        title = stringResource(R.string.product_stock_serial_number_title),
        checked = vm.serialNumberTracking,
        onClick = { onChangeProduct(vm.copy(serialNumberTracking = it)) },
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
        value = stringResource(R.string.product_stock_serial_number_message),
    )
}

/**
 * Switch for sellWithoutStock, reached only inside the tracked-stock block. Like the tracking
 * switch, it reports the new value through a copy of the product and keeps no state of its own.
 */
@Composable
private fun ProductStockSellWithoutStock(
    vm: ProductVM,
    onChangeProduct: (ProductVM) -> Unit,
) {
    com.jalvovia.common.android.library.ui_compose.ui.Switch(
        title = stringResource(R.string.product_stock_sell_without_stock_title),
        checked = vm.sellWithoutStock,
        onClick = { onChangeProduct(vm.copy(sellWithoutStock = it)) },
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
        value = stringResource(R.string.product_stock_sell_without_stock_message),
    )
}

/***************************************************************************
 * Preview
 **************************************************************************/

/***************************************************************************
 * Compact
 **************************************************************************/

@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductStockScreen_Compact_Preview() {
    PreviewCompactScreen {
    }
}

/***************************************************************************
 * Expanded
 **************************************************************************/

@PreviewNoUiExpandedLandscape
@Composable
private fun ProductStockScreen_Expanded_Preview() {
    PreviewExpandedScreen {
    }
}
