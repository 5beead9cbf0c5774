/*
 * Turns the create-supplier view state into a SuppliersVM and hands it to a callback, but only
 * once the state carries a non-blank id. The hand-off is wrapped in dismissOnAction, so the caller
 * decides when it runs, typically after closing the sheet. Blank document numbers and phone
 * numbers become null instead of empty objects. toSuppliersVM reuses the same path synchronously
 * to build the value directly.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.sheet.side

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.sale.pos.feature.supplier.presentation.model.SuppliersVM
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierCreateVS

internal class SupplierCreateSubmit(
    private val dismissOnAction: (() -> Unit) -> Unit,
    private val uiState: State<SupplierCreateVS>,
    private val onCreateSupplier: (suppliersVM: SuppliersVM) -> Unit
) {
    fun execute() {
        // The supplier is only handed back once it has been given an id
        if (uiState.value.id.isBlank().not()) {
            // The lambda reads uiState.value when dismissOnAction runs it, not when execute is
            // called, so the fields reflect the state at that moment.
            dismissOnAction {
                onCreateSupplier(
                    SuppliersVM(
                        id = uiState.value.id,
                        businessName = when (uiState.value.type) {
                            // For a person, the name is first and last joined by a space and
                            // trimmed, so "Ana" with a blank last name gives "Ana". Any other type
                            // uses commercialName, falling back to businessName when
                            // commercialName is blank.
                            EntityTypeEnum.Person -> "${uiState.value.firstName} ${uiState.value.lastName}".trim()
                            else -> "${uiState.value.commercialName.ifBlank { uiState.value.businessName }}"
                        },
                        type = uiState.value.type,
                        documentIdentity = uiState.value.documentIdentity.run {
                            // A document identity with a blank number becomes null even when a
                            // type has been chosen.
                            if (number.isNotBlank()) DocumentIdentityVM(
                                type = type,
                                number = number,
                            ) else null
                        },
                        phone = uiState.value.phone.run {
                            // A phone with a blank number becomes null, and its prefix is dropped
                            // with it.
                            if (number.isNotBlank()) PhoneVM(
                                prefix = prefix,
                                number = number
                            ) else null
                        },
                        email = uiState.value.email.ifBlankNull()
                    )
                )
            }
        }
    }
}

/**
 * The supplier the sheet hands back once created, built the same way SupplierCreateSubmit builds it.
 */
internal fun SupplierCreateVS.toSuppliersVM(): SuppliersVM {
    // If the state's id is blank, execute never calls the callback, and this default SuppliersVM
    // is what gets returned.
    var suppliersVM = SuppliersVM()
    // Passing a dismissOnAction that runs its action at once makes the callback fire inside
    // execute, so suppliersVM is set before the return.
    SupplierCreateSubmit({ action -> action() }, mutableStateOf(this)) { suppliersVM = it }.execute()
    return suppliersVM
}
