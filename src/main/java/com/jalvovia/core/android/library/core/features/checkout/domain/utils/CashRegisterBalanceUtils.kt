/*
 * Adds a finished checkout's non-cash and credit amounts to the current cash register balance for
 * the checkout's device and currency. updateBalance reads that balance through the repository,
 * builds a copy with the increased totals, and writes the copy back with update. Only totalSale,
 * the per-method totals and totalSaleCredit change.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.utils

import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterBalanceRepository
import com.jalvovia.core.android.library.core_model.cash_register.CashRegisterBalanceEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity

class CashRegisterBalanceUtils(
    private val cashRegisterBalanceRepository: CashRegisterBalanceRepository
) {

    suspend fun updateBalance(checkout: CheckoutEntity) {
        // With no payments, only a credit checkout changes the balance; a non-credit checkout
        // without payments returns without any repository call.
        if (checkout.payments.isNotEmpty()) {
            // Payments made only in cash leave the balance untouched, unless the checkout is on credit
            if (checkout.payments.any { it.paymentMethod != PaymentMethodEnum.Cash } || checkout.wayToPay == WayToPayEnum.Credit) {

                try {
                    val cashRegisterBalanceCurrent = cashRegisterBalanceRepository.getCurrentByIdDeviceAndCurrency(
                        checkout.device.id,
                        checkout.currency
                    )

                    // Cash never counts toward totalSale, but the credit share subtracts every
                    // payment, cash included; e.g. a credit checkout with total 100, cash 30 and
                    // card 50 adds 50 to totalSale and totalSaleCard and 20 to totalSaleCredit.
                    val cashRegisterUpdate = cashRegisterBalanceCurrent.copy(
                        totalSale = cashRegisterBalanceCurrent.totalSale + checkout.payments.filter { it.paymentMethod != PaymentMethodEnum.Cash }.sumOf { it.amount },
                        totalSaleCard = cashRegisterBalanceCurrent.totalSaleCard + checkout.payments.filter { it.paymentMethod == PaymentMethodEnum.Card }.sumOf { it.amount },
                        totalSaleQR = cashRegisterBalanceCurrent.totalSaleQR + checkout.payments.filter { it.paymentMethod == PaymentMethodEnum.Qr }.sumOf { it.amount },
                        totalSaleThirdParty = cashRegisterBalanceCurrent.totalSaleThirdParty + checkout.payments.filter { it.paymentMethod == PaymentMethodEnum.ThirdParty }.sumOf { it.amount },
                        totalSaleBankTransaction = cashRegisterBalanceCurrent.totalSaleBankTransaction + checkout.payments.filter { it.paymentMethod == PaymentMethodEnum.BankTransaction }.sumOf { it.amount },
                        totalSaleCredit = if (checkout.wayToPay == WayToPayEnum.Credit) cashRegisterBalanceCurrent.totalSaleCredit + checkout.total - checkout.payments.sumOf { it.amount } else cashRegisterBalanceCurrent.totalSaleCredit
                    )

                    cashRegisterBalanceRepository.update(cashRegisterUpdate)
                } catch (ex: Throwable) {
                    // Failed reads or writes are printed, not rethrown, so the balance is left
                    // unchanged.
                    ex.printStackTrace()
                }
            }

        } else if (checkout.wayToPay == WayToPayEnum.Credit) {

            try {
                val cashRegisterBalanceCurrent = cashRegisterBalanceRepository.getCurrentByIdDeviceAndCurrency(
                    checkout.device.id,
                    checkout.currency
                )
                // With no payments, the whole checkout total is added as credit, e.g. total 80
                // adds 80 to totalSaleCredit.
                val cashRegisterUpdate = cashRegisterBalanceCurrent.copy(
                    totalSaleCredit = cashRegisterBalanceCurrent.totalSaleCredit + checkout.total
                )

                cashRegisterBalanceRepository.update(cashRegisterUpdate)

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
