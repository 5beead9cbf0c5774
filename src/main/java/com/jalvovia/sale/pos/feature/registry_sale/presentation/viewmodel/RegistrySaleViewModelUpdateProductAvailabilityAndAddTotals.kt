/*
 * Writes the results of an add-product step into the view state: the new row list, the cart's
 * count, subtotal and discount, and a snackbar naming the added product. It also clears any modal
 * and points the row index at the added product.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS.ModalType
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS.SnackbarType
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM
import kotlinx.coroutines.flow.update

internal class RegistrySaleViewModelUpdateProductAvailabilityAndAddTotals(
    private val viewModel: RegistrySaleViewModel,
    private val subTotalWithGlobalDiscount: Double,
    private val subTotalWithoutGlobalDiscount: Double,
    private val mShoppingCartXProducts: List<ShoppingCartXProductNewVM>,
    private val globalDiscount: Double,
    private val shoppingCartXProductVM: ShoppingCartXProductNewVM,
) {
    internal suspend fun invoke() = with(viewModel) {
        // The lambda only copies values passed in, so it gives the same result if update runs it
        // more than once.
        _state.update {
            // count is the row count, and subTotal is the sum of the two subtotals, for example
            // 80.0 + 20.0 = 100.0.
            val newShoppingCart = it.shoppingCart.copy(
                count = mShoppingCartXProducts.size,
                subTotal = subTotalWithGlobalDiscount + subTotalWithoutGlobalDiscount,
                discount = globalDiscount,
            )
            //get index product added
            val tmpIndex = mShoppingCartXProducts.lastIndex + if (it.shoppingCart.note.isBlank()) Int.zero else Int.one
            it.copy(
                modalType = ModalType.None,
                shoppingCart = newShoppingCart,
                shoppingCartXProducts = mShoppingCartXProducts,
                snackbarType = SnackbarType.ProductBarcodeAdded(
                    name = shoppingCartXProductVM.name
                ),
                indexShoppingCartXProduct = tmpIndex
            )
        }
    }
}
