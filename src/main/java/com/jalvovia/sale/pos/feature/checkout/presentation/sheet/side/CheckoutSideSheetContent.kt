/*
 * Renders the footer of the customer side sheet from the shared view state and sends the accept
 * click to the view model after dropping focus. Every value is read from uiState.value during
 * composition, so the footer recomposes whenever the view model publishes a new state.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.R as styresR
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutSearchCustomerViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutSearchCustomerVS

/**
 * Pie del panel lateral de búsqueda de clientes con la acción de crear cliente.
 * Solo se muestra en el paso de creación y mientras el teclado no está visible.
 */
internal class CheckoutSideSheetContent(
  private val lazyListState: LazyListState,
  private val scrollState: ScrollState,
  private val uiState: State<CheckoutSearchCustomerVS>,
  private val focusManager: FocusManager,
  private val viewModel: CheckoutSearchCustomerViewModel
) {
  @OptIn(ExperimentalLayoutApi::class)
  @Composable
  operator fun invoke(
    it: (() -> Unit) -> Unit
  ) {
    // Visibility depends only on whether the keyboard is showing. The step is checked inside the
    // block, so the animated container stays present in other steps and renders nothing there.
    AnimatedVisibility(
      visible = (WindowInsets.isImeVisible.not())
    ) {
      if (uiState.value.step == CheckoutSearchCustomerVS.Step.Create) {
        val labelButton = stringResource(styresR.string.create)

        // The button shows a spinner only when loading is true and the action is disabled. For
        // example, actionEnabled=false with loading=true gives a spinner, and actionEnabled=true
        // with loading=true gives a normal enabled button.
        val loading = uiState.value.actionEnabled.not() && uiState.value.loading

        val enabledWhileLoading = uiState.value.actionEnabled && uiState.value.loading

        // The divider appears while there is still content below to scroll to. Inside this block
        // the step is Create, so the column's scrollState is what decides it.
        val canScrollForward = if (uiState.value.step == CheckoutSearchCustomerVS.Step.Search) {
          lazyListState.canScrollForward
        } else {
          scrollState.canScrollForward
        }

        // The click clears focus before calling create(), so no text field keeps focus while the
        // creation request runs.
        Footer(
          showDivider = canScrollForward,
          acceptButtonState = loading,
          acceptText = labelButton,
          acceptEnabled = uiState.value.actionEnabled,
          onAccept = {
            focusManager.clearFocus()
            viewModel.create()
          },
        )
      }
    }
  }
}
