package com.jalvovia.sale.pos.feature.home.presentation.screens.ebilling_setup.sunat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle

/** Cached composable lambda for the top app bar title of the SUNAT e-billing setup screen. */
object ComposableSingletonsHomeEbillingSetupSunatScreenKt {
  internal val lambda1: Function2<Composer, Int, Unit>

  init {
    // The key must stay fixed. The lambda captures nothing, so one cached instance serves every
    // call.
    lambda1 = composableLambdaInstance(key = 1173309644, tracked = false) { composer: Composer,
        `$changed`: Int ->
      if (`$changed` and 0b1011 != 0b0010 || !composer.skipping) {
        TopAppBarTitle(
          title = "Alta en Sunat",
        )
      } else {
        // Reached only when $changed masked with 0b1011 equals 0b0010 and the composer is
        // skipping, so earlier output is kept.
        composer.skipToGroupEnd()
      }
    } as Function2<Composer, Int, Unit>
  }
}
