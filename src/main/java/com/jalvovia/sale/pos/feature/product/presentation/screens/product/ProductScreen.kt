/*
 * Builds the product create and edit screen. The stateful entry point collects ProductViewModel's
 * state, hands the id and product type to the view model, and wires user actions back to the view
 * model through callbacks. The Scaffold holds a footer submit button, one bottom sheet or side
 * sheet chosen from the state's sheet types, and snackbars driven by the state's snackbar type.
 * Content goes to a stateless overload that uses a single list for Compact windows and a
 * master-detail layout otherwise. Dismissing a sheet or a snackbar resets its type to None, and a
 * Processed step finishes the hosting activity with RESULT_OK.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import android.app.Activity
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.ConfirmBottomSheet
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.hideSystemBars
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapse
import com.jalvovia.common.android.library.ui_compose.ui.MasterDetail
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.sheet.bottom.ProductChangeAmountBottomSheet
import com.jalvovia.sale.pos.feature.product.presentation.sheet.bottom.ProductChangeQuantityBottomSheet
import com.jalvovia.sale.pos.feature.product.presentation.sheet.bottom.ProductChangeTaxValueBottomSheet
import com.jalvovia.sale.pos.feature.product.presentation.sheet.bottom.ProductSectionChangeChoiceTypeBottomSheet
import com.jalvovia.sale.pos.feature.product.presentation.sheet.bottom.ProductSectionProductOptionsBottomSheet
import com.jalvovia.sale.pos.feature.product.presentation.sheet.side.ProductSectionProductsSideSheet
import com.jalvovia.sale.pos.feature.product.presentation.sheet.side.ProductTypeVariantsSideSheet
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Stateful entry point that reads the view model's state and runs side effects for loading,
 * finishing and snackbars. It renders the scaffold with whichever sheet the state selects.
 * internet is only forwarded to the Scaffold. id and productType go to the view model, and
 * productType also feeds the title.
 */
@Composable
fun ProductScreen(
    internet: Boolean,
    onClickNavigation: () -> Unit,
    id: String?,
    productType: ProductTypeEnum,
    onNavigationRequest: (String) -> Unit,
    productViewModel: ProductViewModel
) {
    // Kept for the Processed-step effect, which resolves the hosting activity from this context so
    // it can set its result and finish it.
    val context = LocalContext.current
    // Used with the focus manager by the menu, navigation and sheet callbacks further down. Each
    // of those callbacks clears focus and calls hideSystemBars before doing its own work.
    val systemUiController = rememberSystemUiController()
    val focusManager = LocalFocusManager.current

    // The MutableState object itself is handed to the navigation icon, so the icon can read and
    // change it. The delegate on the next line reads the same state.
    val backPressedState = remember { mutableStateOf(false) }
    var backPressed by backPressedState

    // Each emission of the view model's state recomposes this function. The sheets, the footer and
    // the content all read from this one snapshot, so they never disagree within a frame.
    val uiState by productViewModel.state.collectAsState()

    // Shared dismissal for most bottom sheets. Setting the type back to None makes the bottomSheet
    // branch render nothing, so the sheet disappears on the next recomposition.
    val bottomSheetOnDismissRequest: () -> Unit = {
        productViewModel.changeBottomSheetType(ProductVS.BottomSheetType.None)
    }

    // Remembered so that the same host, and any snackbar it is showing, survives recompositions.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on both arguments. setParams runs on first composition and again only when id or
    // productType changes, not on every recomposition. A null id is passed through unchanged.
    LaunchedEffect(id, productType) {
        productViewModel.setParams(id, productType)
    }

    // Informar si se a guardado correctamente
    LaunchedEffect(uiState.step) {
        // Runs every time step changes, but only a change into Processed acts. If findActivity
        // returns null, the safe call skips both setResult and finish.
        if (uiState.step == ProductVS.Step.Processed) {
            context.findActivity()?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    // Enviar Snackbar si se a seleccionado alguno
    LaunchedEffect(uiState.snackbarType) {
        // Keyed on snackbarType, so a snackbar appears when the value changes. The reset to None
        // after showing lets an identical FieldsError raised later change the key again and be
        // shown once more.
        uiState.snackbarType.also { snackbarType ->
            when (snackbarType) {
                is ProductVS.SnackbarType.None -> Unit // Send nothing
                is ProductVS.SnackbarType.FieldsError -> {
                    // Any visible snackbar is dismissed first, so the new error replaces it
                    // instead of waiting behind it in the host's queue.
                    snackbarHostState.currentSnackbarData?.dismiss()

                    val visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        title = snackbarType.title,
                        message = snackbarType.message,
                        duration = SnackbarDuration.Short
                    )

                    // showSnackbar suspends until the snackbar is dismissed or its Short duration
                    // ends, so the reset below happens only after that. If snackbarType changes in
                    // the meantime, this effect is cancelled and restarted with the new key, and
                    // the reset here is skipped.
                    snackbarHostState.showSnackbar(visuals)

                    // Changing to None is itself a key change. The effect re-runs once into the
                    // None branch, where nothing is sent.
                    productViewModel.changeSnackbarType(ProductVS.SnackbarType.None)
                }
            }
        }
    }

    // --------------------------------------------------------------------------------------------

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    ProductScreenTitle(
                        productType = productType,
                        uiState = rememberUpdatedState(uiState)
                    )
                },
                navigationIcon = {
                    ProductScreenNavigationIcon(
                        onClickNavigation = onClickNavigation,
                        backPressed = backPressedState
                    )
                }
            )
        },
        footer = {
            val isLoadingSheet =
                uiState.loading && uiState.sideSheetType is ProductVS.SideSheetType.None

            val isEnabledSubmit = uiState.loading.not()

            val stringSubmitRes =
                if (uiState.edit) com.jalvovia.common.android.library.styles_compose.R.string.update
                else com.jalvovia.common.android.library.styles_compose.R.string.create

            Footer(
                acceptButtonState = isLoadingSheet,
                acceptText = stringResource(stringSubmitRes),
                acceptEnabled = isEnabledSubmit,
                onAccept = { MakeRequestAction(productViewModel)() }
            )
        },
        bottomSheet = {
            when (val bottomSheetType = uiState.bottomSheetType) {
                is ProductVS.BottomSheetType.None -> Unit // Not need to show bottom sheet
                is ProductVS.BottomSheetType.Cost -> {
                    // Cost sheet. The entered amount goes straight to changeCost, and the
                    // product's currency is used for display.
                    ProductChangeAmountBottomSheet(
                        onDismissRequest = bottomSheetOnDismissRequest,
                        currency = uiState.product.currency,
                        onChangeAmount = { productViewModel.changeCost(it) },
                        title = stringResource(R.string.product_bottom_sheet_cost_title)
                    )
                }

                is ProductVS.BottomSheetType.Price -> {
                    // Price sheet. One flag, priceWithTaxes, decides both the title and the
                    // target. With taxes included, the amount is treated as the sale price;
                    // otherwise it is the gross price. Example: with the flag true, entering 100
                    // calls changePriceSale(100).
                    ProductChangeAmountBottomSheet(
                        onDismissRequest = bottomSheetOnDismissRequest,
                        currency = uiState.product.currency,
                        onChangeAmount = {
                            if (uiState.product.priceWithTaxes) {
                                productViewModel.changePriceSale(it)
                            } else {
                                productViewModel.changePriceGross(it)
                            }
                        },
                        title =
                        if (uiState.product.priceWithTaxes)
                            stringResource(R.string.product_bottom_sheet_price_sale_title)
                        else
                            stringResource(R.string.product_bottom_sheet_price_gross_title)
                    )
                }

                is ProductVS.BottomSheetType.StockLow -> {
                    // Low stock threshold. The whole product is copied with only stockLow replaced
                    // and passed to changeStock. The next two sheets use the same callback, for
                    // stockMedium and for stock.
                    ProductChangeQuantityBottomSheet(
                        onDismissRequest = bottomSheetOnDismissRequest,
                        unitMeasurementType = uiState.product.unitMeasurementType,
                        onChangeQuantity = {
                            productViewModel.changeStock(uiState.product.copy(stockLow = it))
                        },
                        title = stringResource(R.string.product_bottom_sheet_stock_low_title)
                    )
                }

                is ProductVS.BottomSheetType.StockMedium -> {
                    // Medium stock threshold. Same pattern as the low one, replacing only
                    // stockMedium in the copied product.
                    ProductChangeQuantityBottomSheet(
                        onDismissRequest = bottomSheetOnDismissRequest,
                        unitMeasurementType = uiState.product.unitMeasurementType,
                        onChangeQuantity = {
                            productViewModel.changeStock(uiState.product.copy(stockMedium = it))
                        },
                        title = stringResource(R.string.product_bottom_sheet_stock_medium_title)
                    )
                }

                is ProductVS.BottomSheetType.StockStarting -> {
                    // Starting stock. Replaces only stock in the copied product before passing it
                    // to changeStock.
                    ProductChangeQuantityBottomSheet(
                        onDismissRequest = bottomSheetOnDismissRequest,
                        unitMeasurementType = uiState.product.unitMeasurementType,
                        onChangeQuantity = {
                            productViewModel.changeStock(uiState.product.copy(stock = it))
                        },
                        title = stringResource(R.string.product_bottom_sheet_stock_starting_title)
                    )
                }

                is ProductVS.BottomSheetType.VariantPrice -> {
                    // Variant price. The variant carried in the sheet type supplies the currency,
                    // not the main product. The variant's own priceWithTaxes flag picks salePrice
                    // or price on the edited copy sent to changeVariantPrice. Example: a variant
                    // with the flag false and 50 entered sends a copy with price = 50.
                    ProductChangeAmountBottomSheet(
                        onDismissRequest = bottomSheetOnDismissRequest,
                        currency = bottomSheetType.productChild.currency,
                        onChangeAmount = { amount ->
                            productViewModel.changeVariantPrice(
                                if (bottomSheetType.productChild.priceWithTaxes)
                                    bottomSheetType.productChild.copy(salePrice = amount)
                                else
                                    bottomSheetType.productChild.copy(price = amount)
                            )
                        },
                        title =
                        if (uiState.product.priceWithTaxes)
                            stringResource(R.string.product_bottom_sheet_price_sale_title)
                        else
                            stringResource(R.string.product_bottom_sheet_price_gross_title)
                    )
                }

                is ProductVS.BottomSheetType.VariantStockStarting -> {
                    // Variant starting stock. A copy of the variant with stock replaced goes to
                    // changeVariantStock, and the sheet uses the variant's own unit measurement
                    // type.
                    ProductChangeQuantityBottomSheet(
                        onDismissRequest = bottomSheetOnDismissRequest,
                        unitMeasurementType = bottomSheetType.productChild.unitMeasurementType,
                        onChangeQuantity = { amount ->
                            productViewModel.changeVariantStock(
                                bottomSheetType.productChild.copy(stock = amount)
                            )
                        },
                        title = stringResource(R.string.product_bottom_sheet_stock_starting_title)
                    )
                }

                is ProductVS.BottomSheetType.SectionDelete -> {
                    // Asks before deleting a whole section. The title is formatted with the
                    // section name, and only the confirm action calls removeProductSection.
                    ConfirmBottomSheet(
                        onDismissRequest = bottomSheetOnDismissRequest,
                        onActionRequest = {
                            productViewModel.removeProductSection(bottomSheetType.bundleSection)
                        },
                        title =
                        stringResource(
                            R.string.product_sections_section_delete_confirm_bottom_sheet_title,
                            bottomSheetType.bundleSection.name
                        ),
                        message =
                        stringResource(R.string.product_sections_section_delete_confirm_bottom_sheet_message)
                    )
                }

                is ProductVS.BottomSheetType.SectionProductPrice -> {
                    // Price of a product inside a bundle section. The main product's
                    // priceWithTaxes flag chooses customSalePrice or customPrice on the bundle
                    // product copy passed to changeProductSectionPrice.
                    ProductChangeAmountBottomSheet(
                        onDismissRequest = bottomSheetOnDismissRequest,
                        currency = uiState.product.currency,
                        onChangeAmount = { amount ->
                            productViewModel.changeProductSectionPrice(
                                if (uiState.product.priceWithTaxes)
                                    bottomSheetType.bundleProduct.copy(customSalePrice = amount)
                                else
                                    bottomSheetType.bundleProduct.copy(customPrice = amount)
                            )
                        },
                        title = stringResource(R.string.product_bottom_sheet_price_title)
                    )
                }

                is ProductVS.BottomSheetType.SectionProductQuantity -> {
                    // Arguments are passed by position here. The fourth one, false, overrides a
                    // default that the other quantity sheets leave alone. The new quantity goes
                    // through editProductSection on a copy of the bundle product.
                    ProductChangeQuantityBottomSheet(
                        bottomSheetOnDismissRequest,
                        bottomSheetType.bundleProduct.unitMeasurementType,
                        { quantity ->
                            productViewModel.editProductSection(bottomSheetType.bundleProduct.copy(quantity = quantity))
                        },
                        false,
                        title = stringResource(R.string.product_bottom_sheet_quantity_title)
                    )
                }

                is ProductVS.BottomSheetType.Tax -> {
                    // Tax sheet. Its inline dismissal has the same effect as
                    // bottomSheetOnDismissRequest. The change handler is built by ChangeTaxAction
                    // from the view model, and the current tax comes from the sheet type.
                    ProductChangeTaxValueBottomSheet(
                        onDismissRequest = {
                            productViewModel.changeBottomSheetType(ProductVS.BottomSheetType.None)
                        },
                        onChangeTax = ChangeTaxAction(productViewModel),
                        tax = bottomSheetType.tax,
                        currency = uiState.product.currency
                    )
                }

                is ProductVS.BottomSheetType.SectionProductOptions -> {
                    // Options for one bundle product. Edit hands the unchanged product to
                    // editProductSection. Delete calls removeProductSectionProduct directly,
                    // without going through the SectionProductDelete confirmation further down.
                    ProductSectionProductOptionsBottomSheet(
                        onDismissRequest = bottomSheetOnDismissRequest,
                        onEditRequest = {
                            productViewModel.editProductSection(bottomSheetType.bundleProduct)
                        },
                        onDeleteRequest = {
                            productViewModel.removeProductSectionProduct(bottomSheetType.bundleProduct)
                        },
                        name = bottomSheetType.bundleProduct.name
                    )
                }

                is ProductVS.BottomSheetType.SectionChooseType -> {
                    // Replaces only the section's choiceType and sends the updated section copy to
                    // changeProductSection. The section's current choice type preselects the
                    // sheet.
                    ProductSectionChangeChoiceTypeBottomSheet(
                        onDismissRequest = bottomSheetOnDismissRequest,
                        onChangeChoiceType = { choiceType ->
                            productViewModel.changeProductSection(
                                bottomSheetType.bundleSection.copy(choiceType = choiceType)
                            )
                        },
                        choiceType = bottomSheetType.bundleSection.choiceType
                    )
                }

                is ProductVS.BottomSheetType.SectionProductDelete -> {
                    // Confirmation path for removing one product from a section. The title is
                    // formatted with that product's name, and only the confirm action removes it.
                    ConfirmBottomSheet(
                        onDismissRequest = bottomSheetOnDismissRequest,
                        onActionRequest = {
                            productViewModel.removeProductSectionProduct(bottomSheetType.bundleProduct)
                        },
                        title =
                        stringResource(
                            R.string.product_sections_section_product_delete_confirm_bottom_sheet_title,
                            bottomSheetType.bundleProduct.name
                        ),
                        message =
                        stringResource(R.string.product_sections_section_product_delete_confirm_bottom_sheet_message)
                    )
                }
            }
        },
        sideSheet = {
            when (val sideSheetType = uiState.sideSheetType) {
                is ProductVS.SideSheetType.None -> Unit
                is ProductVS.SideSheetType.TypeVariants -> {
                    // The variant side sheet gets loading and the type-variant data from state.
                    // While any side sheet is open, the footer's accept button never shows its
                    // loading state, because that state requires SideSheetType.None.
                    ProductTypeVariantsSideSheet(
                        onDismissRequest = {
                            productViewModel.changeSideSheetType(ProductVS.SideSheetType.None)
                        },
                        loading = uiState.loading,
                        typeVariants = uiState.typeVariants,
                        product = uiState.product,
                        idTypeVariant = uiState.idTypeVariant,
                        onCreateTypeVariantRequest = CreateTypeVariantAction(productViewModel),
                        onCreateVariantRequest = CreateVariantRef(productViewModel),
                        onChangeTypeVariant = ChangeTypeVariantRef(productViewModel),
                        onGenerateVariantProductsRequest = GenerateVariantProductsRef(productViewModel)
                    )
                }

                is ProductVS.SideSheetType.SectionProducts -> {
                    // Edits the products of the section carried by the side sheet type. The list
                    // the sheet returns replaces that section's products wholesale in a copy sent
                    // to changeProductSection. The consumption surcharge flag and percent come
                    // from state.
                    ProductSectionProductsSideSheet(
                        onDismissRequest = {
                            productViewModel.changeSideSheetType(ProductVS.SideSheetType.None)
                        },
                        product = uiState.product,
                        bundleProducts = sideSheetType.bundleSection.products,
                        idBundleSection = sideSheetType.bundleSection.id,
                        applyConsumptionSurcharge = uiState.applyConsumptionSurcharge,
                        consumptionSurchargePercent = uiState.consumptionSurchargePercent,

                        onChangeProducts = {
                            productViewModel
                                .changeProductSection(sideSheetType.bundleSection.copy(products = it))
                        }
                    )
                }
            }
        },
        snackbarHostState = snackbarHostState,
        internet = internet
    ) { window ->

        val vs = uiState

        // Menu switch. Clears focus and hides the system bars before telling the view model. A
        // null menu is allowed and passed through as is.
        val onChangeMenu: (ProductVS.Menu?) -> Unit = {
            focusManager.clearFocus()
            systemUiController.hideSystemBars()
            productViewModel.changeMenu(it)
        }

        // Wraps the caller's navigation callback with the same focus and system-bar handling, then
        // forwards the route unchanged.
        val navigationRequest: (String) -> Unit = { route ->
            focusManager.clearFocus()
            systemUiController.hideSystemBars()

            onNavigationRequest(route)
        }

        // Opening or closing a side sheet from the content goes through the same focus and
        // system-bar handling before changeSideSheetType.
        val onSideSheetIs: (ProductVS.SideSheetType) -> Unit = {
            focusManager.clearFocus()
            systemUiController.hideSystemBars()

            productViewModel.changeSideSheetType(it)
        }

        // Hands the state snapshot and the callbacks to the stateless overload. Each Ref helper
        // builds one callback from the view model. window is the Dp the Scaffold passes to its
        // content lambda.
        ProductScreen(
            uiState = vs,
            window = window,

            onChangeMenu = onChangeMenu,
            onChangeBasicInformation = ChangeBasicInformationRef(productViewModel),
            onChangePrice = ChangePriceRef(productViewModel),
            onChangeStock = ChangeStockRef(productViewModel),
            onChangeProductVariant = ChangeProductVariantRef(productViewModel),
            onEditProductVariantRequest = EditProductVariantRef(productViewModel),
            onCreateSectionRequest = CreateProductSectionRef(productViewModel),
            onEditProductSectionRequest = EditProductSectionRef(productViewModel),
            onChangeProductSection = ChangeBundleProductSectionRef(productViewModel),
            onChangeCurrentSection = ChangeCurrentProductSectionRef(productViewModel),
            onChangeSection = ChangeProductSectionRef(productViewModel),
            onNavigationRequest = navigationRequest,
            onChangeBottomSheetTypeRequest = {
                focusManager.clearFocus()
                systemUiController.hideSystemBars()

                productViewModel.changeBottomSheetType(it)
            },
            onChangeSideSheetTypeRequest = onSideSheetIs
        )
    }
}

/**
 * Shared sample state built with a single false argument. The three previews at the end render
 * from it.
 */
val uiStateData = ProductVS(false)

// -------------------------------------------------------------------------------------------------

@Composable
internal fun ProductScreen(
    uiState: ProductVS,
    window: Dp,
    onChangeMenu: (ProductVS.Menu?) -> Unit,
    onChangeBasicInformation: (ProductVM) -> Unit,
    onChangePrice: (ProductVM) -> Unit,
    onChangeStock: (ProductVM) -> Unit,
    onChangeProductVariant: (ProductVM) -> Unit,
    onEditProductVariantRequest: (ProductVM?) -> Unit,
    onCreateSectionRequest: () -> Unit,
    onEditProductSectionRequest: (BundleProductVM?) -> Unit,
    onChangeProductSection: (BundleProductVM) -> Unit,
    onChangeCurrentSection: (String?) -> Unit,
    onChangeSection: (BundleSectionVM) -> Unit,
    onNavigationRequest: (String) -> Unit,
    onChangeBottomSheetTypeRequest: (ProductVS.BottomSheetType) -> Unit,
    onChangeSideSheetTypeRequest: (ProductVS.SideSheetType) -> Unit
) {
    // Stateless overload. The layout follows MaterialTheme.windowSize, so previews can render it
    // from plain state and no-op callbacks without a view model.
    val windowSize = MaterialTheme.windowSize

    // Only Compact takes the list layout. Every other size, Medium included, falls to the else
    // branch and gets the master-detail layout.
    when (windowSize) {
        WindowSizeEnum.Compact -> {
            // Both branches receive the same arguments unchanged; only the layout composable
            // differs.
            ProductCompactScreen(
                uiState = uiState,
                window = window,

                onChangeMenu = onChangeMenu,
                onChangeBasicInformation = onChangeBasicInformation,
                onChangePrice = onChangePrice,
                onChangeStock = onChangeStock,
                onChangeProductVariant = onChangeProductVariant,
                onEditProductVariantRequest = onEditProductVariantRequest,
                onCreateSectionRequest = onCreateSectionRequest,
                onEditProductSectionRequest = onEditProductSectionRequest,
                onChangeProductSection = onChangeProductSection,
                onChangeCurrentSection = onChangeCurrentSection,
                onChangeSection = onChangeSection,
                onNavigationRequest = onNavigationRequest,
                onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
                onChangeSideSheetTypeRequest = onChangeSideSheetTypeRequest
            )
        }

        else -> {
            // This layout shows one menu's content at a time next to a menu panel, instead of
            // stacking all items in one list.
            ProductExpandedScreen(
                uiState = uiState,
                window = window,

                onChangeMenu = onChangeMenu,
                onChangeBasicInformation = onChangeBasicInformation,
                onChangePrice = onChangePrice,
                onChangeStock = onChangeStock,
                onChangeProductVariant = onChangeProductVariant,
                onEditProductVariantRequest = onEditProductVariantRequest,
                onCreateSectionRequest = onCreateSectionRequest,
                onEditProductSectionRequest = onEditProductSectionRequest,
                onChangeProductSection = onChangeProductSection,
                onChangeCurrentSection = onChangeCurrentSection,
                onChangeSection = onChangeSection,
                onNavigationRequest = onNavigationRequest,
                onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
                onChangeSideSheetTypeRequest = onChangeSideSheetTypeRequest
            )
        }
    }
}

// -------------------------------------------------------------------------------------------------

@Composable
private fun ProductCompactScreen(
    uiState: ProductVS,
    window: Dp,
    onChangeMenu: (ProductVS.Menu?) -> Unit,
    onChangeBasicInformation: (ProductVM) -> Unit,
    onChangePrice: (ProductVM) -> Unit,
    onChangeStock: (ProductVM) -> Unit,
    onChangeProductVariant: (ProductVM) -> Unit,
    onEditProductVariantRequest: (ProductVM?) -> Unit,
    onCreateSectionRequest: () -> Unit,
    onEditProductSectionRequest: (BundleProductVM?) -> Unit,
    onChangeProductSection: (BundleProductVM) -> Unit,
    onChangeCurrentSection: (String?) -> Unit,
    onChangeSection: (BundleSectionVM) -> Unit,
    onNavigationRequest: (String) -> Unit,
    onChangeBottomSheetTypeRequest: (ProductVS.BottomSheetType) -> Unit,
    onChangeSideSheetTypeRequest: (ProductVS.SideSheetType) -> Unit
) {
    // Compact layout: one scrolling list, with window passed as its bottom value. The items shown
    // depend on productType. Service shows basic information and price. Bundle adds sections.
    // Configurable adds stock and variants. Every other type adds stock only.
    MasterCollapse(
        bottom = window,
        content = {
            item {
                // Each item helper returns a function, which is then applied to the item block's
                // receiver through (this).
                ProductCompactBasicInformationItem(
                    uiState = uiState,
                    onChangeMenu = onChangeMenu,
                    onChangeBasicInformation = onChangeBasicInformation,
                    onNavigationRequest = onNavigationRequest
                )(this)
            }

            item {
                // The price item is shown for every product type and gets the bottom sheet request
                // so amounts can open their sheets.
                ProductCompactPriceItem(
                    uiState = uiState,
                    onChangeMenu = onChangeMenu,
                    onChangePrice = onChangePrice,
                    onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest
                )(this)
            }

            // Stock only applies to products that are neither services nor bundles
            if (uiState.product.productType != ProductTypeEnum.Service &&
                uiState.product.productType != ProductTypeEnum.Bundle
            ) item {
                ProductCompactStockItem(
                    uiState = uiState,
                    onChangeMenu = onChangeMenu,
                    onChangeStock = onChangeStock,
                    onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest
                )(this)
            }

            if (uiState.product.productType == ProductTypeEnum.Configurable) item {
                // Variants appear only for Configurable products. Apart from sections, this is the
                // only item here that receives the side sheet request.
                ProductCompactVariantsItem(
                    uiState = uiState,
                    onChangeMenu = onChangeMenu,
                    onChangeProductVariant = onChangeProductVariant,
                    onEditProductVariantRequest = onEditProductVariantRequest,
                    onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
                    onChangeSideSheetTypeRequest = onChangeSideSheetTypeRequest
                )(this)
            }

            if (uiState.product.productType == ProductTypeEnum.Bundle) item {
                // Sections appear only for Bundle products. This item gets every section callback
                // plus both the bottom sheet and side sheet requests.
                ProductCompactSectionsItem(
                    uiState = uiState,
                    onChangeMenu = onChangeMenu,
                    onCreateSectionRequest = onCreateSectionRequest,
                    onEditProductSectionRequest = onEditProductSectionRequest,
                    onChangeProductSection = onChangeProductSection,
                    onChangeCurrentSection = onChangeCurrentSection,
                    onChangeSection = onChangeSection,
                    onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
                    onChangeSideSheetTypeRequest = onChangeSideSheetTypeRequest
                )(this)
            }
        }
    )
}

/**
 * Expanded layout: a menu in the master panel and the chosen menu's content in a scrollable detail
 * panel. Both panels shimmer during the initial load.
 */
@Composable
private fun ProductExpandedScreen(
    uiState: ProductVS,
    window: Dp,
    onChangeMenu: (ProductVS.Menu?) -> Unit,
    onChangeBasicInformation: (ProductVM) -> Unit,
    onChangePrice: (ProductVM) -> Unit,
    onChangeStock: (ProductVM) -> Unit,
    onChangeProductVariant: (ProductVM) -> Unit,
    onEditProductVariantRequest: (ProductVM?) -> Unit,
    onCreateSectionRequest: () -> Unit,
    onEditProductSectionRequest: (BundleProductVM?) -> Unit,
    onChangeProductSection: (BundleProductVM) -> Unit,
    onChangeCurrentSection: (String?) -> Unit,
    onChangeSection: (BundleSectionVM) -> Unit,
    onNavigationRequest: (String) -> Unit,
    onChangeBottomSheetTypeRequest: (ProductVS.BottomSheetType) -> Unit,
    onChangeSideSheetTypeRequest: (ProductVS.SideSheetType) -> Unit
) {
    // Owned here and given to the detail panel, so the effect below can move that panel's scroll
    // position when the menu changes.
    val scrollState = rememberScrollState()

    // Return the detail panel to the top whenever the menu changes
    LaunchedEffect(uiState.menu) {
        scrollState.animateScrollTo(Int.zero)
    }

    // Shimmer needs both loading and the Loading step. Loading during any other step leaves both
    // panels showing their normal content.
    MasterDetail(
        masterPanelShimmer = uiState.loading.and(uiState.step is ProductVS.Step.Loading),
        detailPanelScrollState = scrollState,
        detailPanelShimmer = uiState.loading.and(uiState.step is ProductVS.Step.Loading),
        masterPanelContent = {
            ProductMenuScreen(
                menu = if (uiState.menu.isNull()) ProductVS.Menu.BasicInformation else uiState.menu,
                productType = uiState.product.productType,
                onChangeMenu = onChangeMenu
            )
        },
        detailPanelContent = {
            AnimatedContent(
                targetState = uiState.menu,
                modifier = Modifier.fillMaxWidth(),
                label = "animated_content_product"
            ) {
                // Receives the animated target menu, which can be null. The master panel, by
                // contrast, shows BasicInformation as selected when the menu is null.
                ProductExpandedMenuContent(
                    menu = it,
                    uiState = uiState,

                    onChangeBasicInformation = onChangeBasicInformation,
                    onNavigationRequest = onNavigationRequest,
                    onChangePrice = onChangePrice,
                    onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
                    onChangeStock = onChangeStock,
                    onChangeProductVariant = onChangeProductVariant,
                    onEditProductVariantRequest = onEditProductVariantRequest,
                    onChangeSideSheetTypeRequest = onChangeSideSheetTypeRequest,
                    onCreateSectionRequest = onCreateSectionRequest,
                    onEditProductSectionRequest = onEditProductSectionRequest,
                    onChangeProductSection = onChangeProductSection,
                    onChangeCurrentSection = onChangeCurrentSection,
                    onChangeSection = onChangeSection
                )
            }
        }
    )
}

// -------------------------------------------------------------------------------------------------

@PreviewNoUiCompactLightPortrait
@Composable
private fun Product_Compact_Preview() {
    // The layout branch taken depends on the window size MaterialTheme reports inside this
    // wrapper. The sample state, no-op callbacks and a zero window are shared by all three
    // previews.
    PreviewCompactScreen {
        ProductScreen(
            uiState = uiStateData,
            window = 0.dp,
            onChangeMenu = {},
            onChangeBasicInformation = {},
            onChangePrice = {},
            onChangeStock = {},
            onChangeProductVariant = {},
            onEditProductVariantRequest = {},
            onCreateSectionRequest = {},
            onEditProductSectionRequest = {},
            onChangeProductSection = {},
            onChangeCurrentSection = {},
            onChangeSection = {},
            onNavigationRequest = {},
            onChangeBottomSheetTypeRequest = {},
            onChangeSideSheetTypeRequest = {}
        )
    }
}

/**
 * Medium preview. Uses the same sample state and no-op callbacks as the compact one.
 */
@PreviewNoUiMediumLightPortrait
@Composable
private fun Product_Medium_Preview() {
    // Unless this wrapper reports Compact, the dispatching overload renders the master-detail
    // layout here.
    PreviewMediumScreen {
        ProductScreen(
            uiState = uiStateData,
            window = 0.dp,
            onChangeMenu = {},
            onChangeBasicInformation = {},
            onChangePrice = {},
            onChangeStock = {},
            onChangeProductVariant = {},
            onEditProductVariantRequest = {},
            onCreateSectionRequest = {},
            onEditProductSectionRequest = {},
            onChangeProductSection = {},
            onChangeCurrentSection = {},
            onChangeSection = {},
            onNavigationRequest = {},
            onChangeBottomSheetTypeRequest = {},
            onChangeSideSheetTypeRequest = {}
        )
    }
}

/**
 * Expanded preview. Uses the same sample state and no-op callbacks as the other two.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun Product_Expanded_Preview() {
    // Renders the master-detail layout, with the menu falling back to BasicInformation because the
    // sample state's menu is read as is.
    PreviewExpandedScreen {
        ProductScreen(
            uiState = uiStateData,
            window = 0.dp,
            onChangeMenu = {},
            onChangeBasicInformation = {},
            onChangePrice = {},
            onChangeStock = {},
            onChangeProductVariant = {},
            onEditProductVariantRequest = {},
            onCreateSectionRequest = {},
            onEditProductSectionRequest = {},
            onChangeProductSection = {},
            onChangeCurrentSection = {},
            onChangeSection = {},
            onNavigationRequest = {},
            onChangeBottomSheetTypeRequest = {},
            onChangeSideSheetTypeRequest = {}
        )
    }
}
