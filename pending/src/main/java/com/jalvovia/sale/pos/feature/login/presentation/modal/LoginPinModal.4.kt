package com.jalvovia.sale.pos.feature.login.presentation.modal

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape

// Previews of the login PIN modal in the compact and expanded screen layouts.

@PreviewNoUiCompactLightPortrait
@Composable
private fun LoginPinModal_Compact_Preview() {
  PreviewCompactScreen {
    // Called with no arguments, so both previews show the modal with its default parameter values.
    LoginPinModal()
  }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun LoginPinModal_Expanded_Preview() {
  // Expanded wrapper pairs with the expanded landscape annotation, mirroring the compact preview.
  PreviewExpandedScreen {
    LoginPinModal()
  }
}
