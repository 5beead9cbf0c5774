package com.jalvovia.core.android.library.core_model.account_payable

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.supplier.SupplierEntity
import java.util.Date

/**
 * Representa una cuenta por pagar a un proveedor
 * @property id String: the id
 * @property sequence Int: the sequence
 * @property issueDate Date: the issue date of the document account to pay
 * @property supplier [SupplierEntity]: the supplier information associated with account payable
 * @property currency [CurrencyEnum]: the currency in which the transaction are billed
 * @property paymentDate Date: the date estimated of payment
 * @property dueDate  Date: the due date of this account to pay
 * @property amount Double: the amount to pay of this account to pay
 * @property amountToPay Double: the pending payment amount to this account to pay
 * @property amountExpired Double: the expired amount of this account to pay
 * @property amountToExpired Double: the expired amount to pay of this account to pay
 * @property paymentState [PaymentStateEnum]: the payment state of this account to pay
 * @property schedules List<[AccountPayableXScheduleEntity]>: the due date schedules
 * @property payments List<[AccountPayableXPaymentEntity]>: the payments
 * @property annulled Boolean: if the account payable is annulled
 * @property annulledDate Date: the date when was annulled
 */
data class AccountPayableEntity(
    val id: String = String.empty,
    val sequence: Int = Int.zero,
    val issueDate: Date = Date(),
    val supplier: SupplierEntity = SupplierEntity(),
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val paymentDate: Date = Date(),
    val dueDate: Date = Date(),
    val amount: Double = Double.zero,
    val amountToPay: Double = Double.zero,
    val amountExpired: Double = Double.zero,
    val amountToExpired: Double = Double.zero,
    val paymentState: PaymentStateEnum = PaymentStateEnum.UnPaid,
    val schedules: List<AccountPayableXScheduleEntity> = emptyList(),
    val payments: List<AccountPayableXPaymentEntity> = emptyList(),
    val annulled: Boolean = false,
    val annulledDate: Date = Date()
)
