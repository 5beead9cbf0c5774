/*
 * Stores the supplier view state, the menu callback and the six bank and detraction account
 * callbacks. When invoke runs inside a lazy list item, it draws SupplierBankAccountsScreen with
 * them. The values are fixed at construction, so showing newer state needs a new instance.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens.supplier

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierVS

/**
 * Third entry of the compact list, where bank accounts and detraction accounts share one section.
 */
internal class SupplierCompactBankAccountsSection(
    val uiState: SupplierVS,
    val onChangeMenu: Function1<SupplierVS.Menu, Unit>,
    val onBankAccountCreateRequest: Function0<Unit>,
    val onBankAccountEditRequest: Function1<BankAccountVM, Unit>,
    val onBankAccountDeleteRequest: Function1<BankAccountVM, Unit>,
    val onDetractionAccountCreateRequest: Function0<Unit>,
    val onDetractionAccountEditRequest: Function1<BankAccountVM, Unit>,
    val onDetractionAccountDeleteRequest: Function1<BankAccountVM, Unit>
) {

    /**
     * uiState is read when invoke runs, so the screen shows the SupplierVS this section was built
     * with. No state of its own is kept between calls.
     */
    @Composable
    fun invoke(item: LazyItemScope) {
        // The six account callbacks share types, so keep the bank account group before the
        // detraction group, each ordered as create, edit, delete.
        SupplierBankAccountsScreen(
                this.uiState,
                this.onChangeMenu,
                this.onBankAccountCreateRequest,
                this.onBankAccountEditRequest,
                this.onBankAccountDeleteRequest,
                this.onDetractionAccountCreateRequest,
                this.onDetractionAccountEditRequest,
                this.onDetractionAccountDeleteRequest
        )
    }
}
