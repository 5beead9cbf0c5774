/*
 * Draws SaleProductsScreen as a detail pane from a copy of uiStateData whose menu is Products,
 * plus a no-op String callback. invoke either skips its group or builds the state, takes the
 * callback from the composer's remembered slot, and calls the screen lambda with the composer and
 * 56.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

internal object SaleProductsSampleDetailPane : Function2<Composer?, Int, Unit> {
  // Holds the SaleProductsScreen call as a composable lambda, invoked below with this object's composer.
  private val screen: @Composable (SaleVS, (String) -> Unit) -> Unit =
    { uiState, onShowAuthorizeActionRequest -> SaleProductsScreen(uiState, onShowAuthorizeActionRequest) }

  override fun invoke(
    composer: Composer?,
    changed: Int,
  ) {
    // With changed = 2 the mask 0xb gives 2, so a skipping composer jumps to the group end; with
    // changed = 3 it gives 3 and the pane is drawn.
    if ((changed and 0xb) == 2 && composer!!.skipping)  {
      composer.skipToGroupEnd()
      return
    } else {
      var uiState: SaleVS = uiStateData
      val productsState = uiState.copy(menu = SaleVS.Menu.Products)
      // The item callback is a remembered no-op, and no callbackMenuAction is passed, unlike
      // SaleProductsSampleItem.
      composer!!.startReplaceableGroup(-388607316)
      var callbackItemAction = composer.rememberedValue()
      if (callbackItemAction === Composer.Empty) {
        callbackItemAction = { _: String -> }
        composer.updateRememberedValue(callbackItemAction)
      }
      composer.endReplaceableGroup()
      @Suppress("UNCHECKED_CAST")
      (screen as Function4<SaleVS, (String) -> Unit, Composer, Int, Unit>)(
        productsState,
        callbackItemAction as (String) -> Unit,
        composer, 56)
    }
  }
}
