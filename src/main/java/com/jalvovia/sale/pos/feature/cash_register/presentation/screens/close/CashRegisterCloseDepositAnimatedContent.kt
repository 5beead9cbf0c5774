/*
 * Binds one currency's deposit data to CashRegisterCloseDepositFlow as animated-visibility
 * content. The flow's callbacks carry only what the user changed. This class adds the currency
 * from cashRegister, and for some callbacks the bank account id or the current cash, before
 * calling the outer per-currency handlers. Accept is passed through as it is, with no currency.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.CashRegisterDepositVM

class CashRegisterCloseDepositAnimatedContent(
    private val compact: Boolean,
    private val cashRegister: CashRegisterDepositVM,
    private val onChangeConceptType: (CurrencyEnum, CashFlowConceptTypeEnum) -> Unit,
    private val onChangeNote: (CurrencyEnum, String) -> Unit,
    private val onChangeBankAccountRequest: (CurrencyEnum, String) -> Unit,
    private val onCancelClick: (CurrencyEnum, Double) -> Unit,
    private val onAcceptClick: () -> Unit,
) {
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        CashRegisterCloseDepositFlow(
            compact = compact,
            cashRegister = cashRegister,
            onChangeConceptType = {
                onChangeConceptType(cashRegister.currency, it)
            },
            onChangeNote = {
                onChangeNote(cashRegister.currency, it)
            },
            onChangeBankAccountRequest = {
                onChangeBankAccountRequest(
                    cashRegister.currency,
                    cashRegister.bankAccount?.id.ifNullEmpty(),
                )
            },
            onCancelClick = {
                onCancelClick(
                    cashRegister.currency,
                    cashRegister.currentCash,
                )
            },
            onAcceptClick = onAcceptClick,
        )
    }
}
