/*
 * Lazy list item content that shows SalePaymentsScreen with uiStateData pinned to the Payments
 * menu and three do-nothing callbacks. It is called with an item scope, a composer and a change
 * mask, and the item scope is never read. Each callback is kept in the composer's remembered slots
 * under its own replaceable group, so it is built on the first pass and read back afterwards.
 * SalePaymentsSampleCollapse supplies this object as its only list item.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

internal object SalePaymentsSampleItem :  Function3<LazyItemScope, Composer?,
  Int, Unit> {
  // Holds the SalePaymentsScreen call as a composable lambda, invoked below with this object's composer.
  private val screen: @Composable (SaleVS, (SaleVS.Menu) -> Unit, (String) -> Unit, (String, PaymentVoidActionEnum) -> Unit) -> Unit =
    { uiState, onChangeMenu, onVoidPaymentRequest, onChangeVoidPaymentActionRequest ->
      SalePaymentsScreen(uiState, onChangeMenu, onVoidPaymentRequest, onChangeVoidPaymentActionRequest)
    }

  override fun invoke(
    itemScope: LazyItemScope,
    composer: Composer?,
    changed: Int,
  ) {
    // The body runs unless the mask reports nothing new and the composer can skip. For example,
    // changed = 16 gives 16 and 0x51 = 16, which may skip, while changed = 17 keeps the low force
    // bit and always runs.
    if ((changed and 0x51) != 16 || !composer!!.skipping) {
      // uiStateData is read again on every pass that runs, and the copy below leaves that shared
      // value unchanged.
      var uiState: SaleVS = uiStateData
      // Pins the menu to Payments whatever menu uiStateData holds.
      val paymentsState = uiState.copy(menu = SaleVS.Menu.Payments)
      // Each no-op callback is stored once under its own group key and then reused, so
      // SalePaymentsScreen gets the same instances on every pass; start and end calls must stay
      // paired.
      composer!!.startReplaceableGroup(638859010)
      // rememberedValue gives Composer.Empty on the first pass, so the lambda is built and stored.
      // Later passes get the stored instance back.
      var callbackMenuAction = composer.rememberedValue()
      if (callbackMenuAction === Composer.Empty) {
        // The menu argument is ignored, so choosing a menu on the screen changes nothing.
        callbackMenuAction = { _: SaleVS.Menu -> }
        composer.updateRememberedValue(callbackMenuAction)
      }
      composer.endReplaceableGroup()
      composer.startReplaceableGroup(638860514)
      var callbackGoBack = composer.rememberedValue()
      if (callbackGoBack === Composer.Empty) {
        // Despite its name, this lambda fills the onVoidPaymentRequest slot of screen. It takes a
        // String and does nothing.
        callbackGoBack = { _: String -> }
        composer.updateRememberedValue(callbackGoBack)
      }
      composer.endReplaceableGroup()
      composer.startReplaceableGroup(638862411)
      var callbackItemAction = composer.rememberedValue()
      if (callbackItemAction === Composer.Empty) {
        // This lambda fills onChangeVoidPaymentActionRequest and drops both the String and the
        // PaymentVoidActionEnum.
        callbackItemAction = { _: String, _: PaymentVoidActionEnum -> }
        composer.updateRememberedValue(callbackItemAction)
      }
      composer.endReplaceableGroup()
      // The stored lambda is cast to its Function6 form, so this composer and the changed value
      // 3512 can be passed after the four screen arguments.
      @Suppress("UNCHECKED_CAST")
      (screen as Function6<SaleVS, (SaleVS.Menu) -> Unit, (String) -> Unit, (String, PaymentVoidActionEnum) -> Unit, Composer, Int, Unit>)(
        paymentsState,
        callbackMenuAction as (SaleVS.Menu) -> Unit,
        callbackGoBack as (String) -> Unit,
        callbackItemAction as (String, PaymentVoidActionEnum) -> Unit, composer, 3512)
    } else
      composer.skipToGroupEnd()
  }
}
