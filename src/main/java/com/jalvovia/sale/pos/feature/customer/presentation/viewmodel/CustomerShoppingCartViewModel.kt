/*
 * Loads one customer by id and publishes it as observable view state. getById launches on
 * viewModelScope, raises the loading flag, then on the IO dispatcher calls the interactor and
 * converts its result, including each billing entry, into presentation models using the two
 * mappers held as fields. The converted customer and the cleared loading flag are written to the
 * state flow in a single update. Callers only read state, and the private mutable flow is the one
 * place where state changes.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetByIdInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomerShoppingCartVS

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class CustomerShoppingCartViewModel(
    private val customerGetByIdInteractor: CustomerGetByIdInteractor,
) : CoreViewModel() {
    /**
     * Both mappers are created once per view model and reused for the customer and for every
     * billing entry on each load.
     */
    private val documentIdentityVMMapper: DocumentIdentityVMMapper = DocumentIdentityVMMapper()
    private val phoneVMMapper: PhoneVMMapper = PhoneVMMapper()

    private val _state: MutableStateFlow<CustomerShoppingCartVS> =
        MutableStateFlow(CustomerShoppingCartVS())

    /**
     * Exposes the mutable flow typed as read-only, so only this class can write new states.
     */
    val state: StateFlow<CustomerShoppingCartVS>
        get() = _state

    /**
     * Each call starts its own coroutine and earlier ones are not cancelled, so with overlapping
     * calls the last one to finish sets the final state.
     */
    fun getById(id: String) {
        viewModelScope.launch {
            // Loading is raised before the switch to IO so observers see it at once.
            _state.update { it.copy(loading = true) }
            try {
                val customer = withContext(Dispatchers.IO) {
                    val params = CustomerGetByIdInteractor.Params(id)
                    val result = customerGetByIdInteractor.execute(params)
                    // A null result throws a NullPointerException here, which the catch below
                    // handles like any other failure.
                    val customer = result!!.run {
                        CustomerVM(
                            id = this.id,
                            type = this.type,
                            businessName = this.businessName,
                            commercialName = this.commercialName,
                            firstName = this.firstName,
                            lastName = this.lastName,
                            email = this.email,
                            phone = phoneVMMapper.mapOrNull(this.phone),
                            documentIdentity = documentIdentityVMMapper.mapOrNull(
                                this.documentIdentity
                            ),
                            gender = this.gender,
                            idEntity = this.idEntity,
                            billingInformation = this.billingInformation.map { billing ->
                                CustomerXBillingInformationVM(
                                    id = billing.id,
                                    businessName = billing.businessName,
                                    documentIdentity = documentIdentityVMMapper.map(
                                        billing.documentIdentity
                                    ),
                                    typeInvoice = billing.typeInvoice,
                                    address = billing.address,
                                    email = billing.email,
                                    phone = phoneVMMapper.mapOrNull(billing.phone)
                                )
                            }
                        )
                    }
                    // Hands the mapped model out of the IO block, so the state update below runs
                    // back on the launching dispatcher.
                    return@withContext customer
                }
                // Setting both fields in one update means no observer sees the new customer while
                // loading is still true.
                _state.update { it.copy(loading = false, customer = customer) }
            } catch (e: Exception) {
                // Any failure clears loading and resets the customer to its initial value; no
                // error is exposed.
                _state.update {
                    // Builds a fresh default view state only to read its default customer, so the
                    // reset always matches the CustomerShoppingCartVS constructor.
                    it.copy(loading = false, customer = CustomerShoppingCartVS().customer)
                }
            }
        }
    }
}
