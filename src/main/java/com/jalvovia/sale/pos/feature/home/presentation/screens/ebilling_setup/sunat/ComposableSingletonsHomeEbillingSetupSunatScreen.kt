package com.jalvovia.sale.pos.feature.home.presentation.screens.ebilling_setup.sunat

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle

/** Cached composable lambda for the top app bar title of the SUNAT e-billing setup screen. */
object ComposableSingletonsHomeEbillingSetupSunatScreenKt {
  // The lambda captures nothing, so one cached instance serves every call.
  internal val lambda1: @Composable () -> Unit = {
    TopAppBarTitle(
      title = "Alta en Sunat",
    )
  }
}
