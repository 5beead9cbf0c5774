/*
 * Builds the update parameters from the view model's current checkout id and an optional billing
 * selection, then hands them to the view model's update interactor in one suspending call. With no
 * billing information, the params carry a null billing entity and the invoice type falls back to a
 * ticket. Otherwise the view-model fields are copied into domain entities. The action holds no
 * state of its own, so the checkout id is read from the state at the moment run is called.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateBillingInformationInteractor
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM

/** Sends the selected billing information of the current checkout to the update interactor. */
internal class ChangeBillingInformationAction(
    private val viewModel: CheckoutCustomerBillingInformationViewModel,
    private val customerXBillingInformation: CustomerXBillingInformationVM?,
    private val applyExternalBilling: Boolean,
) {

    /**
     * Any exception thrown by execute propagates to the caller, since nothing here catches it.
     */
    suspend fun run() {
        viewModel.checkoutUpdateBillingInformationInteractor.execute(
            params = with(viewModel) {
                // with(viewModel) makes this the view model, so idCheckout comes from the latest
                // value of its state flow.
                CheckoutUpdateBillingInformationInteractor.Params(
                    id = this.state.value.idCheckout,
                    // Falls back to a ticket when no invoice type is selected
                    typeInvoice = customerXBillingInformation?.typeInvoice
                        .run { if (this.isNull()) TypeInvoiceEnum.Ticket else this!! },
                    applyExternalBilling = applyExternalBilling,
                    customerXBillingInformation = customerXBillingInformation?.let { billinginfo ->
                        CustomerXBillingInformationEntity(
                            id = billinginfo.id,
                            businessName = billinginfo.businessName,
                            documentIdentity = DocumentIdentityEntity(
                                type = billinginfo.documentIdentity.type,
                                number = billinginfo.documentIdentity.number
                            ),
                            typeInvoice = billinginfo.typeInvoice,
                            address = billinginfo.address,
                            email = billinginfo.email,
                            phone = billinginfo.phone?.run {
                                // A phone whose number is blank (empty or only whitespace) is sent
                                // as null instead of an entity that holds only a prefix. For
                                // example, a number of "  " gives phone = null even when a prefix
                                // is set.
                                if (number.isNotBlank()) PhoneEntity(
                                    prefix = prefix,
                                    number = number
                                ) else null
                            }
                        )
                    }
                )
            }
        )
    }
}
