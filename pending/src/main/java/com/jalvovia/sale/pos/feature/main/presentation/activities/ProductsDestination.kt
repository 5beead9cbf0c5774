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
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        ProductsRoute(
            internetState = mainActivity.internetState,
            onClickOpenNavigationDrawer = onClickOpenNavigationDrawer
        )
    }
}
