/*
 * Builds a new customer from the checkout form held in the view model state, saves it, attaches it
 * to the checkout, and then sets the checkout's billing information to the entry that matches the
 * form. The steps run in a fixed order: build the customer, create it, pick the billing entry,
 * update the checkout's customer, update its billing information, and finally hand the results to
 * the UI on the main thread. Each step reads the current state.value.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateBillingInformationInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateCustomerInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerCreateInteractor
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CheckoutCustomerBillingInformationViewModel.createCustomerBillingInformation() {

    // A fresh id is made on every call, so running this twice creates two customers. Blank text
    // fields become null, and the phone is null when its number is blank. The document identity is
    // always copied, even when it is empty.
    val customerEntity = CustomerEntity(
        id = ObjectId().toHexString(),
        type = state.value.customer.type,
        businessName = state.value.businessName.ifBlankNull(),
        commercialName = state.value.commercialName.ifBlankNull(),
        firstName = state.value.firstName.ifBlankNull(),
        lastName = state.value.lastName.ifBlankNull(),
        email = state.value.email.ifBlankNull(),
        phone = if (state.value.phone.number.isBlank()) null else PhoneEntity(
            prefix = state.value.phone.prefix,
            number = state.value.phone.number,
        ),
        documentIdentity = DocumentIdentityEntity(
            type = state.value.documentIdentity.type,
            number = state.value.documentIdentity.number,
        ),
        gender = state.value.gender,
        idEntity = state.value.customer.idEntity,
        billingInformation = run {
            // There are three cases: no stored entries and a Person customer gives one new Ticket
            // entry built from the form; no stored entries and any other type gives an empty list;
            // otherwise each stored entry is rewritten.
            if (state.value.customer.billingInformation.isEmpty())
                if (state.value.customer.type == EntityTypeEnum.Person) {
                    val id = ObjectId().toHexString()
                    // For example, "Ana" and "" give "Ana " trimmed to "Ana". Two blank names give
                    // " " trimmed to "", so businessName is used instead.
                    val fullName = (state.value.firstName + " " + state.value.lastName).trim()
                    listOf(
                        CustomerXBillingInformationEntity(
                            id = id,
                            businessName = if (fullName.isBlank()) state.value.businessName else fullName,
                            documentIdentity = DocumentIdentityEntity(
                                type = state.value.documentIdentity.type,
                                number = state.value.documentIdentity.number,
                            ),
                            typeInvoice = TypeInvoiceEnum.Ticket,
                            address = null,
                            email = state.value.email.ifBlankNull(),
                            phone = if (state.value.phone.number.isBlank()) null else PhoneEntity(
                                prefix = state.value.phone.prefix,
                                number = state.value.phone.number,
                            ),
                        )
                    )
                } else {
                    // With this empty list, the first call at selection has nothing to match and
                    // throws NoSuchElementException, after the customer has already been created.
                    listOf()
                }
            else
                state.value.customer.billingInformation.map {
                    // Each entry keeps its id, document identity and invoice type, while the name,
                    // email and phone prefer the form's values when they are filled in.
                    CustomerXBillingInformationEntity(
                        id = it.id,
                        businessName = if (state.value.customer.type == EntityTypeEnum.Person) {
                            val fullName = (state.value.firstName + " " + state.value.lastName).trim()
                            if (fullName.isBlank()) state.value.businessName else fullName
                        } else {
                            state.value.businessName
                        },
                        documentIdentity = DocumentIdentityEntity(
                            type = it.documentIdentity.type,
                            number = it.documentIdentity.number,
                        ),
                        typeInvoice = it.typeInvoice,
                        address = it.address?.ifBlankNull(),
                        email = if (state.value.email.isBlank()) it.email?.ifBlankNull()
                        else state.value.email.ifBlankNull(),
                        // Without a phone in the form, fall back to the billing entry's phone, then the customer's
                        phone = if (state.value.phone.number.isBlank()) {
                            // Both the null check and the blank check are needed, so an entry
                            // phone with a blank number falls through to the customer's phone.
                            if (!it.phone.isNull() && !it.phone!!.number.isBlank()) {
                                PhoneEntity(
                                    prefix = it.phone!!.prefix,
                                    number = it.phone!!.number,
                                )
                            } else if (!state.value.customer.phone.isNull() && !state.value.customer.phone!!.number.isBlank()) {
                                PhoneEntity(
                                    prefix = state.value.customer.phone!!.prefix,
                                    number = state.value.customer.phone!!.number,
                                )
                            } else {
                                null
                            }
                        } else {
                            // A non-blank form number always wins over the stored phones, and its
                            // prefix is copied as it is.
                            PhoneEntity(
                                prefix = state.value.phone.prefix,
                                number = state.value.phone.number,
                            )
                        }
                    )
                }
        }
    )

    // The customer is persisted before any entry is chosen, so a failed selection leaves it
    // created but not attached to the checkout.
    customerCreateInteractor.execute(params = CustomerCreateInteractor.Params(customerEntity))

    // The invoice type, document type and document number must all equal the form's values. A new
    // Person entry carries the form's document and Ticket, so it matches only when
    // state.typeInvoice is Ticket.
    val billingInformationSelected = customerEntity.billingInformation.first { customerXBillingInformationEntity ->
        customerXBillingInformationEntity.typeInvoice == state.value.typeInvoice
                && customerXBillingInformationEntity.documentIdentity.type == state.value.documentIdentity.type
                && customerXBillingInformationEntity.documentIdentity.number == state.value.documentIdentity.number
    }

    // Both checkout updates are keyed by idCheckout. The customer is set first and the billing
    // information second.
    checkoutUpdateCustomerInteractor.execute(
        params = CheckoutUpdateCustomerInteractor.Params(
            id = state.value.idCheckout,
            customer = customerEntity,
        )
    )

    // The typeInvoice passed here equals state.typeInvoice, because the match above required it.
    checkoutUpdateBillingInformationInteractor.execute(
        params = CheckoutUpdateBillingInformationInteractor.Params(
            id = state.value.idCheckout,
            typeInvoice = billingInformationSelected.typeInvoice,
            applyExternalBilling = false,
            customerXBillingInformation = billingInformationSelected
        )
    )

    // Only this final step switches to the main dispatcher. The trailing lambda is a state copy
    // that returns secondaryScreen to Main.
    withContext(Dispatchers.Main) {

        createCustomerBillingInformationBlock(
            viewModel = this@createCustomerBillingInformation,
            customerEntity = customerEntity,
            billingInformationSelected = billingInformationSelected,
        ) { copy(secondaryScreen = ScreenCheckoutCustomerBillingInformationEnum.Main) }
    }
}
