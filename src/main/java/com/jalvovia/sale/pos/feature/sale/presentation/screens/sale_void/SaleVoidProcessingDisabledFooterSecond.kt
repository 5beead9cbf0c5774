/*
 * Draws a Footer with the exit and continue labels from the styles library resources and the
 * accept button disabled. Both labels are resolved through stringResource each time it composes.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.Footer

internal object SaleVoidProcessingDisabledFooterSecond {
  @Composable
  operator fun invoke() {
    // Continue is always disabled and both click handlers do nothing, so this footer can neither
    // exit nor advance the screen.
    Footer(
      cancelText = stringResource(R.string.exit),
      acceptText = stringResource(R.string.continue_text),
      acceptEnabled = false,
      onCancel = fun() {},
      onAccept = fun() {},
    )
  }
}
