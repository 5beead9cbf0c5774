/*
 * Writes the result of adding a product into the view model's state in one update. It sets the
 * cart totals, line count, discount and the new line list, then shows an added snackbar and closes
 * the side sheet. The caller must precompute both subtotals, the discount and the full list before
 * calling.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM
import kotlinx.coroutines.flow.update

class CreateProductFromProductMasterAndAddUpdate(
    private val viewModel: RegistrySaleViewModel,
    private val subTotalWithGlobalDiscount: Double,
    private val subTotalWithoutGlobalDiscount: Double,
    private val shoppingCartXProducts: List<ShoppingCartXProductNewVM>,
    private val discount: Double,
    private val shoppingCartXProductVM: ShoppingCartXProductNewVM
) {

    operator fun invoke(): Unit = with(viewModel._state) {
        // The kotlinx update runs a compare-and-set loop and may rerun this lambda if the state
        // changes at the same time, so the lambda only copies values.
        update { state ->
            state.copy(
                shoppingCart = state.shoppingCart.copy(
                    subTotal = subTotalWithGlobalDiscount + subTotalWithoutGlobalDiscount,
                    count = shoppingCartXProducts.size,
                    discount = discount
                ),
                shoppingCartXProducts = shoppingCartXProducts,
                // a non-blank cart note takes one extra slot
                indexShoppingCartXProduct = shoppingCartXProducts.lastIndex + (when {
                    // For example, three lines give lastIndex 2, and a non-blank note raises the
                    // index to 3. An empty list gives -1, or 0 when there is a note.
                    state.shoppingCart.note.isNotBlank() -> 1
                    else -> 0
                }),
                snackbarType = RegistrySaleVS.SnackbarType.ProductBarcodeAdded(
                    name = shoppingCartXProductVM.name
                ),
                sideSheetType = RegistrySaleVS.SideSheetType.None
            )
        }
    }
}
