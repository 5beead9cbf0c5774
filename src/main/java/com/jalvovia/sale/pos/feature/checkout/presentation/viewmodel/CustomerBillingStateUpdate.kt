/*
 * Converts a domain customer and one chosen billing entry into view-model types and writes both
 * into the view model's state flow in a single update, which also clears the loading flag. Phone
 * and document identity conversion goes through the view model's mappers. The customer's own
 * document identity uses the nullable mapOrNull variant, while billing document identities use
 * map. The customer's full billing list is mapped entry by entry, and the chosen entry passed in
 * is mapped separately.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM
import kotlinx.coroutines.flow.update

/** Puts the given customer and its selected billing information into the view state. */
internal class CustomerBillingStateUpdate(
    private val viewModel: CheckoutCustomerBillingInformationViewModel,
    private val customer: CustomerEntity,
    private val customerXBillingInformation: CustomerXBillingInformationEntity,
) {

    /**
     * Only loading, customer and customerXBillingInformation are replaced; copy keeps every other
     * state field as it was.
     */
    suspend fun run() {
        // MutableStateFlow.update may run this lambda more than once if another writer changes the
        // state at the same time. The lambda therefore only builds values from the constructor
        // arguments and the mappers.
        viewModel._state.update { state ->
            state.copy(
                loading = false,
                customer = customer.run {
                    // map yields one view model per billing entity in the same order, so an empty
                    // billing list stays empty and a list of three gives three entries.
                    CustomerVM(
                        id = id,
                        type = type,
                        businessName = businessName,
                        commercialName = commercialName,
                        firstName = firstName,
                        lastName = lastName,
                        email = email,
                        phone = viewModel.phoneVMMapper.mapOrNull(phone),
                        documentIdentity = viewModel.documentIdentityVMMapper.mapOrNull(documentIdentity),
                        gender = gender,
                        idEntity = idEntity,
                        billingInformation = billingInformation.map { billinginfo ->
                            CustomerXBillingInformationVM(
                                id = billinginfo.id,
                                businessName = billinginfo.businessName,
                                documentIdentity = viewModel.documentIdentityVMMapper.map(billinginfo.documentIdentity),
                                typeInvoice = billinginfo.typeInvoice,
                                address = billinginfo.address,
                                email = billinginfo.email,
                                phone = viewModel.phoneVMMapper.mapOrNull(billinginfo.phone)
                            )
                        }
                    )
                },
                customerXBillingInformation = customerXBillingInformation.run {
                    // The chosen billing information is converted on its own rather than looked up
                    // in the list above. The state therefore holds it even when its id matches no
                    // entry of the customer's billing list.
                    CustomerXBillingInformationVM(
                        id = id,
                        businessName = businessName,
                        documentIdentity = viewModel.documentIdentityVMMapper.map(documentIdentity),
                        typeInvoice = typeInvoice,
                        address = address,
                        email = email,
                        phone = viewModel.phoneVMMapper.mapOrNull(phone)
                    )
                }
            )
        }

    }
}
