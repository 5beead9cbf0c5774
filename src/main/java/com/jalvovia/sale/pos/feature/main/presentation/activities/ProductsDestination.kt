package com.jalvovia.sale.pos.feature.main.presentation.activities

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvovia.sale.pos.feature.product.presentation.routes.ProductsRoute

/**
 * Products content. The drawer callback is passed through untouched, so whoever builds this
 * destination decides what opening the drawer does.
 */
class ProductsDestination(
    private val mainActivity: MainActivity,
    private val onClickOpenNavigationDrawer: () -> Unit
) {

    // Called from the NavHost composable of this route with its scope and back-stack entry.
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        ProductsRoute(
            mainActivity.internetState,
            onClickOpenNavigationDrawer
        )
    }
}

/**
 * NavHost content of this route: builds ProductsDestination and draws it in the composable's scope.
 */
@Composable
internal fun productsContent(
    mainActivity: MainActivity,
    onClickOpenNavigationDrawer: () -> Unit,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) = ProductsDestination(mainActivity, onClickOpenNavigationDrawer)(animatedContentScope, entry)
