package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.breakLine
import com.jalvovia.common.android.library.extensions_base.breakLineDash
import com.jalvovia.common.android.library.extensions_base.dash
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS.SnackbarType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class RegistrySaleViewModel : CoreViewModel() {

    private val _state: MutableStateFlow<RegistrySaleVS> = MutableStateFlow(RegistrySaleVS())

    fun updateShoppingCartAlias(alias: String) {
        // Logs "<class>.<method>()"; the anonymous object resolves the calling method's name
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

        // Without a cart id there is nothing to save. The call returns without launching and
        // leaves the state unchanged.
        if (state.value.shoppingCart.id.isBlank()) return

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                saveShoppingCartAlias(alias)
            }
            // Runs only after the save on IO returns, so the snackbar never shows for a save still
            // in progress.
            _state.update {
                it.copy(
                    snackBarType = SnackbarType.ShoppingCartSaved(alias),
                )
            }
            // Logs before clearShoppingCart, while the cart id in the state is still the one that
            // was saved.
            Timber.tag("rsvm").d("updateShoppingCartAlias -> idShoppingCart: ${state.value.shoppingCart.id}")
            clearShoppingCart()
        }
    }

    fun updateShoppingCartNote(note: String) {
        // Logs "<class>.<method>()"; the anonymous object resolves the calling method's name
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

        // Without a cart id there is nothing to save. The call returns without launching and
        // leaves the state unchanged.
        if (state.value.shoppingCart.id.isBlank()) return

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                saveShoppingCartNote(note)
            }
            _state.update {
                it.copy(
                    bottomIndexTabRows = when (note.isBlank()) {
                        true -> -Int.one
                        false -> Int.zero
                    },
                    shoppingCart = it.shoppingCart.copy(
                        note = note
                            .split(String.breakLine)
                            .joinToString(separator = String.breakLineDash, prefix = String.dash)
                            .trim(),
                    ),
                )
            }
        }
    }

    fun updateShoppingCartGlobalDiscount(rawDiscount: Double, percentDiscount: Boolean) {
        // Logs "<class>.<method>()"; the anonymous object resolves the calling method's name
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

        // Without a cart id there is nothing to update. The call returns without launching and
        // leaves the state unchanged.
        if (state.value.shoppingCart.id.isBlank()) return

        viewModelScope.launch {
            updateShoppingCartGlobalDiscountAsync(percentDiscount, rawDiscount)
        }
    }

    fun getShoppingCartItem(id: String) {
        // Logs "<class>.<method>()"; the anonymous object resolves the calling method's name
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

        viewModelScope.launch {
            val shoppingCartXProduct = withContext(Dispatchers.IO) {
                fetchShoppingCartXProduct(id)
            }
            // Holds the result of indexOfFirst below, so it becomes -1 when the item is not in the
            // list yet and gets appended.
            var itemIndex = 0
            val list = state.value.shoppingCartXProducts
                .toMutableList()
                .apply {
                    // Collapses and deselects the first other expanded item, so at most that one
                    // is closed before the target refreshes.
                    indexOfFirst { it.isExpanded && it.id != id }
                        .takeIf(Int::isGteZero)
                        ?.let { index ->
                            set(
                                index = index,
                                element = get(index).copy(
                                    isSelected = false,
                                    isEditing = false,
                                    isExpanded = false,
                                ),
                            )
                        }
                    // Replaces the fetched fields in place, keeping the existing isSelected,
                    // isEditing and isExpanded flags. An id not in the list appends the fetched
                    // item at the end.
                    indexOfFirst { it.id == id }
                        .also { itemIndex = it }
                        .takeIf(Int::isGteZero)
                        ?.let { index ->
                            set(
                                index = index,
                                element = get(index).copy(
                                    id = shoppingCartXProduct.id,
                                    idProduct = shoppingCartXProduct.idProduct,
                                    name = shoppingCartXProduct.name,
                                    price = shoppingCartXProduct.price,
                                    salePrice = shoppingCartXProduct.salePrice,
                                    discount = shoppingCartXProduct.discount,
                                    saleDiscount = shoppingCartXProduct.saleDiscount,
                                    currency = shoppingCartXProduct.currency,
                                    quantity = shoppingCartXProduct.quantity,
                                    unitMeasurementType = shoppingCartXProduct.unitMeasurementType,
                                    productType = shoppingCartXProduct.productType,
                                    photo = shoppingCartXProduct.photo,
                                    note = shoppingCartXProduct.note,
                                    bundle = shoppingCartXProduct.bundle,
                                    discounts = shoppingCartXProduct.discounts,
                                ),
                            )
                        }
                        ?: add(shoppingCartXProduct)
                }
            // Totals are computed from the rebuilt list rather than the state, so they include the
            // item just fetched.
            val subTotalWithGlobal = calculateSubTotalWithGlobal(list)
            val globalDiscount = calculateGlobalDiscount(subTotalWithGlobal)
            val subTotalWithoutGlobal = calculateSubTotalWithoutGlobal(list)
            // Replaces the list, item count and totals in a single update, so observers never see
            // a list that does not match its totals.
            _state.update {
                it.copy(
                    bottomIndexTabRows = itemIndex + (it.shoppingCart.note
                        .takeIf { note -> note.isBlank() }
                        ?.let { Int.zero }
                        ?: Int.one),
                    shoppingCart = it.shoppingCart.copy(
                        items = list.size,
                        subTotal = subTotalWithGlobal + subTotalWithoutGlobal,
                        globalDiscount = globalDiscount,
                    ),
                    shoppingCartXProducts = list,
                )
            }
        }
    }
}
