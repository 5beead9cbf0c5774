/*
 * Holds one immutable state for a payable-payment form: schedules, amounts, currency, date,
 * payment method, bank account, flags and the open overlays. Every field has a default, so the
 * no-argument constructor gives zero amounts, empty text and no sheet or snackbar. Being a data
 * class, it is updated through copy() with only the changed fields.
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
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableXScheduleVM
import java.util.Date

/**
 * The paymentDate default is evaluated at each construction, so every default-built state takes
 * the current time; subPaymentMethod and amountExcessType start as null.
 */
data class AccountPayablePaymentVS(
    val loading: Boolean = false,
    val id: String = String.empty,
    val schedules: List<AccountPayableXScheduleVM> = listOf(),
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
     * A single field holds this value, so at most one bottom sheet is selected at a time, and None
     * means no sheet.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object PaymentDate : BottomSheetType
        data object BankAccount : BottomSheetType
        data object AmountToPay : BottomSheetType
        data object AmountExcessType : BottomSheetType
        data object OperationNumber : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    /**
     * The colour is passed through the constructor; None passes nothing, so its colorStatusDefault
     * stays null.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null,
    ) {
        data object None : SnackbarType()
    }
}
