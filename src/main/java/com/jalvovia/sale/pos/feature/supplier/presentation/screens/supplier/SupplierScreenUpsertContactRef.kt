/*
 * Forwards each ContactVM to the view model's upsertContact, so adding or updating a contact can
 * be passed as a single callback.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens.supplier

import com.jalvovia.core.android.library.core.features.contact.presentation.model.ContactVM
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierViewModel

internal class SupplierScreenUpsertContactRef(private val viewModel: SupplierViewModel) : (ContactVM) -> Unit {
    override fun invoke(contact: ContactVM) {
        viewModel.upsertContact(contact)
    }
}
