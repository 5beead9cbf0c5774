package com.jalvovia.sale.pos.feature.home.presentation.screens.ebilling_setup.sunat

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle

/** Cached composable lambdas for the top app bar of the e-billing setup summary screen. */
object ComposableSingletonsHomEbillingSetupSummaryScreenKt {
  // Each lambda captures nothing, so one cached instance serves every call.
  internal val lambda1: @Composable () -> Unit = {
    TopAppBarTitle(
      title = "Alta en Sunat",
    )
  }

  internal val lambda2: @Composable () -> Unit = {
    // Passing the cached lambda1 gives the title the same instance on every recomposition.
    TopAppBar(
      title = lambda1,
    )
  }
}
