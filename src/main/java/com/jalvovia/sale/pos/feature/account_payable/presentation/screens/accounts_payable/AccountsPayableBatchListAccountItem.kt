/*
 * Draws one row of a lazy list of accounts payable, each row being a full account with its own
 * schedules. The list calls invoke with its item scope, a position, the composer and change flags.
 * invoke either skips, or reads the account at that position and composes it through content. The
 * row reports account selection by id, while schedule selection and amount requests go down to the
 * row item as given. items and the callbacks are fixed at construction.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableXScheduleVM

import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class AccountsPayableBatchListAccountItem(private val items: List<Any?>,
    private val onChangeScheduleSelect: (String, AccountsPayableXScheduleVM) -> Unit,
    private val onChangeScheduleAmountToPayRequest: (String, String, AccountsPayableXScheduleVM) -> Unit,
    private val onChangeAccountPayableSelect: (String) -> Unit) :
    Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
  /**
   * content is created once per instance, and it binds the account id freshly for each row it
   * composes.
   */
  private val content: @Composable (AccountsPayableVM) -> Unit = { account ->
    AccountsPayableBatchListItem(account, { onChangeAccountPayableSelect(account.id) }, onChangeScheduleSelect, onChangeScheduleAmountToPayRequest)
  }

  /**
   * dirty starts from the caller's flags and gains bits from the composer only for arguments the
   * caller left undetermined. The skip decision below reads the combined result.
   */
  override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
    sourceInformation(composer, "C148@6730L22:LazyDsl.kt#428nma")
    // Mark which parameters changed since the last composition
    var dirty: Int = changed
    // The low bits of changed say whether scope's state is already known, so the composer is asked
    // only when they are zero.
    if ((changed and 14) == 0) {
      dirty = dirty or if (composer.changed(scope)) 4 else 2
    }
    if ((changed and 112) == 0) {
      dirty = dirty or if (composer.changed(index)) 32 else 16
    }
    // Skips only when both scope and index are reported unchanged and the composer allows
    // skipping.
    if ((dirty and 731) == 146 && composer.skipping) {
      // Skipping keeps the row's previous output and never reads items.
      composer.skipToGroupEnd()
    }
    else {
      if (isTraceInProgress()) {
        // Tracing wraps only the composing branch, and both its start and its end are guarded by
        // the same isTraceInProgress check.
        traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
      }
      // Throws ClassCastException if items holds anything other than AccountsPayableVM.
      val account = items[index] as AccountsPayableVM
      // This group must be paired with the endReplaceableGroup below, closed before tracing ends,
      // so the composer's groups stay balanced.
      composer.startReplaceableGroup(-415411030)
      // Only the account-select callback is bound to this row's id here, and the schedule
      // callbacks are passed down unbound.
      (content as ComposableLambda).invoke(account, composer, 8)
      composer.endReplaceableGroup()
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
