/*
 * Exposes the view model's changeFilter as a two-argument function value, so a caller holding only
 * a (PaymentStateEnum, CurrencyEnum) -> Unit can change both filters.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableViewModel

internal class ChangeFilterReference(
    private val viewModel: AccountsPayableViewModel,
) : (PaymentStateEnum, CurrencyEnum) -> Unit {
    /**
     * Both values go to the view model together in one call rather than as two separate updates.
     */
    override fun invoke(paymentState: PaymentStateEnum, currencyEnum: CurrencyEnum) {
        viewModel.changeFilter(paymentState, currencyEnum)
    }
}
