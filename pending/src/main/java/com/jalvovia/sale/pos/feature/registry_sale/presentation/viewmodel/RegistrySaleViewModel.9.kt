package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class RegistrySaleViewModel : CoreViewModel() {

    private val _state = MutableStateFlow(RegistrySaleVS())

    /**
     * Borra un producto del carrito de compras.
     *
     * Este metodo es el encargado de borrar un producto del carrito de compras.
     *
     * @param id Id del producto a borrar.
     */
    fun deleteShoppingCartItem(id: String) {
        // Registra la llamada como "Clase.metodo()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        // The anonymous object's enclosing method is the function that declares it, and it can be
        // null.
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        viewModelScope.launch {
            withContext(Dispatchers.IO) { removeShoppingCartItemOnIo(id = id) }
            // State is read only after the IO removal returns. filterNot drops every item with
            // this id, not just the first.
            val updatedItems = state.value.shoppingCartXProducts
                .filterNot { it.id == id }

            // The subtotal is split into items under the global discount and the rest. Only the
            // first part feeds the discount, and both parts add up to subTotal (80.0 + 20.0 =
            // 100.0).
            val updatedGlobalDiscount: Double = calculateSubTotalWithGlobal(
                shoppingCartXProducts = updatedItems
            )

            val updatedDiscountValue: Double = calculateGlobalDiscount(
                subTotal = updatedGlobalDiscount
            )

            val updatedSubTotalWithoutGlobal: Double = calculateSubTotalWithoutGlobal(
                shoppingCartXProducts = updatedItems
            )

            _state.update {
                it.copy(
                    shoppingCart = it.shoppingCart.copy(
                        totalItems = updatedItems.size,
                        subTotal = updatedGlobalDiscount + updatedSubTotalWithoutGlobal,
                        discountTotal = updatedDiscountValue
                    ),
                    shoppingCartXProducts = updatedItems
                )
            }
        }
    }

    /**
     * Expande o colapse un producto del carrito de compras.
     *
     * Este metodo es el encargado de expandir o colapsar un producto del carrito de compras.
     *
     * @param shoppingCartXProduct Objeto de tipo [ShoppingCartXProductNewVM] que contiene la informacion del producto.
     */
    fun expandOrCollapseShoppingCartItem(shoppingCartXProduct: ShoppingCartXProductNewVM) {
        // Registra la llamada como "Clase.metodo()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        _state.update { current ->
            val updated = current.shoppingCartXProducts.toMutableList()

            // Si estamos expandiendo y hay items expandidos, colapsar todos
            if (!shoppingCartXProduct.isExpanded && updated.isNotEmpty() && updated.any { it.isExpanded }) {
                // Expanding one item first collapses every other expanded item, so at most one
                // stays expanded.
                updated.forEachIndexed { index, item ->
                    if (item.isExpanded) {
                        updated[index] = item.copy(isExpanded = false, shouldAnimate = true)
                    }
                }
            }

            // The toggle uses isExpanded from the argument, not the stored item. If the id is not
            // found, no item changes and index stays -1.
            val index = updated.indexOfFirst { it.id == shoppingCartXProduct.id }
            if (index.isGteZero) {
                updated[index] = updated[index].copy(
                    isExpanded = !shoppingCartXProduct.isExpanded,
                    shouldAnimate = true
                )
            }

            // Collapsing always sets the position to -1. Expanding stores the item's index, which
            // is -1 when the id is missing.
            current.copy(
                selectedRegistrySaleItemPosition = if (shoppingCartXProduct.isExpanded) -Int.one else index,
                shoppingCartXProducts = updated
            )
        }
    }

    /**
     * Actualiza o cambia la cantidad de un producto del carrito de compras.
     *
     * Este metodo es el encargado de actualizar o cambiar la cantidad de un producto del carrito de compras.
     *
     * @param id Id del producto a actualizar.
     * @param quantity Cantidad a sumar.
     */
    fun updateQuantityShoppingCartItem(id: String, quantity: Double) {
        // Registra la llamada como "Clase.metodo()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        viewModelScope.launch {
            // This works on a copy of the state list. The state itself changes only in
            // finishCartUpdate.
            val updatedItems =  state.value.shoppingCartXProducts.toMutableList()
            val index = updatedItems.indexOfFirst { it.id == id }
            // With an unknown id, nothing is written on IO and the state is left unchanged.
            if (index.isLtZero) return@launch
            val item = updatedItems[index]
            // The quantity is added, not replaced, so a negative value lowers it (2.0 + -1.0 =
            // 1.0). No lower bound is applied here.
            val updatedQuantity = item.quantity + quantity
            updatedItems[index] = item.copy(
                quantity = updatedQuantity
            )
            // The IO call receives the list that already holds the new quantity, before that list
            // is published to the state.
            withContext(Dispatchers.IO) { updateQuantityOnIo(id = id, items = updatedItems, index = index) }
            finishCartUpdate(updatedItems = updatedItems)
        }
    }

    /**
     * Establece o setea la cantidad de un producto del carrito de compras.
     *
     * Este metodo es el encargado de actualizar o cambiar la cantidad de un producto del carrito de compras.
     *
     * @param id Id del producto a actualizar.
     * @param quantity Cantidad a establecer.
     */
    fun setQuantityShoppingCartItem(id: String, quantity: Double) {
        // Registra la llamada como "Clase.metodo()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        viewModelScope.launch {
            val updatedItems =  state.value.shoppingCartXProducts.toMutableList()
            val index = updatedItems.indexOfFirst { it.id == id }
            if (index.isLtZero) return@launch
            val item = updatedItems[index]
            updatedItems[index] = item.copy(
                quantity = quantity
            )
            // Same order as the increment path, but the quantity here is absolute rather than
            // added.
            withContext(Dispatchers.IO) { setQuantityOnIo(id = id, items = updatedItems, index = index) }
            finishCartUpdate(updatedItems = updatedItems)
        }
    }

    /**
     * Actualiza los totales del carrito, carga el state y hace el refresh o reload de los productos en el carrito.
     *
     * @param updatedItems Lista mutable con la informacion de los productos en el carrito.
     */
    private suspend fun finishCartUpdate(updatedItems: MutableList<ShoppingCartXProductNewVM>) {
        // All totals are recomputed from the whole list rather than adjusted by the change.
        val updatedGlobalDiscount = calculateSubTotalWithGlobal(
            shoppingCartXProducts = updatedItems
        )

        val updatedDiscountValue: Double = calculateGlobalDiscount(
            subTotal = updatedGlobalDiscount
        )

        val updatedSubTotalWithoutGlobal: Double = calculateSubTotalWithoutGlobal(
            shoppingCartXProducts = updatedItems
        )

        // The item list and its totals are replaced in one update, so collectors never see them
        // out of step.
        _state.update {
            it.copy(
                shoppingCart = it.shoppingCart.copy(
                    totalItems = updatedItems.size,
                    subTotal = updatedGlobalDiscount + updatedSubTotalWithoutGlobal,
                    discountTotal = updatedDiscountValue,
                ),
                shoppingCartXProducts = updatedItems
            )
        }
    }

}
