/*
 * Turns the current customer in the checkout search view model's state into a customer record,
 * saves it, and attaches it and one chosen billing entry to the current checkout. Every value is
 * read from viewModel.state.value when needed, and the three interactors held by the view model
 * run in a fixed order: create the customer, update the checkout's customer, then update the
 * checkout's billing. Billing entries are copied from the state, or a single Ticket entry is
 * generated for a person who has a document number. The chosen entry is returned to the caller.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateBillingInformationInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateCustomerInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerCreateInteractor
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity

/**
 * The id becomes the saved customer's id; the view model supplies both the state that is read and
 * the interactors that are called.
 */
internal class CustomerXBillingInformationLoader(
    private val id: String,
    private val viewModel: CheckoutSearchCustomerViewModel
) {
    /**
     * Returns the billing entry chosen for the checkout, or null when billing is not allowed or
     * the customer has no billing entries.
     */
    suspend fun load() : CustomerXBillingInformationEntity? {
        val customerEntity = CustomerEntity(
            id = id,
            type = viewModel.state.value.customer.type,
            businessName = viewModel.state.value.customer.businessName,
            commercialName = viewModel.state.value.customer.commercialName,
            firstName = viewModel.state.value.customer.firstName,
            lastName = viewModel.state.value.customer.lastName,
            email = viewModel.state.value.customer.email,
            phone = if(viewModel.state.value.customer.phone.isNull().not() && viewModel.state.value.customer.phone!!.number.isNotBlank()) {
                // A phone is kept only when it is present and its number is not blank; otherwise
                // the customer gets null.
                PhoneEntity(
                    prefix = viewModel.state.value.customer.phone!!.prefix,
                    number = viewModel.state.value.customer.phone!!.number
                )
            }else {
                null
            },
            documentIdentity = if(viewModel.state.value.customer.documentIdentity.isNull().not() && viewModel.state.value.customer.documentIdentity!!.number.isNotBlank()) {
                // The document identity follows the same rule as the phone: it is dropped when
                // missing or when its number is blank.
                DocumentIdentityEntity(
                    type = viewModel.state.value.customer.documentIdentity!!.type,
                    number = viewModel.state.value.customer.documentIdentity!!.number
                )
            }else {
                null
            },
            gender = viewModel.state.value.customer.gender,
            idEntity = viewModel.state.value.customer.idEntity,
            billingInformation = if(viewModel.state.value.customer.billingInformation.isEmpty()) {
                // With no stored billing entries, only a Person with a non-blank document number
                // gets a generated entry; any other type, or a person without a document number,
                // gets an empty list.
                if (viewModel.state.value.customer.type == EntityTypeEnum.Person) {
                    if(viewModel.state.value.customer.documentIdentity.isNull().not() && viewModel.state.value.customer.documentIdentity!!.number.isNotBlank()) {
                        // The generated entry gets a fresh ObjectId hex id, the customer's name as
                        // business name, a Ticket invoice type and no address.
                        listOf(
                            CustomerXBillingInformationEntity(
                                id = ObjectId().toHexString(),
                                businessName = viewModel.state.value.customer.name,
                                documentIdentity = DocumentIdentityEntity(
                                    type = viewModel.state.value.customer.documentIdentity!!.type,
                                    number = viewModel.state.value.customer.documentIdentity!!.number
                                ),
                                typeInvoice = TypeInvoiceEnum.Ticket,
                                address = null,
                                email = viewModel.state.value.customer.email,
                                phone = if(viewModel.state.value.customer.phone.isNull().not() && viewModel.state.value.customer.phone!!.number.isNotBlank()) {
                                    PhoneEntity(
                                        prefix = viewModel.state.value.customer.phone!!.prefix,
                                        number = viewModel.state.value.customer.phone!!.number
                                    )
                                }else {
                                    null
                                },
                            )
                        )
                    }else {
                        listOf()
                    }
                } else {
                    listOf()
                }

            }else {
                // Stored entries are copied one by one: a blank address becomes null, a null email
                // falls back to the customer's email, and a missing or blank phone falls back to
                // the customer's phone when that one has a number.
                viewModel.state.value.customer.billingInformation.map {
                    CustomerXBillingInformationEntity(
                        id = it.id,
                        businessName = it.businessName,
                        documentIdentity = DocumentIdentityEntity(
                            type = it.documentIdentity.type,
                            number = it.documentIdentity.number
                        ),
                        typeInvoice = it.typeInvoice,
                        address = it.address?.ifBlankNull(),
                        email = if(it.email.isNull()) viewModel.state.value.customer.email else it.email,
                        phone = if(it.phone.isNull().not() && it.phone!!.number.isNotBlank()) {
                            PhoneEntity(
                                prefix = it.phone!!.prefix,
                                number = it.phone!!.number
                            )
                        }else if(viewModel.state.value.customer.phone.isNull().not() && viewModel.state.value.customer.phone!!.number.isNotBlank()){
                            PhoneEntity(
                                prefix = viewModel.state.value.customer.phone!!.prefix,
                                number = viewModel.state.value.customer.phone!!.number
                            )
                        }else {
                            null
                        }
                    )
                }
            }
        )
        // The customer is saved before the checkout is updated with it and before billing is set.
        viewModel.customerCreateInteractor.execute(
            CustomerCreateInteractor.Params(customerEntity)
        )
        // For a Ruc document, the entry searched for is an Invoice whose document type and number
        // match the customer's; for any other document, or none, it is a matching Ticket. If
        // nothing matches, the first entry is taken, and an empty list yields null. For example, a
        // Ruc customer with entries [Ticket, Invoice with the same Ruc number] gets the Invoice.
        val billingInformation = if(viewModel.state.value.canBilling) {
            customerEntity.billingInformation
                .find {
                    if(customerEntity.documentIdentity?.type == TypeDocumentIdentityEnum.Ruc) {
                        it.typeInvoice == TypeInvoiceEnum.Invoice &&
                                (it.documentIdentity.type == customerEntity.documentIdentity?.type) &&
                                (it.documentIdentity.number == customerEntity.documentIdentity?.number)
                    }else {
                        it.typeInvoice == TypeInvoiceEnum.Ticket &&
                                it.documentIdentity.type == customerEntity.documentIdentity?.type &&
                                it.documentIdentity.number == customerEntity.documentIdentity?.number
                    }
                }
                ?: customerEntity.billingInformation.firstOrNull()
        }else null
        viewModel.checkoutUpdateCustomerInteractor.execute(
            CheckoutUpdateCustomerInteractor.Params(
                id = viewModel.state.value.id,
                customer = customerEntity
            )
        )
        viewModel.checkoutUpdateBillingInformationInteractor.execute(
            CheckoutUpdateBillingInformationInteractor.Params(
                id = viewModel.state.value.id,
                typeInvoice = if(viewModel.state.value.canBilling) {
                    // When billing is allowed but no entry was found, the checkout still falls
                    // back to Ticket.
                    billingInformation?.typeInvoice ?: TypeInvoiceEnum.Ticket
                }else {
                    TypeInvoiceEnum.Ticket
                },
                applyExternalBilling = if(viewModel.state.value.canBilling && (billingInformation.isNull().not() || viewModel.state.value.applyExternalBilling.not())) {
                    false
                }else {
                    true
                },
                customerXBillingInformation = if(viewModel.state.value.canBilling) {
                    billingInformation
                }else null
            )
        )
        // Returns the entry even when billing is allowed but nothing was selected, in which case
        // it is null.
        return billingInformation
    }
}
