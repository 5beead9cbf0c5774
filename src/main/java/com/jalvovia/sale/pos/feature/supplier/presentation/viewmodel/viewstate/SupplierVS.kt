/*
 * Immutable screen state for a supplier view: loading flag, the supplier shown, national currency,
 * the selected tab and which bottom sheet, side sheet or snackbar is open. The sealed sheet types
 * let a variant carry the item it acts on.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core.features.contact.presentation.model.ContactVM
import com.jalvovia.sale.pos.feature.supplier.presentation.model.SupplierVM

/**
 * Every field has a default, so SupplierVS() gives the starting state, and copy() can change one
 * field while keeping the rest.
 */
data class SupplierVS(
    val loading: Boolean = false,
    val supplier: SupplierVM = SupplierVM(),
    val currencyNational: CurrencyEnum = CurrencyEnum.Pen,

    val menu: Menu = Menu.GeneralInformation,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {

    /**
     * None sits beside the three tabs, so a state with no tab selected can be expressed.
     */
    enum class Menu {
        None,
        GeneralInformation,
        Contacts,
        BankAccounts,
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object DetractionAccount : BottomSheetType

        /**
         * Carries the contact to be deleted, so the confirmation sheet holds its target.
         */
        data class ContactDeleteConfirm(
            val contact: ContactVM
        ) : BottomSheetType

        data class BankAccountDeleteConfirm(
            val bankAccount: BankAccountVM
        ) : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
        data object DetractionAccount : SideSheetType
        data object Edit : SideSheetType

        data class Contact(
            val contact: ContactVM? = null,
        ) : SideSheetType

        data class BankAccount(
            val bankAccount: BankAccountVM? = null,
        ) : SideSheetType
    }

    /**
     * Each snackbar variant may carry a status color; None passes null, so it has no color.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null
    ) {
        data object None : SnackbarType(null)
    }

}
