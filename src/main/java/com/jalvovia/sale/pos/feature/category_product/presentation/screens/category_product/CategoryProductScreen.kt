/*
 * Shows one product category and its subcategories, and opens side sheets to edit the category or
 * to create or edit a subcategory. The public composable collects the view model's state, starts
 * and stops the model's broadcast handling around a fetch by id, and turns each side sheet request
 * into a call to model.changeSideSheetType. The private overload picks a layout by window size.
 * Compact windows stack both sections in one lazy list. Wider windows show a master list of two
 * menu items beside a detail panel chosen by uiState.menu, and every action goes back to the view
 * model as a callback.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.screens.category_product

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapse
import com.jalvovia.common.android.library.ui_compose.ui.MasterDetail
import com.jalvovia.common.android.library.ui_compose.ui.MasterItem
import com.jalvovia.sale.pos.feature.category_product.R
import com.jalvovia.sale.pos.feature.category_product.presentation.model.SubCategoryProductVM
import com.jalvovia.sale.pos.feature.category_product.presentation.sheet.side.CategoryProductUpdateSideSheet
import com.jalvovia.sale.pos.feature.category_product.presentation.sheet.side.SubCategoryProductCreateSideSheet
import com.jalvovia.sale.pos.feature.category_product.presentation.sheet.side.SubCategoryProductUpdateSideSheet
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.CategoryProductViewModel
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate.CategoryProductVS
import org.koin.androidx.compose.koinViewModel

/**
 * Entry point that owns all state wiring: the layouts below only read the CategoryProductVS passed
 * to them and report events through lambdas, so any new action must be routed through here to
 * reach the view model.
 */
@Composable
fun CategoryProductScreen(
    id: String,
    onClickNavigation: () -> Unit,
    model: CategoryProductViewModel = koinViewModel()
) {
    // Delegating to collectAsState makes every emission of model.state recompose the scaffold, the
    // side sheet slot and the chosen layout with the latest snapshot.
    val uiState by model.state.collectAsState()
    val context = LocalContext.current
    // Remembered so the same host survives recomposition, otherwise a snackbar being shown would
    // be lost whenever uiState changes.
    val snackbarHostState = remember { SnackbarHostState() }
    // Prevents the back navigation from being triggered more than once
    var isPopBackClicked by remember { mutableStateOf(false) }

    // Keyed on id, so when id changes Compose first runs onDispose, which unregisters, and then
    // runs this block again, which registers and fetches the new id; registration and
    // unregistration therefore stay paired one to one.
    DisposableEffect(id) {
        model.registerBroadcast()
        // A blank id, empty or whitespace only, skips the fetch, so the state keeps whatever
        // categoryProduct the view model started with.
        if (!id.isBlank()) model.getById(id)
        onDispose {
            model.unregisterBroadcast()
        }
    }

    Scaffold(
        snackbarHostState = snackbarHostState,
        topBar = {
            TopAppBar(
                title = {
                    AnimatedContent(
                        uiState.loading == CategoryProductVS.LoadingType.Loading,
                        label = "animated_content_customer"
                    ) {
                        // The animated target is a boolean that is true only for
                        // LoadingType.Loading; while it holds, a shimmer box stands in for the
                        // title.
                        if (it) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .shimmerEffect(MaterialTheme.shapes.medium)
                            )
                        } else {
                            // Every loading value other than Loading shows the category name from
                            // state, even if the fetch has not filled it yet.
                            TopAppBarTitle(text = uiState.categoryProduct.name)
                        }
                    }
                },
                navigationIcon = {
                    val onClickNavigationBack = remember(onClickNavigation) {
                        {
                            // The flag is set before navigating and nothing here resets it, so a
                            // second tap, or a tap before the disabled state recomposes, cannot
                            // call onClickNavigation twice; once pressed the button stays disabled
                            // for the life of this composition.
                            if (!isPopBackClicked) {
                                isPopBackClicked = true
                                onClickNavigation()
                            }
                        }
                    }
                    NavigationBackIconButton(
                        onClick = onClickNavigationBack,
                        enabled = !isPopBackClicked
                    )
                }
            )
        },
        internet = uiState.internet,
        sideSheet = {
            when (val sideSheetType = uiState.sideSheetType) {
                // No sheet is open, so the slot renders nothing.
                CategoryProductVS.SideSheetType.None -> {

                }

                CategoryProductVS.SideSheetType.CategoryProductUpdate -> {
                    // Edits the category currently in state; dismissing and saving both go back
                    // through the view model, which decides the next sideSheetType.
                    CategoryProductUpdateSideSheet(
                        onDismissRequest = model::changeSideSheetType,
                        onChangeCategoryProduct = model::updateCategoryProduct,
                        categoryProduct = uiState.categoryProduct
                    )
                }

                is CategoryProductVS.SideSheetType.SubCategoryProductCreate -> {
                    // The new subcategory is tied to the loaded category through its id from
                    // state, so this sheet assumes the category has already been fetched.
                    SubCategoryProductCreateSideSheet(
                        onDismissRequest = model::changeSideSheetType,
                        idCategoryProduct = uiState.categoryProduct.id,
                        onCreateSubCategoryProduct = model::addSubCategoryProduct
                    )
                }

                is CategoryProductVS.SideSheetType.SubCategoryProductUpdate -> {
                    // Binding the when subject to sideSheetType smart casts it, which is what
                    // allows the subcategory carried by the type to be read here.
                    SubCategoryProductUpdateSideSheet(
                        onDismissRequest = model::changeSideSheetType,
                        onChangeSubCategoryProduct = model::updateSubCategoryProduct,
                        idCategoryProduct = uiState.categoryProduct.id,
                        subCategoryProduct = sideSheetType.subCategoryProduct
                    )
                }
            }
        },
        content = {
            CategoryProductScreen(
                uiState,
                model::changeMenu,
                {
                    // Opening a sheet only changes sideSheetType in the view model; the sheet
                    // itself appears through the sideSheet slot above on the next state emission.
                    model.changeSideSheetType(CategoryProductVS.SideSheetType.CategoryProductUpdate)
                },
                {
                    // Switches the side sheet to subcategory creation.
                    model.changeSideSheetType(
                        CategoryProductVS.SideSheetType.SubCategoryProductCreate
                    )
                },
                {
                    // The tapped subcategory is stored inside the side sheet type, so the update
                    // sheet receives exactly the item chosen in the list.
                    model.changeSideSheetType(
                        CategoryProductVS.SideSheetType.SubCategoryProductUpdate(
                            subCategoryProduct = it
                        )
                    )
                }
            )
        }
    )
}

/**
 * Chooses a layout only; it passes the same state and the same five callbacks to whichever layout
 * it picks.
 */
@Composable
private fun CategoryProductScreen(
    vs: CategoryProductVS,
    onChangeMenu: (CategoryProductVS.Menu) -> Unit,
    onCategoryProductUpdateRequest: () -> Unit,
    onSubCategoryProductCreateRequest: () -> Unit,
    onSubCategoryProductUpdateRequest: (SubCategoryProductVM) -> Unit,
) {
    // Only WindowSizeEnum.Compact gets the stacked layout, and every other size falls to the
    // master and detail layout.
    if (MaterialTheme.getWindowSize() == WindowSizeEnum.Compact) {
        CategoryProductCompactScreen(
            vs,
            onChangeMenu,
            onCategoryProductUpdateRequest,
            onSubCategoryProductCreateRequest,
            onSubCategoryProductUpdateRequest,
        )
    } else {
        CategoryOtherScreen(
            vs,
            onChangeMenu,
            onCategoryProductUpdateRequest,
            onSubCategoryProductCreateRequest,
            onSubCategoryProductUpdateRequest,
        )
    }
}

/**
 * Compact layout that shows the general information and the subcategory list one after the other
 * instead of switching between them by menu.
 */
@Composable
private fun CategoryProductCompactScreen(
    vs: CategoryProductVS,
    onChangeMenu: (CategoryProductVS.Menu) -> Unit,
    onCategoryProductUpdateRequest: () -> Unit,
    onSubCategoryProductCreateRequest: () -> Unit,
    onSubCategoryProductUpdateRequest: (SubCategoryProductVM) -> Unit,
) {
    // The list builder is remembered and keyed on the state and every callback. A new vs on each
    // emission rebuilds it, so the lazy items never show stale data, while unchanged inputs reuse
    // the same lambda.
    val content = remember<LazyListScope.() -> Unit>(
        vs,
        onChangeMenu,
        onCategoryProductUpdateRequest,
        onSubCategoryProductCreateRequest,
        onSubCategoryProductUpdateRequest,
    ) {
        {
            // The general information item comes first and the subcategories second, and both also
            // receive onChangeMenu.
            item {
                CategoryProductGeneralInformationScreen(
                    vs,
                    onChangeMenu,
                    onCategoryProductUpdateRequest
                )
            }
            item {
                CategoryProductSubCategoriesProductsScreen(
                    vs,
                    onChangeMenu,
                    onSubCategoryProductCreateRequest,
                    onSubCategoryProductUpdateRequest
                )
            }
        }
    }

    // Hands the item builder to the shared collapsing container, which is what turns it into lazy
    // list items.
    MasterCollapse(
        content = content
    )
}

/**
 * Layout for windows wider than compact: a menu on one side selects which section the detail panel
 * shows.
 */
@Composable
private fun CategoryOtherScreen(
    uiState: CategoryProductVS,
    onChangeMenu: (CategoryProductVS.Menu) -> Unit,
    onCategoryProductUpdateRequest: () -> Unit,
    onSubCategoryProductCreateRequest: () -> Unit,
    onSubCategoryProductUpdateRequest: (SubCategoryProductVM) -> Unit,
) {
    // Both panels shimmer together for as long as loading equals Loading, so neither one shows
    // partial data before the other.
    MasterDetail(
        masterPanelShimmer = uiState.loading == CategoryProductVS.LoadingType.Loading,
        detailPanelShimmer = uiState.loading == CategoryProductVS.LoadingType.Loading,
        masterPanelContent = {
            val generalInformationTitle = stringResource(R.string.category_product_menu_general_information)
            val isGeneralInformationSelected = (uiState.menu == CategoryProductVS.Menu.None) || (uiState.menu == CategoryProductVS.Menu.GeneralInformation)
            val onClickGeneralInformation = remember(onChangeMenu) {
                {onChangeMenu(CategoryProductVS.Menu.GeneralInformation)}
            }
            MasterItem(
                label = generalInformationTitle,
                selected = isGeneralInformationSelected,
                onClick = onClickGeneralInformation
            )

            val filtersProductTitle = stringResource(R.string.category_product_menu_sub_category_products)
            val isFiltersProductSelected = uiState.menu == CategoryProductVS.Menu.SubCategoriesProduct
            val onClickFiltersProduct = remember(onChangeMenu) {
                {onChangeMenu(CategoryProductVS.Menu.SubCategoriesProduct)}
            }
            MasterItem(
                label = filtersProductTitle,
                selected = isFiltersProductSelected,
                onClick = onClickFiltersProduct
            )
        },
        detailPanelContent = {
            AnimatedContent(
                targetState = uiState.menu,
                modifier = Modifier.fillMaxWidth(),
                label = "animated_content_customer"
            ) {
                // The Column gives each animated state a single full width container for the
                // section it shows.
                Column(modifier = Modifier.fillMaxWidth()) {
                    when (it) {
                        // Menu.None shows general information, which matches the master list
                        // highlighting general information when nothing has been chosen, so the
                        // first screen is consistent.
                        CategoryProductVS.Menu.None,
                        CategoryProductVS.Menu.GeneralInformation -> {
                            CategoryProductGeneralInformationScreen(
                                uiState = uiState,
                                onCategoryProductUpdateRequest = onCategoryProductUpdateRequest
                            )
                        }
                        // Only an explicit SubCategoriesProduct selection shows the subcategory
                        // list with its create and update callbacks.
                        CategoryProductVS.Menu.SubCategoriesProduct -> {
                            CategoryProductSubCategoriesProductsScreen(
                                uiState = uiState,
                                onSubCategoryProductCreateRequest = onSubCategoryProductCreateRequest,
                                onSubCategoryProductUpdateRequest = onSubCategoryProductUpdateRequest
                            )
                        }
                    }
                }
            }
        }
    )
}
