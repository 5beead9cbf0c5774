/*
 * Holds the immutable screen state for a supplier's detraction bank account: the loading flag,
 * supplier id, bank, account type, both account numbers and the currency, plus which bottom sheet,
 * side sheet or snackbar is shown. The sheet and snackbar kinds are sealed, so a `when` over them
 * can be exhaustive.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

/**
 * Every field has a default, so a no-argument instance is an empty form with nothing open.
 */
data class SupplierDetractionAccountVS(
    val loading: Boolean = false,
    val idSupplier: String = String.empty,
    val bank: BankEnum = BankEnum.BancoDeLaNacion,
    val bankAccountType: BankAccountTypeEnum = BankAccountTypeEnum.CheckingAccount,
    val accountNumber: String = String.empty,
    val accountNumberCci: String = String.empty,

    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val actionEnabled: Boolean = false,
    val updated: Boolean = false,
    val currencyNational: CurrencyEnum = CurrencyEnum.Pen,

    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {

    /**
     * AccountNumber and AccountNumberCci each name one account-number field that a sheet is shown
     * for; None means no sheet.
     */
    sealed interface BottomSheetType {
        data object None: BottomSheetType

        data object AccountNumber: BottomSheetType

        data object AccountNumberCci: BottomSheetType
    }

    sealed interface SideSheetType {
        data object None: SideSheetType
    }

    /**
     * The colour defaults to null, and None passes nothing, so None carries a null colour.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None: SnackbarType()
    }

}
