/*
 * Shows a paged list of brands in two public variants that share one stateless panel. The picker
 * variant sends a tapped, created or edited brand back to its caller and uses a remembered flag so
 * only the first tap navigates. The management variant opens a drawer from the top bar, opens the
 * edit sheet when a brand is tapped, and sends sheet results to the view model's addBrand and
 * updateBrand. Both variants collect model.state as BrandsVS and call list(clean = true) once on
 * entry. Both switch between a normal and a search top bar by searchMode and pick the side sheet
 * from sideSheetType.
 */
package com.jalvovia.sale.pos.feature.brand.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.refresh
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.grid
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.list
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.magnifer
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.fab.Fab
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.common.android.library.ui_compose.ui.SearchTopAppBar
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.brand.R
import com.jalvovia.sale.pos.feature.brand.presentation.model.BrandVM
import com.jalvovia.sale.pos.feature.brand.presentation.sheet.side.BrandCreateSideSheet
import com.jalvovia.sale.pos.feature.brand.presentation.sheet.side.BrandEditSideSheet
import com.jalvovia.sale.pos.feature.brand.presentation.viewmodel.BrandsViewModel
import com.jalvovia.sale.pos.feature.brand.presentation.viewmodel.viewstate.BrandsVS
import org.koin.androidx.compose.koinViewModel

/**
 * Sample state for the two previews at the end of this file, with loading off so the list is drawn
 * instead of a progress state. The second entry fills BrandVM's first constructor parameter by
 * position rather than by name.
 */
internal val uiStateDate = BrandsVS(
    loading = false,
    brands = listOf(
        BrandVM(name = "Apple"),
        BrandVM("Google"),
    ),
)

/**
 * Picker variant: the caller gets the brand through onChooseBrand, and the view model is used only
 * for listing, search, display mode and which sheet is open. Items are drawn with canEdit = false,
 * so no pen icon appears.
 */
@Composable
fun BrandsScreen(
    internet: Boolean,
    onClickNavigation: () -> Unit,
    onChooseBrand: ((BrandVM) -> Unit),
    model: BrandsViewModel = koinViewModel(),
) {
    // Guards against navigating more than once
    val backPressed = remember { mutableStateOf(false) }
    // Delegated through collectAsState, so each new BrandsVS emitted by model.state recomposes
    // this screen. Click lambdas read the latest value at the moment they run.
    val uiState: BrandsVS by model.state.collectAsState()

    // A Unit key runs this once when the screen enters composition, not on every recomposition.
    // Paging calls list with clean = false instead.
    LaunchedEffect(key1 = Unit) {
        model.list(clean = true)
    }

    // The sideSheet slot is rebuilt from uiState.sideSheetType on each recomposition, so closing a
    // sheet only needs the view model to set the type back to None.
    Scaffold(
        topBar = {
            if (uiState.searchMode == SearchModeEnum.None) {
                // The normal bar is shown only while searchMode is None. Any other SearchModeEnum
                // value replaces it with SearchTopAppBar.
                TopAppBar(
                    title = { Text(text = stringResource(id = R.string.brands_top_bar_title)) },
                    navigationIcon = {
                        NavigationBackIconButton(
                            onClick = {
                                if (!backPressed.value) {
                                    // The flag is set before the callback runs, so a second tap
                                    // during the back transition finds it true and does nothing.
                                    // The same flag is checked in onClickBrand, so once either
                                    // back or a brand choice has fired, the other is also ignored
                                    // for as long as this remembered state lives.
                                    backPressed.value = true
                                    onClickNavigation()
                                }
                            },
                        )
                    },
                    actions = {
                        TopAppBarIconButton(
                            onClick = { model.updateSearchMode(SearchModeEnum.Search) },
                            icon = AriIcons.Icons.Outlined.Search.magnifer,
                        )
                        TopAppBarIconButton(
                            onClick = { model.list(clean = true) },
                            icon = AriIcons.Icons.Outlined.Arrows.refresh,
                        )
                        if (MaterialTheme.windowSize != WindowSizeEnum.Compact) {
                            // The icon shows the mode a tap would switch to: in Grid mode it shows
                            // the list icon, and in List mode the grid icon.
                            val icon = when (uiState.displayMode) {
                                DisplayModeEnum.Grid -> AriIcons.Icons.Outlined.EssentionalUI.list
                                DisplayModeEnum.List -> AriIcons.Icons.Outlined.EssentionalUI.grid
                            }
                            // The toggle appears only when the window is not Compact. On Compact
                            // windows this screen never changes the display mode.
                            TopAppBarIconButton(
                                onClick = {
                                    when (uiState.displayMode) {
                                        // Flips between the two modes using the display mode
                                        // current at click time, so repeated taps alternate Grid,
                                        // List, Grid.
                                        DisplayModeEnum.Grid -> model.updateDisplayMode(DisplayModeEnum.List)
                                        DisplayModeEnum.List -> model.updateDisplayMode(DisplayModeEnum.Grid)
                                    }
                                },
                                icon = icon,
                            )
                        }
                    },
                )
            } else {
                // Each edit of the text is passed to updateTerms. Back sets searchMode to None,
                // which brings the normal bar back on the next recomposition.
                SearchTopAppBar(
                    value = uiState.terms,
                    onValueChange = model::updateTerms,
                    onClickBack = { model.updateSearchMode(SearchModeEnum.None) },
                    placeholder = stringResource(id = R.string.brands_search_placeholder),
                )
            }
        },
        floatingActionButton = {
            Fab(
                onClick = { model.changeSideSheetType(BrandsVS.SideSheetType.Create) },
                icon = AriIcons.Icons.Outlined.EssentionalUI.add,
            )
        },
        internet = internet,
        sideSheet = {
            when (val sheet = uiState.sideSheetType) {
                // With no sheet selected, the side sheet slot draws nothing.
                BrandsVS.SideSheetType.None -> {
                    // Do nothing
                }

                // A created brand goes straight to onChooseBrand instead of model.addBrand, so in
                // this variant the caller decides what happens with the new brand.
                BrandsVS.SideSheetType.Create -> {
                    BrandCreateSideSheet(
                        onDismissRequest = { model.changeSideSheetType(BrandsVS.SideSheetType.None) },
                        onCreateBrand = onChooseBrand,
                    )
                }

                is BrandsVS.SideSheetType.Edit -> {
                    // The Edit case carries the brand being edited, and the edited result goes to
                    // onChooseBrand. Dismissing the sheet resets the type to None.
                    BrandEditSideSheet(
                        onDismissRequest = { model.changeSideSheetType(BrandsVS.SideSheetType.None) },
                        onEditBrand = onChooseBrand,
                        brand = sheet.brand,
                    )
                }
            }
        },
    ) { paddingValues ->
        BrandsScreen(
            uiState = uiState,
            onClickBrand = {
                if (!backPressed.value) {
                    // onChooseBrand runs only on the first tap. The flag is set after the check
                    // whether or not the call ran, so later taps, and the back button, are
                    // ignored.
                    onChooseBrand.invoke(it)
                }
                backPressed.value = true
            },
            loadMoreItems = { model.list(clean = false) },
            canEdit = false,
        )
    }
}

/**
 * Management variant: the navigation icon opens the drawer through MenuAcronym instead of going
 * back. Tapping a brand opens the edit sheet for that brand, and items are drawn with canEdit =
 * true, so each row shows a pen icon.
 */
@Composable
fun BrandsScreen(
    internetState: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    model: BrandsViewModel = koinViewModel(),
) {
    val uiState: BrandsVS by model.state.collectAsState()

    // Runs once on entry, as in the picker variant, so the first page is loaded from scratch.
    LaunchedEffect(key1 = Unit) {
        model.list(clean = true)
    }

    Scaffold(
        topBar = {
            if (uiState.searchMode == SearchModeEnum.None) {
                TopAppBar(
                    title = { Text(text = stringResource(id = R.string.brands_top_bar_title)) },
                    navigationIcon = {
                        MenuAcronym(
                            onClick = onClickOpenNavigationDrawer,
                        )
                    },
                    actions = {
                        TopAppBarIconButton(
                            onClick = { model.updateSearchMode(SearchModeEnum.Search) },
                            icon = AriIcons.Icons.Outlined.Search.magnifer,
                        )
                        TopAppBarIconButton(
                            onClick = {
                                if (!uiState.loading) {
                                    // Refresh is skipped while a load is in progress. The picker
                                    // variant's refresh button has no such check and calls
                                    // list(clean = true) on every tap.
                                    model.list(clean = true)
                                }
                            },
                            icon = AriIcons.Icons.Outlined.Arrows.refresh,
                        )
                        if (MaterialTheme.windowSize != WindowSizeEnum.Compact) {
                            val icon = when (uiState.displayMode) {
                                DisplayModeEnum.Grid -> AriIcons.Icons.Outlined.EssentionalUI.list
                                DisplayModeEnum.List -> AriIcons.Icons.Outlined.EssentionalUI.grid
                            }
                            TopAppBarIconButton(
                                onClick = {
                                    when (uiState.displayMode) {
                                        DisplayModeEnum.Grid -> model.updateDisplayMode(DisplayModeEnum.List)
                                        DisplayModeEnum.List -> model.updateDisplayMode(DisplayModeEnum.Grid)
                                    }
                                },
                                icon = icon,
                            )
                        }
                    },
                )
            } else {
                SearchTopAppBar(
                    value = uiState.terms,
                    onValueChange = model::updateTerms,
                    onClickBack = { model.updateSearchMode(SearchModeEnum.None) },
                    placeholder = stringResource(id = R.string.brands_search_placeholder),
                )
            }
        },
        floatingActionButton = {
            Fab(
                onClick = { model.changeSideSheetType(BrandsVS.SideSheetType.Create) },
                icon = AriIcons.Icons.Outlined.EssentionalUI.add,
            )
        },
        internet = internetState,
        sideSheet = {
            when (val sheet = uiState.sideSheetType) {
                // Same sheet selection as the picker variant, but results go to the view model
                // instead of to a caller.
                BrandsVS.SideSheetType.None -> {
                    // Do nothing
                }

                BrandsVS.SideSheetType.Create -> {
                    // A created brand is handed to model.addBrand, and the caller is not told.
                    BrandCreateSideSheet(
                        onDismissRequest = { model.changeSideSheetType(BrandsVS.SideSheetType.None) },
                        onCreateBrand = model::addBrand,
                    )
                }

                is BrandsVS.SideSheetType.Edit -> {
                    // sheet.brand is the brand that was tapped and stored through
                    // SideSheetType.Edit. Saving calls model.updateBrand.
                    BrandEditSideSheet(
                        onDismissRequest = { model.changeSideSheetType(BrandsVS.SideSheetType.None) },
                        onEditBrand = model::updateBrand,
                        brand = sheet.brand,
                    )
                }
            }
        },
    ) { paddingValues ->
        BrandsScreen(
            uiState = uiState,
            onClickBrand = {
                model.changeSideSheetType(BrandsVS.SideSheetType.Edit(it))
            },
            loadMoreItems = { model.list(clean = false) },
            canEdit = true,
        )
    }
}

/**
 * Stateless panel shared by both variants. It copies loading, searchMode, displayMode and the
 * brand list out of BrandsVS into GridListPanel. The three empty-state slots are empty lambdas, so
 * an empty list, an empty search and a search with no results show nothing extra from this screen.
 * Taps go to onClickBrand, and loadMoreItems asks for the next page with clean = false.
 */
@Composable
internal fun BrandsScreen(
    uiState: BrandsVS,
    onClickBrand: ((BrandVM) -> Unit),
    loadMoreItems: () -> Unit,
    canEdit: Boolean,
) {
    val brands: List<BrandVM> = uiState.brands
    val loading: Boolean = uiState.loading
    val searchMode: SearchModeEnum = uiState.searchMode
    val displayMode: DisplayModeEnum = uiState.displayMode

    // Both contentList and contentGrid draw BrandsItem, so a brand looks the same in either
    // display mode and only GridListPanel's layout changes.
    GridListPanel(
        items = brands,
        loadMoreItems = loadMoreItems,
        loading = loading,
        searchMode = searchMode,
        displayMode = displayMode,
        emptyContent = {},
        emptySearchContent = {},
        emptySearchResultContent = {},
        onClick = onClickBrand,
        contentList = { BrandsItem(canEdit = canEdit, vm = it) },
        contentGrid = { BrandsItem(canEdit = canEdit, vm = it) },
    )
}

/**
 * One brand row: the name followed, when canEdit is true, by a pen icon. The icon has no click
 * handler of its own; taps are handled by GridListPanel's onClick.
 */
@Composable
private fun BrandsItem(canEdit: Boolean, vm: BrandVM) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
    ) {
        // A weight of Float.one gives the name all the width the icon does not take, so long names
        // wrap up to the Int.two line limit instead of pushing the icon out of view.
        Text(
            text = vm.name,
            modifier = Modifier.weight(Float.one),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            maxLines = Int.two,
            style = MaterialTheme.typography.titleSmall,
        )
        // Shown only in the management variant, where a tap opens the edit sheet.
        if (canEdit) {
            Icon(imageVector = AriIcons.Icons.Outlined.MessagesConversation.pen)
        }
    }
}

/**
 * Compact portrait preview of the stateless panel, using uiStateDate with canEdit = true so the
 * pen icon appears next to each name.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun BrandsScreen_Compact_Preview() {
    PreviewCompactScreen(
        content = {
            BrandsScreen(
                uiState = uiStateDate,
                onClickBrand = {},
                loadMoreItems = {},
                canEdit = true,
            )
        },
    )
}

/**
 * Expanded landscape preview of the same panel and sample data, to check the row layout on a wide
 * window.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun BrandsScreen_Expanded_Preview() {
    PreviewExpandedScreen(
        content = {
            BrandsScreen(
                uiState = uiStateDate,
                onClickBrand = {},
                loadMoreItems = {},
                canEdit = true,
            )
        },
    )
}
