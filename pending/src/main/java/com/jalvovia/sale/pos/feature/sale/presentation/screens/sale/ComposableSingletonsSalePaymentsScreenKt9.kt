package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

internal object ComposableSingletonsSalePaymentsScreenKt9 : Function2<Composer?, Int, Unit> {
  override fun invoke(
    composer: Composer?,
    changed: Int,
  ) {
    // Under mask 0xb, changed = 2 with a skipping composer skips. changed = 3 sets the force bit
    // and always runs.
    if ((changed and 0xb) == 2 && composer!!.skipping)  {
      composer.skipToGroupEnd()
    } else {
      var uiState: SaleVS = uiStateData
      val paymentsState = uiState.copy(menu = SaleVS.Menu.Payments)
      // The callbacks are remembered no-ops under separate group keys, reused on every pass.
      composer!!.startReplaceableGroup(866566981)
      var callbackGoBack = composer.rememberedValue()
      if (callbackGoBack === Composer.Empty) {
        callbackGoBack = { _: String -> }
        composer.updateRememberedValue(callbackGoBack)
      }
      composer.endReplaceableGroup()
      composer.startReplaceableGroup(866568878)
      var callbackItemAction = composer.rememberedValue()
      if (callbackItemAction === Composer.Empty) {
        callbackItemAction = { _: String, _: PaymentVoidActionEnum -> }
        composer.updateRememberedValue(callbackItemAction)
      }
      composer.endReplaceableGroup()
      // Unlike ComposableSingletonsSalePaymentsScreenKt6, this call passes no callbackMenuAction.
      SalePaymentsScreen(
        uiStateData = paymentsState,
        callbackGoBack = callbackGoBack as (String) -> Unit,
        callbackItemAction = callbackItemAction as (String, PaymentVoidActionEnum) -> Unit,composer,440)
    }
  }
}
