/*
 * Wraps SupplierGeneralInformationScreen as a lazy list item and passes on the view state, menu
 * callback and edit callback it was built with.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens.supplier

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierVS

/**
 * First entry of the compact list, the general information section, with its callbacks fixed when
 * the item is built.
 */
internal class SupplierCompactGeneralInformationSection(
    val uiState: SupplierVS,
    val onChangeMenu: Function1<SupplierVS.Menu, Unit>,
    val onEditRequest: Function0<Unit>
) {

    @Composable
    fun invoke(lazyItemScope: LazyItemScope) {
        // Only the three stored values reach the screen, in the order the screen declares them.
        SupplierGeneralInformationScreen(
                this.uiState,
                this.onChangeMenu,
                this.onEditRequest
        )
    }
}
