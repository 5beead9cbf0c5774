/*
 * Wraps one call of AccountsPayableBatchScreen, with its view state, both scroll states and four
 * callbacks, as a composable function of composer and flags. Each invoke runs that call again with
 * the stored values, so recomposition repeats the same screen with the same arguments.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableXScheduleVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableVS

/**
 * Holds every argument of AccountsPayableBatchScreen so the same call can be replayed
 * whenever composition asks for it again.
 */
@Suppress("UNCHECKED_CAST")
class AccountsPayableBatchScreenRestart(private val viewState: AccountsPayableVS?,
    private val gridState: LazyGridState,
    private val listState: LazyListState,
    private val onAccountPayableSelect: (String) -> Unit,
    private val onScheduleSelect: (String, AccountsPayableXScheduleVM) -> Unit,
    private val onScheduleAmountToPayRequest: (String, String, AccountsPayableXScheduleVM) -> Unit,
    private val onAction: () -> Unit,
    private val value: Int) : Function2<Composer, Int, Unit> {
  /**
   * A null viewState is replaced by a fresh AccountsPayableVS() every time content runs. Arguments
   * are passed by position, so this order must match the screen's parameter order.
   */
  private val content: @Composable () -> Unit = {
    AccountsPayableBatchScreen(viewState ?: AccountsPayableVS(), gridState, listState, onAccountPayableSelect, onScheduleSelect,
        onScheduleAmountToPayRequest, onAction)
  }

  /**
   * The cast assumes content is backed by a ComposableLambda. If it is not, this invoke throws
   * ClassCastException.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Runs the held content with the composer and change flags given at this invocation.
    (content as ComposableLambda).invoke(composer, changed)
  }
}
