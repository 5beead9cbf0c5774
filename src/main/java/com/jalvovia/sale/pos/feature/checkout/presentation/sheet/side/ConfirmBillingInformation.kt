/*
 * Builds the confirm action for the billing information side sheet. On invoke it checks the view
 * state, and only when the document was updated does it give dismissOnAction a callback. The
 * callback reports either the billing information alone or the customer with it, depending on
 * whether the customer has an id. Both paths apply the same rule to decide whether a billing
 * record is sent or replaced by null.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.runtime.State

import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCustomerBillingInformationVS
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM

import kotlinx.coroutines.CoroutineScope

/**
 * When canBilling is false, both reporting paths send null for the billing record, even if one is
 * selected in the state.
 */
class ConfirmBillingInformation(
    private val dismissOnAction: (() -> Unit) -> Unit,
    private val uiState: State<CheckoutCustomerBillingInformationVS>,
    private val onChangeCustomerBillingInformation: (
        customerXBillingInformation: CustomerXBillingInformationVM?,
        applyExternalBilling: Boolean
    ) -> Unit,
    private val canBilling: Boolean,
    private val onChangeCustomer: (
        customer: CustomerVM,
        customerXBillingInformation: CustomerXBillingInformationVM?,
        applyExternalBilling: Boolean
    ) -> Unit
) {
    // Once the document is updated, dismisses the sheet and reports either the billing
    // information alone (no customer id yet) or the customer together with it.
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // If documentUpdated is false, nothing happens at all: dismissOnAction is not called and
        // no callback runs.
        if (uiState.value.documentUpdated) {
            if (uiState.value.customer.id.isBlank())
                // The callback reads uiState.value when dismissOnAction runs it, not when invoke
                // is called, so it reports the state as it is at that moment.
                dismissOnAction {
                    confirmBillingInformation(
                        onChangeCustomerBillingInformation,
                        canBilling,
                        uiState
                    )
                }
            else
                dismissOnAction {
                    confirmCustomer(onChangeCustomer, canBilling, uiState)
                }
        }
    }

    private fun confirmBillingInformation(
        onChange: (
            customerXBillingInformation: CustomerXBillingInformationVM?,
            applyExternalBilling: Boolean
        ) -> Unit,
        billingEnabled: Boolean,
        uiState: State<CheckoutCustomerBillingInformationVS>
    ) {
        // A record is sent only when billing is allowed and its id is non-blank. For example, with
        // canBilling true and a blank id, the result is null, so an unsaved record never reaches
        // the caller. applyExternalBilling is passed through unchanged either way.
        onChange(
            if (billingEnabled && uiState.value.customerXBillingInformation.id.isNotBlank())
                uiState.value.customerXBillingInformation
            else null,
            uiState.value.applyExternalBilling
        )
    }

    private fun confirmCustomer(
        onChange: (
            customer: CustomerVM,
            customerXBillingInformation: CustomerXBillingInformationVM?,
            applyExternalBilling: Boolean
        ) -> Unit,
        billingEnabled: Boolean,
        uiState: State<CheckoutCustomerBillingInformationVS>
    ) {
        // This uses the same null rule for the billing record as confirmBillingInformation, with
        // the state's customer added as the first argument.
        onChange(
            uiState.value.customer,
            if (billingEnabled && uiState.value.customerXBillingInformation.id.isNotBlank())
                uiState.value.customerXBillingInformation
            else null,
            uiState.value.applyExternalBilling
        )
    }
}
