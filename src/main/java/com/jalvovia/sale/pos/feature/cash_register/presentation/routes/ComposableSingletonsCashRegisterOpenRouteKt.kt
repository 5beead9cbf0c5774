/*
 * Builds two composable lambdas once and reuses them: the first shows the localized title for
 * opening the cash register, and the second renders a TopAppBar that is given the first lambda.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.cash_register.R

// Shared composable lambdas for the cash register open screen's top app bar.
internal object `ComposableSingletons$CashRegisterOpenRouteKt` {

    /**
     * This lambda captures no state and is not tracked, so one instance can serve every place that
     * uses it.
     */
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            key = 1565081180,
            tracked = false,
            block = @Composable {
                // stringResource resolves the title during composition, so it follows the current
                // resources.
                TopAppBarTitle(stringResource(R.string.cash_register_open_title))
            },
        ) as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(
            key = 707771808,
            tracked = false,
            block = @Composable {
                // lambda_1 is read when this block runs, after the object has been initialized.
                TopAppBar(lambda_1)
            },
        ) as @Composable () -> Unit
}
