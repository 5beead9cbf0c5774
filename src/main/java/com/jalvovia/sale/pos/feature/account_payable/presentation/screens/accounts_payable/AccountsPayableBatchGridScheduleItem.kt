/*
 * Draws one cell of a lazy grid of payment schedules that all belong to a single account payable.
 * The grid calls invoke with its item scope, a position, the composer and change flags. invoke
 * then either skips, or reads the schedule at that position and composes it through content.
 * content binds the account's id and sequence into the two outward callbacks, so the grid item
 * itself only reports what was tapped. items and accountsPayable are fixed at construction, so new
 * data requires a new instance.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableXScheduleVM

import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class AccountsPayableBatchGridScheduleItem(private val items: List<Any?>,
    private val accountsPayable: AccountsPayableVM,
    private val onChangeScheduleSelect: (String, AccountsPayableXScheduleVM) -> Unit,
    private val onChangeScheduleAmountToPayRequest: (String, String, AccountsPayableXScheduleVM) -> Unit) :
    Lambda<Unit>(4), Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
  /**
   * content is created once per instance, so every cell reports against the account given to the
   * constructor.
   */
  private val content: @Composable (AccountsPayableXScheduleVM) -> Unit = { schedule ->
    AccountsPayableBatchGridItem(accountsPayable, schedule, { onChangeScheduleSelect(accountsPayable.id, schedule.copy(selected = !schedule.selected)) }, {
      onChangeScheduleAmountToPayRequest(accountsPayable.id, accountsPayable.sequence, schedule) })
  }

  /**
   * dirty starts from the caller's flags and gains bits from the composer only for arguments the
   * caller left undetermined. The skip decision below reads the combined result.
   */
  override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
    sourceInformation(composer, "C461@19441L22:LazyGridDsl.kt#7791vq")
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
      // Skipping keeps the cell's previous output and never reads items, so a changed list at that
      // index goes unseen until scope or index is reported changed.
      composer.skipToGroupEnd()
    }
    else {
      if (isTraceInProgress()) {
        // Tracing wraps only the composing branch, and both its start and its end are guarded by
        // the same isTraceInProgress check.
        traceEventStart(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:461)")
      }
      // Throws ClassCastException if items holds anything other than AccountsPayableXScheduleVM.
      val schedule = items[index] as AccountsPayableXScheduleVM
      // This group must be paired with the endReplaceableGroup below, closed before tracing ends,
      // or the composer's group structure is left unbalanced.
      composer.startReplaceableGroup(-623284066)
      // Selection sends a copy with selected inverted and leaves schedule untouched, while the
      // amount request sends the original schedule with the account's id and sequence.
      (content as ComposableLambda).invoke(schedule, composer, 72)
      composer.endReplaceableGroup()
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
