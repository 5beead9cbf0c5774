/*
 * Describes one sale as a row for a grid list panel: identifiers, issue date, customer, total and
 * currency, states and way to pay, each with a default.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanelVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import java.util.Date

/**
 * With no arguments this is an empty-id, Completed, UnPaid, Cash sale in CurrencyEnum.Pen with
 * authorizeActions false, dated when built.
 */
data class SalesVM(
    val id: String = String.empty,
    val serial: String=String.empty,
    val sequence: String=String.empty,
    val issueDate: Date = Date(),
    val customer: CustomerVM = CustomerVM(),
    val total: Double = Double.zero,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val state: SaleStateEnum = SaleStateEnum.Completed,
    val paymentState: PaymentStateEnum = PaymentStateEnum.UnPaid,
    val wayToPay: WayToPayEnum = WayToPayEnum.Cash,
    val authorizeActions: Boolean = false,

) : GridListPanelVM {

    /**
     * The grid key is read from id on each access, so rows with the same id share a key.
     */
    override val idKey: String get() = id

}
