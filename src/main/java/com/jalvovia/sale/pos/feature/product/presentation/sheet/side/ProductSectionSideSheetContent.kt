/*
 * Supplies the body of an AnimatedContent for the side sheet. The Boolean target state chooses
 * between the product search view and the chosen-products view. Both branches read uiState.value
 * during composition, so they recompose when the view state changes. User actions go back to
 * ProductSectionViewModel.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.side

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager

import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductSectionViewModel
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductSectionVS

private class ProductSectionSideSheetContent(
    private val productSectionViewModel: ProductSectionViewModel,
    private val uiState: State<ProductSectionVS>,
    private val focusManager: FocusManager
) : @Composable (AnimatedContentScope, Boolean) -> Unit
{
    @Composable
    override fun invoke(scope: AnimatedContentScope, search: Boolean)
    {
        // true shows the search view and false shows the chosen list; the AnimatedContentScope
        // parameter is not used.
        if (search)
        {
            // On choose, focus is cleared before addChooseProduct adds the product; each change to
            // the terms is forwarded unchanged to updateTerms.
            ProductSectionProductsSearch(
                terms = uiState.value.terms,
                products = uiState.value.products,
                onChooseProduct = {
                    focusManager.clearFocus()
                    productSectionViewModel.addChooseProduct(it)
                },
                onTermsChange = productSectionViewModel::updateTerms
            )
        }
        else
        {
            // Remove requests go straight to removeChooseProduct, which receives the item exactly
            // as the chosen list hands it over.
            ProductSectionProductsChosen(
                chosenProducts = uiState.value
                    .chosenProducts,
                onRemoveRequest = productSectionViewModel::removeChooseProduct
            )
        }
    }
}
