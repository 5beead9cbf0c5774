/*
 * Builds a customer view model for a document number by fetching the matching customer entity and
 * merging it with the customer already held in the view model's state. The lookup's document type
 * comes from that state, so the state is read before the call. Entity values win, and state values
 * fill only the fields the entity leaves null.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetEntityByDocumentIdentityInteractor
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM

private suspend fun CheckoutSearchCustomerViewModel.fetchCustomerVM(documentIdentityNumber: String): CustomerVM {
    // The !! makes this throw when no entity comes back; if state has no document type, Dni is
    // used for the lookup.
    val customerEntity = customerGetEntityByDocumentIdentityInteractor.execute(
        CustomerGetEntityByDocumentIdentityInteractor.Params(
            DocumentIdentityEntity(
                type = state.value.customer.documentIdentity?.type
                    ?: TypeDocumentIdentityEnum.Dni,
                number = documentIdentityNumber
            )
        )
    )!!
    // type, idEntity and the billing entries come only from the entity. Each billing document
    // identity goes through map rather than mapOrNull, while billing phones may map to null.
    return CustomerVM(
        type = customerEntity.type,
        businessName = customerEntity.businessName ?: state.value.customer.businessName,
        commercialName = customerEntity.commercialName ?: state.value.customer.commercialName,
        firstName = customerEntity.firstName ?: state.value.customer.firstName,
        lastName = customerEntity.lastName ?: state.value.customer.lastName,
        email = customerEntity.email ?: state.value.customer.email,
        phone = phoneVMMapper.mapOrNull(customerEntity.phone) ?: state.value.customer.phone,
        documentIdentity = documentIdentityVMMapper.mapOrNull(customerEntity.documentIdentity)
            ?: state.value.customer.documentIdentity,
        gender = customerEntity.gender ?: state.value.customer.gender,
        idEntity = customerEntity.idEntity,
        billingInformation = customerEntity.billingInformation.map { billingEntity ->
            CustomerXBillingInformationVM(
                id = billingEntity.id,
                businessName = billingEntity.businessName,
                documentIdentity = documentIdentityVMMapper.map(billingEntity.documentIdentity),
                typeInvoice = billingEntity.typeInvoice,
                address = billingEntity.address,
                email = billingEntity.email,
                phone = phoneVMMapper.mapOrNull(billingEntity.phone)
            )
        }
    )
}
