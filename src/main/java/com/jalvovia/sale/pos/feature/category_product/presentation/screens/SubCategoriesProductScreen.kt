/*
 * Shows the subcategories of one product category as a list or grid that can be searched, with a
 * top bar, a side sheet for creating a subcategory and a floating add button. The public screen
 * gets its view model from Koin, collects its state and passes each snapshot to a private overload
 * that draws a GridListPanel. When the screen enters composition it registers the model's
 * broadcast and hands over the category id, and it unregisters when it leaves. User actions go
 * back to the model through calls such as updateSearchMode, list, updateDisplayMode and
 * changeSideSheetType, and the next state emission redraws the screen.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.refresh
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.grid
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.list
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.magnifer
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.fab.Fab
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.common.android.library.ui_compose.ui.SearchTopAppBar
import com.jalvovia.sale.pos.feature.category_product.R
import com.jalvovia.sale.pos.feature.category_product.presentation.model.SubCategoryProductVM
import com.jalvovia.sale.pos.feature.category_product.presentation.sheet.side.SubCategoryProductCreateSideSheet
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.SubCategoriesProductViewModel
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate.SubCategoriesProductVS
import org.koin.androidx.compose.koinViewModel

/**
 * idCategoryProduct picks the category whose subcategories are shown; it goes to the model and to
 * the create sheet. onSubCategoryProductRequest is used both for tapping an item and for a
 * subcategory created in the sheet.
 */
@Composable
fun SubCategoriesProductScreen(
    onClickNavigation: () -> Unit,
    onSubCategoryProductRequest: (SubCategoryProductVM) -> Unit,
    idCategoryProduct: String,
    model: SubCategoriesProductViewModel = koinViewModel()
) {
    //region STATE
    var backPressed by remember { mutableStateOf(false) }
    // collectAsState recomposes on each emission of model.state, so every branch below reads the
    // latest snapshot.
    val uiState by model.state.collectAsState()
    // Passed to Scaffold so the layout can reflect the connection flag held in the view state.
    val internet = uiState.internet
    //endregion

    //region INIT
    DisposableEffect(Unit) {
        // Keyed on Unit, so this runs once when the screen enters composition and does not rerun
        // if idCategoryProduct changes later.
        model.registerBroadcast()
        model.setParams(idCategoryProduct)
        // Unregisters in the same effect that registered, so registration lasts only while the
        // screen is in composition.
        onDispose { model.unregisterBroadcast() }
    }
    //endregion

    //region UI
    Scaffold(
        topBar = {
            if (uiState.searchMode == SearchModeEnum.None) {
                // The regular bar shows only when searchMode is None; any other mode swaps in
                // SearchTopAppBar.
                TopAppBar(
                    title = { Text(text = stringResource(id = R.string.subcategories_product_title)) },
                    navigationIcon = {
                        NavigationBackIconButton(
                            onClick = remember(onClickNavigation) {
                                {
                                    // backPressed makes onClickNavigation fire at most once, and
                                    // the same flag also disables the button. A second tap before
                                    // navigation completes is ignored. remember(onClickNavigation)
                                    // builds a new lambda only when the callback changes.
                                    if (!backPressed) {
                                        backPressed = true
                                        onClickNavigation()
                                    }
                                }
                            },
                            enabled = uiState.loadingType == SubCategoriesProductVS.LoadingType.None && !backPressed
                        )
                    },
                    actions = {
                        // Search
                        TopAppBarIconButton(
                            onClick = { model.updateSearchMode(SearchModeEnum.Search) },
                            icon = AriIcons.Icons.Outlined.Search.magnifer,
                            enabled = uiState.loadingType == SubCategoriesProductVS.LoadingType.None
                        )
                        // Refresh
                        TopAppBarIconButton(
                            onClick = { if (uiState.loadingType == SubCategoriesProductVS.LoadingType.None) model.list(true) },
                            icon = AriIcons.Icons.Outlined.Arrows.refresh,
                            enabled = uiState.loadingType == SubCategoriesProductVS.LoadingType.None
                        )
                        // Display Mode
                        if (WindowSizeEnum.Compact != MaterialTheme.windowSize) {
                            // The display toggle appears only on widths other than Compact; on
                            // Compact the mode is left as the model holds it.
                            TopAppBarIconButton(
                                onClick = {
                                    when (uiState.displayMode) {
                                        // Each tap flips between the two modes, for example List
                                        // becomes Grid.
                                        DisplayModeEnum.List -> model.updateDisplayMode(DisplayModeEnum.Grid)
                                        DisplayModeEnum.Grid -> model.updateDisplayMode(DisplayModeEnum.List)
                                    }
                                },
                                icon = when (uiState.displayMode) {
                                    // The icon shows the mode a tap will switch to: in List mode
                                    // it shows the grid icon.
                                    DisplayModeEnum.List -> AriIcons.Icons.Outlined.EssentionalUI.grid
                                    DisplayModeEnum.Grid -> AriIcons.Icons.Outlined.EssentionalUI.list
                                }
                            )
                        }
                    }
                )
            } else {
                // Each keystroke goes to updateTerms; going back sets searchMode to None, which
                // brings back the regular bar on the next state.
                SearchTopAppBar(
                    value = uiState.terms,
                    onValueChange = { terms -> model.updateTerms(terms) },
                    onClickBack = { model.updateSearchMode(SearchModeEnum.None) },
                    placeholder = stringResource(id = R.string.subcategories_product_search_placeholder)
                )
            }
        },
        sideSheet = {
            when (uiState.sideSheetType) {
                // With no side sheet requested, nothing is drawn.
                SubCategoriesProductVS.SideSheetType.None -> Unit
                // Dismissing resets the sheet type to None. The add button sets the type to
                // Create, which opens this sheet.
                SubCategoriesProductVS.SideSheetType.Create -> SubCategoryProductCreateSideSheet(
                    onDismissRequest = { model.changeSideSheetType(SubCategoriesProductVS.SideSheetType.None) },
                    idCategoryProduct = idCategoryProduct,
                    onCreateSubCategoryProduct = onSubCategoryProductRequest
                )
            }
        },
        floatingActionButton = {
            Fab(
                onClick = { model.changeSideSheetType(SubCategoriesProductVS.SideSheetType.Create) },
                icon = AriIcons.Icons.Outlined.EssentionalUI.add,
            )
        },
        internet = internet,
        content = { _ ->
            SubCategoriesProductScreen(
                uiState,
                onSubCategoryProductRequest,
                { model.list(false) }
            )
        }
    )
    //endregion
}

/**
 * Draws only from the snapshot it receives and never calls the model directly; scrolling for more
 * items goes through the loadMoreItems lambda, which calls list(false), while the refresh button
 * calls list(true).
 */
@Composable
private fun SubCategoriesProductScreen(
    vs: SubCategoriesProductVS,
    onClickSubCategoryProduct: (SubCategoryProductVM) -> Unit,
    loadMoreItems: () -> Unit,
) {
    val items = vs.subCategoriesProduct
    // Only LoadingType.Loading shows the panel's loading state. Other values that are not None
    // still disable the top bar buttons, but they do not show loading here.
    val loading = vs.loadingType == SubCategoriesProductVS.LoadingType.Loading
    val searchMode = vs.searchMode
    val displayMode = vs.displayMode

    // The panel uses searchMode and displayMode to choose between list and grid and between the
    // empty, empty-search and no-result contents; tapping an item calls onClickSubCategoryProduct
    // with its SubCategoryProductVM.
    GridListPanel<SubCategoryProductVM>(
        items = items,
        loadMoreItems = loadMoreItems,
        loading = loading,
        searchMode = searchMode,
        displayMode = displayMode,
        emptyContent = ComposableSingletonsSubCategoriesProductScreen.lambda_2,
        emptySearchContent = ComposableSingletonsSubCategoriesProductScreen.lambda_3,
        onClick = onClickSubCategoryProduct,
        emptySearchResultContent = ComposableSingletonsSubCategoriesProductScreen.lambda_4,
        contentGrid = ComposableSingletonsSubCategoriesProductScreen.lambda_5
    ) {
        // Each item is drawn by SubCategoriesProductItem.
        SubCategoriesProductItem(it)
    }
}

/**
 * Shows a subcategory's name at full width, cut to two lines, in the titleSmall style with the
 * onSurfaceVariant colour.
 */
@Composable
internal fun SubCategoriesProductItem(vm: SubCategoryProductVM) {
    // The Column has spacing, so more rows can be added under the title.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two)
    ) {
        // Title
        Text(
            text = vm.name,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall,
            maxLines = Int.two
        )
    }
}
