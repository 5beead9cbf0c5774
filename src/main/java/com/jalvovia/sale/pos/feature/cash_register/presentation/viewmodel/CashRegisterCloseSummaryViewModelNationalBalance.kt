/*
 * Builds the national-currency balance for the close summary. It fetches the cash balance
 * referenced by the state's national cash summary id and maps it into a CashRegisterCloseBalanceVM
 * tagged with the national currency. It pairs each payment type's sales with its voids and derives
 * net cash from the opening and movement amounts. The steps mirror the foreign loader except for
 * the state fields read.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.cash_register.domain.interactor.CashRegisterBalanceGetByIdInteractor
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.CashRegisterCloseBalancePaymentTypeVM
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.CashRegisterCloseBalanceVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Executes on Dispatchers.IO. Both cashSummaryNational.idCashBalance and currencyNational are read
 * from state at run time, so they must be populated before this is called.
 */
internal suspend fun CashRegisterCloseSummaryViewModel.loadBalanceNational() = withContext(Dispatchers.IO) {
    // Every Exception raised while fetching or building the result is handled by the catch branch
    // below.
    try {
        val cashRegisterBalance = cashRegisterBalanceGetByIdInteractor.execute(
            CashRegisterBalanceGetByIdInteractor.Params(
                state.value.cashSummaryNational.idCashBalance
            )
        )

        // Net cash is open + income + sale income - outflow - void. With open 200, income 0, sale
        // income 80, outflow 50 and void 30, that gives 200. The raw components follow so each can
        // be shown separately.
        CashRegisterCloseBalanceVM(
            state.value.currencyNational,
            cashRegisterBalance.totalSale,
            CashRegisterCloseBalancePaymentTypeVM(
                cashRegisterBalance.totalSaleCash,
                cashRegisterBalance.totalSaleVoidCash
            ),
            CashRegisterCloseBalancePaymentTypeVM(
                cashRegisterBalance.totalSaleCard,
                cashRegisterBalance.totalSaleVoidCard
            ),
            CashRegisterCloseBalancePaymentTypeVM(
                cashRegisterBalance.totalSaleQR,
                cashRegisterBalance.totalSaleVoidQR
            ),
            CashRegisterCloseBalancePaymentTypeVM(
                cashRegisterBalance.totalSaleBankTransaction,
                cashRegisterBalance.totalSaleVoidBankTransaction
            ),
            CashRegisterCloseBalancePaymentTypeVM(
                cashRegisterBalance.totalSaleThirdParty,
                cashRegisterBalance.totalSaleVoidThirdParty
            ),
            CashRegisterCloseBalancePaymentTypeVM(
                cashRegisterBalance.totalSaleCredit,
                cashRegisterBalance.totalSaleVoidCredit
            ),
            (cashRegisterBalance.cashRegisterOpen
                .plus(cashRegisterBalance.cashRegisterIncome)
                .plus(cashRegisterBalance.cashRegisterIncomeSale)
                .minus(cashRegisterBalance.cashRegisterOutflow)
                .minus(cashRegisterBalance.cashRegisterVoid)),
            cashRegisterBalance.cashRegisterOpen,
            cashRegisterBalance.cashRegisterIncome,
            cashRegisterBalance.cashRegisterOutflow,
            cashRegisterBalance.cashRegisterVoid,
            cashRegisterBalance.cashRegisterIncomeSale
        )
    } catch (e: Exception) {
        // On failure, show an empty balance in the national currency
        CashRegisterCloseBalanceVM(state.value.currencyNational)
    }
}
