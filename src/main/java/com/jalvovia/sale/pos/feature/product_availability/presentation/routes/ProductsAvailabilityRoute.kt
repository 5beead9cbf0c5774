/*
 * Shows the product availability screen as a Compose route and wires it to a view model that Koin
 * provides. The collected view state decides three things: which top bar appears, whether the
 * channels bottom sheet is open, and what the main screen content shows. Every user action goes
 * back to the view model as a call. The view model then updates the state, and that recomposes
 * this route. The bottom sheet opens when the screen asks to edit a product's channels, which
 * stores that product in the state, and it closes when the sheet type is reset to None.
 */
package com.jalvovia.sale.pos.feature.product_availability.presentation.routes

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Grid
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.List
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.Magnifer
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.SearchTopAppBar
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.product_availability.R
import com.jalvovia.sale.pos.feature.product_availability.presentation.screens.ProductsAvailabilityScreen
import com.jalvovia.sale.pos.feature.product_availability.presentation.sheet.bottom.ProductsAvailabilityChannelsBottomSheet
import com.jalvovia.sale.pos.feature.product_availability.presentation.viewmodel.ProductsAvailabilityViewModel
import com.jalvovia.sale.pos.feature.product_availability.presentation.viewmodel.viewstate.ProductsAvailabilityVS
import org.koin.androidx.compose.koinViewModel

/**
 * Product availability route
 */
@Composable
fun ProductsAvailabilityRoute(
    internetState: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    model: ProductsAvailabilityViewModel = koinViewModel()
) {
    val context = LocalContext.current
    // Delegating with by keeps state as the latest snapshot, so each new value from the view model
    // recomposes the whole route, including the top bar, the sheet and the screen.
    val state by model.state.collectAsState()

    // The internet flag goes straight through to the scaffold; the route itself does not read it.
    Scaffold(
        internet = internetState,
        topBar = {
            when (state.searchMode) {
                // Only None shows the normal title bar; the else branch sends any other search
                // mode to the search bar.
                SearchModeEnum.None -> {
                    TopAppBar(
                        title = {
                            Text(text = stringResource(R.string.products_availability_title))
                        },
                        navigationIcon = {
                            MenuAcronym(
                                onClick = onClickOpenNavigationDrawer
                            )
                        },
                        actions = {
                            // Search action button
                            TopAppBarIconButton(
                                onClick = { model.updateSearchMode(searchMode = SearchModeEnum.Search) },
                                icon = AriIcons.Icons.Outlined.Search.Magnifer
                            )
                            // Change display mode
                            if (MaterialTheme.windowSize != WindowSizeEnum.Compact) {
                                // The layout toggle appears only on non-Compact windows, so on
                                // compact screens the display mode stays at whatever the state
                                // already holds.
                                TopAppBarIconButton(
                                    onClick = {
                                        when (state.displayMode) {
                                            // A tap flips between the two modes, so List becomes
                                            // Grid and Grid becomes List.
                                            DisplayModeEnum.List -> model.updateDisplayMode(DisplayModeEnum.Grid)
                                            DisplayModeEnum.Grid -> model.updateDisplayMode(DisplayModeEnum.List)
                                        }
                                    },
                                    icon = when (state.displayMode) {
                                        // The icon shows the mode a tap will switch to, not the
                                        // current one: in List mode the Grid icon appears.
                                        DisplayModeEnum.List -> AriIcons.Icons.Outlined.EssentionalUI.Grid
                                        DisplayModeEnum.Grid -> AriIcons.Icons.Outlined.EssentionalUI.List
                                    }
                                )
                            }
                        }
                    )
                }

                else -> {
                    // The field's text comes from state.terms, and each change is sent to
                    // updateTerms, so what the user sees is always the view model's value. The
                    // back action sets the search mode to None, and that switches the top bar back
                    // to the title bar.
                    SearchTopAppBar(
                        value = state.terms,
                        onValueChange = {
                            model.updateTerms(it)
                        },
                        onClickBack = {
                            model.updateSearchMode(SearchModeEnum.None)
                        },
                        placeholder = stringResource(R.string.products_availability_search_placeholder)
                    )
                }
            }
        },
        bottomSheet = {
            when (val selectedState = state.bottomSheetType) {
                // Show all channels availability bottom sheet
                is ProductsAvailabilityVS.BottomSheetType.ChannelsAvailability -> {
                    // The product comes from the sheet type itself, so the sheet shows exactly the
                    // product whose request opened it. The loading flag is shared with the main
                    // screen. Dismissing resets the sheet type to None, which removes the sheet on
                    // the next recomposition.
                    ProductsAvailabilityChannelsBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(bottomSheetType = ProductsAvailabilityVS.BottomSheetType.None)
                        },
                        onChangeChannelAvailability = model::changeProductChannelAvailability,
                        productAvailability = selectedState.productAvailability,
                        loading = state.loading
                    )
                }

                // When no sheet is selected, nothing is drawn in the bottom sheet slot.
                ProductsAvailabilityVS.BottomSheetType.None -> {}
            }
        }
    ) { innerPadding ->
        ProductsAvailabilityScreen(
            uiState = state,
            loadMoreProductsAvailability = { model.list() },
            onProductAvailabilityFilterChange = model::updateProductAvailabilityFilter,
            onChangeProductAvailability = model::changeProductAvailability,
            onChangeChannelAvailabilityRequest = { channelAvailability ->
                model.changeBottomSheetType(bottomSheetType = ProductsAvailabilityVS.BottomSheetType.ChannelsAvailability(
                    productAvailability = channelAvailability
                ))
            }
        )
    }
}
