/*
 * A function object that receives a LazyListScope and passes it to productScreenLazyContent,
 * together with the product view state and fourteen callbacks captured when the object is built.
 * The captured values are read-only and are reused on every call, so the object keeps no state
 * that changes between calls. To show a different ProductVS or use different callbacks, a new
 * instance has to be created.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.foundation.lazy.LazyListScope

import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS

/**
 * Content of the compact product list: adds the basic information, price, stock, variants and sections items.
 */
class ProductScreenLambda4(
    private val uiState: ProductVS,
    private val onChangeMenu: (Any?) -> Unit,
    private val onChangeBasicInformation: (Any?) -> Unit,
    private val onNavigationRequest: (Any?) -> Unit,
    private val onChangePrice: (Any?) -> Unit,
    private val onChangeBottomSheetTypeRequest: (Any?) -> Unit,
    private val onChangeStock: (Any?) -> Unit,
    private val onChangeProductVariant: (Any?) -> Unit,
    private val onEditProductVariantRequest: (Any?) -> Unit,
    private val onChangeSideSheetTypeRequest: (Any?) -> Unit,
    private val onCreateSectionRequest: () -> Unit,
    private val onEditProductSectionRequest: (Any?) -> Unit,
    private val onChangeProductSection: (Any?) -> Unit,
    private val onChangeCurrentSection: (Any?) -> Unit,
    private val onChangeSection: (Any?) -> Unit,
) : Function1<LazyListScope?, Unit> {
    /**
     * The scope stays nullable here and is passed on exactly as received, so any handling of a
     * null scope is left to productScreenLazyContent.
     */
    override operator fun invoke(`$this$LazyColumn`: LazyListScope?) {
        // Arguments are matched by name, so reordering the constructor fields cannot route a
        // callback to the wrong parameter. onCreateSectionRequest is the only callback that takes
        // no argument; the others accept Any?.
        productScreenLazyContent(
            uiState = uiState,
            onChangeMenu = onChangeMenu,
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
            onChangeSection = onChangeSection,
            `$this$LazyColumn` = `$this$LazyColumn`,
        )
    }
}
