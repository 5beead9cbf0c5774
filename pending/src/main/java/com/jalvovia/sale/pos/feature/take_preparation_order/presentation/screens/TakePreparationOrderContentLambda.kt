package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.extensions_compose.hideSystemBars
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad.KeypadTakePreparationOrderScreen
import com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_search.KeypadSearchScreen
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * Content for the searching/not-searching switch. isSearching selects the search screen or the
 * keypad screen, and every action goes back through the held callbacks.
 */
class TakePreparationOrderContentLambda(
    private val systemUiController: SystemUiController,
    private val onSearchRequest: (Boolean) -> Unit,
    private val onKeypadProductRequest: (KeypadProductVM) -> Unit,
    private val onNavigationBackRequest: () -> Unit,
    private val uiState: TakePreparationOrderVS,
    private val onChangeShippingType: (ShippingTypeEnum) -> Unit,
    private val onChangeMultiKeypadRequest: () -> Unit,
    private val onBarcodeRequest: () -> Unit,
) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(
    animatedContentScope: AnimatedContentScope,
    isSearching: Boolean,
    composer: Composer,
    changed: Int,
  ) {
    // This runs on every invocation in both branches, so the system bars are hidden again whenever
    // the content is recomposed.
    systemUiController.hideSystemBars()
    if (isSearching) {
      // Each branch has its own group key, so the remembered callbacks of the two layouts stay
      // apart when isSearching flips.
      composer.startReplaceableGroup(1750003052)
      val modifier: Modifier = Modifier
          .fillMaxSize()
      composer.startReplaceableGroup(1750008947)
      // The close callback is remembered and only rebuilt when onSearchRequest changes
      val searchRequestChanged = composer.changed(onSearchRequest)
      var onCloseRequest = composer.rememberedValue()
      // Composer.Empty means nothing has been stored in this slot yet, as on first composition.
      // Otherwise the stored lambda is reused, so KeypadSearchScreen keeps receiving the same
      // instance.
      if (searchRequestChanged || onCloseRequest === Composer.Empty) {
        onCloseRequest = { onSearchRequest(false) }
        composer.updateRememberedValue(onCloseRequest)
      }
      composer.endReplaceableGroup()
      KeypadSearchScreen(
          modifier,
          false,
          onCloseRequest as () -> Unit,
          onKeypadProductRequest,
          composer = composer,
          `$changed` = 54,
          `$default` = 16
      )
      composer.endReplaceableGroup()
    } else {
      composer.startReplaceableGroup(1750014496)
      val shippingType = uiState.shippingType
      val multiKeypad = uiState.multiKeypad
      composer.startReplaceableGroup(1750026642)
      // The show-search callback is remembered and only rebuilt when onSearchRequest changes
      val searchRequestChanged = composer.changed(onSearchRequest)
      var onShowSearch = composer.rememberedValue()
      if (searchRequestChanged || onShowSearch === Composer.Empty) {
        onShowSearch = { onSearchRequest(true) }
        composer.updateRememberedValue(onShowSearch)
      }
      composer.endReplaceableGroup()
      KeypadTakePreparationOrderScreen(
          onNavigationBackRequest = onNavigationBackRequest,
          shippingType = shippingType,
          activeMultiKeypad = multiKeypad,
          onChangeShippingType = onChangeShippingType,
          onProductFound = onKeypadProductRequest,
          onShowSearch = onShowSearch as () -> Unit,
          onChangeKeypadFavorite = onChangeMultiKeypadRequest,
          onBarcodeRequest = onBarcodeRequest,
          composer = composer,
          `$changed` = 0,
          `$default` = 0b00000001 shl 8
      )
      composer.endReplaceableGroup()
    }
  }
}
