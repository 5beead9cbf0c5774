/*
 * Builds a cash register close document from the view model's current state and the saved device
 * and user settings, then hands it to the printer in a single call. Company, establishment, dates,
 * currencies and all amounts come from state, while the device name and cashier name are read from
 * shared preferences each time it runs. Every money section is built twice, once for national and
 * once for foreign currency, with the same field mapping. Fields are read from state.value one at
 * a time rather than from one captured snapshot.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel

import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCashRegisterCloseVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintDeviceVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintUserVM

/**
 * Returns Unit and discards whatever printer.cashRegisterClose returns.
 */
internal suspend fun CashRegisterCloseSummaryViewModel.printSummary() {

    // Company and establishment print models are used exactly as stored in state; this function
    // does not load or convert them.
    val printCompany = state.value.printCompany
    val printEstablishment = state.value.printEstablishment
    // The device name is read from sharedPreferences through SettingsCore at call time, not taken
    // from state.
    val printDevice = PrintDeviceVM(
        name = SettingsCore.getDeviceName(sharedPreferences)
    )
    // Joins first and last name with one space; trim removes the leftover space when one part is
    // blank, so first name Ana with a blank last name prints as Ana.
    val printUser = PrintUserVM(
        fullName = String.format(
            "%1\$s %2\$s",
            SettingsCore.getUserFirstName(sharedPreferences),
            SettingsCore.getUserLastName(sharedPreferences)
        ).trim()
    )

    // Balance sections take the total of each payment type from cashBalance. In Summary, close is
    // filled from cashRegisterCash and outflow from cashRegisterWithdrawal. Deposit sections read
    // from cashSummary rather than cashBalance.
    printer.cashRegisterClose(
        PrintCashRegisterCloseVM(
            company = printCompany,
            establishment = printEstablishment,
            device = printDevice,
            cashier = printUser,
            issueDate = state.value.issueDate,
            biCurrencySales = state.value.biCurrencySales,
            currencyNational = state.value.currencyNational,
            currencyForeign = state.value.currencyForeign,
            balanceNational = PrintCashRegisterCloseVM.Balance(
                sale = state.value.cashBalanceNational.totalSale,
                cash = state.value.cashBalanceNational.totalSaleCash.total,
                card = state.value.cashBalanceNational.totalSaleCard.total,
                qr = state.value.cashBalanceNational.totalSaleQr.total,
                bankTransaction = state.value.cashBalanceNational.totalSaleBankTransaction.total,
                thirdParty = state.value.cashBalanceNational.totalSaleThirdParty.total,
                credit = state.value.cashBalanceNational.totalSaleCredit.total
            ),
            balanceForeign = PrintCashRegisterCloseVM.Balance(
                sale = state.value.cashBalanceForeign.totalSale,
                cash = state.value.cashBalanceForeign.totalSaleCash.total,
                card = state.value.cashBalanceForeign.totalSaleCard.total,
                qr = state.value.cashBalanceForeign.totalSaleQr.total,
                bankTransaction = state.value.cashBalanceForeign.totalSaleBankTransaction.total,
                thirdParty = state.value.cashBalanceForeign.totalSaleThirdParty.total,
                credit = state.value.cashBalanceForeign.totalSaleCredit.total
            ),
            summaryNational = PrintCashRegisterCloseVM.Summary(
                open = state.value.cashBalanceNational.cashRegisterOpen,
                close = state.value.cashBalanceNational.cashRegisterCash,
                income = state.value.cashBalanceNational.cashRegisterIncome,
                outflow = state.value.cashBalanceNational.cashRegisterWithdrawal,
                void = state.value.cashBalanceNational.cashRegisterVoid,
                incomeSale = state.value.cashBalanceNational.cashRegisterIncomeSale
            ),
            summaryForeign = PrintCashRegisterCloseVM.Summary(
                open = state.value.cashBalanceForeign.cashRegisterOpen,
                close = state.value.cashBalanceForeign.cashRegisterCash,
                income = state.value.cashBalanceForeign.cashRegisterIncome,
                outflow = state.value.cashBalanceForeign.cashRegisterWithdrawal,
                void = state.value.cashBalanceForeign.cashRegisterVoid,
                incomeSale = state.value.cashBalanceForeign.cashRegisterIncomeSale
            ),
            depositNational = PrintCashRegisterCloseVM.Deposit(
                cash = state.value.cashSummaryNational.depositCash,
                safe = state.value.cashSummaryNational.depositSafe,
                bank = state.value.cashSummaryNational.depositBank
            ),
            depositForeign = PrintCashRegisterCloseVM.Deposit(
                cash = state.value.cashSummaryForeign.depositCash,
                safe = state.value.cashSummaryForeign.depositSafe,
                bank = state.value.cashSummaryForeign.depositBank
            )
        )
    )
}
