/*
 * Renders a paged grid of stock entries and lets the user raise or lower each entry's quantity.
 * StocksScreen takes the view state, hands its list to GridListPanel and draws each entry with
 * StocksItemScreen. A Reduce or Increase tap on an item goes back to StocksScreen, which either
 * calls updateWithSerialNumber or stores the entry and movement type in local state. While both
 * are set, StockUpdateDialog is shown, and the dialog's own inputs go to updateStock. The preview
 * functions at the end show the screen with sample data and with an empty list, in two window
 * sizes.
 */
package com.jalvovia.sale.pos.feature.stock.presentation.screens

import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvovia.common.android.library.enums.LevelIndicatorEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.minus
import com.jalvovia.common.android.library.icons_compose.symbols.bagProducts
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.sale.pos.core.enums.StockMovementIncrementConceptTypeEnum
import com.jalvovia.sale.pos.core.enums.StockMovementReduceConceptTypeEnum
import com.jalvovia.sale.pos.core.enums.StockMovementTypeEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.sale.pos.feature.stock.R
import com.jalvovia.sale.pos.feature.stock.presentation.dialog.StockUpdateDialog
import com.jalvovia.sale.pos.feature.stock.presentation.model.StockVM
import com.jalvovia.sale.pos.feature.stock.presentation.viewmodel.viewstate.StocksVS

/**
 * Stateless towards its caller: all data comes from uiState, and every change goes out through the
 * three callbacks. The only state the screen owns is the pending dialog selection. updateStock
 * takes nine arguments and is passed unchanged to StockUpdateDialog, so this screen never fills
 * them in itself.
 */
@Composable
fun StocksScreen(
    uiState: StocksVS,
    updateStock: (
        StockVM,
        StockMovementTypeEnum,
        Double,
        StockMovementIncrementConceptTypeEnum?,
        StockMovementReduceConceptTypeEnum?,
        String?,
        TypeInvoiceEnum?,
        String?,
        String?
    ) -> Unit,
    updateWithSerialNumber: (StockVM, StockMovementTypeEnum) -> Unit,
    loadMoreStocks: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // These two values together form the open-dialog request and are always set or cleared as
        // a pair. They use remember rather than rememberSaveable, so an open dialog is lost when
        // the activity is recreated, for example on rotation.
        var stock by remember { mutableStateOf<StockVM?>(null) }
        var stockMovementType by remember { mutableStateOf<StockMovementTypeEnum?>(null) }
        // Search is turned off for this panel. The panel receives the loading flag and the
        // load-more callback, so paging is driven by the caller's view model and not by this
        // screen.
        GridListPanel(
            items = uiState.stocks,
            loadMoreItems = loadMoreStocks,
            loading = uiState.isLoading,
            searchMode = SearchModeEnum.None,
            emptyContent = {
                EmptyPanel(
                    vector = AriIcons.Symbols.bagProducts,
                    title = stringResource(id = R.string.stocks_empty)
                )
            },
            contentGrid = {
                val isCompact = MaterialTheme.windowSize == WindowSizeEnum.Compact
                StocksItemScreen(
                    vm = it,
                    onReduceClick = { stockVM ->
                        // Serial-numbered stock is adjusted elsewhere and not on compact layouts
                        if (stockVM.isSerialNumberTracking) {
                            // For a serial-tracked item on a Compact window this branch does
                            // nothing, so the tap has no visible effect.
                            if (!isCompact) {
                                updateWithSerialNumber(stockVM, StockMovementTypeEnum.Out)
                            }
                        } else {
                            // Both fields are written in the same click handler. The dialog
                            // condition below therefore becomes true in the next recomposition,
                            // with the entry and direction already matched, for example stock set
                            // to the tapped item and the type set to Out.
                            stock = stockVM
                            stockMovementType = StockMovementTypeEnum.Out
                        }
                    },
                    onIncreaseClick = { stockVM ->
                        if (stockVM.isSerialNumberTracking) {
                            if (!isCompact) {
                                updateWithSerialNumber(stockVM, StockMovementTypeEnum.In)
                            }
                        } else {
                            stock = stockVM
                            stockMovementType = StockMovementTypeEnum.In
                        }
                    }
                )
            }
        )
        // Shows the dialog only while a selection exists. The `!!` below relies on this check,
        // because Kotlin cannot smart-cast delegated `by` properties.
        if (stock.isNotNull() && stockMovementType.isNotNull()) {
            // Dismissing resets both fields to null, and that hides the dialog. Whether a
            // confirmed update also clears them is up to StockUpdateDialog and the updateStock
            // caller, not this screen.
            StockUpdateDialog(
                stock = stock!!,
                stockMovementType = stockMovementType!!,
                onDismissClick = {
                    stock = null
                    stockMovementType = null
                },
                updateStock = updateStock
            )
        }
    }
}

/**
 * Draws one grid cell: a header with photo, name and SKU, a row with the available quantity, then
 * either the adjust buttons or an inactive notice. The layouts are emitted directly into the
 * contentGrid scope without a wrapping Column, so how they stack depends on the container that
 * GridListPanel provides.
 */
@Composable
private fun StocksItemScreen(
    vm: StockVM,
    onReduceClick: (StockVM) -> Unit,
    onIncreaseClick: (StockVM) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Coil shows the placeholder while loading, the error painter on failure and the fallback
        // painter when photo is null. All three use the same bag icon, so entries without a usable
        // photo still fill the 48dp square.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(vm.photo).build(),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .border(
                    border = BorderStroke(1.dp, MaterialTheme.ariColorScheme.outline),
                    shape = MaterialTheme.shapes.small
                ),
            placeholder = rememberVectorPainter(AriIcons.Symbols.bagProducts),
            error = rememberVectorPainter(AriIcons.Symbols.bagProducts),
            fallback = rememberVectorPainter(AriIcons.Symbols.bagProducts),
            contentScale = ContentScale.Crop
        )
        // weight(1f) gives the text column all the width left after the image and its padding, so
        // long names are cut at one line instead of pushing the layout.
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f)
        ) {
            Text(
                text = vm.name,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                maxLines = Int.one,
                style = MaterialTheme.typography.titleSmall
            )
            Text(
                text = vm.sku,
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = Int.one,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This when is used as an expression with no else branch. Adding a value to
        // LevelIndicatorEnum will therefore fail to compile until a color is chosen for it here.
        // The same color is shared by the quantity text and the dot.
        val color = when (vm.levelIndicator) {
            LevelIndicatorEnum.Low -> MaterialTheme.ariColorScheme.alert
            LevelIndicatorEnum.Medium -> MaterialTheme.ariColorScheme.warning
            LevelIndicatorEnum.High -> MaterialTheme.ariColorScheme.success
        }
        Text(
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f),
            text = stringResource(id = R.string.stocks_available),
            color = MaterialTheme.ariColorScheme.onSurface,
            maxLines = Int.one,
            style = MaterialTheme.typography.labelLarge
        )
        // Formats the quantity together with the unit symbol for the entry's unit type, for
        // example a stock of 1.0 with unit type Unit. It is tinted by level, so Low shows in the
        // alert color.
        Text(
            modifier = Modifier.padding(end = 8.dp),
            text = vm.stock.toStringUnitMeasurementWithSymbol(vm.unitMeasurementType),
            color = color,
            maxLines = Int.one,
            style = MaterialTheme.typography.titleSmall
        )
        // Draws a filled 16dp circle in the level color. drawCircle with no radius uses half of
        // the smaller canvas side, so the dot fills the box.
        Canvas(
            modifier = Modifier.size(16.dp)
        ) {
            drawCircle(color = color)
        }
    }
    // Only active entries get adjust buttons, so inactive entries can never start a dialog or a
    // serial-number update from this screen.
    if (vm.isActive) {
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The item only reports which entry was tapped. The choice between the serial-number
            // path and the dialog is made in StocksScreen.
            OutlinedButton(
                onClick = {
                    onReduceClick(vm)
                },
                icon = AriIcons.Icons.Outlined.EssentionalUI.minus,
                text = stringResource(id = R.string.stocks_reduce)
            )
            Button(
                onClick = {
                    onIncreaseClick(vm)
                },
                icon = AriIcons.Icons.Outlined.EssentionalUI.add,
                text = stringResource(id = R.string.stocks_increase)
            )
        }
    } else {
        // Inactive entries get a fixed-height box instead of the button row, with the height
        // chosen by window size. Like the level colors, this when must list every WindowSizeEnum
        // value.
        val maxHeight = when (MaterialTheme.windowSize) {
            WindowSizeEnum.Compact,
            WindowSizeEnum.Medium -> 48.dp
            // Midpoint arithmetic: 48dp plus half of 16dp gives 56dp for Expanded, and the Totem
            // line gives 64dp plus 32dp, which is 96dp.
            WindowSizeEnum.Expanded -> 48.dp + (64.dp - 48.dp) / 2
            WindowSizeEnum.Totem -> 64.dp + (128.dp - 64.dp) / 2
        }
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(maxHeight),
            contentAlignment = Alignment.Center
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = R.string.stocks_inactive),
                color = MaterialTheme.ariColorScheme.error,
                maxLines = Int.one,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/**
 * Sample entries for the previews. Each level indicator appears once, and the third entry is
 * inactive, so the previews show all three colors and the inactive notice. Photos are null, so the
 * fallback icon is drawn.
 */
internal val stocksData: List<StockVM> = listOf(
    StockVM(
        id = ObjectId().toHexString(),
        idProduct = ObjectId().toHexString(),
        name = "Coca Cola",
        sku = "coca-cola",
        photo = null,
        stock = Double.one,
        levelIndicator = LevelIndicatorEnum.Low,
        isActive = true,
        isSerialNumberTracking = false,
        productType = ProductTypeEnum.Simple,
        unitMeasurementType = UnitMeasurementTypeEnum.Unit
    ),
    StockVM(
        id = ObjectId().toHexString(),
        idProduct = ObjectId().toHexString(),
        name = "Inca Kola",
        sku = "inca-kola",
        photo = null,
        stock = Double.one,
        levelIndicator = LevelIndicatorEnum.Medium,
        isActive = true,
        isSerialNumberTracking = false,
        productType = ProductTypeEnum.Simple,
        unitMeasurementType = UnitMeasurementTypeEnum.Unit
    ),
    StockVM(
        id = ObjectId().toHexString(),
        idProduct = ObjectId().toHexString(),
        name = "Inca Kola Zero",
        sku = "inca-kola-zero",
        photo = null,
        stock = Double.one,
        levelIndicator = LevelIndicatorEnum.High,
        isActive = false,
        isSerialNumberTracking = false,
        productType = ProductTypeEnum.Simple,
        unitMeasurementType = UnitMeasurementTypeEnum.Unit
    )
)

/**
 * The populated previews use the same data and no-op callbacks and differ only in the
 * WindowSizeEnum given to AriTheme. Because the sample entries are not serial-tracked, the
 * isCompact check is never reached in these previews.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun StocksScreen_Compact_Preview() {
    AriTheme(WindowSizeEnum.Compact) {
        StocksScreen(
            uiState = StocksVS(stocks = stocksData, isLoading = false, terms = null),
            updateStock = { _, _, _, _, _, _, _, _, _ -> },
            updateWithSerialNumber = { _, _ -> },
            loadMoreStocks = {},
        )
    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun StocksScreen_Expanded_Preview() {
    AriTheme(WindowSizeEnum.Expanded) {
        StocksScreen(
            uiState = StocksVS(stocks = stocksData, isLoading = false, terms = null),
            updateStock = { _, _, _, _, _, _, _, _, _ -> },
            updateWithSerialNumber = { _, _ -> },
            loadMoreStocks = {},
        )
    }
}

/**
 * With an empty list and isLoading false, these previews show the empty panel in both window
 * sizes.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun StocksScreen_Compact_Empty_Preview() {
    AriTheme(WindowSizeEnum.Compact) {
        StocksScreen(
            uiState = StocksVS(stocks = emptyList(), isLoading = false, terms = null),
            updateStock = { _, _, _, _, _, _, _, _, _ -> },
            updateWithSerialNumber = { _, _ -> },
            loadMoreStocks = {},
        )
    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun StocksScreen_Expanded_Empty_Preview() {
    AriTheme(WindowSizeEnum.Expanded) {
        StocksScreen(
            uiState = StocksVS(stocks = emptyList(), isLoading = false, terms = null),
            updateStock = { _, _, _, _, _, _, _, _, _ -> },
            updateWithSerialNumber = { _, _ -> },
            loadMoreStocks = {},
        )
    }
}
