/*
 * Saves a new billing record typed in on the checkout form and makes it the checkout's selected
 * billing information. It reads the form fields from state, builds one entity under a freshly
 * generated id, and passes that entity first to the customer create interactor and then to the
 * checkout update interactor. Only after both suspend calls return does it write the result back
 * into state in a single update.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateBillingInformationInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerXBillingInformationCreateInteractor
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCustomerBillingInformationVS
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM

import kotlinx.coroutines.flow.update

internal suspend fun CheckoutCustomerBillingInformationViewModel.createBillingInformation() {
        // The id is made here rather than by the interactor, so the same value links the
        // customer's stored record, the checkout's reference and both view models built below.
        val idBillingInformation = ObjectId().toHexString()
        // RUC documents use the business name; otherwise the full name, falling back to the business name when blank
        val businessName = if(state.value.documentIdentity.type == TypeDocumentIdentityEnum.Ruc)
            // For RUC the form's business name is used as it is, even when blank.
            state.value.businessName
                else {
                    // trim removes the joining space when a name is missing: first "Ana" with an
                    // empty last name gives "Ana", and two empty names give "", which is blank.
                    val businessName = "${state.value.firstName} ${state.value.lastName}".trim()
                    // When both names are blank, the form's business name is used instead.
                    if(businessName.isBlank())
                        state.value.businessName
                    else
                        businessName
                }
        // Address is always null here, and the phone is dropped whenever its number is blank, even
        // if a prefix was chosen.
        val newBillingInformation = CustomerXBillingInformationEntity(
            id = idBillingInformation,
            businessName = businessName,
            documentIdentity = DocumentIdentityEntity(
                type = state.value.documentIdentity.type,
                number = state.value.documentIdentity.number
            ),
            typeInvoice = state.value.typeInvoice,
            address = null,
            email = state.value.email.ifBlankNull(),
            phone = if(state.value.phone.number.isBlank())
                null
            else
                PhoneEntity(
                    prefix = state.value.phone.prefix,
                    number = state.value.phone.number
                )
        )
        // The record is created under the customer before the checkout points to it. If either
        // call throws, the state update below is skipped and loading stays set.
        customerXBillingInformationCreateInteractor.execute(params = CustomerXBillingInformationCreateInteractor.Params(
            idCustomer = state.value.customer.id,
            customerXBillingInformation = newBillingInformation
        ))
        // Passes the checkout id, the new record's invoice type, a fixed false and the record
        // itself, by position.
        checkoutUpdateBillingInformationInteractor.execute(params = CheckoutUpdateBillingInformationInteractor.Params(
            state.value.idCheckout,
            newBillingInformation.typeInvoice,
            false,
            newBillingInformation
        ))
        // Clears loading, returns to the saved step and resets the snackbar in the same update that
        // selects the new record.
        _state.update { it.copy(
            loading = false,
            customer = it.customer.run {
                // Appends the new record to the customer's list so it appears among the choices,
                // and builds the same view model again to mark it as the selected one.
                copy(billingInformation = billingInformation + CustomerXBillingInformationVM(
                    id = newBillingInformation.id,
                    businessName = newBillingInformation.businessName,
                    documentIdentity = documentIdentityVMMapper.map(newBillingInformation.documentIdentity),
                    typeInvoice = newBillingInformation.typeInvoice,
                    address = newBillingInformation.address,
                    email = newBillingInformation.email,
                    phone = phoneVMMapper.mapOrNull(newBillingInformation.phone)
                ))
            },
            customerXBillingInformation = CustomerXBillingInformationVM(
                id = newBillingInformation.id,
                businessName = newBillingInformation.businessName,
                documentIdentity = documentIdentityVMMapper.map(newBillingInformation.documentIdentity),
                typeInvoice = newBillingInformation.typeInvoice,
                address = newBillingInformation.address,
                email = newBillingInformation.email,
                phone = phoneVMMapper.mapOrNull(newBillingInformation.phone)
            ),
            snackbarType = CheckoutCustomerBillingInformationVS.SnackbarType.None,
            step = CheckoutCustomerBillingInformationVS.Step.Saved,
            documentUpdated = true
        ) }
    }
