package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableXScheduleVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableVS

/**
 * Holds every argument of AccountsPayableBatchScreenLambda so the same call can be replayed
 * whenever composition asks for it again.
 */
class AccountsPayableBatchScreenLambda6(private val viewState: AccountsPayableVS?,
    private val gridState: LazyGridState,
    private val listState: LazyListState,
    private val onAccountPayableSelect: (String) -> Unit,
    private val onScheduleSelect: (String, AccountsPayableXScheduleVM) -> Unit,
    private val onScheduleAmountToPayRequest: (String, String, AccountsPayableXScheduleVM) -> Unit,
    private val onAction: () -> Unit,
    private val value: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Passes the captured arguments in their declared order, then the composer and change flags
    // given at this invocation.
    AccountsPayableBatchScreenLambda(viewState, gridState, listState, onAccountPayableSelect, onScheduleSelect,
        onScheduleAmountToPayRequest, onAction, value, composer, changed)
  }
}
