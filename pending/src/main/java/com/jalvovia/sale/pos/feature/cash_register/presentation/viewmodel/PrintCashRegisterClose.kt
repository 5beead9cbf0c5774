package com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel

import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCashRegisterCloseVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintDeviceVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintUserVM

/**
 * Builds the close receipt entirely from the current state, so company, establishment, issue date
 * and balances must already be loaded.
 */
private suspend fun CashRegisterCloseSummaryViewModel.printCashRegisterClose() {

    // Company and establishment come from state rather than being fetched here, so printing does
    // no lookup of its own.
    val printCompany = state.value.printCompany
    val printEstablishment = state.value.printEstablishment
    // Device and user names are read from shared preferences when printing, not kept in state.
    val printDevice = PrintDeviceVM(
        deviceName = SettingsCore.getDeviceName(sharedPreferences)
    )
    // Joins first and last name with one space. Trim drops the extra space when one part is blank,
    // so "Ana" and "" gives "Ana" rather than "Ana ".
    val printUser = PrintUserVM(
        userName = String.format(
            "%1\$s %2\$s",
            SettingsCore.getUserFirstName(sharedPreferences),
            SettingsCore.getUserLastName(sharedPreferences)
        ).trim()
    )

    // National and foreign blocks read the same fields from separate balances. Each Balance takes
    // totalSale as is but the .total of each payment bucket. Deposits come from cashSummary, not
    // cashBalance.
    printer.cashRegisterClose(
        PrintCashRegisterCloseVM(
            company = printCompany,
            establishment = printEstablishment,
            device = printDevice,
            user = printUser,
            issueDate = state.value.issueDate,
            biCurrencySales = state.value.biCurrencySales,
            currencyNational = state.value.currencyNational,
            currencyForeign = state.value.currencyForeign,
            balanceNational = PrintCashRegisterCloseVM.Balance(
                sale = state.value.cashBalanceNational.totalSale,
                saleCash = state.value.cashBalanceNational.totalSaleCash.total,
                saleCard = state.value.cashBalanceNational.totalSaleCard.total,
                saleQr = state.value.cashBalanceNational.totalSaleQr.total,
                saleBankTransaction = state.value.cashBalanceNational.totalSaleBankTransaction.total,
                saleThirdParty = state.value.cashBalanceNational.totalSaleThirdParty.total,
                saleCredit = state.value.cashBalanceNational.totalSaleCredit.total
            ),
            balanceForeign = PrintCashRegisterCloseVM.Balance(
                sale = state.value.cashBalanceForeign.totalSale,
                saleCash = state.value.cashBalanceForeign.totalSaleCash.total,
                saleCard = state.value.cashBalanceForeign.totalSaleCard.total,
                saleQr = state.value.cashBalanceForeign.totalSaleQr.total,
                saleBankTransaction = state.value.cashBalanceForeign.totalSaleBankTransaction.total,
                saleThirdParty = state.value.cashBalanceForeign.totalSaleThirdParty.total,
                saleCredit = state.value.cashBalanceForeign.totalSaleCredit.total
            ),
            summaryNational = PrintCashRegisterCloseVM.Summary(
                cashRegisterOpen = state.value.cashBalanceNational.cashRegisterOpen,
                cashRegisterCash = state.value.cashBalanceNational.cashRegisterCash,
                cashRegisterIncome = state.value.cashBalanceNational.cashRegisterIncome,
                cashRegisterWithdrawal = state.value.cashBalanceNational.cashRegisterWithdrawal,
                cashRegisterVoid = state.value.cashBalanceNational.cashRegisterVoid,
                cashRegisterIncomeSale = state.value.cashBalanceNational.cashRegisterIncomeSale
            ),
            summaryForeign = PrintCashRegisterCloseVM.Summary(
                cashRegisterOpen = state.value.cashBalanceForeign.cashRegisterOpen,
                cashRegisterCash = state.value.cashBalanceForeign.cashRegisterCash,
                cashRegisterIncome = state.value.cashBalanceForeign.cashRegisterIncome,
                cashRegisterWithdrawal = state.value.cashBalanceForeign.cashRegisterWithdrawal,
                cashRegisterVoid = state.value.cashBalanceForeign.cashRegisterVoid,
                cashRegisterIncomeSale = state.value.cashBalanceForeign.cashRegisterIncomeSale
            ),
            depositNational = PrintCashRegisterCloseVM.Deposit(
                depositCash = state.value.cashSummaryNational.depositCash,
                depositSafe = state.value.cashSummaryNational.depositSafe,
                depositBank = state.value.cashSummaryNational.depositBank
            ),
            depositForeign = PrintCashRegisterCloseVM.Deposit(
                depositCash = state.value.cashSummaryForeign.depositCash,
                depositSafe = state.value.cashSummaryForeign.depositSafe,
                depositBank = state.value.cashSummaryForeign.depositBank
            )
        )
    )
}
