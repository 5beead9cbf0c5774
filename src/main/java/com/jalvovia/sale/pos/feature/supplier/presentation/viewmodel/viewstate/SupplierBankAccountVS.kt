/*
 * Holds the immutable UI state of a supplier bank account form: the account fields, loading and
 * enablement flags, and which bottom sheet, side sheet or snackbar is shown. Defaults give empty
 * ids and numbers, Ibk bank, a savings account, Pen currency and no sheet or snackbar.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

/**
 * As a data class, changes are made with copy, which keeps every field not named.
 */
data class SupplierBankAccountVS(
    val loading: Boolean = false,
    val idSupplier: String = String.empty,
    val id: String = String.empty,
    val bank: BankEnum = BankEnum.Ibk,
    val bankAccountType: BankAccountTypeEnum = BankAccountTypeEnum.SavingAccount,
    val accountNumber: String = String.empty,
    val accountNumberCci: String = String.empty,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val main: Boolean = false,
    val mainEnabled: Boolean  = true,
    val actionEnabled: Boolean = false,
    val upsert: Boolean = false,
    val currencyNational: CurrencyEnum = CurrencyEnum.Pen,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {

    /**
     * The state holds a single value of this type, so at most one bottom sheet is selected at a
     * time; None means none is open.
     */
    sealed interface BottomSheetType {

        data object None : BottomSheetType

        data object Bank : BottomSheetType

        data object BankAccountType : BottomSheetType

        data object Currency : BottomSheetType

        data object AccountNumber : BottomSheetType

        data object AccountNumberCci : BottomSheetType
    }

    /**
     * None is the only case, so the side sheet state can take no other value.
     */
    sealed interface SideSheetType {

        data object None : SideSheetType
    }

    /**
     * Each snackbar case may carry a status color; None passes null, the default.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null
    ) {

        data object None : SnackbarType()
    }
}
