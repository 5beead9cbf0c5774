/*
 * Immutable state for a customer listing: a loading flag, the customer items, an optional
 * entity-type filter, search and display modes, the search terms, and which side sheet and
 * snackbar are open. Updates go through the data class's generated copy, so each change yields a
 * new value. By default it starts loading, with no customers, grid display, blank terms, and no
 * sheet or snackbar.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomersVM

data class CustomersVS(
    val loading: Boolean = true,
    val customers: List<CustomersVM> = emptyList(),
    val type: EntityTypeEnum? = null,
    val searchMode: SearchModeEnum = SearchModeEnum.None,
    val displayMode: DisplayModeEnum = DisplayModeEnum.Grid,
    val terms: String = String.empty,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {
    /**
     * The base constructor allows a null color, but both shown subtypes pass one, so the color is
     * non-null for each of them.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        /**
         * Even the no-snackbar case carries a color (Neutral) rather than null.
         */
        data object None : SnackbarType(ColorStatusDefault.Neutral)
        data object AddCustomer : SnackbarType(ColorStatusDefault.Success)
    }

    /**
     * None means no side sheet is open, and Create selects the creation sheet.
     */
    sealed interface SideSheetType {
        data object None : SideSheetType
        data object Create : SideSheetType
    }
}
