/*
 * Keeps one composable lambda for the products availability route as a single object property, so
 * callers share that instance. The title text is read from string resources whenever the lambda
 * composes.
 */
package com.jalvovia.sale.pos.feature.product_availability.presentation.routes

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.product_availability.R

internal object ComposableSingletonsProductsAvailabilityRouteKt {
  // Title shown in the products availability top app bar
  val lambda_1: @Composable () -> Unit = {
    TopAppBarTitle(stringResource(R.string.products_availability_title))
  }
}
