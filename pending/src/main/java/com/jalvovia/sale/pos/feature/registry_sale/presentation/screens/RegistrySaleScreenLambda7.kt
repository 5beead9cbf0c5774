/*
 * Captures the sell and mosVinc flags, the current viewState, and cash-drawer, box-selection and
 * shopping-cart callbacks. It also holds the same sorting, category, code-entry and product
 * callbacks used by RegistrySaleScreenLambda11. Invoking the object with a Composer and flags
 * forwards that fixed set to registrySaleContent7. Unlike the 11 and 14 variants, it has no
 * customer-changed or last-update-message inputs, and onGoShoppingCart takes two untyped
 * arguments.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import androidx.compose.runtime.Composer
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS

/**
 * A wrapper class for a Composable function that represents a Registry Sale Composable.
 */
class RegistrySaleScreenLambda7(
    val sell: Boolean,
    val viewState: RegistrySaleVS,
    val mosVinc: Boolean,
    val onOpenCloseCashDrawer: () -> Unit,
    val onOpenBoxSelection: () -> Unit,
    val onGoShoppingCart: (Any?, Any?) -> Unit,
    val onCustomerSortByNatural: () -> Unit,
    val onCustomerSortByRatioHandwritingFirst: () -> Unit,
    val onCustomerSortByRatioTextualFirst: () -> Unit,
    val onSortByAscending: () -> Unit,
    val onSortByAlphabet: () -> Unit,
    val onSortByFrequency: () -> Unit,
    val onSortByRatioDictatedFirst: () -> Unit,
    val onCategorySelected: (Any?) -> Unit,
    val onSubCategorySelected: (Any?) -> Unit,
    val onAliasCodeTextChange: (String?) -> Unit,
    val onItemCodeTextChange: (String?) -> Unit,
    val onBarcodeChange: (String?) -> Unit,
    val onProductDetailStringResourceLoad: () -> Unit,
    val onProductDetailAliasResourceLoad: (String?) -> Unit,
    val onProductSelected: () -> Unit,
    val onClearFocusProductItemRequest: () -> Unit,
    val onClearProductSelected: () -> Unit,
    val onScrollToFirstPageRequest: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val changed2: Int
) : (Composer, Int) -> Unit {

    /**
     * The stored values are immutable, so every call passes the viewState and flags captured at
     * construction. A change in either needs a new instance before registrySaleContent7 sees it.
     * The Int flags passed here is separate from changed, changed1 and changed2, which stay fixed.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Every constructor property appears once below by name, followed by composer and flags.
        // Removing or renaming a parameter of registrySaleContent7 therefore means updating both
        // the property list and this call.
        registrySaleContent7(
            sell = sell,
            viewState = viewState,
            mosVinc = mosVinc,
            onOpenCloseCashDrawer = onOpenCloseCashDrawer,
            onOpenBoxSelection = onOpenBoxSelection,
            onGoShoppingCart = onGoShoppingCart,
            onCustomerSortByNatural = onCustomerSortByNatural,
            onCustomerSortByRatioHandwritingFirst = onCustomerSortByRatioHandwritingFirst,
            onCustomerSortByRatioTextualFirst = onCustomerSortByRatioTextualFirst,
            onSortByAscending = onSortByAscending,
            onSortByAlphabet = onSortByAlphabet,
            onSortByFrequency = onSortByFrequency,
            onSortByRatioDictatedFirst = onSortByRatioDictatedFirst,
            onCategorySelected = onCategorySelected,
            onSubCategorySelected = onSubCategorySelected,
            onAliasCodeTextChange = onAliasCodeTextChange,
            onItemCodeTextChange = onItemCodeTextChange,
            onBarcodeChange = onBarcodeChange,
            onProductDetailStringResourceLoad = onProductDetailStringResourceLoad,
            onProductDetailAliasResourceLoad = onProductDetailAliasResourceLoad,
            onProductSelected = onProductSelected,
            onClearFocusProductItemRequest = onClearFocusProductItemRequest,
            onClearProductSelected = onClearProductSelected,
            onScrollToFirstPageRequest = onScrollToFirstPageRequest,
            changed = changed,
            changed1 = changed1,
            changed2 = changed2,
            composer = composer,
            flags = flags
        )
    }
}
