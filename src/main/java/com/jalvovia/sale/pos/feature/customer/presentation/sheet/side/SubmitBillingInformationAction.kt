/*
 * Turns the current create view state into a CustomerXBillingInformationVM for
 * onNewBillingInformation, only when that state has a non-blank id, and routes the delivery
 * through dismissOnAction.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import androidx.compose.runtime.State

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomerBillingInformationCreateVS

internal class SubmitBillingInformationAction(
    private val dismissOnAction: (() -> Unit) -> Unit,
    private val uiState: State<CustomerBillingInformationCreateVS>,
    private val onNewBillingInformation: (CustomerXBillingInformationVM) -> Unit
) {
    operator fun invoke() {
        // With a blank id the call does nothing at all; otherwise createBillingInformation is
        // passed uncalled to dismissOnAction, which decides when it runs.
        if (uiState.value.id.isNotBlank()) dismissOnAction(::createBillingInformation)
    }

    /**
     * Reads uiState.value when it runs, not when invoke was called, so it sees the state at that
     * moment.
     */
    private fun createBillingInformation() = onNewBillingInformation(
        CustomerXBillingInformationVM(
            id = uiState.value.id,
            // RUC keeps the business name; other documents use the person's full name if present
            businessName = when (uiState.value.documentIdentity.type) {
                // Example: firstName "Ana" and lastName "" format to "Ana " and trim to "Ana";
                // when both are blank the result trims to "" and falls back to businessName.
                TypeDocumentIdentityEnum.Ruc -> uiState.value.businessName
                else -> String.format(
                    "%1\$s %2\$s",
                    uiState.value.firstName,
                    uiState.value.lastName
                ).trim().ifBlank { uiState.value.businessName }
            },
            documentIdentity = uiState.value.documentIdentity,
            typeInvoice = uiState.value.typeInvoice,
            address = uiState.value.address.ifBlankNull(),
            email = uiState.value.email.ifBlankNull(),
            phone = uiState.value.phone.takeIf { it.number.isNotBlank() }
        )
    )
}
