/*
 * A composable, taking only a composer and a change mask, that shows SalePaymentsScreen for
 * uiStateData with the menu pinned to Payments and two do-nothing void callbacks. Both callbacks
 * are kept in the composer's remembered slots under separate group keys, so the screen receives
 * the same instances on every pass that runs.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

internal object SalePaymentsSampleScreen : Function2<Composer?, Int, Unit> {
  // Holds the SalePaymentsScreen call as a composable lambda, invoked below with this object's composer.
  private val screen: @Composable (SaleVS, (String) -> Unit, (String, PaymentVoidActionEnum) -> Unit) -> Unit =
    { uiState, onVoidPaymentRequest, onChangeVoidPaymentActionRequest ->
      SalePaymentsScreen(uiState, onVoidPaymentRequest, onChangeVoidPaymentActionRequest)
    }

  override fun invoke(
    composer: Composer?,
    changed: Int,
  ) {
    // Under mask 0xb, changed = 2 with a skipping composer skips. changed = 3 sets the force bit
    // and always runs.
    if ((changed and 0xb) == 2 && composer!!.skipping)  {
      // skipToGroupEnd moves past this group without running the body, so the output from the last
      // run stays in place.
      composer.skipToGroupEnd()
    } else {
      var uiState: SaleVS = uiStateData
      // copy leaves uiStateData itself untouched, and the menu is the only field that differs from
      // it.
      val paymentsState = uiState.copy(menu = SaleVS.Menu.Payments)
      // The callbacks are remembered no-ops under separate group keys, reused on every pass.
      composer!!.startReplaceableGroup(866566981)
      // Composer.Empty marks the first pass, when the lambda is built and stored. Later passes
      // read the stored lambda back.
      var callbackGoBack = composer.rememberedValue()
      if (callbackGoBack === Composer.Empty) {
        // The String is ignored, so a void request from the screen has no effect.
        callbackGoBack = { _: String -> }
        composer.updateRememberedValue(callbackGoBack)
      }
      composer.endReplaceableGroup()
      composer.startReplaceableGroup(866568878)
      var callbackItemAction = composer.rememberedValue()
      if (callbackItemAction === Composer.Empty) {
        // Both the payment id String and the chosen PaymentVoidActionEnum are dropped.
        callbackItemAction = { _: String, _: PaymentVoidActionEnum -> }
        composer.updateRememberedValue(callbackItemAction)
      }
      composer.endReplaceableGroup()
      // Unlike SalePaymentsSampleItem, this call passes no callbackMenuAction.
      @Suppress("UNCHECKED_CAST")
      (screen as Function5<SaleVS, (String) -> Unit, (String, PaymentVoidActionEnum) -> Unit, Composer, Int, Unit>)(
        paymentsState,
        callbackGoBack as (String) -> Unit,
        callbackItemAction as (String, PaymentVoidActionEnum) -> Unit, composer, 440)
    }
  }
}
