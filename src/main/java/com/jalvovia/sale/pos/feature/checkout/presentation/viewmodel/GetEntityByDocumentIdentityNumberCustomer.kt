/*
 * Looks up a customer by a document identity number and turns the result into a CustomerVM for the
 * checkout billing screen. The number is paired with the document type already held in the view
 * model's state and sent through the customer lookup interactor. The found entity's personal
 * fields are then merged with the state's current customer, while type, idEntity and the billing
 * information list come only from the found entity. The function suspends, so it must be called
 * from a coroutine.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetEntityByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM

// Values missing on the found customer fall back to the customer currently held in the state.
internal suspend fun CheckoutCustomerBillingInformationViewModel.getEntityByDocumentIdentityNumberCustomer(documentIdentityNumber: String): CustomerVM {
    // The `!!` makes a null lookup result throw NullPointerException, so callers must handle the
    // case where no customer matches. The document type comes from state, not from the caller.
    val customer: CustomerEntity = customerGetEntityByDocumentIdentityInteractor.execute(
        CustomerGetEntityByDocumentIdentityInteractor.Params(
            DocumentIdentityEntity(
                type = state.value.documentIdentity.type,
                number = documentIdentityNumber
            )
        )
    )!!
    // Phone and documentIdentity are mapped with mapOrNull before the null check, so a value that
    // maps to null also falls back to state. For example, if the found email is null and the state
    // holds an email, that state email is kept.
    return CustomerVM(
        type = customer.type,
        businessName = if (customer.businessName.isNull) state.value.customer.businessName else customer.businessName,
        commercialName = if (customer.commercialName.isNull) state.value.customer.commercialName else customer.commercialName,
        firstName = if (customer.firstName.isNull) state.value.customer.firstName else customer.firstName,
        lastName = if (customer.lastName.isNull) state.value.customer.lastName else customer.lastName,
        email = if (customer.email.isNull) state.value.customer.email else customer.email,
        phone = phoneVMMapper.mapOrNull(
            customer.phone,
        ).let { if (it.isNull) state.value.customer.phone else it },
        documentIdentity = documentIdentityVMMapper.mapOrNull(
            customer.documentIdentity,
        ).let { if (it.isNull) state.value.customer.documentIdentity else it },
        gender = if (customer.gender.isNull) state.value.customer.gender else customer.gender,
        idEntity = customer.idEntity,
        billingInformation = customer.billingInformation.map {
            // Billing entries are never merged with state, so an empty list stays empty. Their
            // documentIdentity uses map, but phone uses mapOrNull, so a missing phone stays null.
            CustomerXBillingInformationVM(
                id = it.id,
                businessName = it.businessName,
                documentIdentity = documentIdentityVMMapper.map(it.documentIdentity),
                typeInvoice = it.typeInvoice,
                address = it.address,
                email = it.email,
                phone = phoneVMMapper.mapOrNull(it.phone)
            )
        }
    )
}
