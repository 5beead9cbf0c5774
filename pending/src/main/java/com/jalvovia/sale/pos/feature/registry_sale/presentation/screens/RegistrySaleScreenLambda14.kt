/*
 * Carries exactly the same constructor properties as RegistrySaleScreenLambda11, from viewState
 * and showMsgRequestLastUpdateMobile through the three changed values. The only difference is the
 * target: each invocation passes them to registrySaleContent14 instead. Because the object is a
 * function of a Composer and an Int, whoever holds it calls it with just those two arguments. All
 * other inputs are taken from the stored properties.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import androidx.compose.runtime.Composer
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS

/**
 * A wrapper class for a Composable function that represents a Registry Sale Composable.
 */
class RegistrySaleScreenLambda14(
    val viewState: RegistrySaleVS,
    val showMsgRequestLastUpdateMobile: Boolean,
    val onShowMsgRequestLastUpdateMobile: () -> Unit,
    val onShowDldListDialog: () -> Unit,
    val onCustomerChanged: (Any?) -> Unit,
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
     * Nothing is computed or changed here; the result is the side effect of registrySaleContent14.
     * The forwarded values are the ones captured when this instance was created, even if the
     * screen's state has moved on since. Only composer and flags reflect the current call.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // The argument list mirrors the constructor one for one, by name. Keeping this list
        // identical to RegistrySaleScreenLambda11's means a parameter change in one content
        // function usually has to be repeated in the other wrapper. Otherwise the two variants
        // drift apart or one fails to compile.
        registrySaleContent14(
            viewState = viewState,
            showMsgRequestLastUpdateMobile = showMsgRequestLastUpdateMobile,
            onShowMsgRequestLastUpdateMobile = onShowMsgRequestLastUpdateMobile,
            onShowDldListDialog = onShowDldListDialog,
            onCustomerChanged = onCustomerChanged,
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
