/*
 * Holds the immutable state of a form for scheduling a payment on an account payable, plus which
 * sheet or snackbar is shown. Every field has a default, so a bare instance is a fresh form; being
 * a data class, it is changed by copy, which keeps untouched fields.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.AmountExcessTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import java.util.Date

/**
 * The Date() default is evaluated at each construction that omits it, so fresh states carry their
 * creation time, while copy keeps the old date.
 */
data class AccountPayableSchedulePaymentVS(
    val loading: Boolean = false,
    val id: String = String.empty,
    val idSchedule: String = String.empty,
    val pendingToPay: Double = Double.zero,
    val amountToPay: Double = Double.zero,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val paymentDate: Date = Date(),
    val paymentMethod: PaymentMethodEnum = PaymentMethodEnum.Cash,
    val subPaymentMethod: SubPaymentMethodEnum? = null,
    val amountExcessType: AmountExcessTypeEnum? = null,
    val actionEnabled: Boolean = false,
    val paid: Boolean = false,
    val operationNumber: String = String.empty,
    val bankAccount: BankAccountVM = BankAccountVM(),
    val national: CurrencyEnum = CurrencyEnum.Pen,

    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {
    /**
     * Sealed, so a when over it needs no else; None passes no status color, leaving it null.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null,
    ) {
        data object None : SnackbarType()
    }

    /**
     * Not sealed, so a when over it needs an else branch.
     */
    interface BottomSheetType {
        data object None : BottomSheetType
        data object PaymentDate : BottomSheetType
        data object AmountToPay : BottomSheetType
        data object AmountExcessType : BottomSheetType
        data object BankAccount : BottomSheetType
        data object OperationNumber : BottomSheetType
    }

    interface SideSheetType {
        data object None : SideSheetType
    }
}
