/*
 * Holds one payment transaction as a display row for a grid list panel, with defaults that build a
 * placeholder row and a derived total.
 */
package com.jalvovia.sale.pos.feature.transaction.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanelVM
import java.util.Calendar
import java.util.Date

/**
 * Every field has a default, so the no-argument constructor gives a placeholder row; issueDate is
 * read from the clock each time an instance is created.
 */
data class TransactionsVM(
    val id: String = String.empty,
    val cardMask: String = String.empty,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val amount: Double = Double.zero,
    val tip: Double = Double.zero,
    val issueDate: Date = Calendar.getInstance().time,
    val paymentMethod: PaymentMethodEnum = PaymentMethodEnum.Card,
    val paymentTransactionType: PaymentTransactionTypeEnum = PaymentTransactionTypeEnum.Purchase,
    val authorizationCode: String = String.empty,
) : GridListPanelVM {
    /**
     * The transaction id is the row key for the grid list panel.
     */
    override val idKey: String
        get() = id

    /**
     * Computed on each read. For example, an amount of 50.0 and a tip of 5.0 give 55.0.
     */
    val total: Double
        get() = tip + amount
}
