/*
 * Picks which supplier section to draw for a menu entry and hands it the shared supplier state
 * plus only the callbacks that section uses. The item is built with the state and all ten
 * callbacks. Invoke then routes general information to the edit callback and contacts to the
 * contact create, edit and delete callbacks. Bank accounts gets both the bank-account and the
 * detraction-account sets.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens.supplier

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core.features.contact.presentation.model.ContactVM
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierVS

internal class SupplierOtherScreenItem(
    val uiState: SupplierVS,
    val onEditRequest: Function0<Unit>,
    val onContactCreateRequest: Function0<Unit>,
    val onContactEditRequest: Function1<ContactVM, Unit>,
    val onContactDeleteRequest: Function1<ContactVM, Unit>,
    val onBankAccountCreateRequest: Function0<Unit>,
    val onBankAccountEditRequest: Function1<BankAccountVM, Unit>,
    val onBankAccountDeleteRequest: Function1<BankAccountVM, Unit>,
    val onDetractionAccountCreateRequest: Function0<Unit>,
    val onDetractionAccountEditRequest: Function1<BankAccountVM, Unit>,
    val onDetractionAccountDeleteRequest: Function1<BankAccountVM, Unit>
) {

    // Shows the section that belongs to the selected menu entry.
    @Composable
    fun invoke(
            animatedContentScope: AnimatedContentScope,
            supplierMenu: SupplierVS.Menu
    ) {
        // The full-width column makes whichever section is chosen span the available width.
        Column(modifier = Modifier.fillMaxWidth()) {
            when (supplierMenu) {
                // None falls back to general information, so before any entry is picked the column
                // still shows a section instead of staying empty.
                SupplierVS.Menu.None, SupplierVS.Menu.GeneralInformation ->
                    SupplierGeneralInformationScreen(this@SupplierOtherScreenItem.uiState, this@SupplierOtherScreenItem.onEditRequest)
                // Contacts receives only the contact callbacks; the general edit callback and the
                // account callbacks are not passed to this section.
                SupplierVS.Menu.Contacts ->
                    SupplierContactsScreen(this@SupplierOtherScreenItem.uiState, this@SupplierOtherScreenItem.onContactCreateRequest, this@SupplierOtherScreenItem.onContactEditRequest, this@SupplierOtherScreenItem.onContactDeleteRequest)
                // Four of these parameters share the type Function1<BankAccountVM, Unit>, so
                // argument order alone keeps the bank-account and detraction-account edit and
                // delete actions apart. Swapping them would still compile but wire the wrong
                // action to a button.
                SupplierVS.Menu.BankAccounts ->
                    SupplierBankAccountsScreen(this@SupplierOtherScreenItem.uiState, this@SupplierOtherScreenItem.onBankAccountCreateRequest, this@SupplierOtherScreenItem.onBankAccountEditRequest, this@SupplierOtherScreenItem.onBankAccountDeleteRequest, this@SupplierOtherScreenItem.onDetractionAccountCreateRequest, this@SupplierOtherScreenItem.onDetractionAccountEditRequest, this@SupplierOtherScreenItem.onDetractionAccountDeleteRequest)
            }
        }
    }
}
