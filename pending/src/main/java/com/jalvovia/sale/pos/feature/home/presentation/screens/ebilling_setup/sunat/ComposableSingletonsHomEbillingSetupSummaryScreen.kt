package com.jalvovia.sale.pos.feature.home.presentation.screens.ebilling_setup.sunat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle

/** Cached composable lambdas for the top app bar of the e-billing setup summary screen. */
object ComposableSingletonsHomEbillingSetupSummaryScreenKt {
  internal val lambda1: Function2<Composer, Int, Unit>

  internal val lambda2: Function2<Composer, Int, Unit>

  init {
    // Each key must stay fixed and distinct. The lambda captures nothing, so one cached instance
    // serves every call.
    lambda1 = composableLambdaInstance(key = -130639660, tracked = false) { composer: Composer,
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
    lambda2 = composableLambdaInstance(key = 380558104, tracked = false) { composer: Composer,
        `$changed`: Int ->
      if (`$changed` and 0b1011 != 0b0010 || !composer.skipping) {
        // Passing the cached lambda1 gives the title the same instance on every recomposition.
        TopAppBar(
          title = lambda1,
        )
      } else {
        composer.skipToGroupEnd()
      }
    } as Function2<Composer, Int, Unit>
  }
}
