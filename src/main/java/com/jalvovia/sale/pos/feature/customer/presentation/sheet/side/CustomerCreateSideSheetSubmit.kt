/*
 * Builds the customer summary returned after creation from the create view state, but only once
 * that state carries a non-blank id. The building step is passed to dismissOnAction as a lambda,
 * so the state is read and onCreateCustomer is called whenever that wrapper runs it.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import androidx.compose.runtime.State
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomersVM
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomerCreateVS

/**
 * Once the created customer has an id, dismisses the sheet and hands the new customer over.
 */
fun customerCreateSideSheetSubmit(
    dismissOnAction: (() -> Unit) -> Unit,
    uiState: State<CustomerCreateVS>,
    onCreateCustomer: (CustomersVM) -> Unit
) {
    // With a blank id the sheet stays open and onCreateCustomer is not called.
    if (uiState.value.id.isBlank()) return

    dismissOnAction {

        // A person's first and last names are joined and trimmed, so "Ana" with an empty last name
        // gives "Ana"; other types use the commercial name, or the business name when it is blank.
        val customerFullName: String = if (uiState.value.type == EntityTypeEnum.Person) {
            "${uiState.value.firstName} ${uiState.value.lastName}".trim()
        } else {
            uiState.value.commercialName.ifBlank {
                uiState.value.businessName
            }
        }

        val customerType = uiState.value.type
        // Document identity and phone with a blank number are passed on as null rather than as
        // objects holding empty numbers.
        val documentIdentity =
            if (uiState.value.documentIdentity.number.isBlank()) null else DocumentIdentityVM(
                type = uiState.value.documentIdentity.type,
                number = uiState.value.documentIdentity.number
            )
        val phone = if (uiState.value.phone.number.isBlank()) null else PhoneVM(
            prefix = uiState.value.phone.prefix,
            number = uiState.value.phone.number
        )
        val email = uiState.value.email.ifBlankNull()

        // The display name built above is sent in the businessName field, whatever the entity
        // type.
        onCreateCustomer(
            CustomersVM(
                id = uiState.value.id,
                businessName = customerFullName,
                type = customerType,
                phone = phone,
                email = email,
                documentIdentity = documentIdentity,
            )
        )

    }

}
