/*
 * Stores the supplier view state, the menu callback and the three contact callbacks, and on invoke
 * draws SupplierContactsScreen with them as a lazy list item.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens.supplier

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.core.android.library.core.features.contact.presentation.model.ContactVM
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierVS

/**
 * Second entry of the compact list, the contacts section. It also takes onChangeMenu, which
 * SupplierOtherScreenItem does not pass to this section.
 */
internal class SupplierCompactContactsSection(
    val uiState: SupplierVS,
    val onChangeMenu: Function1<SupplierVS.Menu, Unit>,
    val onContactCreateRequest: Function0<Unit>,
    val onContactEditRequest: Function1<ContactVM, Unit>,
    val onContactDeleteRequest: Function1<ContactVM, Unit>
) {

    @Composable
    fun invoke(item: LazyItemScope) {
        // Arguments are positional. The edit and delete callbacks both take a ContactVM, so
        // swapping them would still compile but would exchange the two actions.
        SupplierContactsScreen(
                this.uiState,
                this.onChangeMenu,
                this.onContactCreateRequest,
                this.onContactEditRequest,
                this.onContactDeleteRequest
        )
    }
}
