/*
 * Holds a composable lambda that renders the transactions top app bar title from a string
 * resource.
 */
package com.jalvovia.sale.pos.feature.transaction.presentation.routes

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.transaction.R

@Suppress("ktlint")
internal object ComposableSingletonsTransactionsRouteKt {
  val lambda_1 : @Composable () -> Unit = {
    TopAppBarTitle(stringResource(R.string.transactions_title))
  }
}
