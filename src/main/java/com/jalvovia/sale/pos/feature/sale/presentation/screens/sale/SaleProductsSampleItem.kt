/*
 * Draws SaleProductsScreen as a lazy list item, from a copy of uiStateData with menu Products and
 * two no-op callbacks. The LazyItemScope is not read. The change bits and the composer's skipping
 * flag decide between drawing and skipping, and the callbacks live in remembered slots so they are
 * created once.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

internal object SaleProductsSampleItem : Function3<LazyItemScope, Composer?,
  Int, Unit> {
  // Holds the SaleProductsScreen call as a composable lambda, invoked below with this object's composer.
  private val screen: @Composable (SaleVS, (SaleVS.Menu) -> Unit, (String) -> Unit) -> Unit =
    { uiState, onChangeMenu, onShowAuthorizeActionRequest -> SaleProductsScreen(uiState, onChangeMenu, onShowAuthorizeActionRequest) }

  override fun invoke(
    itemScope: LazyItemScope,
    composer: Composer?,
    changed: Int,
  ) {
    // Masking with 0x51, changed = 16 gives 16, and the item is skipped if the composer is
    // skipping; changed = 17 gives 17, so it is drawn without asking the composer.
    if ((changed and 0x51) != 16 || !composer!!.skipping) {
      var uiState : SaleVS = uiStateData
      // Pins the menu to Products whatever menu uiStateData holds.
      val productsState = uiState.copy(menu = SaleVS.Menu.Products)
      // Both no-op callbacks are remembered under separate group keys, so recomposition hands
      // SaleProductsScreen the same instances.
      composer!!.startReplaceableGroup(-616311831)
      var callbackMenuAction = composer.rememberedValue()
      // Composer.Empty means the slot was never filled, so the lambda is made on first composition
      // only.
      if (callbackMenuAction === Composer.Empty) {
        callbackMenuAction = { _: SaleVS.Menu -> }
        composer.updateRememberedValue(callbackMenuAction)
      }
      composer.endReplaceableGroup()
      composer.startReplaceableGroup(-616313079)
      var callbackItemAction = composer.rememberedValue()
      if (callbackItemAction === Composer.Empty) {
        callbackItemAction = { _: String -> }
        composer.updateRememberedValue(callbackItemAction)
      }
      composer.endReplaceableGroup()
      @Suppress("UNCHECKED_CAST")
      (screen as Function5<SaleVS, (SaleVS.Menu) -> Unit, (String) -> Unit, Composer, Int, Unit>)(
        productsState,
        callbackMenuAction as (SaleVS.Menu) -> Unit,
        callbackItemAction as (String) -> Unit, composer, 440)
    } else composer.skipToGroupEnd()
  }
}
