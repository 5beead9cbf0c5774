package com.jalvovia.sale.pos.feature.product.presentation.routes

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.product.R

/** Representa uma classe usada para armazenar o conteúdo de expressões lambdas em @Composable para referência estável. */
internal object ComposableSingletonsProductsRouteKt {

    /**
     * Resolved through stringResource, so the title follows the current locale.
     */
    internal val lambda_1: @Composable () -> Unit = { TopAppBarTitle(stringResource(R.string.products_title)) }

    /**
     * lambda_2 and lambda_3 hold the same content as separate instances.
     */
    internal val lambda_2: @Composable () -> Unit = { ProductsRoute(true, {}) }

    internal val lambda_3: @Composable () -> Unit = { ProductsRoute(true, {}) }
}
