/*
 * Shows the point-of-sale keypad for taking a preparation order: a header, a pair of chips that
 * pick whether the order is eaten in place or taken away, and a paged grid of keypad groups and
 * products. KeypadViewModel owns the list, the open group, the loading flag and the keypad size,
 * and the screen reads them from its state flow. Tapping a group asks the model to open it, and
 * back closes it again before navigation is handed to the caller. Product taps, shipping type
 * changes, search, barcode and multi-keypad switching are passed up to the caller. When the grid
 * is scrolled to its end and nothing is loading, the model is asked for more keypads.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.common.android.library.extensions_compose.rememberLazyScrollState
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.homefurniture.diningTable
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.bag5
import com.jalvovia.common.android.library.icons_compose.symbols.bagProducts
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.sale.pos.feature.keypad.R
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadGroupVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadViewModel

import org.koin.androidx.compose.koinViewModel

import timber.log.Timber

@Composable
fun KeypadTakePreparationOrderScreen(
    onClickNavigation: () -> Unit,
    shippingType: ShippingTypeEnum,
    multiKeypad: MultiKeypadVM,
    onChangeShippingType: (shippingType: ShippingTypeEnum) -> Unit,
    onClickProduct: (KeypadProductVM) -> Unit,
    onClickSearch: () -> Unit,
    onClickChangeMultiKeypad: () -> Unit,
    onClickBarcode: () -> Unit,
    model: KeypadViewModel = koinViewModel(),
) {
    // Keyed on Unit, so this runs once when the screen enters composition: the broadcast is
    // registered and settings are reloaded, and the broadcast is unregistered only when the screen
    // leaves composition.
    DisposableEffect(Unit) {
        model.registerBroadcast()
        model.refreshSettings()
        onDispose {
            model.unregisterBroadcast()
        }
    }
    val uiState by model.state.collectAsState()
    // Runs on first composition and again whenever the caller passes a different multiKeypad, so
    // the model always lists the keypad the caller chose.
    LaunchedEffect(multiKeypad) {
        model.changeMultiKeypad(multiKeypad)
    }
    val isCompact = MaterialTheme.windowSize == WindowSizeEnum.Compact
    val gridState = rememberLazyGridState()
    val lazyScrollState = gridState.rememberLazyScrollState()
    // The ratio is rebuilt only when the keypad size or the compact flag changes. Compact keypads
    // are square (1f). Otherwise the ratio is 148/176 ≈ 0.841 on compact windows and 166/198 ≈
    // 0.838 on larger ones, and the numerators match the grid's minimum cell widths.
    val ration by remember(uiState.keypadSize, isCompact) {
        derivedStateOf {
            if (uiState.keypadSize == KeypadSizeEnum.Compact) {
                1f
            } else {
                if (isCompact) 148f / 176f else 166f / 198f
            }
        }
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // While a group is open, the header's navigation button closes it by setting the group to
        // null instead of calling the caller's navigation. It is disabled while the model is
        // loading.
        KeypadTakePreparationOrderHeader(
            vm = uiState.keypadGroup,
            onClickNavigation = if (uiState.keypadGroup.isNull()) onClickNavigation else {
                { model.changeKeypadGroup(null) }
            },
            onClickSearch = onClickSearch,
            onClickChangeMultiKeypad = onClickChangeMultiKeypad,
            onClickBarcode = onClickBarcode,
            enabledBack = uiState.loading.not()
        )
        val paddingHorizontal =
            if (isCompact) MaterialTheme.ariPaddingScheme.three else MaterialTheme.ariPaddingScheme.four
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = paddingHorizontal),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each chip's click lambda is remembered against onChangeShippingType, so it is
            // rebuilt only when the caller passes a new callback. Selection follows the
            // shippingType argument, not view model state.
            ChoiceSingleChip(selected = shippingType == ShippingTypeEnum.InPlace,
                onClick = remember(onChangeShippingType) {
                    {
                        onChangeShippingType(ShippingTypeEnum.InPlace)
                    }
                },
                text = "Mesa",
                icon = AriIcons.Icons.Outlined.HomeFurniture.diningTable
               )
            ChoiceSingleChip(selected = shippingType == ShippingTypeEnum.ToGo,
                onClick = remember(onChangeShippingType) {
                    {
                        onChangeShippingType(ShippingTypeEnum.ToGo)
                    }
                },
                text = "Para llevar",
                icon = AriIcons.Icons.Outlined.ShoppingEcommerce.bag5
              )
        }

        // The empty panel appears only inside an open group that finished loading with no keypads.
        // At the top level, an empty list still draws the grid with no cells.
        if (uiState.loading.not() && uiState.keypads.isEmpty() && uiState.keypadGroup.isNotNull()) {
            EmptyPanel(
                vector = AriIcons.Symbols.bagProducts,
                title = stringResource(R.string.keypad_empty_label)
            )
        } else {
            val paddingGrid = if (isCompact) {
                PaddingValues(8.dp)
            } else {
                PaddingValues(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 16.dp)
            }
            // GridCells.Adaptive fits as many columns as the minimum width allows. For example, a
            // 360dp compact window minus 8dp padding on each side leaves 344dp. With 148dp cells
            // and 8dp spacing, (344 + 8) / (148 + 8) ≈ 2.26, which gives 2 columns.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(
                    minSize = if (uiState.keypadSize == KeypadSizeEnum.Compact) {
                        if (isCompact) 108.dp else 120.dp
                    } else {
                        if (isCompact) 148.dp else 166.dp
                    }
                ),
                modifier = Modifier.fillMaxSize(),
                state = gridState,
                contentPadding = paddingGrid,
                verticalArrangement = Arrangement.spacedBy(if (isCompact) 12.dp else 16.dp),
                horizontalArrangement = Arrangement.spacedBy(
                    if (isCompact) {
                        8.dp
                    } else if (uiState.keypadSize == KeypadSizeEnum.Compact) 8.dp else 12.dp
                )
            ) {
                // Shimmer placeholders fill the grid only on a first load. If more pages load
                // while items are already shown, the current items stay visible.
                if (uiState.loading && uiState.keypads.isEmpty()) {
                    items(Int.twenty) {
                        KeypadShimmerItem(aspectRatio = ration, keypadSize = uiState.keypadSize)
                    }
                } else {
                    // Keys come from each keypad's id, so ids must be unique across groups and
                    // products together, because the lazy grid rejects duplicate keys. Items that
                    // are neither a group nor a product draw nothing.
                    items(
                        uiState.keypads,
                        key = { it.id }
                    ) {
                        if (it is KeypadGroupVM) {
                            KeypadGroupItem(
                                keypad = it,
                                keypadSize = uiState.keypadSize,
                                aspectRatio = ration,
                                onClick = {
                                    model.changeKeypadGroup(keypad = it)
                                }
                            )
                        } else if (it is KeypadProductVM) {
                            KeypadProductItem(
                                keypad = it,
                                ratio = ration,
                                keypadSize = uiState.keypadSize,
                                onClick = { onClickProduct(it) }
                            )
                        }
                    }
                }
            }
        }
        // Clear focus (hides the keyboard) while the grid is scrolling
        if (gridState.isScrollInProgress) {
            // The focus manager is read and cleared during composition, so this runs on every
            // recomposition while the scroll lasts.
            val focusManager = LocalFocusManager.current
            focusManager.clearFocus()
        }
        // Keyed on the end-of-list flag, so this effect restarts only when that flag flips. A new
        // page is requested when the grid reaches the end, but not again while it stays there,
        // until the flag drops and rises again. If loading is in progress when the end is reached,
        // no request is made until the flag changes.
        LaunchedEffect(key1 = lazyScrollState.isEnd()) {
            Timber.tag("lvgs")
                .d("isEnd: ${lazyScrollState.isEnd()}, isScrollInProgress: ${gridState.isScrollInProgress}")
            if (lazyScrollState.isEnd() && uiState.loading.not()) {
                Timber.tag("lvgs").d("keypadList")
                model.keypadList()
            }
        }
    }
}
