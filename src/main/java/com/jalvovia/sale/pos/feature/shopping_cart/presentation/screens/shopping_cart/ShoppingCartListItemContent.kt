/*
 * Draws one cart row of a lazy list. The content lambda passes the row index to invoke. Invoke
 * casts the item at that index to a product view model and binds each product callback to that
 * model as a no-argument lambda. It then hands the model and those lambdas to
 * ShoppingCartProductItem.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.screens.shopping_cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM

private class ShoppingCartListItemContent(
    private val items: List<Any>,
    private val onClickProduct: (ShoppingCartXProductNewVM) -> Unit,
    private val onClickProductQuantityReduce: (ShoppingCartXProductNewVM) -> Unit,
    private val onClickProductQuantityAdd: (ShoppingCartXProductNewVM) -> Unit,
    private val onClickProductRemove: (ShoppingCartXProductNewVM) -> Unit,
    private val onClickProductEdit: (ShoppingCartXProductNewVM) -> Unit,
    private val onClickQuantityEdit: (ShoppingCartXProductNewVM) -> Unit
) {
    // A class cannot implement a composable function type, so the row is drawn by this
    // composable lambda, passed on as the itemContent of a lazy list.
    val content: @Composable LazyItemScope.(Int) -> Unit = { index -> invoke(this, index) }

    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Items are a List<Any>, so the cast throws if the item at this index is not a product
        // view model, and an out-of-range index throws as well.
        val vm: ShoppingCartXProductNewVM = items[index] as ShoppingCartXProductNewVM
        // Keyed on both the callback and the model, so the bound lambda is rebuilt only when
        // either changes. Otherwise the row gets the same instance on each recomposition. The five
        // lambdas below follow the same rule.
        val productClick = remember(onClickProduct, vm) {
            { onClickProduct(vm) }
        }
        val productQuantityReduce = remember(onClickProductQuantityReduce, vm) {
            { onClickProductQuantityReduce(vm) }
        }
        val productQuantityAdd = remember(onClickProductQuantityAdd, vm) {
            { onClickProductQuantityAdd(vm) }
        }
        val productDelete = remember(onClickProductRemove, vm) {
            { onClickProductRemove(vm) }
        }
        val productEdit = remember(onClickProductEdit, vm) {
            { onClickProductEdit(vm) }
        }
        val quantityEdit = remember(onClickQuantityEdit, vm) {
            { onClickQuantityEdit(vm) }
        }
        ShoppingCartProductItem(
            shoppingCartXProduct = vm,
            onClick = productClick,
            onClickQuantityReduce = productQuantityReduce,
            onClickQuantityAdd = productQuantityAdd,
            onClickRemove = productDelete,
            onClickEdit = productEdit,
            onClickQuantityEdit = quantityEdit,
        )
    }
}
