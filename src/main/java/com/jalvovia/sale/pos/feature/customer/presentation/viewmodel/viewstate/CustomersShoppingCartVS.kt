/*
 * Holds the immutable state of the customer list in the shopping cart: a loading flag, the search
 * terms, the customer list, an id and whether the create side sheet is open.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomersVM

data class CustomersShoppingCartVS(
    val loading: Boolean = false,
    val terms : String = String.empty,
    val customers : List<CustomersVM> = listOf(),
    val id: String = String.empty,
    val sideSheetType : SideSheetType = SideSheetType.None
) {
    /**
     * None hides the side sheet, and Create is the only other value.
     */
    sealed interface SideSheetType {
        data object None : SideSheetType
        data object Create : SideSheetType
    }
}
