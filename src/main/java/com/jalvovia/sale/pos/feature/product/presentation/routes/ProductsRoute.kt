/*
 * Builds the products screen by collecting the view model's state and drawing the top bar, bottom
 * sheet, floating button and product list from it. Each user action goes back to the view model or
 * opens the product activity. The top bar switches between a title bar and a search bar based on
 * the search mode in state. The bottom sheet slot shows nothing, a create sheet or a per-product
 * sheet, depending on the sheet type in state. Creating or editing a product goes through one
 * result launcher, and only an OK result reloads the list from scratch; two previews and a sample
 * user object follow the route.
 */
package com.jalvovia.sale.pos.feature.product.presentation.routes

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Grid
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.List
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.Magnifer
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.fab.Fab
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.SearchTopAppBar
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.sale.pos.feature.product.presentation.activities.ProductActivity
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductsVM
import com.jalvovia.sale.pos.feature.product.presentation.screens.ProductsScreen
import com.jalvovia.sale.pos.feature.product.presentation.sheet.bottom.ProductsConfigurableBottomSheet
import com.jalvovia.sale.pos.feature.product.presentation.sheet.bottom.ProductsCreateBottomSheet
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductsViewModel
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductsVS
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber

/**
 * Composes the whole products route around a view model that Koin resolves by default, so callers
 * pass only the connectivity flag (handed to the scaffold's internet parameter) and the
 * drawer-opening callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductsRoute(
    internetState: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    model: ProductsViewModel = koinViewModel()
) {
    // The window size is read once per composition, and isCompactDevice later decides whether
    // tapping an item opens the bottom sheet or toggles inline selection.
    val windowSizeEnum = MaterialTheme.windowSize
    val isCompactDevice = windowSizeEnum == WindowSizeEnum.Compact
    val context = LocalContext.current
    // Every branch below reads uiState, so a new state emission recomposes the route and the
    // search mode, sheet type, display mode and selected product on screen all follow the view
    // model.
    val uiState by model.state.collectAsState()
    // One launcher serves all three ways of opening ProductActivity: from the create sheet, from
    // the configurable sheet and from the list's edit request. Each result is logged with whether
    // it carried an intent and its result code.
    val productActivityLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        Timber.tag("products")
            .d("${result.data.isNotNull()}, ${result.resultCode}")
        // Any result code other than RESULT_OK, such as a cancel, leaves the loaded list as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            model.list(clean = true)
        }
    }

    Scaffold(
        topBar = {
            when (uiState.searchMode) {
                // Only the None search mode shows the titled bar; every other search mode falls to
                // the else branch and shows the search bar.
                SearchModeEnum.None -> {
                    TopAppBar(
                        title = {
                            Text(text = stringResource(id = R.string.products_title))
                        },
                        navigationIcon = {
                            MenuAcronym(
                                onClick = onClickOpenNavigationDrawer
                            )
                        },
                        actions = {
                            TopAppBarIconButton(
                                onClick = {
                                    model.updateSearchMode(SearchModeEnum.Search)
                                },
                                icon = AriIcons.Icons.Outlined.Search.Magnifer
                            )
                            if (MaterialTheme.windowSize != WindowSizeEnum.Compact) {
                                // Flips between the two display modes: List becomes Grid and Grid
                                // becomes List. This button exists only on non-compact windows, so
                                // compact devices keep whatever display mode the state already
                                // holds.
                                fun onToggleDisplayMode() {
                                    when (uiState.displayMode) {
                                        DisplayModeEnum.List -> model.updateDisplayMode(
                                            displayMode = DisplayModeEnum.Grid
                                        )

                                        DisplayModeEnum.Grid -> model.updateDisplayMode(
                                            displayMode = DisplayModeEnum.List
                                        )
                                    }
                                }
                                // The icon shows the mode a tap will switch to, so the Grid icon
                                // appears while the list mode is active and the List icon while
                                // the grid is active.
                                TopAppBarIconButton(
                                    onClick = ::onToggleDisplayMode,
                                    icon = when (uiState.displayMode) {
                                        DisplayModeEnum.List -> AriIcons.Icons.Outlined.EssentionalUI.Grid
                                        DisplayModeEnum.Grid -> AriIcons.Icons.Outlined.EssentionalUI.List
                                    }
                                )
                            }
                        }
                    )
                }

                else -> {
                    // The search bar's text comes from uiState.terms and each edit goes to
                    // updateTerms. Back sets the search mode to None, which brings the titled bar
                    // back on the next recomposition.
                    SearchTopAppBar(
                        value = uiState.terms,
                        placeholder = stringResource(id = R.string.products_search_placeholder),
                        onValueChange = model::updateTerms,
                        onClickBack = {
                            model.updateSearchMode(SearchModeEnum.None)
                        },
                    )
                }
            }
        },
        internet = internetState,
        bottomSheet = {
            when (val bottomSheetType = uiState.bottomSheetType) {
                // With no sheet type set, the bottom sheet slot emits nothing.
                ProductsVS.BottomSheetType.None -> Unit
                ProductsVS.BottomSheetType.Create -> {
                    // When the user picks a product type, the activity is launched in create mode
                    // for that type with no id, and the sheet is closed in the same callback.
                    ProductsCreateBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                bottomSheetType = ProductsVS.BottomSheetType.None
                            )
                        },
                        onCreateProductRequest = { productType ->
                            productActivityLauncher.launch(
                                ProductActivity.newInstance(
                                    context = context,
                                    productType = productType
                                )
                            )
                            model.changeBottomSheetType(
                                bottomSheetType = ProductsVS.BottomSheetType.None
                            )
                        }
                    )
                }

                is ProductsVS.BottomSheetType.Configurable -> {
                    // Dismissing the sheet clears the selected product before resetting the sheet
                    // type. An edit request launches the activity with the product's type and id
                    // but does not change the sheet type here.
                    ProductsConfigurableBottomSheet(
                        onDismissRequest = {
                            model.updateProductSelected(
                                product = null
                            )
                            model.changeBottomSheetType(
                                bottomSheetType = ProductsVS.BottomSheetType.None
                            )
                        },
                        onEditProductRequest = { product ->
                            productActivityLauncher.launch(
                                ProductActivity.newInstance(
                                    context = context,
                                    productType = product.productType,
                                    id = product.id
                                )
                            )
                        },
                        product = bottomSheetType.product
                    )
                }
            }
        },
        floatingActionButton = {
            Fab(
                onClick = {
                    model.changeBottomSheetType(
                        bottomSheetType = ProductsVS.BottomSheetType.Create
                    )
                },
                icon = AriIcons.Icons.Outlined.EssentionalUI.Add
            )
        },
        floatingActionButtonPosition = FabPosition.End,
    ) { innerPadding ->
        val onProductSelectionChanged: (ProductsVM) -> Unit = { product ->
            productActivityLauncher.launch(
                ProductActivity.newInstance(
                    context = context,
                    productType = product.productType,
                    id = product.id
                )
            )
        }
        // Passes the product-type filter straight through to the view model; both arguments are
        // nullable and are forwarded unchanged.
        val onUpdateProductsType: (ProductTypeEnum?, Boolean?) -> Unit =
            model::updateProductType
        // On compact windows, or in grid mode on any window, a tap opens the configurable sheet
        // for that product. Otherwise, in list mode on a wider window, the tap toggles inline
        // selection by id. For example, if product "a" is selected, tapping "a" clears the
        // selection and tapping "b" selects "b".
        val onProductItemClick: (ProductsVM) -> Unit = { product ->
            if (isCompactDevice || uiState.displayMode == DisplayModeEnum.Grid) {
                model.changeBottomSheetType(
                    bottomSheetType = ProductsVS.BottomSheetType.Configurable(
                        product = product
                    )
                )
            } else {
                model.updateProductSelected(
                    product = if (product.id == uiState.product?.id) {
                        null
                    } else {
                        product
                    }
                )
            }
        }
        // ProductsScreen gets the edit launcher, the type filter, the item-click handler and a
        // paging callback. The paging callback skips list() while uiState.loading is true, so
        // repeated load-more calls during a fetch don't start another one.
        ProductsScreen(
            uiState = uiState,
            onEditProductRequest = onProductSelectionChanged,
            onProductTypeChange = onUpdateProductsType,
            onConfigurationProductRequest = onProductItemClick,
            loadMoreProducts = {
                if (!uiState.loading) {
                    // Called without clean, unlike the reload after an activity result, so
                    // it continues from the pages already loaded.
                    model.list()
                }
            }
        )
    }
}

/**
 * Renders the route under AriTheme with a compact window size, so the title bar shows no
 * display-mode toggle and item taps open the bottom sheet.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun ProductsRoute_Compact_Preview() {
    AriTheme(
        windowSizeEnum = WindowSizeEnum.Compact
    ) {
        ProductsRoute(
            internetState = true,
            onClickOpenNavigationDrawer = {},
        )
    }
}

/**
 * Renders the route under AriTheme with an expanded window size, so the display-mode toggle
 * appears and, in list mode, item taps toggle inline selection.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun ProductsRoute_Expanded_Preview() {
    AriTheme(
        windowSizeEnum = WindowSizeEnum.Expanded
    ) {
        ProductsRoute(
            internetState = true,
            onClickOpenNavigationDrawer = {},
        )
    }
}

/**
 * A fixed administrator UserEntity whose fields are all literal values except the id, which is the
 * hex string of a new ObjectId created when this property is initialized.
 */
private val userData = UserEntity(
    id = ObjectId().toHexString(),
    firstName = "Ana María",
    lastName = "Pérez Gómez",
    photo = null,
    email = "demo.user@mail.example",
    color = "#2CB9C5",
    role = RoleEnum.Administrator,
    gender = GenderEnum.Male,
    phone = PhoneEntity(
        prefix = "+51",
        number = "900000000"
    ),
    documentIdentity = DocumentIdentityEntity(
        type = TypeDocumentIdentityEnum.Dni,
        number = "00000000"
    ),
    birthDate = "01/01/1990"
)
