package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.common.android.library.extensions_base.one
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

class RegistrySaleViewModel(
    // Mapper
    internal val documentIdentityVMMapper: DocumentIdentityVMMapper,
    internal val phoneVMMapper: PhoneVMMapper,
) : CoreViewModel() {

    private val _state = MutableStateFlow(RegistrySaleVS())

    fun refreshShoppingCartCustomer() {
        // Log "<class>.<method>()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        // The anonymous object's enclosing method is the function being run, so the log shows its
        // name. `enclosingMethod` can be null, which then logs "null".
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag("rsvm").d("$className.$methodName()")
        // A blank id means there is no cart to reload, so nothing is launched.
        if (state.value.shoppingCart.id.isBlank()) return
        viewModelScope.launch {

            // Load Shopping Cart
            try {
                // Any exception from loading is caught below and only logged, leaving the current
                // state untouched.
                val shoppingCartEntity = withContext(Dispatchers.IO) {
                    loadShoppingCart()
                }
                // `update` may re-run this lambda when another update races it, so it must only
                // build the new state.
                _state.update {
                    val customer = shoppingCartEntity.customer
                    it.copy(
                        shoppingCart = it.shoppingCart.copy(
                            customer = if (customer != null) {
                                CustomerVM(
                                    customer.id,
                                    customer.type,
                                    customer.businessName,
                                    customer.commercialName,
                                    customer.firstName,
                                    customer.lastName,
                                    customer.email,
                                    phoneVMMapper.mapOrNull(customer.phone),
                                    documentIdentityVMMapper.mapOrNull(customer.documentIdentity),
                                    customer.gender,
                                    customer.idEntity,
                                    emptyList()
                                )
                            } else {
                                // A cart without a customer resets the customer to an empty
                                // `CustomerVM` rather than keeping the previous one.
                                CustomerVM()
                            }
                        )
                    )
                }
            } catch (ex: Exception) {
                Timber.tag("rsvm").d("no encontrado -> ex")
            }
        }
    }

    fun deleteShoppingCart() {
        // Log "<class>.<method>()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag("rsvm").d("$className.$methodName()")

        if (state.value.shoppingCart.id.isBlank()) return

        viewModelScope.launch {
            // Clear Shopping Cart Memory
            withContext(Dispatchers.IO) {
                clearCartInBackground()
            }

            // Show Snackbar
            _state.update {
                it.copy(
                    showSnackbar = RegistrySaleVS.SnackbarType.ShoppingCartClean
                )
            }

            // Debug Log
            val idShoppingCart = state.value.shoppingCart.id
            // The id logged here is still the deleted cart's, because the reset to a new
            // `ShoppingCartNewVM` only happens in `clearShoppingCart` below.
            Timber.tag("rsvm").d("deleteShoppingCart -> idShoppingCart: $idShoppingCart")

            // Create Shopping Cart
            clearShoppingCart()
        }
    }

    fun addCustomer(idCustomer: String) {
        // Log "<class>.<method>()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag("rsvm").d("$className.$methodName()")

        viewModelScope.launch {
            // Load Customer and Association Data
            val customer = withContext(Dispatchers.IO) {
                loadCustomer(idCustomer)
            }

            // Update Shopping Cart Data
            _state.update {
                it.copy(
                    shoppingCart =
                    it.shoppingCart.copy(
                        customer = customer,
                    ),
                )
            }
        }
    }

    fun removeCustomer() {
        // Log "<class>.<method>()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag("rsvm").d("$className.$methodName()")
        viewModelScope.launch {

            // Clear Customer Memory
            withContext(Dispatchers.IO) {
                // Stored customer data is cleared first, and only then is the in-memory customer
                // emptied.
                clearCustomerInBackground()
            }

            // Update Parameters
            _state.update {
                it.copy(
                    shoppingCart = it.shoppingCart.copy(
                        customer = CustomerVM()
                    )
                )
            }
        }
    }

    fun clearShoppingCart(create: Boolean = true) {
        // Log "<class>.<method>()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag("rsvm").d("$className.$methodName()")
        // With a blank id this returns before resetting, so no new cart is created either.
        if (state.value.shoppingCart.id.isBlank()) return
        _state.update {
            it.copy(
                itemSelectedIndex = -Int.one,
                shoppingCart = ShoppingCartNewVM(),
                products = emptyList(),
            )
        }
        // The default `true` starts a fresh cart right after the reset. Pass `false` to only empty
        // the state.
        if (create) createShoppingCart()
    }
}
