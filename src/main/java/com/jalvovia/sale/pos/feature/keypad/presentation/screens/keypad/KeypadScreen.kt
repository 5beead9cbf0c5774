/*
 * Renders the point-of-sale keypad, a lazy grid of product and group tiles that KeypadViewModel
 * supplies as state. On entry the screen registers the view model's broadcast, refreshes settings
 * and passes in the selected multi-keypad, and it unregisters the broadcast when it leaves
 * composition. Tapping a group opens it through the view model, while tapping a product or the
 * quick-sale tile goes to the caller. Reaching the end of the grid asks the view model for the
 * next page. Tile size, spacing and aspect ratio follow the keypad size setting and whether the
 * screen is expanded.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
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
import com.jalvovia.common.android.library.extensions_base.breakLine
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.common.android.library.extensions_compose.rememberLazyScrollState
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.bagProducts
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.sale.pos.feature.keypad.R
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadGroupVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadViewModel

import org.koin.androidx.compose.koinViewModel

import timber.log.Timber

@Composable
fun KeypadScreen(
    modifier: Modifier,
    isExpanded: Boolean,
    quickSaleEnabled: Boolean,
    searchEnabled: Boolean,
    headerVisible: Boolean,
    onClickNavigation: () -> Unit,
    multiKeypad: MultiKeypadVM,
    onClickQuickSaleProduct: () -> Unit,
    onClickProduct: (KeypadProductVM) -> Unit,
    onClickSearch: () -> Unit,
    onClickChangeMultiKeypad: () -> Unit,
    onClickBarcode: () -> Unit,
    keypadViewModel: KeypadViewModel = koinViewModel<KeypadViewModel>()
) {
    // Keyed on Unit, so registration happens once for each time the screen enters composition, and
    // the matching unregister runs when it leaves.
    DisposableEffect(Unit) {
        keypadViewModel.registerBroadcast()

        onDispose {
            keypadViewModel.unregisterBroadcast()
        }
    }

    val uiState by keypadViewModel.state.collectAsState()

    LaunchedEffect(Unit) {
        keypadViewModel.refreshSettings()
    }

    // Re-runs each time a multiKeypad that is not equal to the last one arrives, which keeps the
    // view model in step with the caller's selection.
    LaunchedEffect(multiKeypad) {
        keypadViewModel.changeMultiKeypad(multiKeypad)
    }

    val lazyGridState: LazyGridState = rememberLazyGridState()
    val lazyScrollState = lazyGridState.rememberLazyScrollState()
    val keypadSize = uiState.keypadSize
    // Keyed on isExpanded and keypadSize, so a change in either rebuilds the derived ratio. A
    // Compact keypad gets Float.one on any screen, and otherwise the two fixed ratios are picked
    // by isExpanded.
    val ration by remember(isExpanded, keypadSize) {
        derivedStateOf {
            when {
                uiState.keypadSize == KeypadSizeEnum.Compact -> Float.one
                isExpanded -> 0.84090906f
                else -> 0.83838385f
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header's cashRegisterClosed flag is taken from headerVisible. Back stays disabled
        // while a load is running.
        KeypadHeader(
            cashRegisterClosed = headerVisible,
            keypadGroup = uiState.keypadGroup,
            onClickNavigation = if (uiState.keypadGroup.isNull()) {
                // At the root, with no group open, navigation is handed to the caller. Inside a
                // group it instead returns to the root by clearing the group in the view model.
                onClickNavigation
            } else {
                {
                    // Logs the calling class and method before leaving the keypad group
                    val logTag = "rsvm"
                    val logMessage = "onClickNavigation-changeKeypadGroup"
                    // Uses the lambda's receiver class name, or its class hash code when there is
                    // no simple name, as the caller label for the log line.
                    val simpleName = this::class.simpleName ?: this::class.hashCode().toString()
                    val methodName = object {}.javaClass.enclosingMethod?.name
                    val tag = if (!logTag.isNull()) logTag else "ari-log"
                    if (logMessage.isBlank()) {
                        Timber.tag(tag).d("$simpleName.$methodName()")
                    } else {
                        Timber.tag(tag).d("$simpleName.$methodName()${String.breakLine}$logMessage")
                    }
                    // Clearing the group is what takes the grid back to root-level keypads.
                    keypadViewModel.changeKeypadGroup(null)
                }
            },
            onClickSearch = onClickSearch,
            onClickChangeMultiKeypad = onClickChangeMultiKeypad,
            onClickBarcode = onClickBarcode,
            enabledBack = !uiState.loading
        )

        // Empty
        val showEmptyLabels = uiState.loading.not() && uiState.keypads.isEmpty()
            && (uiState.keypadGroup.isNotNull() || quickSaleEnabled.not() || searchEnabled.not())

        // The empty panel appears only after loading ends with no keypads. At the root with quick
        // sale and search both on, an empty list still shows the grid, because that grid holds the
        // quick-sale tile.
        if (showEmptyLabels) {
            EmptyPanel(
                vector = AriIcons.Symbols.bagProducts,
                title = stringResource(R.string.keypad_empty_label),
            )
        } else {
            // No remember key is needed, because uiState is read through State inside
            // derivedStateOf and so changes are tracked.
            val isCompact by remember {
                derivedStateOf { uiState.keypadSize == KeypadSizeEnum.Compact }
            }

            // Column count adapts to the width. For example, a compact keypad on an expanded
            // screen uses 108.dp cells, while a regular keypad on a non-expanded screen uses
            // 166.dp cells.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(
                    minSize = when {
                        isCompact && isExpanded -> 108.dp
                        isCompact -> 120.dp
                        isExpanded -> 148.dp
                        else -> 166.dp
                    }
                ),
                modifier = Modifier.fillMaxSize(),
                state = lazyGridState,
                contentPadding = if (isExpanded) {
                    PaddingValues(all = 8.dp)
                } else {
                    PaddingValues(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 16.dp)
                },
                verticalArrangement = Arrangement.spacedBy(
                    space = if (isExpanded) 12.dp else 16.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(
                    space = when {
                        isExpanded -> 8.dp
                        isCompact -> 8.dp
                        else -> 12.dp
                    }
                )
            ) {
                when {
                    // Shimmer placeholders appear only on the first load, when nothing is shown
                    // yet. A load for a later page keeps the tiles already shown.
                    uiState.loading && uiState.keypads.isEmpty() -> {
                        items(count = Int.twenty) {
                            KeypadShimmerItem(
                                aspectRatio = ration,
                                keypadSize = uiState.keypadSize,
                            )
                        }
                    }
                    else -> {
                        // The quick-sale tile leads the grid only at the root and only when both
                        // quick sale and search are enabled. This is the same case that suppresses
                        // the empty panel above.
                        if (quickSaleEnabled && searchEnabled && uiState.keypadGroup.isNull()) {
                            item {
                                KeypadQuickSaleItem(
                                    keypadSize = uiState.keypadSize,
                                    ration = ration,
                                    onClick = onClickQuickSaleProduct
                                )
                            }
                        }

                        // Ids act as lazy-grid keys, so they must be unique across groups and
                        // products in one list, since duplicate keys are rejected by lazy layouts.
                        items(
                            items = uiState.keypads,
                            key = { it.id }
                        ) { keypad ->
                            when (keypad) {
                                is KeypadGroupVM -> {
                                    // Opening a group goes through the view model rather than the
                                    // caller, so the group's contents replace the grid in place.
                                    KeypadGroupItem(
                                        keypad = keypad,
                                        keypadSize = uiState.keypadSize,
                                        aspectRatio = ration,
                                        onClick = {
                                            keypadViewModel.changeKeypadGroup(keypad)
                                        }
                                    )
                                }

                                is KeypadProductVM -> {
                                    KeypadProductItem(
                                        keypad = keypad,
                                        ratio = ration,
                                        keypadSize = uiState.keypadSize,
                                        onClick = {
                                            onClickProduct(keypad)
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is read during composition, so any scroll drops focus from the text fields, such as
        // search, while the grid moves.
        if (lazyGridState.isScrollInProgress) {
            LocalFocusManager.current.clearFocus()
        }

        // Pagination
        LaunchedEffect(lazyScrollState.isEnd) {
            // Keyed on isEnd, so this runs each time the end-of-list flag flips, and not on every
            // scroll frame.
            Timber.tag("lvgs").d("isEnd: ${lazyScrollState.isEnd}, isScrollInProgress: ${lazyGridState.isScrollInProgress}")
            // The loading check stops a second page request from starting while one is still in
            // flight. Reaching the end during a load only triggers again when isEnd changes once
            // more.
            if (lazyScrollState.isEnd && uiState.loading.not()) {
                Timber.tag("lvgs").d("keypadList")
                keypadViewModel.keypadList()
            }
        }
    }
}

@PreviewNoUiCompactPortrait
@Composable
private fun KeypadScreen_Compact_Preview() {
    PreviewCompactScreen {

    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun KeypadScreen_Expanded_Preview() {
    PreviewExpandedScreen {

    }
}
