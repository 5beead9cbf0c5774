/*
 * Wraps the bundle sections editor as a lazy-list item. The constructor captures one ProductVS
 * snapshot and eight callbacks. invoke reads menu, product, idSection and bundleProduct from that
 * snapshot and forwards each callback to ProductSectionsScreen. Changes therefore appear only when
 * the caller builds a new item from the newer ProductVS.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS

/**
 * Sections item; bundleProduct holds the section contents, and onCreateSectionRequest is the only
 * callback here that takes no argument.
 */
internal class ProductCompactSectionsItem(
    private val uiState: ProductVS,
    private val onChangeMenu: (ProductVS.Menu?) -> Unit,
    private val onCreateSectionRequest: () -> Unit,
    private val onEditProductSectionRequest: (BundleProductVM?) -> Unit,
    private val onChangeProductSection: (BundleProductVM) -> Unit,
    private val onChangeCurrentSection: (String?) -> Unit,
    private val onChangeSection: (BundleSectionVM) -> Unit,
    private val onChangeBottomSheetTypeRequest: (ProductVS.BottomSheetType) -> Unit,
    private val onChangeSideSheetTypeRequest: (ProductVS.SideSheetType) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The scope parameter is unused. compact is the negation of uiState.loading: loading false
     * gives true, and loading true gives false in any step. Two callbacks are renamed on the way:
     * onEditProductSectionRequest becomes onEditProductRequest and onChangeProductSection becomes
     * onChangeProduct. A search by the screen's parameter names will not find these constructor
     * names.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        // Loading ignores the step, as in the variants item, and edit is not passed, unlike the
        // other sections. idSection marks the current section; onChangeCurrentSection reports a
        // new one by its String id.
        ProductSectionsScreen(
            compact = !uiState.loading,
            menu = uiState.menu,
            onChangeMenu = onChangeMenu,
            product = uiState.product,
            idSection = uiState.idSection,
            bundleProduct = uiState.bundleProduct,
            onCreateSectionRequest = onCreateSectionRequest,
            onEditProductRequest = onEditProductSectionRequest,
            onChangeProduct = onChangeProductSection,
            onChangeCurrentSection = onChangeCurrentSection,
            onChangeSection = onChangeSection,
            onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
            onChangeSideSheetTypeRequest = onChangeSideSheetTypeRequest,
        )
    }
}
