/*
 * Holds the read-only state for adding a cash flow entry, as a data class. Its defaults describe a
 * movement that is not loading, with type In, currency Pen, zero amounts, an empty note, no bank
 * accounts, the action disabled and no sheet or snackbar. Nested sealed types name which bottom
 * sheet, side sheet or snackbar is shown, so a `when` over them can be exhaustive.
 */
package com.jalvovia.sale.pos.feature.cash_flow.presentation.viewmodel.viewstate

import androidx.compose.runtime.Stable
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.cash_flow.presentation.model.CashFlowVM

/**
 * Every field is a val, so each change goes through copy(), which keeps the other fields as they
 * are.
 */
data class CashFlowAddVS(
    val loading: Boolean = false,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val cashFlowType: CashFlowTypeEnum = CashFlowTypeEnum.In,
    val cashFlowConceptType: CashFlowConceptTypeEnum = CashFlowConceptTypeEnum.DepositCashRegister,
    val cashFlow: CashFlowVM = CashFlowVM(),
    val amount: Double = Double.zero,
    val currentAmount: Double = Double.zero,
    val note: String = String.empty,
    val bankAccount: BankAccountVM = BankAccountVM(),
    val bankAccounts: List<BankAccountVM> = emptyList(),
    val actionEnabled: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {
    /**
     * Only one of these four cases is held at a time, in bottomSheetType.
     */
    sealed interface BottomSheetType {
        @Stable data object None: BottomSheetType
        @Stable data object Amount : BottomSheetType
        @Stable data object ConceptType : BottomSheetType
        @Stable data object BankAccount : BottomSheetType
    }
    /**
     * None is the only declared case, so a `when` over this type needs just one branch.
     */
    sealed interface SideSheetType {
        @Stable data object None: SideSheetType
    }
    /**
     * Each case may carry a status color. None passes no argument, so its colorStatusDefault is
     * null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        @Stable data object None: SnackbarType()
    }
}
