/*
 * Holds one account payable as an immutable view model for a grid list panel, with its supplier,
 * amounts, dates and installment schedule. It exposes id as the panel key.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanelVM
import com.jalvovia.sale.pos.feature.supplier.presentation.model.SupplierVM

import java.util.Date

/**
 * Both dates default to the moment of construction. due defaults to null, a third state apart from
 * true and false.
 */
data class AccountsPayableVM(
    val id: String = String.empty,
    val sequence: String = String.empty,
    val amountToPay: Double = Double.zero,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val paymentState: PaymentStateEnum = PaymentStateEnum.UnPaid,
    val supplier: SupplierVM = SupplierVM(),
    val paymentDate: Date = Date(),
    val dueDate: Date = Date(),
    val due: Boolean? = null,
    val schedules: List<AccountsPayableXScheduleVM> = emptyList(),
    val annulled: Boolean = false
) : GridListPanelVM {
    /**
     * Reads id on every access, so a copy with a new id reports the new key.
     */
    override val idKey: String
        get() = id
}
