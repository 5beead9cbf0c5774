/*
 * Prints a pre-check for the cart held in view state: the cart is reloaded by id, mapped and
 * passed to the printer, then handed to the print interactor.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartGetByIdInteractor
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun RegistrySaleViewModel.printPreCheckInner() {
    val shoppingCartId: String = state.value.let { it as RegistrySaleVS }.shoppingCart.id
    val shoppingCart: ShoppingCartEntity = shoppingCartGetByIdInteractor.execute(ShoppingCartGetByIdInteractor.Params(shoppingCartId))
    printer.shoppingCart(printerShoppingCartVMMapper.map(shoppingCart))
    // coroutineScope waits for its launched child, so this function returns only after
    // printPreCheckShoppingCart has finished.
    coroutineScope {
        launch {
            printPreCheckShoppingCart(shoppingCart)
        }
    }
}
