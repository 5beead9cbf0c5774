package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.breakLine
import com.jalvovia.common.android.library.extensions_base.breakLineDash
import com.jalvovia.common.android.library.extensions_base.dash
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartNewVM

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class RegistrySaleViewModel : CoreViewModel() {
    private val documentIdentityVMMapper = DocumentIdentityVMMapper()
    private val phoneVMMapper = PhoneVMMapper()

    /**
     * Variable principal que mantiene el estado de la APP
     * - Cada evento de la IU debe actualizarla
     * - Cada cambio en la variable debe reflejarse en la IU
     * */
    private val _state = MutableStateFlow(RegistrySaleVS())
    fun addProductGeneric(name: String, salePrice: Double) {
        // Logs the calling class and method name
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        // This is the enclosing method of an anonymous object, so it names the current function.
        // It can be null, and then the log shows "null".
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

        viewModelScope.launch {
            val productGeneric = state.value.productGeneric
            // The tax removal uses the surcharge flag and percent from the current state. The item
            // receives both this net price and the original salePrice.
            val priceWithVAT = TaxUtils.removeTaxes(
                salePrice,
                productGeneric.taxOperationType,
                productGeneric.taxes,
                state.value.applyConsumptionSurcharge,
                state.value.consumptionSurchargePercent
            )
            val item = withContext(Dispatchers.IO) {
                productGeneric.shoppingCartXProduct(name, priceWithVAT, salePrice)
            }
            val orderList = state.value.shoppingCartXProducts.toMutableList()
            // Only one row stays expanded. The row that is open now is collapsed before the new
            // item is appended, so the new item is never left next to another expanded row.
            val selectedIndex = orderList.indexOfFirst { it.isExpanded }
            if (selectedIndex.isGteZero()) {
                orderList[selectedIndex] = orderList[selectedIndex].copy(isExpanded = false)
            }
            orderList.add(item)

            // The total adds the subtotal of items affected by the global discount to the subtotal
            // of items that are not. The global discount is computed only from the first subtotal.
            val newSubTotalGlobal = calculateSubTotalWithGlobal(orderList)
            val newDiscountGlobal = calculateGlobalDiscount(newSubTotalGlobal)
            val newSubTotal = calculateSubTotalWithoutGlobal(orderList)

            _state.update {
                it.copy(
                    cartIndex = orderList.lastIndex + (if (it.shoppingCart.note.isBlank()) Int.zero else Int.one),
                    shoppingCart = it.shoppingCart.copy(
                        size = orderList.size,
                        total = newSubTotalGlobal + newSubTotal,
                        globalDiscount = newDiscountGlobal
                    ),
                    shoppingCartXProducts = orderList,
                    snackbar = RegistrySaleVS.SnackbarType.KeypadQuickSaleAdded(name)
                )
            }
        }
    }

    fun checkShoppingCart() {
        // Logs the calling class and method name
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        val id = state.value.shoppingCart.id
        // A blank id means there is no cart to verify, so no lookup runs.
        if (id.isBlank()) return
        viewModelScope.launch {
            val exists = withContext(Dispatchers.IO) { exists(state.value.shoppingCart.id) }
            Timber.tag("rsvm").d("checkShoppingCart -> exists: $exists, idShoppingCart: ${state.value.shoppingCart.id}")
            // The cart no longer exists in storage, so the local state is reset.
            if (!exists) clearShoppingCart()
        }
    }

    fun getShoppingCart(id: String) {
        // Logs the calling class and method name, followed by the id when present
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        if (id.isBlank()) {
            Timber.tag(if (!"rsvm".isNull()) "rsvm" else "ari-log").d("$className.$methodName()")
        } else {
            Timber.tag(if (!"rsvm".isNull()) "rsvm" else "ari-log").d("$className.$methodName()${String.breakLine}$id")
        }
        viewModelScope.launch {
            try {
                val shoppingCart = withContext(Dispatchers.IO) { shoppingCart(id) }
                val orderList = withContext(Dispatchers.Default) { shoppingCartXProducts(shoppingCart) }
                val newSubTotalGlobal = calculateSubTotalWithGlobal(orderList)
                // Unlike the quick sale path, this uses the cart's stored discount and
                // percentDiscount to compute the global discount.
                val newDiscountGlobal = calculateGlobalDiscount(newSubTotalGlobal, shoppingCart.discount, shoppingCart.percentDiscount)
                val newSubTotal = calculateSubTotalWithoutGlobal(orderList)
                // A null or blank note stays empty. Otherwise each stored line is joined with
                // String.breakLineDash and prefixed with String.dash, then trimmed.
                val note = if (shoppingCart.note.ifNullEmpty().isBlank()) String.empty
                else shoppingCart.note.ifNullEmpty().split(String.breakLine).joinToString(separator = String.breakLineDash, prefix = String.dash).trim()
                // A cart without a customer gets a default CustomerVM, so customer is never null
                // in the view state.
                val shoppingCartVM = ShoppingCartNewVM(
                    id = id,
                    alias = shoppingCart.alias,
                    currency = shoppingCart.currency,
                    size = orderList.size,
                    total = newSubTotalGlobal + newSubTotal,
                    globalDiscount = newDiscountGlobal,
                    discount = shoppingCart.discount,
                    percentDiscount = shoppingCart.percentDiscount,
                    note = note,
                    customer = shoppingCart.customer?.let {
                        CustomerVM(
                            id = it.id,
                            type = it.type,
                            businessName = it.businessName,
                            commercialName = it.commercialName,
                            firstName = it.firstName,
                            lastName = it.lastName,
                            email = it.email,
                            phone = phoneVMMapper.mapOrNull(it.phone),
                            documentIdentity = documentIdentityVMMapper.mapOrNull(it.documentIdentity),
                            gender = it.gender,
                            idCustomerOpenFactXEstablishment = it.idEntity,
                            emptyList()
                        )
                    } ?: CustomerVM()
                )
                // An empty cart gets -1 whether or not there is a note. Otherwise the same rule
                // applies: lastIndex, plus one when the note is present.
                _state.update {
                    it.copy(
                        shoppingCart = shoppingCartVM,
                        shoppingCartXProducts = orderList,
                        cartIndex = if (orderList.isEmpty()) -Int.one else orderList.lastIndex + (if (shoppingCartVM.note.isBlank()) Int.zero else Int.one),
                    )
                }
            } catch (ex: Exception) {
                // Any failure while loading or mapping the cart clears the local cart instead of
                // leaving partial state.
                Timber.tag("rsvm").d("no encontrado -> ex")
                clearShoppingCart()
            }
        }
    }

}
