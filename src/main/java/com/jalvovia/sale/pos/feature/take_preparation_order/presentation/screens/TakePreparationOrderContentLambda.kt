/*
 * Picks the keypad screen shown in the animated content area: a full-size product search while
 * isSearching is true, otherwise the order keypad set up from the view state's shipping type and
 * multi keypad. Both branches report product taps through onKeypadProductRequest. Search toggles
 * go through onSearchRequest, with true to open and false to close, so the caller that owns
 * isSearching makes the switch.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.extensions_compose.hideSystemBars
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad.KeypadTakePreparationOrderScreen
import com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_search.KeypadSearchScreen
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS
import com.google.accompanist.systemuicontroller.SystemUiController

class TakePreparationOrderContentLambda(
    private val systemUiController: SystemUiController,
    private val onSearchRequest: (Boolean) -> Unit,
    private val onKeypadProductRequest: (KeypadProductVM) -> Unit,
    private val onNavigationBackRequest: () -> Unit,
    private val uiState: TakePreparationOrderVS,
    private val onChangeShippingType: (ShippingTypeEnum) -> Unit,
    private val onChangeMultiKeypadRequest: () -> Unit,
    private val onBarcodeRequest: () -> Unit,
) {
  @Composable
  operator fun invoke(
    animatedContentScope: AnimatedContentScope,
    isSearching: Boolean,
  ) {
    // Called before the branch is chosen, so it runs on every composition whatever the value of
    // isSearching.
    systemUiController.hideSystemBars()
    // isSearching is never changed here; the flip only happens once the caller reacts to
    // onSearchRequest.
    if (isSearching) {
      val modifier: Modifier = Modifier
          .fillMaxSize()
      // The close callback is remembered and only rebuilt when onSearchRequest changes, so
      // KeypadSearchScreen keeps receiving the same instance.
      val onCloseRequest = remember(onSearchRequest) { { onSearchRequest(false) } }
      // Arguments are positional; the second is a fixed false, and products picked in search go
      // through the same callback as in the keypad branch.
      KeypadSearchScreen(
          modifier,
          false,
          onCloseRequest,
          onKeypadProductRequest,
      )
    } else {
      // Read from the uiState captured at construction, so new values appear here only through a
      // new instance of this class.
      val shippingType = uiState.shippingType
      val multiKeypad = uiState.multiKeypad
      // The show-search callback is remembered and only rebuilt when onSearchRequest changes
      val onShowSearch = remember(onSearchRequest) { { onSearchRequest(true) } }
      KeypadTakePreparationOrderScreen(
          onClickNavigation = onNavigationBackRequest,
          shippingType = shippingType,
          multiKeypad = multiKeypad,
          onChangeShippingType = onChangeShippingType,
          onClickProduct = onKeypadProductRequest,
          onClickSearch = onShowSearch,
          onClickChangeMultiKeypad = onChangeMultiKeypadRequest,
          onClickBarcode = onBarcodeRequest,
      )
    }
  }
}
