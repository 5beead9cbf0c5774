/*
 * Shows the floating add button only during the search step. Pressing it clears focus and asks the
 * view model to switch to the create step. On the next recomposition the step is no longer Search,
 * so this button disappears.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.styles_compose.ui.fab.Fab
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutSearchCustomerViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutSearchCustomerVS

internal class CreateCustomerFab(
  private val uiState: State<CheckoutSearchCustomerVS>,
  private val focusManager: FocusManager,
  private val viewModel: CheckoutSearchCustomerViewModel,
) {
  @Composable
  operator fun invoke() {
    if (uiState.value.step == CheckoutSearchCustomerVS.Step.Search) {
      // The button's loading flag mirrors the view state, so it shows progress whenever the state
      // reports loading.
      Fab(
        onClick = {
          focusManager.clearFocus()
          viewModel.changeStep(CheckoutSearchCustomerVS.Step.Create)
        },
        icon = AriIcons.Icons.Outlined.EssentionalUI.add,
        loading = uiState.value.loading
      )
    }
  }
}
